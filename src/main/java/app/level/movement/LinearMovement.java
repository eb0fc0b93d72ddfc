/*
 * A value raised by a fixed step on each advance while the next value stays within limit;
 * GameLevel starts it at 0.1 and steps toward 1.0.
 */
package app.level.movement;

public final class LinearMovement implements MovePattern {
  public float value;
  public final float step;
  public final float limit;

  public LinearMovement(float value, float step, float limit) {
    this.step  = step;
    this.limit = limit;
    this.value = value;
  }

  @Override
  public void advance() {
    value += step;
  }

  @Override
  public boolean canAdvance() {
    return value + step <= limit;
  }
}
