/*
 * Builds a fresh game model once the drawing area is known. The rect's width and height become a
 * ScreenArea, whose safe area replaces the shared Dimensions instance, and a Game is made with the
 * controller's difficulty. Its enemy-removed, city-lost, turret-done and bonus-taken hooks are
 * wired to the controller's callbacks. The model is then stored on the controller and announced
 * through onGameModelCreated.
 */
package app.game.controller;

import android.graphics.Rect;

import app.engine.Game;
import app.entity.enemy.Enemy;
import app.geometry.ScreenArea;
import app.view.layout.Dimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AreaDefinedHandler extends Lambda<Unit> implements Function1<Rect, Unit> {
    private final Object receiver;

    public AreaDefinedHandler(GameController receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override public Unit invoke(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "p1");
        GameController gameController = (GameController)this.receiver;
        Intrinsics.checkNotNullParameter(rect, "rect");
        ScreenArea area = new ScreenArea(rect.width(), rect.height());
        Intrinsics.checkNotNullParameter(area, "gameArea");
        // Dimensions.instance is a static shared value, so each call replaces it for every reader,
        // not only for this game.
        Dimensions.instance = new Dimensions(area.safeArea);
        Game game = new Game(area, gameController.difficulty);
        Function1<Enemy, Unit> onEnemyDead = gameController.onEnemyDead;
        Intrinsics.checkNotNullParameter(onEnemyDead, "<set-?>");
        game.onEnemyRemoved = onEnemyDead;
        GameModelListener gameModelListener = new GameModelListener(game, gameController);
        Intrinsics.checkNotNullParameter(gameModelListener, "<set-?>");
        game.onCityLost = gameModelListener;
        PlateStateListener plateStateListener = new PlateStateListener(game, gameController);
        Intrinsics.checkNotNullParameter(plateStateListener, "<set-?>");
        game.onTurretDone = plateStateListener;
        BonusObtainedHandler bonusObtainedHandler = new BonusObtainedHandler(gameController);
        Intrinsics.checkNotNullParameter(bonusObtainedHandler, "<set-?>");
        game.onBonusTaken = bonusObtainedHandler;
        // The model is stored before onGameModelCreated runs, so that callback already finds it on
        // the controller.
        gameController.gameModel = game;
        gameController.onGameModelCreated.invoke(game);
        return Unit.INSTANCE;
    }
}
