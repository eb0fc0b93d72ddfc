/*
 * Shows text as an error message in the screen's HUD feed. It uses a larger size than bonus
 * messages (Views.dpToPx(32) versus 18), md_red_600 resolved against the activity, and an extra
 * 10000L argument to show. It runs as a Kotlin zero-argument callback.
 */
package app.game.controller;

import androidx.core.content.ContextCompat;
import app.ui.base.Views;
import com.brasarix.reflectdefend.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastShower
    extends Lambda<Unit>
    implements Function0<Unit> {
  public final GameScreenController screen;
  public final String text;

  @Override
  public final Unit invoke() {

      this.screen.hudPresenter.show(text, Views.dpToPx(32),
                                    ContextCompat.getColor(screen.activity,
                                                           R.color.md_red_600),
                                    10000L);

    return Unit.INSTANCE;
  }

  public ErrorToastShower(GameScreenController screen, String text) {
    super(0);
    this.screen = screen;
    this.text = text;
  }

}
