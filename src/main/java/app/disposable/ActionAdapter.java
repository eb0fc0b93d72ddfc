package app.disposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionAdapter implements io.reactivex.rxjava3.functions.Action {
  public final Function0 action;

  public ActionAdapter(Function0 action) {
    this.action = action;
  }

  @Override
  public final void run() {
    // Runs the action; its result goes only to the not-null check and is otherwise dropped.
    Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
  }
}
