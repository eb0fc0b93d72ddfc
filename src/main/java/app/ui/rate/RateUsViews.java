/*
 * Groups the activity, root view, rating bar and rate button that the rate actions read;
 * RateUsController holds it in a nullable field.
 */
package app.ui.rate;

import android.app.Activity;
import android.view.View;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RateUsViews
{
  public final MaterialRatingBar ratingBar;
  public final View rateUsButton;
  public final Activity activity;
  public final View root;
 
  public RateUsViews(Activity activity, View root, MaterialRatingBar ratingBar, View rateUsBtn) {
    this.activity = activity;
    this.root = root;
    this.ratingBar = ratingBar;
    this.rateUsButton = rateUsBtn;
  }
}
