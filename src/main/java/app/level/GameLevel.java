/*
 * Holds the level counter and four movement patterns that start from fixed values. Its callback
 * fields default to shared no-op lambdas, so they can be invoked before anything else is assigned
 * to them.
 */
package app.level;

import app.level.movement.AcceleratingMovement;
import app.level.movement.CountdownMovement;
import app.level.movement.GeometricMovement;
import app.level.movement.LinearMovement;
import app.level.movement.MovePattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class GameLevel {
  public Function1<? super Integer, Unit> onLevelUp = NoOpIntCallback.INSTANCE;
  public int                 level         = 1;
  public int                 frame         = 0;
  public final AcceleratingMovement shellDamage;
  public final GeometricMovement    geometric;
  public final List<MovePattern>    patterns;
  public final LinearMovement       linear;
  public final CountdownMovement    countdown;

  public Function0<Unit> onPatternsExhausted = NoOpAction.INSTANCE;
  public Function1<? super MovePattern, Unit> onMovementDone =
      NoOpMovementCallback.INSTANCE;

  public GameLevel() {
    // Starts at 1.5, and each advance adds 1.5 × 0.1 = 0.15; MAX_STEP is 3.0.
    this.shellDamage  = new AcceleratingMovement(1.5f, 0.1f,
                                                 AcceleratingMovement.MAX_STEP);
    this.geometric    = new GeometricMovement(30.0f, 0.5f, 10.0f);
    this.linear       = new LinearMovement(0.1f, 0.1f, 1.0f);
    this.countdown    = new CountdownMovement(3000L, 200L);
    // The list keeps the order accelerating, geometric, linear, countdown and holds the same
    // objects as the fields.
    this.patterns     = CollectionsKt.listOf(new MovePattern[]{shellDamage, geometric, linear, countdown});
  }
}
