package app.ui.screens;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.gameover.GameOverController;
import app.gameover.GameOverController.Action;

import c.m.a.c_2;
import g.l.b.l_2;
import g.l.c.e_2;
import g.l.c.i_2;

/**
 * Dialog fragment for the game-over view. The result goes to resultCallback, which does nothing
 * until a caller replaces it.
 */
public final class GameOverDialog extends c_2 {
  public static final Companion COMPANION = new Companion(null);
  public GameOverController gameOverModel;
  public l_2<? super Action, g.i_2> resultCallback = NoOpResultListener.INSTANCE;

  @Override // c.m.a.c_2, androidx.fragment.app.Fragment
  public void H(Bundle bundle) {
    super.H(bundle);
    this.gameOverModel = new GameOverController(new ResultForwarder(this));
  }

  @Override // androidx.fragment.app.Fragment
  public View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    i_2.d(layoutInflater, "inflater");
    GameOverController gameOverController = this.gameOverModel;
    if (gameOverController != null) {
      return gameOverController.getGameOverView().inflateRoot(layoutInflater, viewGroup);
    }
    i_2.i("gameOver");
    throw null;
  }

  @Override // c.m.a.c_2, androidx.fragment.app.Fragment
  public void K() {
    super.K();
  }

  @Override // androidx.fragment.app.Fragment
  public void T(View view, Bundle bundle) {
    i_2.d(view, "view");
    GameOverController gameOverController = this.gameOverModel;
    if (gameOverController != null) {
      gameOverController.getGameOverView().disableMotionSplitting();
    } else {
      i_2.i("gameOver");
      throw null;
    }
  }

  /**
   * Must run on the dialog's window before content is set. 1 is FEATURE_NO_TITLE, and clearing
   * flag 2 (FLAG_DIM_BEHIND) leaves the background undimmed.
   */
  @Override // c.m.a.c_2
  public Dialog k0(Bundle bundle) {
    Dialog dialog = super.k0(bundle);
    i_2.c(dialog, "super.onCreateDialog(savedInstanceState)");
    Window window = dialog.getWindow();
    if (window != null) {
      window.requestFeature(1);
      window.clearFlags(2);
    }
    return dialog;
  }

  public static final class Companion {
    public Companion(e_2 marker) {
    }
  }
}
