package app.entity.enemy;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class WeaponSpec {

    public static final WeaponSpec NONE = null;
    public static final Function0<WeaponSpec> SMALL_FACTORY = WeaponSpecFactory.FEW;
    public static final Function0<WeaponSpec> LARGE_FACTORY = WeaponSpecFactory.MANY;

    /**
     * WeaponLayout.createWeapon takes its factory from this list, so every entry must build a
     * complete spec.
     */
    public static final List<Function0<WeaponSpec>> FACTORIES = g.j.a.d(new Function0[]{SMALL_FACTORY, LARGE_FACTORY});

    public final float damage;
    public final int count;
    public final float range;

    public WeaponSpec(float damage, int count, float range) {
        this.damage = damage;
        this.count = count;
        this.range = range;
    }
}
