/*
 * Hosts the game screen and ties its controller to the fragment lifecycle. The controller is
 * cached in a DisposableHost owned by the fragment and is created only when that holder has none;
 * it is wired with two handlers that share the holder's mediator. onPause sets the "system" pause
 * tag through the controller. onResume clears that tag directly in the game view's flag map and
 * works out again whether the game is paused and whether its render thread runs. onDestroy
 * disposes the controller's disposables.
 */
package app.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.game.controller.AreaDefinedHandler;
import app.game.controller.DisposableHost;
import app.game.controller.GameScreenController;
import app.game.controller.PlateTargetHandler;

import com.brasarix.reflectdefend.engine.gameview.GameView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class GameScreenFragment extends Fragment {
  /**
   * Final and created with the fragment, so it lives as long as this fragment instance.
   */
  public final DisposableHost disposableHost;
  public GameScreenController viewModel;

  public GameScreenFragment() {
    this.disposableHost = new DisposableHost();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    FragmentActivity activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    DisposableHost disposableHost = this.disposableHost;
    // the controller is created once and reused by the holder
    GameScreenController screenController = disposableHost.screen;
    // A second onCreate on the same fragment reuses the cached controller and does not build
    // another.
    if (screenController == null) {
      // Both handlers get the same mediator from the holder.
      screenController = new GameScreenController(activity, new PlateTargetHandler(disposableHost.mediator),
          new AreaDefinedHandler(disposableHost.mediator));
      disposableHost.screen = screenController;
    }
    this.viewModel = screenController;
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    GameScreenController gameScreenController = this.viewModel;
    if (gameScreenController != null) {
      // The fragment's container is not passed on; the controller gets null.
      return gameScreenController.inflateRoot(layoutInflater, null);
    }
    Intrinsics.throwUninitializedPropertyAccessException("vm");
    throw null;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    GameScreenController gameScreenController = this.viewModel;
    if (gameScreenController != null) {
      gameScreenController.disableMotionSplitting();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("vm");
      throw null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    GameScreenController gameScreenController = this.viewModel;
    if (gameScreenController != null) {
      // Only the controller's disposables are disposed. The holder still keeps its cached
      // controller.
      gameScreenController.disposables.dispose();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("vm");
      throw null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Sets the "system" pause tag through the controller. onResume clears the same tag again.
   */
  @Override
  public void onPause() {
        super.onPause();
        GameScreenController gameScreenController = this.viewModel;
        if (gameScreenController != null) {
            gameScreenController.markTagActive("system");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

  @Override
  public void onResume() {
        super.onResume();
        GameScreenController gameScreenController = this.viewModel;
        if (gameScreenController != null) {
            // The game view is read directly from the controller and must already be set there.
            GameView gameView = gameScreenController.gameView;
            if (gameView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gameView");
                throw null;
            }
            // the game stays paused while any other tag is still set
            gameView.flags.put("system", Boolean.FALSE);
            // Scans all flags after the reset. For example, {system=false, user=true} gives paused
            // true, while {system=false} alone gives false and the game resumes.
            boolean paused = false;
            for (Map.Entry<String, Boolean> entry : gameView.flags.entrySet()) {
                if (entry.getValue().booleanValue()) {
                    paused = true;
                    break;
                }
            }
            gameView.paused = paused;
            // The render thread runs exactly when the game is not paused.
            gameView.getRenderThread().running = !gameView.paused;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

}
