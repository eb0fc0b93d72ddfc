/*
 * Drives a real game controller through 120 enemy kills and checks where the difficulty level ends
 * up. Every level step either advances one movement pattern or, once none can advance, reports
 * exhaustion, and each pattern stops at its own limit. The area handler must run first, because
 * the game model and the difficulty level are read from the controller only after an area has been
 * defined.
 */
package app.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.engine.Game;
import app.entity.enemy.Enemy;
import app.game.controller.AreaDefinedHandler;
import app.game.controller.GameController;
import app.level.movement.MovePattern;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class GameLevelTest {
    @Test
    public void movementsStopAtTheirLimitsThenExhaustionIsReported() {
        GameController controller = new GameController(g -> Unit.INSTANCE, e -> Unit.INSTANCE, e -> Unit.INSTANCE);
        new AreaDefinedHandler(controller).invoke(new Rect(0, 0, 1080, 1920));
        Game game = controller.gameModel;
        GameLevel level = controller.difficulty;
        // One-element arrays let the callbacks below count, since a lambda cannot reassign a local
        // variable.
        int[] advanced = {0};
        int[] exhausted = {0};
        // The callbacks are installed before any kill, so every level step is counted.
        level.onMovementDone = p -> { advanced[0]++; return Unit.INSTANCE; };
        level.onPatternsExhausted = () -> { exhausted[0]++; return Unit.INSTANCE; };
        for (int i = 0; i < 120; i++) game.onEnemyKilled(new Enemy(0, 0, 0, 0, 30, 0.1f));

        // The 120 kills make 60 level steps and end at level 61. Each step fires exactly one of
        // the two callbacks, so their counts sum to 60.
        assertEquals(61, level.level);
        assertEquals(60, advanced[0] + exhausted[0]);
        assertTrue(exhausted[0] > 0);
        for (MovePattern pattern : level.patterns) assertFalse(pattern.canAdvance());
        assertEquals(level.shellDamage.limit, level.shellDamage.value, 1e-4f);
        assertEquals(300, level.geometric.value, 0f);
        // A linear pattern never passes its limit, so it ends less than two steps below it.
        assertTrue(level.linear.value <= level.linear.limit && level.linear.value > level.linear.limit - 2 * level.linear.step);
        assertEquals(200, level.countdown.remaining);
    }
}
