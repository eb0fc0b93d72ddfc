/*
 * Holds the battle state for one screen area: the area itself, a frame counter, a slow-motion flag
 * and a growing list of shells.
 */
package app.battle.shots;

import app.geometry.ScreenArea;

import java.util.ArrayList;
import java.util.List;

public final class AreaState {

    public ScreenArea area;
    public int frame;
    public boolean slowMotion;

    public final List<Target> shells;

    public AreaState(ScreenArea screenArea) {
        this.area = screenArea;
        this.shells = new ArrayList();
    }

}
