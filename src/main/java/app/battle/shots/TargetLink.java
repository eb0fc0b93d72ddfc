package app.battle.shots;

import app.entity.enemy.Enemy;
import app.geom.Position;

/**
 * Pairs an enemy with the position it is aiming at.
 */
public final class TargetLink {

    public final Enemy master;
    public final Position target;

    public TargetLink(Enemy enemy, Position position) {
        this.master = enemy;
        this.target = position;
    }

}
