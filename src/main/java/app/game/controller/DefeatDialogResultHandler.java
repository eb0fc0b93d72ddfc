package app.game.controller;

import app.studio.defend.feature.gameover.GameOver;
import app.ui.screens.MainMenuScreen;
import app.ui.screens.NextScreen;
import app.ui.screens.SecondScreen;
import com.brasarix.reflectdefend.AppApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to DisposableHost.onDefeatDialogResult that turns the game-over dialog choice
 * into navigation. A null result throws before the switch.
 */
public final class DefeatDialogResultHandler
extends FunctionReferenceImpl
implements Function1<GameOver.Result, Unit> {
  @Override
  public final Unit invoke(GameOver.Result result) {
    Intrinsics.checkNotNullParameter((Object)result, "p1");
    GameOver.Result action = result;

    // Results other than these two cases cause no navigation.
    switch (action) {
      case OPEN_MAIN_MENU:
          AppApp.getInstance().getRouter().a(new k.a.a.h.a(new MainMenuScreen()));
        break;
      case SELECT_LEVEL:
          AppApp.getInstance().getRouter().c(new NextScreen<>(SecondScreen.class));
          break;
    }

    return Unit.INSTANCE;
  }

  public DefeatDialogResultHandler(DisposableHost host) {
    super(1, host, DisposableHost.class, "onDefeatDialogResult",
          "onDefeatDialogResult(Lcom/brasarix/reflectdefend/feature/gameover/GameOver$Result;)V", 0);
  }

}
