/*
 * An enemy with a point position, health, a size taken from Dimensions.smallRadius, a random
 * weapon layout and an orbit-driven motion. update moves the position by the motion totals and
 * then advances the motion. aimAt points every weapon mount at one target.
 */
package app.entity.enemy;

import app.game.shot.ShotPowerTracker;
import app.game.shot.model.OrbitPower;
import app.geom.Countdown;
import app.geom.Point;
import app.geom.Position;
import app.view.layout.Dimensions;

import kotlin.random.Random;

public final class Enemy implements Position {

    public final Point position;
    public final ShotPowerTracker motion;
    public final Countdown health;
    public final WeaponLayout weaponLayout;
    public float size;

    public Enemy(float x, float y, float centerX, float centerY, float healthPoints, float sizeFactor) {
        position = new Point(x, y);
        health = new Countdown(healthPoints);

        Dimensions dimensions = Dimensions.instance;
        if (dimensions == null) {
            throw new RuntimeException("Dimensions isn't initialized yet");
        }
        // size must be set before WeaponLayout is built, because the mounts are placed at offsets
        // derived from it.
        size = dimensions.smallRadius;

        weaponLayout = new WeaponLayout(this);

        float baseRadius = 20f;
        float spreadX = Random.Default.nextFloat() * 80f;
        // Each radius is 20 plus up to 80 scaled by sizeFactor. For example, a roll of 0.5 with
        // sizeFactor 0.5 gives 40 × 0.5 + 20 = 40.
        float radiusX = (spreadX * sizeFactor) + baseRadius;
        baseRadius = 20f;
        float spreadY = Random.Default.nextFloat() * 80f;
        float radiusY = (spreadY * sizeFactor) + baseRadius;
        // The truncated roll gives a period of 1 to 4.
        int period = (int) (Random.Default.nextFloat() * 4) + 1;
        OrbitPower orbitPower = new OrbitPower((int) (radiusX), (int) (radiusY), period, this, centerX, centerY);

        motion = new ShotPowerTracker(orbitPower);
    }

    @Override
    public float getX() {
        return position.posX;
    }

    @Override
    public float getY() {
        return position.posY;
    }

    public final void update() {
        // The step is read from the motion's current state before updateAll advances it.
        Float[] step = motion.computeTotals();

        position.posX = position.posX + step[0];

        position.posY = position.posY + step[1];
        motion.updateAll();
    }

    public final void aimAt(Position target) {
        for (WeaponMount weaponMount : weaponLayout.mounts) {
            weaponMount.target = target;
        }

    }

    public boolean isDead() {
        return this.health.isDead();
    }

}
