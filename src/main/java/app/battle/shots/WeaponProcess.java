/*
 * Per-enemy weapon timing record: links an enemy and one weapon mount to its shot links, with a
 * firing interval and the inherited tick counter.
 */
package app.battle.shots;

import app.entity.enemy.Enemy;
import app.entity.enemy.WeaponMount;

import java.util.List;

public final class WeaponProcess extends Timed {

    public final int interval;

    public final Enemy enemy;

    public final List<TargetLink> shots;

    /**
     * Boxed so it can be null; the constructor leaves it null until a shot time is stored.
     */
    public Long lastShotAt;

    public final WeaponMount mount;

    public WeaponProcess(Enemy enemy, WeaponMount weaponMount, List<TargetLink> list, int interval) {
        this.enemy = enemy;
        this.mount = weaponMount;
        this.shots = list;
        this.interval = interval;
    }

}
