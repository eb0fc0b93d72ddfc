package app.game.controller;

import app.engine.Game;
import app.entity.enemy.Enemy;
import app.level.GameLevel;

import g.l.b.l_2;
import g.l.c.i_2;

/**
 * Контроллер игрового процесса, не зависящий от игрового окружения (Activity).
 */
public final class GameController {

    /** Модель игры. */
    public Game gameModel;


    /** Хранилище для данных, которые хранятся "вечно". */
    public final ScoreStore scoreStore;

    /** Создание новой модели игры. */
    public final l_2<Game, g.i_2> onGameModelCreated;

    /** Обработчик гибели врага. */
    public final l_2<Enemy, g.i_2> onEnemyDead;

    /**
     * Receives Defeat events from onGameOver and BonusObtained events from BonusObtainedHandler.
     */
    public final l_2<GameEvent, g.i_2> onGameEvent;


    /**
     * Shared by every Game built in AreaDefinedHandler, so it outlives a single game model.
     */
    public final GameLevel statsTracker;

    /**
     *
     * @param onGameModelCreated Создание новой модели игры.
     * @param onEnemyDeadListener Обработчик гибели врага.
     * @param onGameEvent Колбэк для передачи игровых событий, реагирующих на которые подписчиков.
     * (см. {@link GameEvent}).
     */
    public GameController(l_2<? super Game, g.i_2> onGameModelCreated,
                          l_2<? super Enemy, g.i_2> onEnemyDeadListener,
                          l_2<? super GameEvent, g.i_2> onGameEvent) {
        super();
        i_2.d(onGameModelCreated, "onGameModelCreated");
        i_2.d(onEnemyDeadListener, "onEnemyDeadListener");
        i_2.d(onGameEvent, "onGameEvent");

        this.onGameModelCreated = (l_2<Game, g.i_2>) onGameModelCreated;
        this.onEnemyDead = (l_2<Enemy, g.i_2>) onEnemyDeadListener;
        this.onGameEvent = (l_2<GameEvent, g.i_2>) onGameEvent;
        this.scoreStore = new ScoreStore();
        this.statsTracker = new GameLevel();
    }


    /**
     * Игрок проиграл, если погибла плита или не осталось городов.
     * В этом случае результат сохраняется и подписчикам передается событие поражения.
     *
     * @param game Игровая модель.
     */
    public final void onGameOver(Game game) {

        // проверяем на смерть плиты и остальные условия завершения уровня
        if (game.turret.health.isDead()) {
            // onGameOver runs on each city loss and turret notification, and does nothing unless a
            // condition holds. Plate death is checked first, so it wins when both hold.
            int score = game.enemiesKilled;

            // The score is saved before subscribers hear of the defeat, so a handler reading
            // ScoreStore already sees the new values.
            scoreStore.recordScore(score);

            onGameEvent.e(new GameEvent.Defeat(score, GameEvent.Defeat.DefeatType.PLATE_DEAD));
        } else if (game.cityManager.cities.isEmpty()) {
            int score = game.enemiesKilled;

            scoreStore.recordScore(score);

            onGameEvent.e(new GameEvent.Defeat(score, GameEvent.Defeat.DefeatType.BASES_DEAD));
        }
    }
}
