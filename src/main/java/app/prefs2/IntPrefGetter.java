package app.prefs2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one int key with a default fixed at construction. PreferenceProperty supplies either the
 * key or its override_ form.
 */
public final class IntPrefGetter extends Lambda<Integer> implements Function1<String, Integer> {
    public final int $defaultValue;
    public final PreferencesStore $preferences;

    public IntPrefGetter(PreferencesStore preferencesStore, int i) {
        super(1);
        this.$preferences = preferencesStore;
        this.$defaultValue = i;
    }

    @Override
    public final Integer invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return Integer.valueOf(this.$preferences.getInt(str, this.$defaultValue));
    }
}
