/*
 * Static helpers only; the private constructor prevents instances.
 */
package app.ui.base;

import android.content.res.Resources;

/**
 * The app's view helpers.
 */
public final class Views {
  private Views() {
  }

  /**
   * Converts dp to whole pixels at the screen's density.
   */
  public static int dpToPx(int dp) {
    // Uses the system density and truncates: 3 dp at density 2.75 gives 8.25, so 8 px.
    return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
  }
}
