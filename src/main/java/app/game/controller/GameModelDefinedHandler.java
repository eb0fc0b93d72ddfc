package app.game.controller;

import com.brasarix.reflectdefend.R;
import com.brasarix.reflectdefend.engine.gameview.GameView;

import app.engine.Game;
import app.tutorial.TutorialState;
import app.ui.screens.DialogLauncher;
import app.ui.screens.TutorialDialogFragment;

import g.l.b.l_2;
import g.l.c.h_2;
import g.l.c.i_2;

import java.util.Objects;

public final class GameModelDefinedHandler extends h_2 implements l_2<Game, g.i_2> {

    public GameModelDefinedHandler(DisposableHost receiver) {
        super(1, receiver, DisposableHost.class, "onGameModelDefined",
                "onGameModelDefined(Lcom/brasarix/reflectdefend/engine/model/GameModel;)V", 0);
    }

    @Override public Object e(Object o) {
        Game p1 = (Game) o;
        i_2.d(p1, "p1");
        GameScreenController screen = ((DisposableHost)this.c_4).screen;
        if (screen != null) {
            i_2.d(p1, "gameModel");
            // The view's previous model must be read before the new one is set. Null means this is
            // the view's first model, so the tutorial check runs only then.
            Game gameFinished = ((GameView)screen.getRoot().findViewById(R.id.game_view)).getGameModel();
            ((GameView)screen.getRoot().findViewById(R.id.game_view)).setGameModel(p1);
            if (gameFinished == null) {
                TutorialState tutorialState = new TutorialState();
                boolean tutorialRequired = true;
                // The tutorial is skipped only when it was shown before and the player also chose
                // not to see it again. Every other combination shows it.
                if (((Boolean)tutorialState.shownPref.getValue(TutorialState.$$delegatedProperties[0]))
                        .booleanValue()) {
                    if (((Boolean)tutorialState.dontShowPref.getValue(
                            TutorialState.$$delegatedProperties[1])).booleanValue()) {
                        tutorialRequired = false;
                    }
                }
                if (tutorialRequired) {
                    GameView gameView = screen.gameView;
                    if (gameView == null) {
                        // Reaching this point without a gameView always ends in an exception,
                        // because throw null raises a NullPointerException.
                        i_2.i("gameView");
                        throw null;
                    }
                    // Enemy spawning stays paused while the tutorial dialog is open.
                    gameView.setEnemiesRespawnActive(false);
                    TutorialDialogFragment.Companion tutorialDialogFragment = TutorialDialogFragment.Companion;
                    c.m.a.j_2 fragmentManager = screen.activity.m();
                    i_2.c(fragmentManager, "activity.supportFragmentManager");
                    i_2.d(fragmentManager, "fragmentManager");
                    DialogLauncher dialogLauncher = new DialogLauncher(fragmentManager);
                    Objects.requireNonNull(dialogLauncher, "source is null");
                    e.a.a.f.e.a.a showDialog = new e.a.a.f.e.a.a(dialogLauncher);
                    i_2.c(showDialog, "Completable.create { sou\u2026gmentManager, \"\")\n      }");
                    // после закрытия обучения появление врагов снова включается
                    EnemiesRespawnEnabler respawnEnabler = new EnemiesRespawnEnabler(screen);
                    e.a.a.e.d_2<Object> emptyConsumer = e.a.a.f.b.a.d;
                    e.a.a.e.a emptyAction = e.a.a.f.b.a.c;
                    Objects.requireNonNull(emptyConsumer, "onSubscribe is null");
                    Objects.requireNonNull(emptyConsumer, "onError is null");
                    Objects.requireNonNull(respawnEnabler, "onComplete is null");
                    Objects.requireNonNull(emptyAction, "onTerminate is null");
                    Objects.requireNonNull(emptyAction, "onAfterTerminate is null");
                    Objects.requireNonNull(emptyAction, "onDispose is null");
                    // Only completion re-enables spawning, and the other hooks are empty. If the
                    // dialog ends with an error, this chain leaves spawning paused.
                    e.a.a.b.a showTutorial = new e.a.a.f.e.a.d_2(showDialog, emptyConsumer, emptyConsumer,
                            respawnEnabler, emptyAction, emptyAction, emptyAction);
                    NoOpAction onComplete = NoOpAction.INSTANCE;
                    ThrowableReporter reporter = ThrowableReporter.INSTANCE;
                    ErrorConsumer onError = new ErrorConsumer(reporter);
                    Objects.requireNonNull(onError, "onError is null");
                    Objects.requireNonNull(onComplete, "onComplete is null");
                    e.a.a.f.d.e_2 disposable = new e.a.a.f.d.e_2(onError, onComplete);
                    showTutorial.a(disposable);
                    i_2.c(disposable, "TutorialDialogFragment.n\u2026.subscribe({}, Timber::e)");
                    // Handed to the screen's connect so the subscription is held by the screen
                    // instead of being dropped here.
                    screen.connect(disposable);
                }
            }
        }
        return g.i_2.a;
    }
}
