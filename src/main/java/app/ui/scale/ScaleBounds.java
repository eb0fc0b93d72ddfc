/*
 * Holds start, end and default values. currentValue starts at defaultValue and is the only field
 * that can change afterwards.
 */
package app.ui.scale;

public final class ScaleBounds {
  public final float startValue;
  public final float endValue;
  public final float defaultValue;
  public float currentValue;

  public ScaleBounds(float startValue, float endValue, float defaultValue) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.defaultValue = defaultValue;
    this.currentValue = defaultValue;
  }
}
