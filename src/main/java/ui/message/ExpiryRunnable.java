/*
 * Adapts a Kotlin no-argument function to an RxJava Action, letting MessageDisplay pass a
 * MessageRemover to doFinally.
 */
package ui.message;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;

public final class ExpiryRunnable implements Action {
  public final Function0 callback;

  public ExpiryRunnable(Function0 callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    this.callback.invoke();
  }
}
