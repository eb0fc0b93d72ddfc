package app.bonus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the manager's gameArea on each call, so area changes take effect immediately.
 */
public final class BonusBelowArea extends Lambda<Boolean> implements Function1<BonusItem, Boolean> {
  public final BonusManager manager;

  public BonusBelowArea(BonusManager bonusManager) {
    super(1);
    this.manager = bonusManager;
  }

  // True once the bonus was collected or has fallen below the bottom edge of the game area.
  @Override
  public Boolean invoke(BonusItem bonusItem) {
    // The bottom edge is areaTop + height, e.g. top 100 and height 800 give 900.
    boolean done = (bonusItem.collected)
        || bonusItem.getY() > this.manager.gameArea.getHeight() + this.manager.gameArea.getTop();
    return done;
  }
}
