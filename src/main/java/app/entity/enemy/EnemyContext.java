package app.entity.enemy;

import app.battle.shots.ProcessGroup;
import app.geometry.SafeArea;
import app.level.GameLevel;

/**
 * Holds what enemy actions share: the area to act in, the hub and the level. attack starts
 * null and lastAttackTime starts at 0.
 */
public final class EnemyContext {

    public final SafeArea zone;
    public final EnemiesHub batch;
    public final GameLevel difficulty;

    public ProcessGroup attack;
    public long lastAttackTime;

    public EnemyContext(SafeArea safeArea, EnemiesHub enemiesHub, GameLevel difficulty) {
        this.zone = safeArea;
        this.batch = enemiesHub;
        this.difficulty = difficulty;
    }
}
