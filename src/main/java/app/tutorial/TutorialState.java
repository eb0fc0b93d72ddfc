/*
 * Keeps the callback to run once the tutorial is passed and owns a storage that opens the
 * preferences on construction. It also has a view field that the constructor leaves unset.
 */
package app.tutorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialState {
    public final Function0<Unit> onTutorialPassed;
    public final TutorialStorage storage;
    public TutorialView view;

    public TutorialState(Function0<Unit> onTutorialPassed) {
        Intrinsics.checkNotNullParameter(onTutorialPassed, "onTutorialPassed");
        this.onTutorialPassed = onTutorialPassed;
        this.storage = new TutorialStorage();
    }
}
