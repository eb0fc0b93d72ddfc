package app.ui.signin;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to an Rx Consumer; accept() forwards the value unchanged.
 */
public final class CallbackAdapter
  implements Consumer
{
  public CallbackAdapter(Function1 callback)
  {
    this.callback = callback;
  }
  
  public final Function1 callback;
  
  @Override
  public final void accept(Object obj) {
    callback.invoke(obj);
  }
}
