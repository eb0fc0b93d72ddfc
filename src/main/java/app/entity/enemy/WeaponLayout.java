/*
 * Gives an enemy 2 to 4 weapon mounts, chosen at random. The mounts are placed symmetrically
 * around the enemy at offsets scaled by its size. Each mount gets its own weapon spec, built by a
 * randomly picked factory.
 */
package app.entity.enemy;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import java.util.List;

public final class WeaponLayout {

    public final Enemy master;
    public final List<WeaponMount> mounts;

    public WeaponLayout(Enemy master) {
        this.master = master;
        // The roll falls in [2, 4), so Math.round yields 2 below 2.5, 3 up to just under 3.5, and
        // 4 from 3.5 on. A roll of 3.6, for example, gives four mounts.
        float roll = (Random.Default.nextFloat() * 2f) + 2f;
        if (Float.isNaN(roll)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int qty = Math.round(roll);
        List mountList;
        switch (qty) {
            // Wing mounts sit at plus or minus size on the enemy's line. Inner mounts sit at a
            // third of size and 16 down.
            case 4:
                WeaponMount[] fourMounts = new WeaponMount[4];
                WeaponMount leftWing = new WeaponMount(master, createWeapon(), -master.size, 0f);
                WeaponMount innerLeft = new WeaponMount(this.master, createWeapon(), (-this.master.size) / 3f, 16f);
                WeaponMount innerRight = new WeaponMount(this.master, createWeapon(), this.master.size / 3f, 16f);
                WeaponMount rightWing = new WeaponMount(this.master, createWeapon(), this.master.size, 0f);
                fourMounts[0] = leftWing;
                fourMounts[1] = innerLeft;
                fourMounts[2] = innerRight;
                fourMounts[3] = rightWing;
                mountList = CollectionsKt.listOf(fourMounts);
                break;
            case 3:
                WeaponMount[] threeMounts = new WeaponMount[3];
                WeaponMount leftWing2 = new WeaponMount(this.master, createWeapon(), -this.master.size, 0f);
                // The middle mount of three sits on the center line, 12 down.
                WeaponMount centre = new WeaponMount(this.master, createWeapon(), 0f, 12f);
                WeaponMount rightWing2 = new WeaponMount(this.master, createWeapon(), this.master.size, 0f);
                threeMounts[0] = leftWing2;
                threeMounts[1] = centre;
                threeMounts[2] = rightWing2;
                mountList = CollectionsKt.listOf(threeMounts);
                break;
            case 2:
                WeaponMount[] twoMounts = new WeaponMount[2];
                WeaponMount leftWing3 = new WeaponMount(this.master, createWeapon(), -this.master.size, 0f);
                twoMounts[0] = leftWing3;
                twoMounts[1] = new WeaponMount(this.master, createWeapon(), this.master.size, 0f);
                mountList = CollectionsKt.listOf(twoMounts);
                break;
            case 1:
                mountList = CollectionsKt.listOf(new WeaponMount(this.master, createWeapon(), 0f, 0f));
                break;
            default:
                throw new RuntimeException("Impossible amount of weapon slots = " + qty);
        }

        this.mounts = mountList;
    }

    public final WeaponSpec createWeapon() {
        // Picks one factory from FACTORIES and invokes it, so the result depends on the Dimensions
        // scale at call time.
        return CollectionsKt.random(WeaponSpec.FACTORIES, Random.Default).invoke();
    }
}
