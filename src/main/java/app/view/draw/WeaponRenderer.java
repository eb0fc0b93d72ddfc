/*
 * Draws an enemy as a circle whose fill shades from red toward white as health rises, then draws
 * each weapon mount as a barrel line aimed at its target with a dot at its base. Barrel size comes
 * from the shared Dimensions instance, which must be set before draw runs, and the barrel width is
 * written into the shared LinePaints on every call.
 */
package app.view.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;

import app.entity.enemy.Enemy;
import app.entity.enemy.WeaponLayout;
import app.entity.enemy.WeaponMount;
import app.geom.Position;
import app.ui.base.Views;
import app.view.layout.Dimensions;

public final class WeaponRenderer {
    public final Paint circlePaint;
    public final Paint strokePaint;
    public final LinePaints linePaints = new LinePaints();

    public WeaponRenderer() {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        this.circlePaint = paint;
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(Color.BLACK);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(Views.dpToPx(2));
        this.strokePaint = paint2;
    }

    public final void draw(Canvas canvas, Enemy enemy) {
        // blendARGB with ratio 0 gives pure red and with ratio 1 pure white; half health gives an
        // even mix.
        this.circlePaint.setColor(ColorUtils.blendARGB(Color.RED, Color.WHITE, enemy.health.remaining / enemy.health.total));
        canvas.drawCircle(enemy.position.posX, enemy.position.posY, enemy.size, this.circlePaint);
        // The black outline is drawn after the fill so it sits on top.
        canvas.drawCircle(enemy.position.posX, enemy.position.posY, enemy.size, this.strokePaint);

        // Each weapon slot: a barrel pointing at its target and a dot at its mount point
        WeaponLayout layout = enemy.weaponLayout;
        Dimensions dimensions = Dimensions.instance;
        // Throws when Dimensions.instance has not been assigned yet.
        if (dimensions == null) {
            throw new RuntimeException("Dimensions isn't initialized yet");
        }
        // With smallRadius 28, length is 33.6, width 5.6 and the dot radius 8.4.
        float length = dimensions.smallRadius * 1.2f;
        float width = length / 6;
        this.linePaints.linePaint.setStrokeWidth(width);
        // Lines start at the master's position plus each mount offset, while the aim angle is
        // measured from mount.base plus the same offset.
        float centerX = layout.master.position.posX;
        float centerY = layout.master.position.posY;
        for (WeaponMount mount : layout.mounts) {
            Position target = mount.target;
            float angle;
            if (target != null) {
                float targetX = target.getX();
                float targetY = target.getY();
                float mountX = mount.base.getX() + mount.offsetX;
                angle = (float) Math.toDegrees((float) Math.atan2(targetY - (mount.base.getY() + mount.offsetY), targetX - mountX));
                // atan2 returns -180..180 degrees; negatives wrap into 0..360, so -90 becomes 270.
                if (angle < 0) {
                    angle += 360.0f;
                }
            } else {
                // A mount without a target points its barrel along the positive x axis.
                angle = 0.0f;
            }
            float radians = (float) Math.toRadians(angle);
            float startX = mount.offsetX + centerX;
            float startY = mount.offsetY + centerY;
            double radiansD = radians;
            // Screen y grows downward, so an angle of 90 with length 33.6 puts the barrel end 33.6
            // pixels below its start.
            canvas.drawLine(startX, startY, (float) Math.cos(radiansD) * length + startX, (float) Math.sin(radiansD) * length + startY, this.linePaints.linePaint);
            canvas.drawCircle(startX, startY, 1.5f * width, this.linePaints.dotPaint);
        }
    }
}
