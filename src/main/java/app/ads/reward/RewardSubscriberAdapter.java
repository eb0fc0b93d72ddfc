/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, forwarding each value unchanged and
 * discarding the function's result.
 */
package app.ads.reward;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RewardSubscriberAdapter implements Consumer {
  public final Function1 callback;

  public RewardSubscriberAdapter(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object value) {
    this.callback.invoke(value);
  }
}
