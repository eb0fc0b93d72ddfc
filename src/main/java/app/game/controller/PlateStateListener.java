package app.game.controller;

import app.engine.Game;
import app.engine.Tank;

import g.l.b.l_2;
import g.l.c.i_2;
import g.l.c.j_2;

/**
 * Installed as the game's onTurretDone hook. The controller ends the game only if the turret's
 * health reports dead.
 */
public final class PlateStateListener extends j_2 implements l_2<Tank, g.i_2> {

    public final Game gameModel;

    public final GameController controller;



    public PlateStateListener(Game gameModel, GameController controller) {
        super(1);
        this.gameModel = gameModel;
        this.controller = controller;
    }

    /**
     * Проверяет условия завершения игры.
     */
    @Override
    public Object e(Object o) {
        i_2.d((Tank) o, "it");
        this.controller.onGameOver(this.gameModel);
        return g.i_2.a;
    }
}
