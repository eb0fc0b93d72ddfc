/*
 * RxJava Action that does nothing; the shared INSTANCE can be reused.
 */
package app.game.controller;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpRunnable
    implements Action {

  public static final NoOpRunnable INSTANCE = new NoOpRunnable();

  @Override
  public final void run() {}
}
