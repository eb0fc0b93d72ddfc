package app.battle.shots;

import app.geometry.ScreenArea;

import java.util.ArrayList;
import java.util.List;

public final class AreaState {

    /**
     * Not final, so the area can be swapped; the filter reads whichever is current.
     */
    public ScreenArea area;
    public int count;
    public boolean dirty;

    public final List<Target> targets;

    public AreaState(ScreenArea screenArea) {
        this.area = screenArea;
        this.targets = new ArrayList();
    }

}
