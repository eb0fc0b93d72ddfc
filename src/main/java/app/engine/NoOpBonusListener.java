/*
 * Does nothing with the bonus type it receives beyond a null check. Game uses the shared INSTANCE
 * as its default onBonusTaken listener until another is assigned.
 */
package app.engine;

import app.bonus.BonusType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpBonusListener extends Lambda<Unit> implements Function1<BonusType, Unit> {
    public static final NoOpBonusListener INSTANCE = new NoOpBonusListener();

    public NoOpBonusListener() {
        super(1);
    }

    @Override
    public Unit invoke(BonusType bonusType) {
        Intrinsics.checkNotNullParameter(bonusType, "it");
        return Unit.INSTANCE;
    }
}
