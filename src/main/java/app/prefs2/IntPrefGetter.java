/*
 * Kotlin function that reads an int preference by key from a PreferencesStore, falling back to the
 * default fixed at construction when no value is stored; IntPreference builds one with its
 * resolved default.
 */
package app.prefs2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntPrefGetter extends Lambda<Integer> implements Function1<String, Integer> {
    public final int defaultValue;
    public final PreferencesStore preferences;

    public IntPrefGetter(PreferencesStore preferencesStore, int defaultValue) {
        super(1);
        this.preferences = preferencesStore;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Integer invoke(String key) {
        Intrinsics.checkNotNullParameter(key, "it");
        return Integer.valueOf(this.preferences.getInt(key, this.defaultValue));
    }
}
