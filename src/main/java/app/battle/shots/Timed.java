package app.battle.shots;

public abstract class Timed {

    /**
     * Tick counter; ProcessGroup.advance raises it by one per call.
     */
    public long time;
}
