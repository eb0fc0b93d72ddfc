/*
 * Implements PreferencesStore over Android SharedPreferences and offers property delegates that
 * each read and write one key. A PreferenceProperty reads through its getter, preferring an
 * "override_" copy of the key when one exists, and writes through put. put picks the editor call
 * by the value's runtime type, removes the key for null or an empty list, stores lists either as a
 * string set or as dash-joined integers, and commits each write synchronously. Reads go straight
 * to SharedPreferences with the caller's default.
 */
package app.prefs2;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SharedPreferencesStore implements PreferencesStore {
    /**
     * All reads and writes go to this one SharedPreferences instance.
     */
    public final SharedPreferences prefs;

    /**
     * Nullable long property: reads return null while neither the key nor its override is stored,
     * instead of a default.
     */
    public static final class LongPreference extends PreferenceProperty<Long> {

        public static final class LongNullableGetter extends Lambda<Long> implements Function1<String, Long> {
            /**
             * Held as Object and cast back to PreferencesStore on each read.
             */
            private final Object receiver;

            public LongNullableGetter(PreferencesStore preferencesStore) {
                super(1);
                this.receiver = preferencesStore;
            }

            @Override
            public Long invoke(String key) {
                Intrinsics.checkNotNullParameter(key, "p1");
                return ((PreferencesStore) receiver).getLongNullable(key);
            }
        }

        public LongPreference(PreferencesStore preferencesStore, String key) {
            super(preferencesStore, key, new LongNullableGetter(preferencesStore));
        }
    }

    /**
     * Delegate for one preference key; the getter fixes type and default, and the override check
     * lives here so every typed subclass shares it.
     */
    public static class PreferenceProperty<T> {
        public final PreferencesStore preferencesWrapper;
        public final String key;
        public final Function1<String, T> getter;

        public PreferenceProperty(PreferencesStore preferencesWrapper, String key, Function1<? super String, ? extends T> getter) {
            Intrinsics.checkNotNullParameter(preferencesWrapper, "preferencesWrapper");
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(getter, "getter");
            this.preferencesWrapper = preferencesWrapper;
            this.key = key;
            this.getter = (Function1<String, T>) getter;
        }

        /**
         * Reads "override_" + key when that entry exists, else the key itself; for key "volume", a
         * stored "override_volume" wins over "volume". The same getter reads both, so the override
         * must be stored with the same type, and the property argument is only null-checked.
         */
        public final Object getValue(KProperty<?> property) {
            Intrinsics.checkNotNullParameter(property, "property");
            Function1<String, T> read;
            String readKey;
            if (this.preferencesWrapper.contains("override_" + this.key)) {
                read = this.getter;
                readKey = "override_" + this.key;
            } else {
                read = this.getter;
                readKey = this.key;
            }
            return read.invoke(readKey);
        }

        /**
         * Writes always go to the plain key through put, so while an override entry exists
         * getValue keeps returning the override rather than the value just set; a null value
         * removes the plain key.
         */
        public final void setValue(KProperty<?> property, Object value) {
            Intrinsics.checkNotNullParameter(property, "property");
            this.preferencesWrapper.put(this.key, value);
        }
    }

    public static final class BooleanPreference extends PreferenceProperty<Boolean> {
        // a set bit 4 in mask means the default value was left out and is false
        public BooleanPreference(PreferencesStore preferencesStore, String key, boolean defaultValue, int mask) {
            // For example, mask 5 also has bit 4 set, so a passed default of true is ignored; mask
            // 0 keeps it.
            super(preferencesStore, key, new BooleanPrefGetter(preferencesStore, (mask & 4) != 0 ? false : defaultValue));
        }
    }

    public static final class IntPreference extends PreferenceProperty<Integer> {
        // a set bit 4 in mask means the default value was left out and is 0
        public IntPreference(PreferencesStore preferencesStore, String key, int defaultValue, int mask) {
            // With mask 4 and defaultValue 7 the getter defaults to 0; with mask 0 it defaults to
            // 7.
            super(preferencesStore, key, new IntPrefGetter(preferencesStore, (mask & 4) != 0 ? 0 : defaultValue));
        }
    }

    public SharedPreferencesStore(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }

    /**
     * Each call returns a fresh editor that the caller commits itself, hence the lint suppression.
     */
    @SuppressLint("CommitPrefEdits")
    public final SharedPreferences.Editor edit() {
        return this.prefs.edit();
    }

    @Override
    public Long getLongNullable(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Absent keys give null rather than a default; when present, the 0L default is never used,
        // and a value stored as another type makes SharedPreferences throw ClassCastException.
        Boolean present = contains(key) ? Boolean.valueOf(true) : null;
        if (present == null) {
            return null;
        }
        present.booleanValue();
        return Long.valueOf(getLong(key, 0L));
    }

    @Override
    public long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getLong(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getInt(key, defaultValue);
    }

    @Override
    public boolean contains(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.contains(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getBoolean(key, defaultValue);
    }

    @Override
    public void put(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Null deletes the key with its own editor, commits at once and returns before the shared
        // editor below is created.
        if (value == null) {
            Intrinsics.checkNotNullParameter(key, "key");
            edit().remove(key).commit();
            return;
        }
        // One editor collects the write; a value of any type not listed below, such as a Double,
        // reaches commit with nothing staged, so nothing is stored.
        SharedPreferences.Editor editor = edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Integer) {
            editor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            editor.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Float) {
            editor.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof List) {
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            List list = (List) value;
            // An empty list removes the key through a second editor; the outer editor still
            // commits afterwards with nothing staged.
            if (list.isEmpty()) {
                Intrinsics.checkNotNullParameter(key, "key");
                edit().remove(key).commit();
            } else {
                int count = 0;
                Object first = list.get(0);
                // A null first item throws NullPointerException before anything is written.
                if (first == null) {
                    throw new NullPointerException();
                }
                Class cls = first.getClass();
                // lists whose items all share the first item's class are stored by that type
                if (list.size() == CollectionsKt.filterIsInstance(list, cls).size()) {
                    // Same-class lists of a type other than String or Integer, such as [1L, 2L],
                    // match neither branch and store nothing.
                    if (first instanceof String) {
                        // Strings go in as a set, so duplicates collapse: ["a", "a", "b"] is
                        // stored as {"a", "b"}.
                        List<String> strings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            strings.add(String.valueOf(it.next()));
                        }
                        putStringSet(editor, key, strings);
                    } else if (first instanceof Integer) {
                        // Integers are joined with "-": [3, 10, 42] becomes "3-10-42"; count adds
                        // the separator before every item after the first, so [1, -2] gives
                        // "1--2".
                        StringBuilder builder = new StringBuilder();
                        for (Object item : list) {
                            if (++count > 1) {
                                builder.append("-");
                            }
                            builder.append(String.valueOf(((Number) item).intValue()));
                        }
                        String joined = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(joined, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
                        editor.putString(key, joined);
                    }
                } else {
                    // Mixed lists become a string set of each item's String.valueOf, so [1, "x"]
                    // is stored as {"1", "x"}; a null after the first item also lands here as
                    // "null", because filterIsInstance skips nulls.
                    List<String> strings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        strings.add(String.valueOf(it.next()));
                    }
                    putStringSet(editor, key, strings);
                }
            }
        }
        // commit writes synchronously; its boolean result is ignored.
        editor.commit();
    }

    /**
     * Converts the list to a set sized for its contents: empty gives an empty set, one item a
     * singleton, more a LinkedHashSet that keeps first-seen order and drops duplicates; put only
     * passes non-empty lists.
     */
    public final void putStringSet(SharedPreferences.Editor editor, String key, List<String> values) {
        Intrinsics.checkNotNullParameter(values, "$this$toSet");
        int size = values.size();
        Set set;
        if (size != 0) {
            if (size != 1) {
                set = new LinkedHashSet<>(MapsKt.mapCapacity(values.size()));
                CollectionsKt.toCollection(values, set);
            } else {
                set = Collections.singleton(values.get(0));
                Intrinsics.checkNotNullExpressionValue(set, "java.util.Collections.singleton(element)");
            }
        } else {
            set = SetsKt.emptySet();
        }
        editor.putStringSet(key, set);
    }
}
