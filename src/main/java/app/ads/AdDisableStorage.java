/*
 * Persists an ad-disable window as two Long values, a start time and a resume time in seconds, in
 * a private SharedPreferences file named AdsDisableStorage. The constructor wraps that file in a
 * SharedPreferencesStore, and each PreferencesStore method here rejects a null key and then
 * forwards to that wrapper. The two LongPreference fields are bound to this store and are read or
 * written with the KProperty at the matching index of $$delegatedProperties.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs2.PreferencesStore;
import app.prefs2.SharedPreferencesStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AdDisableStorage implements PreferencesStore {
    /**
     * Start of the current disable window, stored under the key adIsDisabledAtSeconds rather than
     * the field's name; changing that key string would stop values saved under the old key from
     * being read.
     */
    public final SharedPreferencesStore.LongPreference adDisabledAtSeconds;
    public final SharedPreferencesStore.LongPreference adResumeDateSeconds;
    /**
     * Index 0 describes the start-time property and index 1 the resume-date property; callers pass
     * the entry that matches the LongPreference they use, so this order must stay as declared.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdDisableStorage.class, "adDisabledDateSeconds", "getAdDisabledDateSeconds()Ljava/lang/Long;", 0)), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdDisableStorage.class, "adResumeDateSeconds", "getAdResumeDateSeconds()Ljava/lang/Long;", 0))};
    public final SharedPreferencesStore prefs;

    public AdDisableStorage() {
        // Throws NullPointerException if MobileAdsInitializer.INSTANCE has not been assigned yet,
        // so that instance must exist before this class is constructed.
        Context context = MobileAdsInitializer.INSTANCE.app;
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        SharedPreferences preferences = context.getSharedPreferences("AdsDisableStorage", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "AdvertisingAppModule.INS\u2026e\", Context.MODE_PRIVATE)");
        this.prefs = new SharedPreferencesStore(preferences);
        this.adDisabledAtSeconds = new SharedPreferencesStore.LongPreference(this, "adIsDisabledAtSeconds");
        this.adResumeDateSeconds = new SharedPreferencesStore.LongPreference(this, "adResumeDateSeconds");
    }

    @Override
    public long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getLong(key, defaultValue);
    }

    @Override
    public Long getLongNullable(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getLongNullable(key);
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
        this.prefs.put(key, value);
    }

    /**
     * AdDisabler treats a null result as meaning no disable period is stored.
     */
    public final Long getAdResumeDateSeconds() {
        return (Long) this.adResumeDateSeconds.getValue($$delegatedProperties[1]);
    }
}
