/*
 * Pairs an enemy acting as shooter with the position it aims at, storing both references as
 * passed.
 */
package app.battle.shots;

import app.entity.enemy.Enemy;
import app.geom.Position;

public final class TargetLink {

    public final Enemy shooter;
    public final Position target;

    public TargetLink(Enemy enemy, Position position) {
        this.shooter = enemy;
        this.target = position;
    }

}
