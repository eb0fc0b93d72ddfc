/*
 * Bridges an Android click listener to a no-argument Kotlin function, calling it once per click
 * and ignoring the clicked view.
 */
package app.ui.rate;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RateClickListenerAdapter
  implements View.OnClickListener
{
  public final Function0<Unit> action;
  public RateClickListenerAdapter(Function0<Unit> action) {
    this.action =action;
 }
  
  @Override
  public final void onClick(View view) {
    action.invoke();
  }
}
