package app.ads.interstitial;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

//adapts a function to a consumer
public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
      this.function = function;
    }

    @Override
    public final void accept(Object t) {
      // The function's result is dropped, so any Function1 can serve as a consumer.
      Intrinsics.checkNotNullExpressionValue(function.invoke(t), "invoke(...)");
    }
  }
