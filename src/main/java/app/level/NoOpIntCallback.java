/*
 * Do-nothing callback that is GameLevel's default onLevelUp; invoke unboxes its Integer, so a null
 * argument throws NullPointerException, then returns Unit.
 */
package app.level;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
  public static final NoOpIntCallback INSTANCE = new NoOpIntCallback();
  public NoOpIntCallback() {
    super(1);
  }

  @Override
  public Unit invoke(Integer value) {
    value.intValue();
    return Unit.INSTANCE;
  }
}
