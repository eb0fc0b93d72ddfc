package app.entity.enemy;

import app.geom.Position;

/**
 * A weapon fixed to master at an offset. target stays null until Enemy.setTarget assigns it.
 */
public final class WeaponMount {

    public final Position master;
    public final WeaponSpec weapon;
    public final float offsetX;
    public final float offsetY;

    public Position target;

    public WeaponMount(Position master, WeaponSpec weapon, float offsetX, float offsetY) {
        this.master = master;
        this.weapon = weapon;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

}
