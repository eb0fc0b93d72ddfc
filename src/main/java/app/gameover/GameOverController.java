package app.gameover;

import app.game.controller.ScoreStore;

import g.i_2;
import g.l.b.l_2;
import g.l.c.h_2;

public final class GameOverController {
    public final GameOverState state;
    public final l_2<Action, i_2> resultCallback;

    public enum Action {MENU, RESTART}

    /**
     * Stored through an unchecked cast. It only ever receives MENU or RESTART.
     */
    public GameOverController(final l_2<? super Action, i_2> onResult) {
        g.l.c.i_2.d(onResult, "onResult");
        resultCallback = (l_2<Action, i_2>) onResult;
        state = new GameOverState();
    }

    public GameOverView gameOverView;

    /**
     * The view is built on the first call and cached. Later calls return that same view, showing
     * the scores read at that first call.
     */
    public final GameOverView getGameOverView() {
        GameOverView view = gameOverView;
        if (view == null) {
            // Both refs forward to resultCallback with their Action, so the view never picks the
            // next screen itself.
            final class RestartClickRef extends h_2 implements g.l.b.a<i_2> {
                @Override
                public Object a() {
                    ((GameOverController) c_4).resultCallback.e(Action.RESTART);
                    return i_2.a;
                }

                public RestartClickRef(GameOverController controller) {
                    super(0, controller, GameOverController.class, "onRestartClick", "onRestartClick()V", 0);
                }
            }
            final class MenuClickRef extends h_2 implements g.l.b.a<i_2> {
                @Override
                public Object a() {
                    ((GameOverController) c_4).resultCallback.e(Action.MENU);
                    return i_2.a;
                }

                public MenuClickRef(GameOverController controller) {
                    super(0, controller, GameOverController.class, "onMenuClick", "onMenuClick()V", 0);
                }
            }
            // Each property reads its own entry: index 1 for lastScore and index 0 for bestScore.
            view = new GameOverView(
                    ((Number) state.data.lastScore.getValue(ScoreStore.delegatedProperties[1])).intValue(),
                    ((Number) state.data.bestScore.getValue(ScoreStore.delegatedProperties[0])).intValue(),
                    new RestartClickRef(this),
                    new MenuClickRef(this)
            );
            gameOverView = view;
        }
        return view;
    }
}
