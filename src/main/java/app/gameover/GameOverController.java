/*
 * Turns the end of a game into a user choice. The controller lazily builds one GameOverView that
 * shows the last and best scores from its ScoreStore. The view's restart and menu clicks are
 * routed to the onResult callback as Action.RESTART or Action.MENU. The view is created on the
 * first getGameOverView call and then cached, so it shows the scores read at that moment.
 */
package app.gameover;

import app.game.controller.ScoreStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameOverController {
    public final GameOverState state;
    public final Function1<Action, Unit> resultCallback;

    public enum Action {MENU, RESTART}

    public GameOverController(final Function1<? super Action, Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        resultCallback = (Function1<Action, Unit>) onResult;
        state = new GameOverState();
    }

    public GameOverView gameOverView;

    /**
     * Scores are read only while gameOverView is null; later calls return the cached view without
     * reading them again.
     */
    public final GameOverView getGameOverView() {
        GameOverView view = gameOverView;
        if (view == null) {
            final class RestartClickRef extends Lambda<Unit> implements Function0<Unit> {
                private final Object receiver;

                @Override
                public Unit invoke() {
                    ((GameOverController) receiver).resultCallback.invoke(Action.RESTART);
                    return Unit.INSTANCE;
                }

                public RestartClickRef(GameOverController controller) {
                    super(0);
                    this.receiver = controller;
                }
            }
            final class MenuClickRef extends Lambda<Unit> implements Function0<Unit> {
                private final Object receiver;

                @Override
                public Unit invoke() {
                    ((GameOverController) receiver).resultCallback.invoke(Action.MENU);
                    return Unit.INSTANCE;
                }

                public MenuClickRef(GameOverController controller) {
                    super(0);
                    this.receiver = controller;
                }
            }
            // The last score comes from ScoreStore.PROPERTIES entry 1 and the best score from
            // entry 0, each unboxed to int.
            view = new GameOverView(
                    ((Number) state.data.lastScoreProp.getValue(ScoreStore.PROPERTIES[1])).intValue(),
                    ((Number) state.data.bestScoreProp.getValue(ScoreStore.PROPERTIES[0])).intValue(),
                    new RestartClickRef(this),
                    new MenuClickRef(this)
            );
            gameOverView = view;
        }
        return view;
    }
}
