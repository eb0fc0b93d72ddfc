/*
 * A predicate that returns true for an enemy the game area does not contain.
 */
package app.entity.enemy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnemyFilter extends Lambda<Boolean> implements Function1<Enemy, Boolean> {

    public final EnemiesHub hub;

    @Override
    public Boolean invoke(Enemy enemy) {
        return !hub.game.gameArea.contains(enemy);
    }

    public EnemyFilter(EnemiesHub hub) {
        super(1);
        this.hub = hub;
    }
}
