/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; accept calls it and throws if the
 * result is null, which ErrorLogger's Unit result never is.
 */
package ui.menu;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
  public final Function1 function;

  public FunctionConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object t) {
    Intrinsics.checkNotNullExpressionValue(this.function.invoke(t), "invoke(...)");
  }
}
