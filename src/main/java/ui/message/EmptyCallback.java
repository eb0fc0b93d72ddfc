/*
 * No-argument Kotlin function that does nothing and returns Unit; MessageDisplay passes its shared
 * INSTANCE as every message's onExpired.
 */
package ui.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda<Unit> implements Function0<Unit> {
  public static final EmptyCallback INSTANCE = new EmptyCallback();

  public EmptyCallback() {
    super(0);
  }

  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }
}
