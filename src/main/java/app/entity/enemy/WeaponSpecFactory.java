package app.entity.enemy;

import app.view.layout.Dimensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both factories share this class; index 0 builds fire interval 10 and damage 34, index 1 builds
 * fire interval 4 and damage 22.
 */
public final class WeaponSpecFactory extends Lambda<WeaponSpec> implements Function0<WeaponSpec> {

    public static final WeaponSpecFactory MANY = new WeaponSpecFactory(0);
    public static final WeaponSpecFactory FEW = new WeaponSpecFactory(1);

    public final int index;

    @Override
    public final WeaponSpec invoke() {
        switch (index) {
            // Any index other than 0 or 1 throws a NullPointerException.
            default:
                throw null;
            case 0: {
                // Dimensions must be set before a spec is built, because shell speed scales with
                // it; 14.3 at scale 2 gives 28.6.
                Dimensions dimensions = Dimensions.instance;
                if (dimensions == null) {
                    throw new RuntimeException("Dimensions isn't initialized yet");
                }
                return new WeaponSpec(
                        14.3f * dimensions.scale,
                        10,
                        34f);
            }
            case 1: {
                Dimensions dimensions = Dimensions.instance;
                if (dimensions == null) {
                    throw new RuntimeException("Dimensions isn't initialized yet");
                }
                return new WeaponSpec(
                        14.5f * dimensions.scale,
                        4,
                        22f);
            }
        }
    }

    public WeaponSpecFactory(int index) {
        super(0);
        this.index = index;
    }
}
