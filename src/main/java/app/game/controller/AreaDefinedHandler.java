package app.game.controller;

import android.graphics.Rect;

import app.engine.Game;
import app.entity.enemy.Enemy;
import app.geometry.ScreenArea;
import app.view.layout.Dimensions;

import g.l.b.l_2;
import g.l.c.h_2;
import g.l.c.i_2;

public final class AreaDefinedHandler extends h_2 implements l_2<Rect, g.i_2> {

    public AreaDefinedHandler(GameController receiver) {
        super(1, receiver, GameController.class, "onAreaDefined", "onAreaDefined(Landroid/graphics/Rect;)V", 0);
    }

    @Override public Object e(Object o) {
        Rect p1 = (Rect) o;
        i_2.d(p1, "p1");
        GameController gameController = (GameController)this.c_4;
        i_2.d(p1, "rect");
        // Each call builds a new Game that replaces any previous model, and it also replaces the
        // global Dimensions from the new safe area.
        ScreenArea area = new ScreenArea(p1.width(), p1.height());
        i_2.d(area, "gameArea");
        Dimensions.instance = new Dimensions(area.safeArea);
        Game game = new Game(area, gameController.statsTracker);
        l_2<Enemy, g.i_2> onEnemyDead = gameController.onEnemyDead;
        i_2.d(onEnemyDead, "<set-?>");
        game.onEnemyRemoved = onEnemyDead;
        GameModelListener gameModelListener = new GameModelListener(game, gameController);
        i_2.d(gameModelListener, "<set-?>");
        game.onCityLost = gameModelListener;
        PlateStateListener plateStateListener = new PlateStateListener(game, gameController);
        i_2.d(plateStateListener, "<set-?>");
        game.onTurretDone = plateStateListener;
        BonusObtainedHandler bonusObtainedHandler = new BonusObtainedHandler(gameController);
        i_2.d(bonusObtainedHandler, "<set-?>");
        game.onBonusTaken = bonusObtainedHandler;
        // All hooks are wired before the model is published and announced, so onGameModelCreated
        // always receives a fully wired game.
        gameController.gameModel = game;
        gameController.onGameModelCreated.e(game);
        return g.i_2.a;
    }
}
