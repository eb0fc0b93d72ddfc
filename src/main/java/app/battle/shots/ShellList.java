/*
 * Wraps a list of targets used as shells, keeping the list reference exactly as passed.
 */
package app.battle.shots;

import java.util.List;

public final class ShellList {

    public final List<Target> shells;

    public ShellList(List<Target> list) {
        this.shells = list;
    }

}
