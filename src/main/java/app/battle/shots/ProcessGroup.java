/*
 * Groups weapon processes under one tick counter; each advance call raises the group's own time
 * and every listed process's time by one, in list order.
 */
package app.battle.shots;

import java.util.Iterator;
import java.util.List;

public final class ProcessGroup extends Timed {

    public final List<WeaponProcess> processes;

    public ProcessGroup(List<WeaponProcess> list) {
        this.processes = list;
    }

    public void advance() {
        this.time++;
        Iterator<WeaponProcess> it = this.processes.iterator();
        while (it.hasNext()) {
            it.next().time++;
        }
    }

}
