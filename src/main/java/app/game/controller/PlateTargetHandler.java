package app.game.controller;

import android.graphics.PointF;

import app.engine.Tank;
import app.engine.motion.TargetPosition;
import app.ui.controls.ControlsState;

import g.l.b.l_2;
import g.l.c.h_2;
import g.l.c.i_2;

public final class PlateTargetHandler extends h_2 implements l_2<ControlsState, g.i_2> {

    public PlateTargetHandler(GameController receiver) {
        super(1, receiver, GameController.class, "changePlateTargetPositionBy",
                "changePlateTargetPositionBy(Lcom/brasarix/reflectdefend/engine/gameview/platecontrols/ControlsState;)V",
                0);
    }

    @Override public Object e(Object o) {
        ControlsState p1 = (ControlsState) o;
        i_2.d(p1, "p1");
        GameController gameController = (GameController)this.c_4;
        i_2.d(p1, "controlState");
        // Control input that arrives before the first game area is defined has no model to steer
        // and is dropped.
        Tank tank = gameController.gameModel == null ? null : gameController.gameModel.turret;
        if (tank != null) {
            float x = p1.midP.x;
            // Only x follows the controls. The target keeps the turret's current y, so the turret
            // moves horizontally.
            float y = tank.getY();
            TargetPosition target = tank.mover.target;
            target.x = x;
            target.y = y;
            PointF edgeP1 = p1.edgeP1;
            PointF edgeP2 = p1.edgeP2;
            // угол прямой между краевыми точками, в градусах от 0 до 360
            float angle;
            if (edgeP1 != null && edgeP2 != null) {
                i_2.d(edgeP1, "p1");
                i_2.d(edgeP2, "p2");
                float x1 = edgeP1.x;
                float y1 = edgeP1.y;
                float x2 = edgeP2.x;
                // This is the direction from edgeP2 to edgeP1. For example, edgeP1 (0,10) and
                // edgeP2 (10,0) give atan2(10, -10) = 135 degrees.
                angle = (float) Math.toDegrees((float) Math.atan2(y1 - edgeP2.y, x1 - x2));
                // Maps the (-180, 180] result onto [0, 360).
                if (angle < 0) {
                    angle += 360.0F;
                }
            } else {
                // When either edge point is missing, the aim falls back to 180 degrees.
                angle = 180.0F;
            }
            tank.aim.angle = angle;
        }
        return g.i_2.a;
    }
}
