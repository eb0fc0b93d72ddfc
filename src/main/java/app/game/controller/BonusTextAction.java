/*
 * Shows a HUD message naming the collected bonus. The game screen controller supplies the
 * MessageDisplay through hudPresenter. invoke picks the string resource for bonusType, resolves it
 * with the display's context, and shows it at the size from Views.dpToPx(18) in md_green_400. Each
 * enum case returns right after showing its text, so one call shows at most one message.
 */
package app.game.controller;

import android.content.Context;
import androidx.core.content.ContextCompat;
import app.bonus.BonusType;
import ui.message.MessageDisplay;
import app.ui.base.Views;
import com.brasarix.reflectdefend.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin zero-argument function object, so it can be passed wherever a () -> Unit callback is
 * expected; super(0) in the constructor records that arity.
 */
public final class BonusTextAction
    extends Lambda<Unit>
    implements Function0<Unit> {
  /**
   * Only hudPresenter is read from the screen.
   */
  public final GameScreenController screen;
  public final BonusType bonusType;

  @Override
  public Unit invoke() {
    // hudPresenter is final on the controller, so this is the same display whose container
    // disableMotionSplitting sets to the feed layout.
    final MessageDisplay feed = screen.hudPresenter;
    final BonusType type = bonusType;
    // A null bonusType fails here, before the switch could dereference it.
    Intrinsics.checkNotNullParameter(type, "bonusType");
    final Context context = feed.ctx;
    String str;


      // Every case below takes the same three steps: look up its string, require it to be
      // non-null, then show it with the same size and green color.
      switch (type) {
        case INCREASE_PLATE:
           str = context.getString(R.string.bonus_increase_plate);
          Intrinsics.checkNotNullExpressionValue(str,
                                                 "when (bonusType) {\n     …nus_increase_plate)\n    }");


          feed.show(str, Views.dpToPx(18),
                    ContextCompat.getColor(feed.ctx, R.color.md_green_400));
          return Unit.INSTANCE;
        case PRECISE:
        str = context.getString(R.string.bonus_precise);
        Intrinsics.checkNotNullExpressionValue(str,
                "when (bonusType) {\n     …nus_increase_plate)\n    }");


        feed.show(str, Views.dpToPx(18),
                ContextCompat.getColor(feed.ctx, R.color.md_green_400));
        return Unit.INSTANCE;
          case REPAIR_CITY:
              str = context.getString(R.string.bonus_repair_city);
              Intrinsics.checkNotNullExpressionValue(str,
                      "when (bonusType) {\n     …nus_increase_plate)\n    }");


              feed.show(str, Views.dpToPx(18),
                      ContextCompat.getColor(feed.ctx, R.color.md_green_400));
              return Unit.INSTANCE;
          case PROTECTION:
              str = context.getString(R.string.bonus_protection);
              Intrinsics.checkNotNullExpressionValue(str,
                      "when (bonusType) {\n     …nus_increase_plate)\n    }");
              feed.show(str, Views.dpToPx(18),
                      ContextCompat.getColor(feed.ctx, R.color.md_green_400));
              return Unit.INSTANCE;
          case SLOW:
              str = context.getString(R.string.bonus_slow);
              Intrinsics.checkNotNullExpressionValue(str,
                      "when (bonusType) {\n     …nus_increase_plate)\n    }");
              feed.show(str, Views.dpToPx(18),
                      ContextCompat.getColor(feed.ctx, R.color.md_green_400));
              return Unit.INSTANCE;
          case HIT_ALL_ENEMIES:
              str = context.getString(R.string.bonus_hit_all_enemies);
              Intrinsics.checkNotNullExpressionValue(str,
                      "when (bonusType) {\n     …nus_increase_plate)\n    }");
              feed.show(str, Views.dpToPx(18),
                      ContextCompat.getColor(feed.ctx, R.color.md_green_400));
              return Unit.INSTANCE;
          case X2_DAMAGE:
              str = context.getString(R.string.bonus_x2_damage);
              Intrinsics.checkNotNullExpressionValue(str,
                      "when (bonusType) {\n     …nus_increase_plate)\n    }");
              feed.show(str, Views.dpToPx(18),
                      ContextCompat.getColor(feed.ctx, R.color.md_green_400));
              return Unit.INSTANCE;
          // Reached for any BonusType constant not listed above; it throws rather than showing
          // nothing.
          default:
              throw new NoWhenBranchMatchedException();
      }

  }

  public BonusTextAction(GameScreenController screen, BonusType bonusType) {
    super(0);
    this.screen = screen;
    this.bonusType = bonusType;
  }

}
