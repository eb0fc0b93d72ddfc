package app.prefs2;

import g.l.b.l_2;
import g.l.c.i_2;
import g.l.c.j_2;

/**
 * Reads one boolean key with a default fixed at construction. PreferenceProperty supplies either
 * the key or its override_ form.
 */
public final class BooleanPrefGetter extends j_2 implements l_2<String, Boolean> {
    public final boolean $defaultValue;
    public final PreferencesStore $preferences;

    public BooleanPrefGetter(PreferencesStore preferencesStore, boolean z) {
        super(1);
        this.$preferences = preferencesStore;
        this.$defaultValue = z;
    }

    @Override
    public final Boolean e(String str) {
        i_2.d(str, "it");
        return Boolean.valueOf(this.$preferences.getBoolean(str, this.$defaultValue));
    }
}
