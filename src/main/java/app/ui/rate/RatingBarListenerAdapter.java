/*
 * Forwards each MaterialRatingBar rating change to a one-argument Kotlin function, boxing the
 * float and dropping the bar argument.
 */
package app.ui.rate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingBarListenerAdapter
  implements MaterialRatingBar.OnRatingChangeListener
{
  public final Function1<Float, Unit> callback;
  
  public RatingBarListenerAdapter(Function1<Float, Unit> callback) {
    this.callback = callback;
  }
  
  @Override
  public final void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
    callback.invoke(Float.valueOf(rating));
  }
}
