package app.game.controller;

import app.engine.Game;
import app.entity.enemy.Enemy;
import app.level.GameLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Контроллер игрового процесса, не зависящий от игрового окружения (Activity).
 */
public final class GameController {

    /** Модель игры. */
    public Game gameModel;


    /** Хранилище для данных, которые хранятся "вечно". */
    public final ScoreStore scoreStore;

    /** Создание новой модели игры. */
    public final Function1<Game, Unit> onGameModelCreated;

    /** Обработчик гибели врага. */
    public final Function1<Enemy, Unit> onEnemyDead;

    /**
     * Receives Defeat events from onGameOver and BonusObtained events from BonusObtainedHandler.
     */
    public final Function1<GameEvent, Unit> onGameEvent;


    /**
     * Shared by every Game built in AreaDefinedHandler, so it outlives a single game model.
     */
    public final GameLevel difficulty;

    /**
     *
     * @param onGameModelCreated Создание новой модели игры.
     * @param onEnemyDeadListener Обработчик гибели врага.
     * @param onGameEvent Колбэк для передачи игровых событий, реагирующих на которые подписчиков.
     * (см. {@link GameEvent}).
     */
    public GameController(Function1<? super Game, Unit> onGameModelCreated,
                          Function1<? super Enemy, Unit> onEnemyDeadListener,
                          Function1<? super GameEvent, Unit> onGameEvent) {
        super();
        Intrinsics.checkNotNullParameter(onGameModelCreated, "onGameModelCreated");
        Intrinsics.checkNotNullParameter(onEnemyDeadListener, "onEnemyDeadListener");
        Intrinsics.checkNotNullParameter(onGameEvent, "onGameEvent");

        this.onGameModelCreated = (Function1<Game, Unit>) onGameModelCreated;
        this.onEnemyDead = (Function1<Enemy, Unit>) onEnemyDeadListener;
        this.onGameEvent = (Function1<GameEvent, Unit>) onGameEvent;
        this.scoreStore = new ScoreStore();
        this.difficulty = new GameLevel();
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

            onGameEvent.invoke(new GameEvent.Defeat(score, GameEvent.Defeat.DefeatType.PLATE_DEAD));
        } else if (game.cityManager.cities.isEmpty()) {
            int score = game.enemiesKilled;

            scoreStore.recordScore(score);

            onGameEvent.invoke(new GameEvent.Defeat(score, GameEvent.Defeat.DefeatType.BASES_DEAD));
        }
    }
}
