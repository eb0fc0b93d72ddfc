/*
 * Renders the game-over screen. It inflates view_game_over and writes the score and best score
 * into their text views. Restart and menu button clicks are forwarded to the two callbacks given
 * by the creator. Both buttons share ButtonClickListener and are told apart by a kind number.
 */
package app.gameover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.base.BaseScreen;

import com.google.android.material.button.MaterialButton;
import com.brasarix.reflectdefend.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GameOverView extends BaseScreen {
    public final int score;
    public final int bestScore;

    public final Function0<Unit> onRestartClick;
    public final Function0<Unit> onMenuClick;

    /**
     * Views are looked up under getRoot(); kind 0 goes to the restart button and kind 1 to the
     * menu button, matching the branches in ButtonClickListener.
     */
    @Override
    public void disableMotionSplitting() {
        super.disableMotionSplitting();
        TextView scoreView = getRoot().findViewById(R.id.score_value);
        Intrinsics.checkNotNullExpressionValue(scoreView, "root.score_value");
        scoreView.setText(String.valueOf(this.score));
        TextView bestView = getRoot().findViewById(R.id.best_value);
        Intrinsics.checkNotNullExpressionValue(bestView, "root.best_value");
        bestView.setText(String.valueOf(this.bestScore));
        MaterialButton restartButton = getRoot().findViewById(R.id.restart);
        restartButton.setOnClickListener(new ButtonClickListener(0, this));
        MaterialButton menuButton = getRoot().findViewById(R.id.menu);
        menuButton.setOnClickListener(new ButtonClickListener(1, this));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.view_game_over, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026game_over, parent, false)");
        return view;
    }

    public GameOverView(final int score, final int bestScore, final Function0<Unit> onRestartClick, final Function0<Unit> onMenuClick) {
        super();
        Intrinsics.checkNotNullParameter(onRestartClick, "onRestartClick");
        Intrinsics.checkNotNullParameter(onMenuClick, "onMenuClick");
        this.score = score;
        this.bestScore = bestScore;
        this.onRestartClick = onRestartClick;
        this.onMenuClick = onMenuClick;
    }

    /**
     * One listener class serves both buttons: kind 0 calls onRestartClick, kind 1 calls
     * onMenuClick, and any other kind throws a NullPointerException via throw null. owner must be
     * a GameOverView, because it is cast on every click.
     */
    public static final class ButtonClickListener implements View.OnClickListener {
        public final int kind;
        public final Object owner;

        @Override
        public final void onClick(View v) {
            if (kind != 0) {
                if (kind != 1) {
                    throw null;
                }
                ((GameOverView) owner).onMenuClick.invoke();
                return;
            }
            ((GameOverView) owner).onRestartClick.invoke();
        }

        public ButtonClickListener(int kind, Object owner) {
            this.kind = kind;
            this.owner = owner;
        }
    }
}
