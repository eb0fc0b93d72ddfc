/*
 * Handles the tutorial's got-it action for a TutorialState. It records in the tutorial preferences
 * that the tutorial was shown, stores the don't-show-again choice, and then calls the state's
 * onTutorialPassed callback.
 */
package app.tutorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GotItClickRef extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private final Object receiver;

    @Override
    public Unit invoke(Boolean checked) {
        boolean dontShowAgain = checked;
        TutorialState state = (TutorialState) this.receiver;
        TutorialStorage storage = state.storage;
        storage.prefs.shownPref.setValue(TutorialPrefs.properties[0], Boolean.TRUE);
        storage.prefs.dontShowPref.setValue(TutorialPrefs.properties[1], dontShowAgain);
        state.onTutorialPassed.invoke();
        return Unit.INSTANCE;
    }

    public GotItClickRef(TutorialState state) {
        super(1);
        this.receiver = state;
    }
}
