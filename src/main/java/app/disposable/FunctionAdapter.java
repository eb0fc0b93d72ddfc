package app.disposable;

public final class FunctionAdapter<T, R> implements e.a.a.e.e_2 {
  public final g.l.b.a callable;

  @Override
  public Object a(Object value) {
    // The value must be an Integer or this cast throws. It is otherwise ignored.
    Integer it = (Integer) value;
    return this.callable.a();
  }

  public FunctionAdapter(g.l.b.a callable) {
    this.callable = callable;
  }
}
