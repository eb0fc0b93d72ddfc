/*
 * canAdvance tells whether one more advance keeps within the bound.
 */
package app.level.movement;

public interface MovePattern {
  void advance();
  boolean canAdvance();
}
