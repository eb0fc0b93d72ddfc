/*
 * Holds the ScoreStore that the game-over controller reads scores from.
 */
package app.gameover;

import app.game.controller.ScoreStore;

public final class GameOverState {
    public final ScoreStore data = new ScoreStore();
}
