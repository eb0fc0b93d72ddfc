/*
 * A bonus pickup at a point on screen, exposing that point through Position; BonusBelowArea treats
 * it as finished once collected is set or its y passes the game area's bottom.
 */
package app.bonus;

import app.geom.Point;
import app.geom.Position;
import app.game.shot.PowerList;

public final class BonusItem implements Position {
  public final Point position;
  public final BonusType type;
  public boolean collected;
  public final PowerList drift;

  @Override
  public float getX() {
    return this.position.posX;
  }

  @Override
  public float getY() {
    return this.position.posY;
  }

  /**
   * collected starts false; drift is kept as given.
   */
  public BonusItem(BonusType type, float x, float y, PowerList movePattern) {
    this.position    = new Point(x, y);
    this.type        = type;
    this.drift       = movePattern;
  }
}
