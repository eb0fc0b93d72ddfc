/*
 * Ignores the removed enemy after checking that it is not null. Game installs the single INSTANCE
 * as onEnemyRemoved until outside code replaces it.
 */
package app.engine;

import app.entity.enemy.Enemy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpEnemyListener extends Lambda<Unit> implements Function1<Enemy, Unit> {
    public static final NoOpEnemyListener INSTANCE = new NoOpEnemyListener();

    public NoOpEnemyListener() {
        super(1);
    }

    @Override
    public Unit invoke(Enemy enemy) {
        Intrinsics.checkNotNullParameter(enemy, "it");
        return Unit.INSTANCE;
    }
}
