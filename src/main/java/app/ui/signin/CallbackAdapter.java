package app.ui.signin;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to d_2; a() forwards the value unchanged.
 */
public final class CallbackAdapter
  implements e.a.a.e.d_2
{
  public CallbackAdapter(Function1 callback)
  {
    this.callback = callback;
  }
  
  public final Function1 callback;
  
  @Override
  public final void a(Object obj) {
    callback.invoke(obj);
  }
}
