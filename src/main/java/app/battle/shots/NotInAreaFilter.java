/*
 * Predicate over targets that answers true when a target is dead or its position lies outside the
 * shared state's screen area.
 */
package app.battle.shots;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotInAreaFilter extends Lambda<Boolean> implements Function1<Target, Boolean> {
    public final AreaState areaState;

    public NotInAreaFilter(AreaState areaState) {
        // Passes arity one to the Kotlin lambda base.
        super(1);
        this.areaState = areaState;
    }

    @Override
    public Boolean invoke(Target target) {
        // The area is read on each call, so reassigning areaState.area changes later results.
        return target.dead || !areaState.area.contains(target);
    }
}
