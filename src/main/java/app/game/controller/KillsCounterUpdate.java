/*
 * Kotlin callback that sets the screen's kill count to value, replacing rather than adding, and
 * shows it. While the TextView is unbound only the count is stored, and disableMotionSplitting
 * displays it when binding.
 */
package app.game.controller;

import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KillsCounterUpdate
    extends Lambda<Unit>
    implements Function0<Unit> {
  public final GameScreenController screen;
  public final int value;

  @Override
  public final Unit invoke() {
    KillsCounter counter = this.screen.killsCounter;
    int newKills = this.value;
    counter.kills = newKills;
    TextView view = counter.tv;
    if (view != null) {
      view.setText(String.valueOf(newKills));
    }

    return Unit.INSTANCE;
  }

  public KillsCounterUpdate(GameScreenController screen, int value) {
    super(0);
    this.screen = screen;
    this.value = value;
  }

}
