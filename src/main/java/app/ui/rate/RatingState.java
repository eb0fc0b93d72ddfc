/*
 * Per-controller mutable rating that starts at 0.0, plus the rated-flag storage and an
 * open-counter preference object.
 */
package app.ui.rate;

import app.prefs.OpenCounterPrefs;

public final class RatingState
{
  public float rating;
  public final RateUsStorage storage = new RateUsStorage();
  public final OpenCounterPrefs analytics = new OpenCounterPrefs();
  
  public RatingState()
  {
    rating = 0.0F;
  }
  
}
