/*
 * Typed reads with caller defaults plus one untyped put; SharedPreferencesStore implements it, and
 * the property delegates read through it.
 */
package app.prefs2;

public interface PreferencesStore {
    boolean contains(String key);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    Long getLongNullable(String key);

    void put(String key, Object value);
}
