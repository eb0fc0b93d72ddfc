package app.battle.shots;

import app.entity.enemy.Enemy;
import app.entity.enemy.WeaponMount;

import java.util.List;

public final class WeaponProcess extends Timed {

    public final int index;

    public final Enemy master;

    public final List<TargetLink> shots;

    /**
     * Boxed and never set by the constructor, so it stays null until something assigns it.
     */
    public Long endTime;

    public final WeaponMount weaponSlot;

    public WeaponProcess(Enemy enemy, WeaponMount weaponMount, List<TargetLink> list, int i) {
        this.master = enemy;
        this.weaponSlot = weaponMount;
        this.shots = list;
        this.index = i;
    }

}
