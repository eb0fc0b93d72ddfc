/*
 * Forwards each bonus the game reports to the controller's onGameEvent callback as a BonusObtained
 * event.
 */
package app.game.controller;

import app.bonus.BonusType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BonusObtainedHandler extends Lambda<Unit> implements Function1<BonusType, Unit> {
    private final Object receiver;

    public BonusObtainedHandler(GameController receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override public Unit invoke(BonusType bonusType) {
        Intrinsics.checkNotNullParameter(bonusType, "p1");
        GameController gameController = (GameController)this.receiver;
        // Nothing goes back to the game; only the bonus type travels on, wrapped in the event.
        gameController.onGameEvent.invoke(new GameEvent.BonusObtained(bonusType));
        return Unit.INSTANCE;
    }
}
