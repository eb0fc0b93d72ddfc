/*
 * Ignores the finished turret apart from a null check. Game uses this shared INSTANCE as the
 * default onTurretDone listener, so invoking it never meets a null field.
 */
package app.engine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpTurretListener extends Lambda<Unit> implements Function1<Tank, Unit> {
    public static final NoOpTurretListener INSTANCE = new NoOpTurretListener();

    public NoOpTurretListener() {
        super(1);
    }

    @Override
    public Unit invoke(Tank tank) {
        Intrinsics.checkNotNullParameter(tank, "it");
        return Unit.INSTANCE;
    }
}
