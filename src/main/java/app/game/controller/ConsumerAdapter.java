/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each value to the
 * function and fails if the function returns null.
 */
package app.game.controller;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter
    implements Consumer {
  public final Function1 function;

  public ConsumerAdapter(Function1 function) {
    this.function = function;
  }

  @Override public final void accept(Object value) {
    Intrinsics.checkNotNullExpressionValue((this.function.invoke(value)),
                                           "invoke(...)");
  }
}
