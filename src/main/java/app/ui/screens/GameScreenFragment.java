package app.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.game.controller.AreaDefinedHandler;
import app.game.controller.DisposableHost;
import app.game.controller.GameScreenController;
import app.game.controller.PlateTargetHandler;

import com.brasarix.reflectdefend.engine.gameview.GameView;

import g.l.c.i_2;

import java.util.Map;

/**
 * Holds a single GameScreenController, created through the DisposableHost.
 */
public final class GameScreenFragment extends Fragment {
  public final DisposableHost optionsHolder;
  public GameScreenController viewModel;

  public GameScreenFragment() {
    DisposableHost disposableHost = new DisposableHost();
    this.optionsHolder = disposableHost;
  }

  /**
   * Because the controller is cached in the holder, a repeated call on this fragment reuses it and
   * its handlers instead of building a new one.
   */
  @Override // androidx.fragment.app.Fragment
  public void H(Bundle bundle) {
    super.H(bundle);
    c.m.a.e_2 activity = Y();
    i_2.c(activity, "requireActivity()");
    DisposableHost disposableHost = this.optionsHolder;
    // the controller is created once and reused by the holder
    GameScreenController screenController = disposableHost.screenController;
    if (screenController == null) {
      screenController = new GameScreenController(activity, new AreaDefinedHandler(disposableHost.options),
          new PlateTargetHandler(disposableHost.options));
      disposableHost.screenController = screenController;
    }
    this.viewModel = screenController;
  }

  @Override // androidx.fragment.app.Fragment
  public View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    i_2.d(layoutInflater, "inflater");
    GameScreenController gameScreenController = this.viewModel;
    if (gameScreenController != null) {
      // Passes a null container, so the root is created with no parent.
      return gameScreenController.inflateRoot(layoutInflater, null);
    }
    i_2.i("vm");
    throw null;
  }

  @Override // androidx.fragment.app.Fragment
  public void T(View view, Bundle bundle) {
    i_2.d(view, "view");
    GameScreenController gameScreenController = this.viewModel;
    if (gameScreenController != null) {
      gameScreenController.disableMotionSplitting();
    } else {
      i_2.i("vm");
      throw null;
    }
  }

  @Override // androidx.fragment.app.Fragment
  public void J() {
    this.E = true;
    GameScreenController gameScreenController = this.viewModel;
    if (gameScreenController != null) {
      gameScreenController.disposables.dispose();
    } else {
      i_2.i("vm");
      throw null;
    }
  }

  @Override // androidx.fragment.app.Fragment
  public void K() {
    this.E = true;
  }

  /**
   * Sets the "system" pause tag through the controller. P clears the same tag again.
   */
  @Override // androidx.fragment.app.Fragment
  public void O() {
        this.E = true;
        GameScreenController gameScreenController = this.viewModel;
        if (gameScreenController != null) {
            gameScreenController.markTagActive("system");
        } else {
            i_2.i("vm");
            throw null;
        }
    }

  /**
   * Clears only the "system" tag, then works out the paused state from all tags. For example, with
   * {system=false, menu=true} the game stays paused, and with every tag false it resumes.
   */
  @Override // androidx.fragment.app.Fragment
  public void P() {
        this.E = true;
        GameScreenController gameScreenController = this.viewModel;
        if (gameScreenController != null) {
            GameView gameView = gameScreenController.gameView;
            if (gameView == null) {
                i_2.i("gameView");
                throw null;
            }
            // the game stays paused while any other tag is still set
            gameView.pauseTags.put("system", Boolean.FALSE);
            boolean paused = false;
            for (Map.Entry<String, Boolean> entry : gameView.pauseTags.entrySet()) {
                if (entry.getValue().booleanValue()) {
                    paused = true;
                    break;
                }
            }
            gameView.paused = paused;
            // The timer runs only when the game is not paused.
            gameView.getDt().running = !gameView.paused;
        } else {
            i_2.i("vm");
            throw null;
        }
    }

}
