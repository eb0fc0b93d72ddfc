/*
 * Shared one-argument callback on a Rect that ignores the rect and returns Unit.
 */
package app.view.layout;

import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyRectHandler extends Lambda<Unit> implements Function1<Rect, Unit> {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final EmptyRectHandler INSTANCE = new EmptyRectHandler();


    public EmptyRectHandler() {
        // Passes arity one to the Kotlin lambda base.
        super(1);
    }

    @Override
    public Unit invoke(Rect rect) {
        return Unit.INSTANCE;
    }
}
