/*
 * Builds a HUD message describing a difficulty change from the given MovePattern and shows it
 * through the screen's MessageDisplay. The subtype decides the text. Geometric and accelerating
 * patterns produce a plural message with a formatted multiplier. Linear and countdown patterns use
 * fixed strings.
 */
package app.game.controller;

import android.content.Context;
import app.level.movement.AcceleratingMovement;
import app.level.movement.CountdownMovement;
import app.level.movement.GeometricMovement;
import app.level.movement.LinearMovement;
import app.level.movement.MovePattern;
import ui.message.MessageDisplay;
import com.brasarix.reflectdefend.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DifficultyMessageAction
    extends Lambda<Unit>
    implements Function0<Unit> {
  public final GameScreenController screen;
  public final MovePattern difficultyNode;

  @Override
  public Unit invoke() {
    final MessageDisplay feed = this.screen.hudPresenter;
    final MovePattern difficultyNode = this.difficultyNode;
    Intrinsics.checkNotNullParameter(difficultyNode,
                                     "difficultyNode");
    Context ctx = feed.ctx;
    String str = "";
    if (difficultyNode instanceof GeometricMovement) {
      // The scale is truncated to two decimals: a scale of 1.5 gives multiplier 150 and
      // multiplierVal 1.5, while 1.234 gives 123 and 1.23.
      int multiplier = (int)((float)100 * ((GeometricMovement)difficultyNode).
          scale);
      float multiplierVal = (float) multiplier / (float)100;
      String multiplierStr;
      // Whole values drop the fraction, so 2.0 prints as "2" while 1.5 stays "1.5".
      if ((float)((int)multiplierVal) == multiplierVal) {
        multiplierStr = String.valueOf((int)multiplierVal);
      } else {
        multiplierStr = String.valueOf(multiplierVal);
      }
      // The plural quantity is the multiplier rounded up, so 1.5 selects the form for 2 and
      // exactly 1 selects the form for 1.
      str = ctx.getResources().getQuantityString(
          R.plurals.difficulty_message_enemy_health,
          (int)(float)Math.ceil((double)multiplierVal),
          multiplierStr);
      Intrinsics.checkNotNullExpressionValue(str,
                                             "ctx.resources.getQuantit…      multiplierStr\n    )");
    } else if (difficultyNode instanceof AcceleratingMovement) {
      // The ratio value / growth is truncated the same way: value 3 and growth 2 give 1.5, shown
      // as "1.5x" with quantity 2.
      int multiplier = (int)((float)100 * (((AcceleratingMovement)
          difficultyNode).value / ((AcceleratingMovement)difficultyNode).growth));
      float multiplierVal = (float)multiplier / (float)100;
      String multiplierText;
      if ((float)((int)multiplierVal) == multiplierVal) {
        multiplierText = String.valueOf((int)multiplierVal);
      } else {
        multiplierText = String.valueOf(multiplierVal);
      }
      String damageStr = (new StringBuilder()).append(multiplierText).append('x').
          toString();
      ctx = feed.ctx;
      str = ctx.getResources().getQuantityString(
          R.plurals.difficulty_message_enemy_damage,
          (int)(float)Math.ceil((double)multiplierVal), damageStr);
      Intrinsics.checkNotNullExpressionValue(str,
                                             "ctx.resources.getQuantit…ty,\n      damageStr\n    )");
    } else if (difficultyNode instanceof LinearMovement) {
      str = ctx.getString(R.string.difficulty_message_enemy_mobility);
      Intrinsics.checkNotNullExpressionValue(str,
                                             "ctx.getString(R.string.d…y_message_enemy_mobility)");
    } else if (difficultyNode instanceof CountdownMovement) {
      str = ctx.getString(R.string.difficulty_message_enemy_shot_interval);
      Intrinsics.checkNotNullExpressionValue(str,
                                             "ctx.getString(R.string.d…sage_enemy_shot_interval)");
    }

    // If the pattern matches none of the four subtypes, str keeps its initial value and that is
    // what gets shown.
    feed.show(str);
    return Unit.INSTANCE;
  }

  public DifficultyMessageAction(GameScreenController screen, MovePattern difficultyNode) {
    super(0);
    this.screen = screen;
    this.difficultyNode = difficultyNode;
  }

}
