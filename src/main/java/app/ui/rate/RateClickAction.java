/*
 * Handles a press of the rate button: it marks the app as rated in storage, sends ratings of 4 or
 * more to the store listing, shows a thank-you toast for lower ratings, and then hides the rating
 * panel. The receiver is a RateUsController whose state holds the rating that RatingChangedAction
 * records. Each view step is skipped while the controller's views are null.
 */
package app.ui.rate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.view.ViewKt;

import com.brasarix.reflectdefend.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RateClickAction
  extends Lambda<Unit>
  implements Function0<Unit>
{
  private final Object receiver;

  public Unit invoke()
  {
    RateUsController controller = (RateUsController)receiver;
    RatingState state = controller.state;
    // The rated flag is stored before any branch runs, so it is kept whichever path follows.
    // properties[0] is the isRated property reference that the preference delegate expects.
    state.storage.isRatedPreference.setValue(RateUsStorage.properties[0], Boolean.TRUE);
    RateUsViews rateViews;
    // The threshold is inclusive: a rating of 4.0 opens the store, while 3.5 gets the toast.
    if (state.rating >= 4)
    {
      rateViews = controller.views;
      if (rateViews != null)
      {
        Activity activity = rateViews.activity;
        Context context = rateViews.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        String packageName = context.getPackageName();
        // Falls back to the web store page when no market app can open the link
        try
        {
          activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        }
        catch (ActivityNotFoundException e)
        {
          activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
      }
    }
    else
    {
      rateViews = controller.views;
      if (rateViews != null)
      {
        Activity activity = rateViews.activity;
        String thanks = activity.getString(R.string.thanks_for_rate);
        Toast.makeText(activity, thanks, Toast.LENGTH_SHORT).show();
      }
    }
    rateViews = controller.views;
    if (rateViews != null)
      ViewKt.setVisible(rateViews.root, false);
    return Unit.INSTANCE;
  }
  
  public RateClickAction(RateUsController controller)
  {
    super(0);
    this.receiver = controller;
  }
}
