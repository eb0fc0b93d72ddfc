/*
 * A count that drops by step on each advance while more than 100 would remain; from 3000 with step
 * 200 it stops at 200.
 */
package app.level.movement;

public final class CountdownMovement implements MovePattern {
  public long           remaining;
  public final long    step;

  public CountdownMovement(long remaining, long step) {
    this.step      = step;
    this.remaining = remaining;
  }

  @Override
  public void advance() {
    this.remaining -= this.step;
  }

  @Override
  public boolean canAdvance() {
    return (this.remaining - this.step) > 100;
  }
}
