package app.entity.enemy;

import app.battle.shots.ProcessGroup;
import app.geometry.SafeArea;
import app.level.GameLevel;

/**
 * Holds what enemy actions share: the area to act in, the hub and the level. actionState starts
 * null and elapsed starts at 0.
 */
public final class EnemyContext {

    public final SafeArea actionArea;
    public final EnemiesHub enemiesHub;
    public final GameLevel difficulty;

    public ProcessGroup actionState;
    public long elapsed;

    public EnemyContext(SafeArea safeArea, EnemiesHub enemiesHub, GameLevel difficulty) {
        this.actionArea = safeArea;
        this.enemiesHub = enemiesHub;
        this.difficulty = difficulty;
    }
}
