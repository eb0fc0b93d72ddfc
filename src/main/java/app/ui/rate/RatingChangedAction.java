/*
 * Records each new rating into the shared controller state and enables the rate button only once
 * the rating reaches 1.0. A rating of 0.0 or 0.5 leaves the button disabled, and nothing in the UI
 * changes while the views are null.
 */
package app.ui.rate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RatingChangedAction
  extends Lambda<Unit>
  implements Function1<Float, Unit>
{
  private final Object receiver;

  public Unit invoke(Float value)
  {
    invoke(value.floatValue());
    return Unit.INSTANCE;
  }
  
  public final void invoke(float rating)
  {
    RateUsController rateController = (RateUsController)receiver;
    rateController.state.rating = rating;
    RateUsViews views = rateController.views;
    if (views != null){
      views.rateUsButton.setEnabled(rating >= 1.0F);
    }
  }
  
  public RatingChangedAction(RateUsController controller)
  {
    super(1);
    this.receiver = controller;
  }
}
