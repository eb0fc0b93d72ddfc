package app.entity.enemy;

import app.geom.Position;

/**
 * A weapon fixed to base at an offset. target stays null until Enemy.aimAt assigns it.
 */
public final class WeaponMount {

    public final Position base;
    public final WeaponSpec weapon;
    public final float offsetX;
    public final float offsetY;

    public Position target;

    public WeaponMount(Position master, WeaponSpec weapon, float offsetX, float offsetY) {
        this.base = master;
        this.weapon = weapon;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

}
