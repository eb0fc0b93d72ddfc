/*
 * Persists whether the user has rated the app in a private shared-preferences file named
 * RateUsStorage, through a boolean preference keyed isRated that defaults to false.
 */
package app.ui.rate;

import android.content.Context;

import com.brasarix.reflectdefend.AppApp;

import app.prefs2.SharedPreferencesStore;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RateUsStorage
  extends SharedPreferencesStore
{
  /**
   * Property references passed to the preference delegate; index 0 is isRated, which
   * RateClickAction uses when setting the flag.
   */
  public static final KProperty[] properties;
  public final BooleanPreference isRatedPreference;
  
  public RateUsStorage()
  {
    super(AppApp.getInstance().getSharedPreferences("RateUsStorage", Context.MODE_PRIVATE));
    this.isRatedPreference = new BooleanPreference(this, "isRated", false, 4);
  }
  
  static
  {
    KProperty[] delegatedProperties = new KProperty[1];
    MutablePropertyReference1Impl isRatedReference = new MutablePropertyReference1Impl(RateUsStorage.class, "isRated", "isRated()Z", 0);
    Reflection.mutableProperty1(isRatedReference);
    delegatedProperties[0] = isRatedReference;
    properties = delegatedProperties;
  }
}
