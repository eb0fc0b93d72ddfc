package app.ui.screens;

import app.gameover.GameOverController.Action;

import e.a.a.b.m;
import g.i_2;
import g.l.b.l_2;
import g.l.c.h_2;

/**
 * Passes a dialog result on to the emitter's success method.
 */
public final class SuccessForwarder extends h_2 implements l_2<Action, i_2> {
  public SuccessForwarder(m emitter) {
    super(1, emitter, m.class, "onSuccess", "onSuccess(Ljava/lang/Object;)V", 0);
  }

  @Override // g.l.b.l_2
  public Object e(Object result) {
    ((m) this.c_4).a((Action) result);
    return i_2.a;
  }
}
