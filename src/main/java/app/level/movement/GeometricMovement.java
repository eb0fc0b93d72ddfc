/*
 * Scales start by a factor that rises by scaleStep on each advance, and advance sets value to
 * start × scale.
 */
package app.level.movement;

public final class GeometricMovement implements MovePattern {
  public float         value;
  public float         start;
  public float         scale;
  public final float   scaleStep;
  public final float   limit;

  public GeometricMovement(float start, float scaleStep, float limit) {
    this.scaleStep = scaleStep;
    this.limit     = limit;
    this.start     = start;
    this.value     = start;
    this.scale     = 1.0f;
  }

  @Override
  public void advance() {
    float newScale = this.scale + this.scaleStep;
    this.scale = newScale;
    this.value = this.start * newScale;
  }

  @Override
  public boolean canAdvance() {
    // With GameLevel's 30, 0.5 and 10, the first advance gives scale 1.5 and value 45, and the
    // last gives scale 10 and value 300.
    return this.scale + this.scaleStep <= this.limit;
  }
}
