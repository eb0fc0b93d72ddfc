/*
 * Derives layout sizes from the shorter side of a safe area and offers a static instance slot that
 * WeaponRenderer reads. The constructor does not assign that slot.
 */
package app.view.layout;

import app.geometry.SafeArea;

public final class Dimensions {

    /**
     * Null until some caller assigns it; readers such as WeaponRenderer throw on null.
     */
    public static Dimensions instance;
    
    public final SafeArea actionArea;

    public final float    gap;
    public final float    gravity;
    public final float    largeRadius;
    public final float    mediumRadius;
    public final float    scale;
    public final float    scatterSpeed;
    public final float    smallRadius;
    public final int      size;
    public final float    tick;
    public final float    enlargedGap;
    public final float    enlargedTick;


    public Dimensions(SafeArea area) {
        this.actionArea = area;
        this.size = area.minSide();

        // size / 100 is integer division, so radii move in whole-percent steps: 1080 gives 10,
        // making smallRadius 28 and both medium and large 56.
        smallRadius = ( size / 100) * 2.8f;
        mediumRadius = ( size / 100) * 5.6f;
        largeRadius = ( size / 100) * 5.6f;
        // Per frame, in the same whole-percent steps: 1080 gives gravity 1 and scatterSpeed 10.
        gravity = ( size / 100) * 0.1f;
        scatterSpeed = ( size / 100) * 1f;

        // Also integer division: 1080 gives gap 216, tick 36, enlargedGap 324, enlargedTick 54.
        gap = ( size / 5);
        enlargedGap = gap * 1.5f;
        tick = gap / 6;
        enlargedTick = tick * 1.5f;

        // Float division, so scale is not truncated: 1080 gives 1.0 and 720 about 0.667.
        scale = ( (float) (area.minSide()) / 1080.0f );
    }

}
