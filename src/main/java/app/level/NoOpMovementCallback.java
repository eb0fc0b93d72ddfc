/*
 * Do-nothing callback that is GameLevel's default onMovementDone; invoke ignores the MovePattern
 * it gets, including null, and returns Unit.
 */
package app.level;

import app.level.movement.MovePattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpMovementCallback extends Lambda<Unit> implements Function1<MovePattern, Unit> {
  public static final NoOpMovementCallback INSTANCE = new NoOpMovementCallback();

  @Override
  public Unit invoke(MovePattern movement) {
    return Unit.INSTANCE;
  }

  public NoOpMovementCallback() {
    super(1);
  }
}
