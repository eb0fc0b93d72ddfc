package app.ui.rate;

import android.content.Context;

import com.brasarix.reflectdefend.AppApp;

import app.prefs2.SharedPreferencesStore;

public final class RateUsStorage
  extends SharedPreferencesStore
{
  public static final g.o.g_2[] properties;
  public final BooleanPreference isRatedPreference;
  
  public RateUsStorage()
  {
    // Backed by the private "RateUsStorage" preferences file, so AppApp.getInstance() must be
    // ready before construction.
    super(AppApp.getInstance().getSharedPreferences("RateUsStorage", Context.MODE_PRIVATE));
    this.isRatedPreference = new BooleanPreference((SharedPreferencesStore)this, "isRated", false, 4);
  }
  
  /**
   * properties[0] is the isRated reference that callers pass when writing isRatedPreference.
   */
  static
  {
    g.o.g_2[] delegatedProperties = new g.o.g_2[1];
    g.l.c.l_2 isRatedReference = new g.l.c.l_2(RateUsStorage.class, "isRated", "isRated()Z", 0);
    g.l.c.p.a(isRatedReference);
    delegatedProperties[0] = isRatedReference;
    properties = delegatedProperties;
  }
}
