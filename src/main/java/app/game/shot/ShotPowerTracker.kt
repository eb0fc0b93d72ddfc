/*
 * Tracks the powers acting on a shot, replacing the ball's own power with a random acceleration on
 * reset and merging every new shot into a single damping power.
 */
package app.game.shot

import app.game.shot.model.AccelerationPower
import app.game.shot.model.DampingPower
import app.game.shot.model.Power
import kotlin.math.sign
import kotlin.random.Random

class ShotPowerTracker(val ball: Power) : PowerGroup(listOf(ball)) {

    fun resetPower() {
        val ballVelocityX = computeTotals()[0]
        powers.remove(ball)
        val sign = sign(ballVelocityX)
        // Magnitude runs from 0.12 to about 0.18, signed like the ball's X velocity; zero velocity
        // gives zero.
        val accelX = ((0.06000001f * Random.nextFloat() + 0.12f) * sign)
        val accelY = (0.06f + 0.06f * Random.nextFloat())
        val reset = AccelerationPower(accelX, accelY)
        powers.add(reset)
    }

    fun add(shotPower: DampingPower) {
        val damping = powers.filterIsInstance<DampingPower>().firstOrNull()
        if (damping == null) {
            powers.add(shotPower)
        } else {
            damping.velocityX += shotPower.velocityX
            damping.velocityY += shotPower.velocityY
        }
    }
}
