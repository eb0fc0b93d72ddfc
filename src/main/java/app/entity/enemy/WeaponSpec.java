/*
 * An immutable description of a weapon: shell speed, frames between shots and damage. FACTORIES
 * lists the two shared builders; FEW yields interval 4 and damage 22, and MANY yields interval 10
 * and damage 34.
 */
package app.entity.enemy;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class WeaponSpec {

    public static final WeaponSpec NONE = null;
    public static final Function0<WeaponSpec> SMALL_FACTORY = WeaponSpecFactory.FEW;
    public static final Function0<WeaponSpec> LARGE_FACTORY = WeaponSpecFactory.MANY;

    public static final List<Function0<WeaponSpec>> FACTORIES = CollectionsKt.listOf(new Function0[]{SMALL_FACTORY, LARGE_FACTORY});

    public final float shellSpeed;
    public final int fireInterval;
    public final float damage;

    public WeaponSpec(float shellSpeed, int fireInterval, float damage) {
        this.shellSpeed = shellSpeed;
        this.fireInterval = fireInterval;
        this.damage = damage;
    }
}
