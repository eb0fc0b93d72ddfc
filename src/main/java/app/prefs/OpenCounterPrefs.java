/*
 * Supplies BasePreferences with the app's private SharedPreferences file named AppOpenCounter,
 * obtained through the AppApp instance when the object is constructed.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs2.BasePreferences;

import com.brasarix.reflectdefend.AppApp;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCounterPrefs extends BasePreferences {
    /**
     * Static so that it can be called inside the super(...) argument, before the instance exists.
     */
    private static SharedPreferences openCounterPrefs() {
        SharedPreferences preferences = AppApp.getInstance().getSharedPreferences("AppOpenCounter", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "AppApp.instance.getShare…r\", Context.MODE_PRIVATE)");
        return preferences;
    }

    public OpenCounterPrefs() {
        super(openCounterPrefs());
    }
}
