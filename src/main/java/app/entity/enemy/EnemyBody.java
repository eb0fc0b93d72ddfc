/*
 * Derives spawn and target regions from the game's screen area. Three spawn boxes lie off-screen:
 * to the left, above and to the right. The target box sits inside the upper half of the safe area.
 */
package app.entity.enemy;

import android.graphics.RectF;

import app.engine.Game;
import app.geometry.PixelRect;
import app.geometry.ScreenArea;
import app.level.GameLevel;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class EnemyBody {

    public final Game game;
    public final EnemiesHub batch;
    public final GameLevel difficulty;
    public final ScreenArea hitArea;
    public final List<RectF> spawnAreas;
    public final RectF targetArea;

    public long ticks;

    public EnemyBody(EnemiesHub enemiesHub, GameLevel difficulty) {
        this.batch = enemiesHub;
        this.difficulty = difficulty;
        // Reads the game through the hub, so the hub's game field must already be set.
        this.game = this.batch.game;
        this.hitArea = this.game.gameArea;

        float w = this.hitArea.width;
        float h = this.hitArea.height / 2f;
        float m = 8;
        // On a 1080×1920 screen the safe width is 1080, so inset is 135. The left box is then
        // (-1080, -1080, -135, 960).
        float inset = this.hitArea.safeArea.width / m;

        // Areas left of, above and right of the screen
        List<RectF> boxes = CollectionsKt.listOf(new RectF[]{
                new RectF(-w, -w, -inset, h),
                new RectF(0f, -w, w, -inset),
                new RectF(
                        inset + w,
                        -w,
                        w + w,
                        h
                )
        });

        this.spawnAreas = boxes;

        PixelRect safeArea = this.hitArea.safeArea;
        // With the same screen, the target box spans 135 to 945 across and 135 to 825 down.
        float edge = safeArea.width / m;

        // targetArea is the upper half of the safe area, shrunk by edge on every side.
        targetArea = new RectF(safeArea.left + edge, safeArea.top + edge, safeArea.left + safeArea.width - edge, safeArea.top + safeArea.height / 2 - edge);
    }
}
