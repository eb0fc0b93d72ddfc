package app.game.controller;

import app.gameover.Action;

/**
 * Action that does nothing, for places that require an Action. Use the shared INSTANCE.
 */
public final class NoOpRunnable
    implements Action {

  public static final NoOpRunnable INSTANCE = new NoOpRunnable();

  @Override
  public final void run() {}
}
