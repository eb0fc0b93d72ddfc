package app.game.controller;

import app.engine.City;
import app.engine.Game;

import g.l.b.l_2;
import g.l.c.i_2;
import g.l.c.j_2;

/**
 * Installed as the game's onCityLost hook and runs on every lost city. The controller ends the
 * game only once the city list is empty.
 */
public final class GameModelListener extends j_2 implements l_2<City, g.i_2> {

    public final Game gameModel;

    public final GameController controller;



    public GameModelListener(Game gameModel, GameController controller) {
        super(1);
        this.gameModel = gameModel;
        this.controller = controller;
    }

    /**
     * Проверяет условия завершения игры.
     */
    @Override
    public Object e(Object o) {
        i_2.d((City) o, "it");
        this.controller.onGameOver(this.gameModel);
        return g.i_2.a;
    }
}
