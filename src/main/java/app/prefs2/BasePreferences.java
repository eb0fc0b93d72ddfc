/*
 * Abstract base that only forwards a SharedPreferences to SharedPreferencesStore, adding no
 * behavior.
 */
package app.prefs2;

import android.content.SharedPreferences;

public abstract class BasePreferences extends SharedPreferencesStore {
    public BasePreferences(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }
}
