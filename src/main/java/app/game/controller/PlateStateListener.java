/*
 * Reacts to the game's turret-done hook by asking the controller whether the game is over, using
 * the model this listener was created with.
 */
package app.game.controller;

import app.engine.Game;
import app.engine.Tank;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlateStateListener extends Lambda<Unit> implements Function1<Tank, Unit> {

    public final Game gameModel;

    public final GameController controller;



    public PlateStateListener(Game gameModel, GameController controller) {
        super(1);
        this.gameModel = gameModel;
        this.controller = controller;
    }

    /**
     * Проверяет условия завершения игры.
     */
    @Override
    public Unit invoke(Tank tank) {
        // The tank argument is only null-checked; onGameOver reads the turret from the model
        // instead.
        Intrinsics.checkNotNullParameter(tank, "it");
        this.controller.onGameOver(this.gameModel);
        return Unit.INSTANCE;
    }
}
