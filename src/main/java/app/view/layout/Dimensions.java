package app.view.layout;

import app.geometry.SafeArea;

public final class Dimensions {

    public static Dimensions instance;
    
    public final SafeArea actionArea;

    public final float    gap;
    public final float    largeRadius;
    public final float    mediumRadius;
    public final float    scale;
    public final float    smallRadius;
    public final int      size;
    public final float    tick;
    public final float    wideGap;
    public final float    wideTick;


    public Dimensions(SafeArea area) {
        this.actionArea = area;
        this.size = area.minSide();

        // size / 100 is integer division, so radii move in whole-percent steps: 1080 and 1079 both
        // give 10 * 2.8 = 28.
        smallRadius = ( size / 100) * 2.8f;
        mediumRadius = ( size / 100) * 5.6f;
        largeRadius = ( size / 100) * 5.6f;

        // Also integer division: 1080 gives gap 216, tick 36, wideGap 324, wideTick 54.
        gap = ( size / 5);
        wideGap = gap * 1.5f;
        tick = gap / 6;
        wideTick = tick * 1.5f;

        // Scale is 1.0 when the shorter side is 1080.
        scale = ( (float) (area.minSide()) / 1080.0f );
    }

}
