package app.game.controller;

import app.bonus.BonusType;

import g.l.b.l_2;
import g.l.c.h_2;
import g.l.c.i_2;

public final class BonusObtainedHandler extends h_2 implements l_2<BonusType, g.i_2> {

    public BonusObtainedHandler(GameController receiver) {
        super(1, receiver, GameController.class, "onBonusObtain",
                "onBonusObtain(Lcom/brasarix/reflectdefend/engine/model/bonuses/BonusType;)V", 0);
    }

    /**
     * Wraps the bonus in a BonusObtained event and passes it straight to the controller's
     * onGameEvent callback on the calling thread.
     */
    @Override public Object e(Object o) {
        BonusType bonusType2 = (BonusType) o;
        i_2.d(bonusType2, "p1");
        GameController gameController = (GameController)this.c_4;
        gameController.onGameEvent.e(new GameEvent.BonusObtained(bonusType2));
        return g.i_2.a;
    }
}
