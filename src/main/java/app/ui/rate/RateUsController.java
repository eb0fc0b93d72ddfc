/*
 * Holds the rating state and the nullable views that the rate actions share.
 */
package app.ui.rate;

public final class RateUsController
{
  public final RatingState state = new RatingState();
  public RateUsViews views;
  
}
