package app.disposable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements io.reactivex.rxjava3.functions.Consumer {

  public final Function1 consumer;

  public ConsumerAdapter(Function1 consumer) {
    this.consumer = consumer;
  }

  @Override
  public final void accept(Object value) {
    // Passes the value to the consumer; the result goes only to the not-null check.
    Intrinsics.checkNotNullExpressionValue(this.consumer.invoke(value), "invoke(...)");
  }
}
