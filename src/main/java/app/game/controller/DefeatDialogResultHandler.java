/*
 * Kotlin one-argument callback that acts on the game-over dialog's choice through the app's
 * router.
 */
package app.game.controller;

import app.gameover.GameOverController;
import app.ui.screens.MainMenuScreen;
import app.ui.screens.NextScreen;
import app.ui.screens.SecondScreen;
import com.brasarix.reflectdefend.AppApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the game-over dialog choice into navigation. A null result throws before the switch.
 */
public final class DefeatDialogResultHandler
extends Lambda<Unit>
implements Function1<GameOverController.Action, Unit> {
  private final Object receiver;

  @Override
  public final Unit invoke(GameOverController.Action result) {
    Intrinsics.checkNotNullParameter(result, "p1");

    // MENU goes back to a new MainMenuScreen, RESTART replaces the current screen with a
    // NextScreen for SecondScreen, and any other Action leaves navigation unchanged.
    switch (result) {
      case MENU:
          AppApp.getInstance().getRouter().backTo(new MainMenuScreen());
        break;
      case RESTART:
          AppApp.getInstance().getRouter().replaceScreen(new NextScreen<>(SecondScreen.class));
          break;
    }

    return Unit.INSTANCE;
  }

  public DefeatDialogResultHandler(DisposableHost host) {
    super(1);
    this.receiver = host;
  }

}
