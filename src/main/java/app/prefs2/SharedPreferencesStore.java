package app.prefs2;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import g.j.f_2;
import g.l.b.l_2;
import g.l.c.i_2;
import g.o.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Every write here uses commit, so it blocks the calling thread until the value is persisted.
 */
public class SharedPreferencesStore implements PreferencesStore {
    public final SharedPreferences prefs;

    /**
     * Reads null when the key is absent instead of a default value.
     */
    public static final class LongPreference extends PreferenceProperty<Long> {

        public static final class LongNullableGetter extends g.l.c.h_2 implements l_2<String, Long> {
            public LongNullableGetter(PreferencesStore preferencesStore) {
                super(1, preferencesStore, PreferencesStore.class, "getLongNullable",
                        "getLongNullable(Ljava/lang/String;)Ljava/lang/Long;", 0);
            }

            @Override
            public Long e(String str) {
                i_2.d(str, "p1");
                return ((PreferencesStore) c_4).getLongNullable(str);
            }
        }

        public LongPreference(PreferencesStore preferencesStore, String str) {
            super(preferencesStore, str, new LongNullableGetter(preferencesStore));
        }
    }

    /**
     * Reads prefer the override_ key when it exists, but writes always go to the plain key. A
     * present override therefore hides written values until it is removed.
     */
    public static class PreferenceProperty<T> {
        public final PreferencesStore preferencesWrapper;
        public final String key;
        public final l_2<String, T> getter;

        public PreferenceProperty(PreferencesStore preferencesWrapper, String key, l_2<? super String, ? extends T> getter) {
            i_2.d(preferencesWrapper, "preferencesWrapper");
            i_2.d(key, "key");
            i_2.d(getter, "getter");
            this.preferencesWrapper = preferencesWrapper;
            this.key = key;
            this.getter = (l_2<String, T>) getter;
        }

        public final Object getValue(g_2 property) {
            i_2.d(property, "property");
            l_2<String, T> function1;
            String str;
            // For example, key "ads" reads "override_ads" if that key exists, otherwise "ads".
            if (this.preferencesWrapper.contains("override_" + this.key)) {
                function1 = this.getter;
                str = "override_" + this.key;
            } else {
                function1 = this.getter;
                str = this.key;
            }
            return function1.e(str);
        }

        public final void setValue(g_2 property, Object value) {
            i_2.d(property, "property");
            // A null value removes the plain key; the override key is never touched.
            this.preferencesWrapper.put(this.key, value);
        }
    }

    public static final class BooleanPreference extends PreferenceProperty<Boolean> {
        // a set bit 4 in mask means the default value was left out and is false
        public BooleanPreference(PreferencesStore preferencesStore, String str, boolean z, int mask) {
            super(preferencesStore, str, new BooleanPrefGetter(preferencesStore, (mask & 4) != 0 ? false : z));
        }
    }

    public static final class IntPreference extends PreferenceProperty<Integer> {
        // a set bit 4 in mask means the default value was left out and is 0
        public IntPreference(PreferencesStore preferencesStore, String str, int i, int mask) {
            super(preferencesStore, str, new IntPrefGetter(preferencesStore, (mask & 4) != 0 ? 0 : i));
        }
    }

    public SharedPreferencesStore(SharedPreferences prefs) {
        i_2.d(prefs, "prefs");
        this.prefs = prefs;
    }

    @SuppressLint("CommitPrefEdits")
    public final SharedPreferences.Editor edit() {
        return this.prefs.edit();
    }

    @Override
    public Long getLongNullable(String str) {
        i_2.d(str, "key");
        // The default 0 passed below is never returned, since the key is known to exist.
        Boolean valueOf = contains(str) ? Boolean.valueOf(true) : null;
        if (valueOf == null) {
            return null;
        }
        valueOf.booleanValue();
        return Long.valueOf(getLong(str, 0L));
    }

