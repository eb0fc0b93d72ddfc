/*
 * Turns the controls state into turret targets: the drift target follows the control midpoint
 * horizontally, and the body's end angle follows the line between the two edge points.
 */
package app.game.controller;

import android.graphics.PointF;

import app.engine.Tank;
import app.game.shot.model.TrailingPower;
import app.ui.controls.ControlsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlateTargetHandler extends Lambda<Unit> implements Function1<ControlsState, Unit> {
    private final Object receiver;

    public PlateTargetHandler(GameController receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override public Unit invoke(ControlsState controlState) {
        Intrinsics.checkNotNullParameter(controlState, "p1");
        GameController gameController = (GameController)this.receiver;
        Intrinsics.checkNotNullParameter(controlState, "controlState");
        // Before a model exists, control input is dropped.
        Tank tank = gameController.gameModel == null ? null : gameController.gameModel.turret;
        if (tank != null) {
            float x = controlState.midP.x;
            // Only x follows the controls; y is the tank's current y, so the target never moves it
            // vertically.
            float y = tank.getY();
            TrailingPower target = tank.drift.target;
            target.x = x;
            target.y = y;
            PointF edgeP1 = controlState.edgeP1;
            PointF edgeP2 = controlState.edgeP2;
            // угол прямой между краевыми точками, в градусах от 0 до 360
            float angle;
            if (edgeP1 != null && edgeP2 != null) {
                Intrinsics.checkNotNullParameter(edgeP1, "p1");
                Intrinsics.checkNotNullParameter(edgeP2, "p2");
                float x1 = edgeP1.x;
                float y1 = edgeP1.y;
                float x2 = edgeP2.x;
                // This is the angle of p1 seen from p2. For p1=(0,0) and p2=(10,10),
                // atan2(-10,-10) is -135 degrees, which the wrap below turns into 225, so results
                // lie from 0 up to but not including 360.
                angle = (float) Math.toDegrees((float) Math.atan2(y1 - edgeP2.y, x1 - x2));
                if (angle < 0) {
                    angle += 360.0F;
                }
            } else {
                // Without both edge points the end angle falls back to 180.
                angle = 180.0F;
            }
            tank.body.endAngle = angle;
        }
        return Unit.INSTANCE;
    }
}
