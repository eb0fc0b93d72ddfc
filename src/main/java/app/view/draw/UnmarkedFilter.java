/*
 * Shared predicate over targets that answers true for any target not marked dead, the opposite of
 * the dead test in NotInAreaFilter.
 */
package app.view.draw;

import app.battle.shots.Target;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnmarkedFilter extends Lambda<Boolean> implements Function1<Target, Boolean> {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final UnmarkedFilter INSTANCE = new UnmarkedFilter();


    public UnmarkedFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(Target target) {
        return !target.dead;
    }
}
