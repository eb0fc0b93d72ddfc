package app.disposable;

import g.l.c.i_2;

public final class ActionAdapter implements e.a.a.e.a {
  public final g.l.b.a action;

  public ActionAdapter(g.l.b.a action) {
    this.action = action;
  }

  @Override
  public final void run() {
    // Runs the action; its result goes only to i_2.c and is otherwise dropped.
    i_2.c(this.action.a(), "invoke(...)");
  }
}
