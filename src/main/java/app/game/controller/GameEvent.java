package app.game.controller;

import app.bonus.BonusType;

import kotlin.jvm.internal.Intrinsics;

// События игры, в которых модель передает информацию о важных событиях реагирующим на них подписчикам.
public abstract class GameEvent {

    public GameEvent() { }


    /**
     * Raised when a bonus is taken. The bonus type must be present and is kept as given.
     */
    public static final class BonusObtained extends GameEvent {

        public final BonusType bonusType;



        public BonusObtained(BonusType bonusType) {
            super();
            Intrinsics.checkNotNullParameter(bonusType, "bonusType");

            this.bonusType = bonusType;
        }
    }


    /**
     * Raised when the game is lost. The score is the kill count at that moment, and the reason
     * says which loss condition fired.
     */
    public static final class Defeat extends GameEvent {

        public enum DefeatType {

            /** Плита повреждена, игрок проиграл. */
            PLATE_DEAD,
            /** Все города повреждены, игрок проиграл. */
            BASES_DEAD
        }



        public final int score;

        public final DefeatType reason;



        public Defeat(int score, DefeatType type) {
            super();
            Intrinsics.checkNotNullParameter(type, "type");

            this.score = score;
            this.reason = type;
        }
    }
}