    @Override
    public long getLong(String str, long j) {
        i_2.d(str, "key");
        return this.prefs.getLong(str, j);
    }

    @Override
    public int getInt(String str, int i) {
        i_2.d(str, "key");
        return this.prefs.getInt(str, i);
    }

    @Override
    public boolean contains(String str) {
        i_2.d(str, "key");
        return this.prefs.contains(str);
    }

    @Override
    public boolean getBoolean(String str, boolean z) {
        i_2.d(str, "key");
        return this.prefs.getBoolean(str, z);
    }

    @Override
    public void put(String str, Object obj) {
        i_2.d(str, "key");
        // Null removes the key and commits at once.
        if (obj == null) {
            i_2.d(str, "key");
            edit().remove(str).commit();
            return;
        }
        SharedPreferences.Editor editor = edit();
        // Values of any other type store nothing, though the empty commit still runs.
        if (obj instanceof Boolean) {
            editor.putBoolean(str, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Integer) {
            editor.putInt(str, ((Number) obj).intValue());
        } else if (obj instanceof Long) {
            editor.putLong(str, ((Number) obj).longValue());
        } else if (obj instanceof Float) {
            editor.putFloat(str, ((Number) obj).floatValue());
        } else if (obj instanceof String) {
            editor.putString(str, (String) obj);
        } else if (obj instanceof List) {
            i_2.c(editor, "editor");
            List list = (List) obj;
            // An empty list removes the key through a separate editor; the later commit then has
            // no changes.
            if (list.isEmpty()) {
                i_2.d(str, "key");
                edit().remove(str).commit();
            } else {
                int i = 0;
                Object first = list.get(0);
                // A null first item throws before anything is written.
                if (first == null) {
                    NullPointerException exception = new NullPointerException();
                    i_2.g(exception);
                    throw exception;
                }
                Class cls = first.getClass();
                // lists whose items all share the first item's class are stored by that type
                if (list.size() == ((ArrayList) b.d.c.o.e_2.j(list, cls)).size()) {
                    // Only String and Integer lists are stored here; a uniform list of any other
                    // type writes nothing.
                    if (first instanceof String) {
                        // Stored as a string set, so duplicates collapse: ["a", "b", "a"] keeps a
                        // and b.
                        List<String> strings = new ArrayList<>(b.d.c.o.e_2.f(list, 10));
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            strings.add(String.valueOf(it.next()));
                        }
                        putStringSet(editor, str, strings);
                    } else if (first instanceof Integer) {
                        // Integers are joined into one string, for example [3, 10, 7] becomes
                        // "3-10-7".
                        StringBuilder builder = new StringBuilder();
                        for (Object item : list) {
                            // The counter puts "-" between items, never before the first.
                            if (++i > 1) {
                                builder.append("-");
                            }
                            builder.append(String.valueOf(((Number) item).intValue()));
                        }
                        String joined = builder.toString();
                        i_2.c(joined, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
                        editor.putString(str, joined);
                    }
                } else {
                    // Mixed-type lists store each item's String.valueOf text as a set.
                    List<String> strings = new ArrayList<>(b.d.c.o.e_2.f(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        strings.add(String.valueOf(it.next()));
                    }
                    putStringSet(editor, str, strings);
                }
            }
        }
        editor.commit();
    }

    /**
     * Only fills the editor; the caller must commit. Duplicates are removed, and the first
     * occurrences keep their order in the set passed on.
     */
    public final void putStringSet(SharedPreferences.Editor editor, String str, List<String> values) {
        i_2.d(values, "$this$toSet");
        int size = values.size();
        Set set;
        if (size != 0) {
            if (size != 1) {
                set = new LinkedHashSet<>(b.d.c.o.e_2.m(values.size()));
                g.j.a.f(values, set);
            } else {
                set = Collections.singleton(values.get(0));
                i_2.c(set, "java.util.Collections.singleton(element)");
            }
        } else {
            set = f_2.b;
        }
        editor.putStringSet(str, set);
    }
}
