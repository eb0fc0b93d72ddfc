/*
 * Reacts to the game losing a city by asking the controller to check for game over, using the
 * model this listener was created with.
 */
package app.game.controller;

import app.engine.City;
import app.engine.Game;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameModelListener extends Lambda<Unit> implements Function1<City, Unit> {

    public final Game gameModel;

    public final GameController controller;



    public GameModelListener(Game gameModel, GameController controller) {
        super(1);
        this.gameModel = gameModel;
        this.controller = controller;
    }

    /**
     * Проверяет условия завершения игры.
     */
    @Override
    public Unit invoke(City city) {
        // The city is only null-checked; which city was lost plays no part in the check.
        Intrinsics.checkNotNullParameter(city, "it");
        this.controller.onGameOver(this.gameModel);
        return Unit.INSTANCE;
    }
}
