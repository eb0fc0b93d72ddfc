/*
 * Keeps the tutorial flags in a private SharedPreferences file through SharedPreferencesStore. One
 * boolean records whether the tutorial has been shown and the other holds the don't-show-again
 * choice; both read false until written. The static property array describes the two preferences
 * and is passed with each write.
 */
package app.tutorial;

import android.content.Context;
import android.content.SharedPreferences;

import com.brasarix.reflectdefend.AppApp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.prefs2.SharedPreferencesStore;

public final class TutorialPrefs extends SharedPreferencesStore {
    /**
     * Index 0 describes the shown flag and index 1 the don't-show flag. Callers such as
     * GotItClickRef pick entries by these indexes, so the order set in the static block must stay
     * as it is.
     */
    public static final KProperty[] properties;
    public final SharedPreferencesStore.BooleanPreference shownPref = new SharedPreferencesStore.BooleanPreference(this, "isShown", false, 4);
    public final SharedPreferencesStore.BooleanPreference dontShowPref = new SharedPreferencesStore.BooleanPreference(this, "dontShowCheck", false, 4);

    static {
        KProperty[] props = new KProperty[2];
        MutablePropertyReference1Impl isShownProperty = new MutablePropertyReference1Impl(TutorialPrefs.class, "isShown", "isShown()Z", 0);
        Reflection.mutableProperty1(isShownProperty);
        props[0] = isShownProperty;
        MutablePropertyReference1Impl dontShowProperty = new MutablePropertyReference1Impl(TutorialPrefs.class, "dontShowCheck", "getDontShowCheck()Z", 0);
        Reflection.mutableProperty1(dontShowProperty);
        props[1] = dontShowProperty;
        properties = props;
    }

    public TutorialPrefs() {
        // The preferences file is opened when this object is constructed.
        super(getPrefs());
    }

    private static SharedPreferences getPrefs() {
        // Needs the application instance to exist. MODE_PRIVATE keeps the file private to the app.
        SharedPreferences sharedPreferences = AppApp.getInstance().getSharedPreferences("TutorialShownPref", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "AppApp.instance.getShare\u2026f\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
