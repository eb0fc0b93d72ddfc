/*
 * Groups what enemy handling shares: the game, a spawner and an attack context built from the
 * game's difficulty, empty lists of live and reserve enemies, and a respawn flag that starts true.
 */
package app.entity.enemy;

import app.engine.Game;

import java.util.ArrayList;
import java.util.List;

public final class EnemiesHub {

    public final Game game;
    public final EnemyBody spawner;
    public final EnemyContext attacker;

    public final List<Enemy> enemies;
    public final List<Enemy> reserve;
    public boolean respawnActive;
    public long timer;

    public EnemiesHub(Game game) {
        this.game = game;

        // game is assigned first because EnemyBody reads it back through this hub.
        spawner = new EnemyBody(this, game.difficulty);
        attacker = new EnemyContext(
            game.gameArea.safeArea,
            this,
            game.difficulty
        );

        enemies = new ArrayList<>();
        reserve = new ArrayList<>();
        respawnActive = true;
    }
}
