/*
 * Shared predicate over bonus items that answers true for any item not yet collected.
 */
package app.view.draw;

import app.bonus.BonusItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InactiveFilter extends Lambda<Boolean> implements Function1<BonusItem, Boolean> {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final InactiveFilter INSTANCE = new InactiveFilter();


    public InactiveFilter() {
        // Passes arity one to the Kotlin lambda base.
        super(1);
    }

    @Override
    public Boolean invoke(BonusItem bonusItem) {
        return !bonusItem.collected;
    }
}
