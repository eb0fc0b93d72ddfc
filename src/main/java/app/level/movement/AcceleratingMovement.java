/*
 * A value that starts at growth and rises by growth × step on each advance.
 */
package app.level.movement;

public final class AcceleratingMovement implements MovePattern {
  public float         value;
  public final float growth;
  public final float   step;
  public final float   limit;
  public static final AcceleratingMovement companion = null;
  public static final float      MAX_STEP = 1.5f * 2;

  public AcceleratingMovement(float growth, float step, float limit) {
    this.growth = growth;
    this.step   = step;
    this.limit  = limit;
    this.value  = growth;
  }

  @Override
  public void advance() {
    this.value += (this.growth * this.step);
  }

  @Override
  public boolean canAdvance() {
    // The check adds step, not the growth × step increment; with GameLevel's values, advancing is
    // allowed while value + 0.1 ≤ 3.0.
    return this.value + this.step <= this.limit;
  }
}
