/*
 * Stores data in the private SharedPreferences file "DisableAdsWatchStorage", wrapped in a
 * SharedPreferencesStore. It exposes an int "watched" value through an IntPreference delegate. The
 * static block builds the Kotlin property reference that the delegate's getValue and setValue
 * calls take, and each PreferencesStore method forwards to the wrapped store.
 */
package app.ads.reward;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.MobileAdsInitializer;
import app.prefs2.PreferencesStore;
import app.prefs2.SharedPreferencesStore;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WatchPreferences implements PreferencesStore {
   /**
    * Index 0 is the "watched" property; callers pass PROPERTIES[0] to the delegate when reading or
    * writing the count.
    */
   public static final KProperty[] PROPERTIES;
   public final SharedPreferencesStore store;
   public final SharedPreferencesStore.IntPreference watchedDelegate;

   static {
      KProperty[] properties = new KProperty[1];
      // The name "watched" and signature "getWatched()I" describe an int property on this class.
      MutablePropertyReference1Impl watchedProperty = new MutablePropertyReference1Impl(WatchPreferences.class, "watched", "getWatched()I", 0);
      Reflection.mutableProperty1(watchedProperty);
      properties[0] = watchedProperty;
      PROPERTIES = properties;
   }

   public WatchPreferences() {
      MobileAdsInitializer module = MobileAdsInitializer.INSTANCE;
      // MobileAdsInitializer.INSTANCE must be set before this runs, or the call throws
      // NullPointerException.
      SharedPreferences sharedPreferences = module.app.getSharedPreferences("DisableAdsWatchStorage", Context.MODE_PRIVATE);
      this.store = new SharedPreferencesStore(sharedPreferences);
      // The delegate is bound to this object and the key "watched", the same key the static
      // property reference names.
      this.watchedDelegate = new SharedPreferencesStore.IntPreference(this, "watched", 0, 4);
   }

   /**
    * Each override below passes its arguments straight to store and returns its result unchanged.
    */
   @Override
   public long getLong(String key, long defaultValue) {
      return this.store.getLong(key, defaultValue);
   }

   @Override
   public Long getLongNullable(String key) {
      return this.store.getLongNullable(key);
   }

   @Override
   public int getInt(String key, int defaultValue) {
      return this.store.getInt(key, defaultValue);
   }

   @Override
   public boolean contains(String key) {
      return this.store.contains(key);
   }

   @Override
   public boolean getBoolean(String key, boolean defaultValue) {
      return this.store.getBoolean(key, defaultValue);
   }

   @Override
   public void put(String key, Object value) {
      this.store.put(key, value);
   }
}
