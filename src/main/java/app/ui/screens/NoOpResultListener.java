package app.ui.screens;

import app.gameover.GameOverController.Action;

import g.i_2;
import g.l.b.l_2;
import g.l.c.j_2;

/**
 * Default result listener that ignores the Action, so resultCallback is never null.
 */
public final class NoOpResultListener extends j_2 implements l_2<Action, i_2> {
  public static final NoOpResultListener INSTANCE = new NoOpResultListener();

  public NoOpResultListener() {
    super(1);
  }

  @Override // g.l.b.l_2
  public Object e(Object result) {
    g.l.c.i_2.d((Action) result, "it");
    return i_2.a;
  }
}
