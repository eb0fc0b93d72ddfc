package app.prefs2;

import g.l.b.l_2;
import g.l.c.i_2;
import g.l.c.j_2;

/**
 * Reads one int key with a default fixed at construction. PreferenceProperty supplies either the
 * key or its override_ form.
 */
public final class IntPrefGetter extends j_2 implements l_2<String, Integer> {
    public final int $defaultValue;
    public final PreferencesStore $preferences;

    public IntPrefGetter(PreferencesStore preferencesStore, int i) {
        super(1);
        this.$preferences = preferencesStore;
        this.$defaultValue = i;
    }

    @Override
    public final Integer e(String str) {
        i_2.d(str, "it");
        return Integer.valueOf(this.$preferences.getInt(str, this.$defaultValue));
    }
}
