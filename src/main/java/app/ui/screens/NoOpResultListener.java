/*
 * Default result callback for GameOverDialog: it checks the action for null and ignores it, so a
 * dialog without an assigned callback still dismisses without failing.
 */
package app.ui.screens;

import app.gameover.GameOverController.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpResultListener extends Lambda<Unit> implements Function1<Action, Unit> {
  public static final NoOpResultListener INSTANCE = new NoOpResultListener();

  public NoOpResultListener() {
    super(1);
  }

  @Override
  public Unit invoke(Action result) {
    Intrinsics.checkNotNullParameter(result, "it");
    return Unit.INSTANCE;
  }
}
