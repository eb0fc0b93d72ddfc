/*
 * Kotlin function that reads a boolean preference by key from a PreferencesStore, falling back to
 * the default fixed at construction when no value is stored; BooleanPreference builds one with its
 * resolved default.
 */
package app.prefs2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanPrefGetter extends Lambda<Boolean> implements Function1<String, Boolean> {
    public final boolean defaultValue;
    public final PreferencesStore preferences;

    public BooleanPrefGetter(PreferencesStore preferencesStore, boolean defaultValue) {
        super(1);
        this.preferences = preferencesStore;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Boolean invoke(String key) {
        Intrinsics.checkNotNullParameter(key, "it");
        return Boolean.valueOf(this.preferences.getBoolean(key, this.defaultValue));
    }
}
