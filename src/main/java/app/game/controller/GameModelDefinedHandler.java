/*
 * Installs each new game model in the screen's GameView, and only when the view had no model
 * before does it decide whether to run the tutorial. The tutorial is shown unless both the shown
 * flag and the don't-show flag are set. While it is open, enemy respawn is off, and completing the
 * dialog turns it back on. Without an attached screen the model is ignored.
 */
package app.game.controller;

import com.brasarix.reflectdefend.R;
import com.brasarix.reflectdefend.engine.gameview.GameView;

import app.engine.Game;
import app.tutorial.TutorialPrefs;
import app.ui.screens.DialogLauncher;

import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameModelDefinedHandler extends Lambda<Unit> implements Function1<Game, Unit> {
    private final Object receiver;

    public GameModelDefinedHandler(DisposableHost receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override public Unit invoke(Game gameModel) {
        Intrinsics.checkNotNullParameter(gameModel, "p1");
        GameScreenController screen = ((DisposableHost)this.receiver).screen;
        if (screen != null) {
            Intrinsics.checkNotNullParameter(gameModel, "gameModel");
            // The old model is read before the new one is set, so a restart that replaces an
            // existing model never reaches the tutorial check.
            Game previousModel = ((GameView)screen.getRoot().findViewById(R.id.game_view)).getGameModel();
            ((GameView)screen.getRoot().findViewById(R.id.game_view)).setGameModel(gameModel);
            if (previousModel == null) {
                TutorialPrefs tutorialState = new TutorialPrefs();
                boolean tutorialRequired = true;
                // Both flags must be true to skip: shown=false shows the tutorial, shown=true with
                // dontShow=false still shows it, and only shown=true with dontShow=true skips it.
                if (((Boolean)tutorialState.shownPref.getValue(TutorialPrefs.properties[0]))
                        .booleanValue()) {
                    if (((Boolean)tutorialState.dontShowPref.getValue(
                            TutorialPrefs.properties[1])).booleanValue()) {
                        tutorialRequired = false;
                    }
                }
                if (tutorialRequired) {
                    GameView gameView = screen.gameView;
                    // If screen.gameView was never assigned, this throws instead of going on with
                    // a null view.
                    if (gameView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gameView");
                        throw null;
                    }
                    gameView.setEnemiesRespawnActive(false);
                    FragmentManager fragmentManager = screen.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
                    Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
                    DialogLauncher dialogLauncher = new DialogLauncher(fragmentManager);
                    Completable showDialog = Completable.create(dialogLauncher);
                    Intrinsics.checkNotNullExpressionValue(showDialog, "Completable.create { sou\u2026gmentManager, \"\")\n      }");
                    // после закрытия обучения появление врагов снова включается
                    EnemiesRespawnEnabler respawnEnabler = new EnemiesRespawnEnabler(screen);
                    // doOnComplete runs only when the dialog completes; if it ends in an error,
                    // respawn stays disabled and the error goes to ThrowableReporter.
                    Completable showTutorial = showDialog.doOnComplete(respawnEnabler);
                    NoOpRunnable onComplete = NoOpRunnable.INSTANCE;
                    ThrowableReporter reporter = ThrowableReporter.INSTANCE;
                    ConsumerAdapterAlt onError = new ConsumerAdapterAlt(reporter);
                    Disposable disposable = showTutorial.subscribe(onComplete, onError);
                    Intrinsics.checkNotNullExpressionValue(disposable, "TutorialDialogFragment.n\u2026.subscribe({}, Timber::e)");
                    // The subscription is handed to the screen's connect rather than dropped.
                    screen.connect(disposable);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
