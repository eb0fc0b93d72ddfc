/*
 * Checks the preference delegates of a store backed by Android shared preferences. Typed delegates
 * read their default until a value is put, and putting null removes the key. A key with the
 * override prefix wins on read, while writes still land on the plain key. Each test builds a new
 * store over the same named preferences file.
 */
package app.prefs2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesStoreTest {
    private SharedPreferences prefs;
    private SharedPreferencesStore store;

    /**
     * Builds a Kotlin mutable property reference so the delegates' getValue and setValue, which
     * take a KProperty, can be called from Java.
     */
    private static KProperty<?> property(String name) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                SharedPreferencesStoreTest.class, name, "get" + name + "()", 0));
    }

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("test", Context.MODE_PRIVATE);
        store = new SharedPreferencesStore(prefs);
    }

    @Test
    public void valuePutIsReadBackThroughItsProperty() {
        SharedPreferencesStore.LongPreference date = new SharedPreferencesStore.LongPreference(store, "date");
        SharedPreferencesStore.IntPreference count = new SharedPreferencesStore.IntPreference(store, "count", 0, 4);
        SharedPreferencesStore.BooleanPreference shown = new SharedPreferencesStore.BooleanPreference(store, "shown", true, 0);

        // With nothing stored, the long delegate gives null, while the int and boolean ones give
        // their defaults of 0 and true.
        assertNull(date.getValue(property("date")));
        assertEquals(0, count.getValue(property("count")));
        assertEquals(true, shown.getValue(property("shown")));

        date.setValue(property("date"), 42L);
        count.setValue(property("count"), 3);
        shown.setValue(property("shown"), false);

        assertEquals(42L, date.getValue(property("date")));
        assertEquals(3, count.getValue(property("count")));
        assertEquals(false, shown.getValue(property("shown")));
    }

    @Test
    public void nullRemovesTheKey() {
        store.put("date", 5L);
        // Putting null deletes the key rather than storing a null value, so the nullable read also
        // gives null.
        store.put("date", null);

        assertFalse(prefs.contains("date"));
        assertNull(store.getLongNullable("date"));
    }

    @Test
    public void overrideKeyWinsOnReadWhileWritesGoToThePlainKey() {
        SharedPreferencesStore.IntPreference count = new SharedPreferencesStore.IntPreference(store, "count", 0, 4);
        // The override key is written straight into the store. Reads through the delegate see 9,
        // while the plain key still holds the written 2.
        store.put("override_count", 9);

        count.setValue(property("count"), 2);

        assertEquals(9, count.getValue(property("count")));
        assertEquals(2, prefs.getInt("count", 0));
    }
}
