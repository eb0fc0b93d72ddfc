/*
 * Runs a reflect-and-defend game one tick per onFrame call and turns up to two touch points into
 * control updates. While a Game is set and the view is not paused, each tick runs in a fixed
 * order. Enemies spawn, attacks are scheduled and fired, and enemies and shells move. The plate
 * then reflects shells and collects bonuses, hits on enemies and cities are resolved, and the
 * plate drifts and turns before bonuses and effects are updated. Frames share state through the
 * Game model, and above all through collisionHub.positions, which marks reflected shells and so
 * decides whether a shell is tested against enemies or cities. onSizeChanged gives the
 * ControlsEditor its screen area, whose height sets how far onTouchEvent raises touch points.
 */
package com.brasarix.reflectdefend.engine.gameview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Picture
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat

import app.engine.Game
import app.engine.GeometryKt.distanceBetween
import app.engine.GeometryKt.pointDistance
import app.geometry.ScreenArea
import app.bonus.BonusType
import app.collision.Intersection
import app.collision.IntersectionFinder
import app.entity.enemy.Enemy
import app.battle.shots.ProcessGroup
import app.battle.shots.ShellList
import app.battle.shots.Target
import app.battle.shots.TargetLink
import app.battle.shots.WeaponProcess
import app.ui.controls.ControlsEditor
import app.view.draw.RendererSet
import app.render.RenderSurfaceView

import com.brasarix.reflectdefend.AppApp
import com.brasarix.reflectdefend.R

import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

class GameView : RenderSurfaceView {

    @JvmField internal val renderer = RendererSet(context)

    /**
     * Holds the control points that onTouchEvent feeds in; pointerId and edgeIndex record which
     * pointer index moves downPoint and which moves movePoint.
     */
    private val touchInterceptor = ControlsEditor()

    /**
     * Stops the whole simulation when true, tick counters and effect timers included. Attack
     * scheduling uses the wall clock, so after a long pause its countdown may already have passed
     * on the first frame.
     */
    @JvmField var paused = false

    /**
     * Null until setGameModel is called; while it is null, onFrame does nothing and touches fall
     * through to the default handler.
     */
    private var gameModel: Game? = null

    @JvmField var timestamp: Long = 0L

    @JvmField val flags: MutableMap<String, Boolean> = HashMap()

    @JvmField val backgroundColor: Int = ContextCompat.getColor(context, R.color.md_blue_grey_700)

    // onAreaDefinedListener пустой лямбда для инициализации
    private var onAreaDefinedListener: (Rect) -> Unit = { Unit }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes, 0)

    init {
        val ovalStart = 50f
        val ovalEnd = 150f
        Picture()
        Paint().apply {
            style = Paint.Style.FILL
            color = Color.RED
        }
        Paint()
        Paint().apply {
            style = Paint.Style.FILL
            color = Color.BLUE
        }
        val iconSize = 100
        val options = BitmapFactory.Options().apply {
            outWidth = iconSize;outHeight = iconSize
        }

        Bitmap.createScaledBitmap(BitmapFactory.decodeResource(AppApp.instance().resources, R.mipmap.ic_launcher, options),
            iconSize, iconSize, false)

        Bitmap.createScaledBitmap(BitmapFactory.decodeResource(AppApp.instance().resources, R.mipmap.ic_launcher, options),
            iconSize, iconSize, false)

        val path = Path()
        path.addOval(ovalStart, ovalStart, ovalEnd, ovalEnd, Path.Direction.CW)
    }

    /**
     * Each call is one simulation tick. Spawning, shell motion, plate rotation and effect expiry
     * are all counted in ticks, and only the gap between attacks is measured in wall-clock
     * milliseconds.
     */
    override fun onFrame() {
        if (!paused) {
            gameModel?.let { model ->
                model.elapsedTime += 1
                val enemyManager = model.enemyManager
                enemyManager.timer = 1L + enemyManager.timer

                // новый враг раз в 100 тиков, пока их меньше пяти
                val spawner = enemyManager.spawner
                // Pre-increment, so the first spawn check that can pass is on tick 100, then 200,
                // and so on.
                val ticks = ++spawner.ticks
                val spawnBatch = spawner.batch
                // At most five enemies at once: once five are alive the modulo ticks keep passing
                // with no spawn until one is removed.
                if (spawnBatch.respawnActive && ticks % 100 == 0L && spawnBatch.enemies.size < 5) {
                    // random() throws on an empty list and on an empty IntRange, so spawnAreas
                    // must not be empty and each area needs left <= right and top <= bottom after
                    // truncation to Int; both bounds are inclusive.
                    val spawnArea = spawner.spawnAreas.random()
                    val start = PointF(
                        (spawnArea.left.toInt()..spawnArea.right.toInt()).random().toFloat(),
                        (spawnArea.top.toInt()..spawnArea.bottom.toInt()).random().toFloat()
                    )
                    val targetArea = spawner.targetArea
                    val end = PointF(
                        (targetArea.left.toInt()..targetArea.right.toInt()).random().toFloat(),
                        (targetArea.top.toInt()..targetArea.bottom.toInt()).random().toFloat()
                    )
                    val params = spawner.difficulty
                    val enemy = Enemy(start.x, start.y, end.x, end.y, params.geometric.value, params.linear.value)
                    // firstOrNull passes null when there are no cities, so aimAt receives null in
                    // that case.
                    enemy.aimAt(spawner.batch.game.cityManager.cities.firstOrNull())
                    spawner.batch.enemies.add(enemy)
                }

                val attacker = enemyManager.attacker
                val now = System.currentTimeMillis()
                val attack = attacker.attack
                if (attack != null) {
                    attack.advance()
                    // The attack is dropped once every process is finished, but the local
                    // reference is still used below, so shots due on this tick still fire.
                    if (attack.processes.all { it.enemy.isDead() || it.shots.isEmpty() }) {
                        attacker.attack = null
                    }
                    val salvos = attack.processes.flatMap { process ->
                        val lastShot = process.lastShotAt
                        // A process fires on its first tick and then whenever more than interval
                        // ticks of process.time have passed. lastShotAt is updated even when no
                        // orders are left, so an empty process keeps returning no salvo.
                        if (lastShot == null || process.time - lastShot > process.interval) {
                            val order = process.shots.firstOrNull()
                            process.shots.remove(order)
                            process.lastShotAt = process.time
                            if (order != null) {
                                val target = order.target
                                val shooter = order.shooter
                                val targetX = target.getX()
                                val targetY = target.getY()
                                val shooterPosition = shooter.position
                                val mount = process.mount
                                val originX = shooterPosition.posX + mount.offsetX
                                // Degrees from the mount's origin to the target, folded into
                                // 0..360. A target 10 units straight up on screen gives atan2(-10,
                                // 0) = -90, which becomes 270.
                                var angle = Math.toDegrees(
                                    atan2(targetY - (shooterPosition.posY + mount.offsetY), targetX - originX).toDouble()
                                ).toFloat()
                                if (angle < 0) {
                                    angle += 360f
                                }
                                val weapon = mount.weapon
                                // разброс выстрела в пределах полуградуса
                                val radians = (Random.nextFloat() - 0.5f + angle) * PI / 180
                                val speed = weapon.shellSpeed
                                // A component that comes out exactly 0 is replaced by 0.0001f, so
                                // neither velocity component of a new shell is ever zero.
                                val dx = (cos(radians).toFloat() * speed).takeIf { it != 0f } ?: 0.0001f
                                val dy = (speed * sin(radians).toFloat()).takeIf { it != 0f } ?: 0.0001f
                                // The shell carries the weapon's damage and starts at the mount's
                                // origin, the same point the angle was measured from.
                                val shell = Target(weapon.damage)
                                val position = shell.position
                                position.posX = shooter.position.posX + mount.offsetX
                                position.posY = shooter.position.posY + mount.offsetY
                                shell.velocity[0] = dx
                                shell.velocity[1] = dy
                                listOf(ShellList(listOf(shell)))
                            } else {
                                emptyList()
                            }
                        } else {
                            emptyList()
                        }
                    }
                    if (salvos.isNotEmpty()) {
                        val game = attacker.batch.game
                        val newShells = salvos.flatMap { it.shells }
                        // New shells are added only after every process has been handled, so
                        // shellManager.shells is not changed while flatMap runs.
                        game.shellManager.shells.addAll(newShells)
                    }
                } else if (now - attacker.lastAttackTime > attacker.difficulty.countdown.remaining) {
                    // The timer restarts even if no visible enemy or no city is found, so a failed
                    // attempt still waits a full countdown.
                    attacker.lastAttackTime = now
                    val batch = attacker.batch
                    val game = batch.game
                    val visibleEnemies = batch.enemies.filter { attacker.zone.contains(it) }
                    // floor(nextFloat() * size) lies in 0 until size; with no visible enemies,
                    // getOrNull at index 0 returns null and no attack starts.
                    val shooter = visibleEnemies.getOrNull((Random.nextFloat() * visibleEnemies.size).toInt())
                    if (shooter != null) {
                        val target = game.cityManager.cities.firstOrNull()
                        if (target != null) {
                            shooter.aimAt(target)
                            // Duration lies in [0.3, 0.5).
                            val duration = Random.nextFloat() * 0.19999999f + 0.3f
                            val processes = shooter.weaponLayout.mounts.map { mount ->
                                val weapon = mount.weapon
                                // Orders per mount depend on its fireInterval. With duration 0.4
                                // and fireInterval 5, 0.4 / (5 * 0.016) = 5 shots.
                                val count = (duration / (weapon.fireInterval * 0.016f)).toInt()
                                val orders = (0 until count).map { TargetLink(shooter, target) }.toMutableList()
                                // Every order links the same shooter and city, so a whole attack
                                // is aimed at the first city as it was when the attack began.
                                WeaponProcess(shooter, mount, orders, weapon.fireInterval)
                            }
                            attacker.attack = ProcessGroup(processes)
                        }
                    }
                }

                // Reserve enemies are updated each tick as well as active ones.
                for (enemy in enemyManager.reserve) {
                    enemy.update()
                }
                for (enemy in enemyManager.enemies) {
                    enemy.update()
                }

                val shellManager = model.shellManager
                shellManager.frame++
                for (shell in shellManager.shells) {
                    // In slow motion every shell moves half its velocity per tick; velocities stay
                    // unchanged, so normal speed resumes as soon as the flag clears.
                    if (shellManager.slowMotion) {
                        shell.position.posX = shell.velocity[0] / 2 + shell.position.posX
                        shell.position.posY = shell.velocity[1] / 2 + shell.position.posY
                    } else {
                        shell.position.posX = shell.velocity[0] + shell.position.posX
                        shell.position.posY = shell.velocity[1] + shell.position.posY
                    }
                }

                if (model.turret.isActive()) {
                    // отражение снарядов от пластины
                    val hub = model.collisionHub
                    val plate = model.turret
                    val shape = plate.body
                    // The plate is tested only against shells inside a vertical band centred on
                    // the plate's y. For example, y = 500 with width 120 and height 20 gives
                    // extent 120 and a band of 440..560.
                    val extent = Math.max(shape.width, shape.height)
                    val bottom = plate.getY() - extent / 2
                    val range = bottom..extent + bottom
                    val nearShells = model.shellManager.shells.asSequence()
                        .filter { it.getY() in range }
                        .filter { hub.positions[it] != plate }
                    for (shell in nearShells) {
                        // Checked again for each shell, so if a listener deactivates the plate,
                        // the remaining shells in this tick pass through.
                        if (plate.isActive()) {
                            val intersector = hub.intersector
                            // The hits list is shared on the intersector and reused, so it is
                            // cleared before each shell's edges are tested.
                            intersector.hits.clear()
                            val segment = shell.segment()
                            for (edge in plate.body.sides) {
                                val x1 = segment[0][0]
                                val y1 = segment[0][1]
                                val x2 = segment[1][0]
                                val y2 = segment[1][1]
                                val x3 = edge[0][0]
                                val y3 = edge[0][1]
                                val x4 = edge[1][0]
                                val y4 = edge[1][1]
                                val dy1 = y1 - y2
                                val dy2 = y3 - y4
                                val dx1 = x2 - x1
                                val dx2 = x4 - x3
                                // Line-line intersection from the two lines' implicit forms. det
                                // is zero for parallel or collinear lines, and those edges give no
                                // hit.
                                val det = dy1 * dx2 - dy2 * dx1
                                val point = if (det != 0f) {
                                    val c1 = y2 * x1 - x2 * y1
                                    val c2 = y4 * x3 - x4 * y3
                                    val px = (dx1 * c2 - dx2 * c1) / det
                                    val py = (dy2 * c1 - dy1 * c2) / det
                                    // The crossing point of the infinite lines counts only if it
                                    // lies on both the shell's segment for this tick and the edge.
                                    if (IntersectionFinder.isOnSegment(px, py, x3, y3, x4, y4) &&
                                        IntersectionFinder.isOnSegment(px, py, x1, y1, x2, y2)
                                    ) PointF(px, py) else null
                                } else {
                                    null
                                }
                                if (point != null) {
                                    intersector.hits.add(Intersection(edge, point))
                                }
                            }
                            val hits = intersector.hits
                            // ближайшее к снаряду пересечение с гранью
                            val hit = when {
                                hits.isEmpty() -> null
                                hits.size == 1 -> hits.single()
                                else -> {
                                    // With several crossed edges, the one closest to where the
                                    // shell started this frame is the one it reaches first.
                                    val origin = PointF(segment[0][0], segment[0][1])
                                    hits.minByOrNull { pointDistance(it.point, origin) }
                                }
                            }
                            if (hit != null) {
                                val edge = hit.edge
                                // Mapping the shell to the plate marks it as reflected: it leaves
                                // the band filter above and is tested against enemies instead of
                                // cities.
                                hub.positions[shell] = plate
                                shell.reflected = true
                                val path = shell.segment()
                                val sx = path[1][0] - path[0][0]
                                val sy = path[1][1] - path[0][1]
                                val ex = edge[1][0] - edge[0][0]
                                val ey = edge[1][1] - edge[0][1]
                                // Angle between the shell's path and the edge, from the normalised
                                // dot product, in 0..180 degrees once converted below.
                                val between = acos((sy * ey + sx * ex) / sqrt(sy * sy + sx * sx) / sqrt(ey * ey + ex * ex))
                                val incidence = between * 180f / PI.toFloat()
                                // With the PRECISE bonus active and at least one enemy present,
                                // the outgoing direction is worked out from the first enemy
                                // instead of from the incidence angle.
                                val aimed = if (hub.game.bonusManager.isActive(BonusType.PRECISE))
                                    hub.game.enemyManager.enemies.firstOrNull() else null
                                val direction = if (aimed != null) {
                                    val shellX = shell.getX()
                                    val shellY = shell.getY()
                                    val aimedX = aimed.getX()
                                    // Angle of the vector from the aimed enemy to the shell,
                                    // folded into 0..360.
                                    var angle = Math.toDegrees(atan2(shellY - aimed.getY(), shellX - aimedX).toDouble()).toFloat()
                                    if (angle < 0) {
                                        angle += 360f
                                    }
                                    angle
                                } else {
                                    180f - incidence
                                }
                                val turn = direction - incidence
                                val velocity = shell.velocity
                                val vx = velocity[0]
                                val vy = velocity[1]
                                // Velocity is rotated by (direction - incidence - 180) degrees.
                                // Without PRECISE, that is -2 * incidence: a shell meeting the
                                // edge at 90 degrees turns by -180 and goes straight back, while
                                // one at 60 degrees turns by -120.
                                val radians = (turn - 180f) / 180f * PI
                                val cosA = cos(radians).toFloat()
                                val sinA = sin(radians).toFloat()
                                val pivotX = 0f
                                val pivotY = 0f
                                val rx = vx - pivotX
                                val ry = vy - pivotY
                                // A rotation about the origin, so the shell keeps its speed and
                                // only its heading changes.
                                velocity[0] = rx * cosA + pivotX - ry * sinA
                                velocity[1] = ry * cosA + (rx * sinA + pivotY)
                                // The shell is placed one new-velocity step past the contact
                                // point, so next tick's segment starts on the outgoing side.
                                shell.position.posX = shell.velocity[0] + hit.point.x
                                shell.position.posY = shell.velocity[1] + hit.point.y
                                hub.reflectListener.invoke(shell, plate)
                            }
                        }
                    }

                    // сбор бонусов пластиной
                    val bonusShape = plate.body
                    val bonusExtent = Math.max(bonusShape.width, bonusShape.height)
                    val bonusBottom = plate.getY() - bonusExtent / 2
                    val bonusRange = bonusBottom..bonusExtent + bonusBottom
                    val nearBonuses = model.bonusManager.items.asSequence()
                        .filter { it.position.posY in bonusRange }
                        .filter { !it.collected }
                    for (bonus in nearBonuses) {
                        if (plate.isActive()) {
                            val bonusX = bonus.position.posX
                            val bonusY = bonus.position.posY
                            // Point-in-polygon by cross-product sign: the bonus counts as inside
                            // only if it lies on the same side of every edge, points on an edge
                            // included. This works for convex sides given in a consistent winding
                            // order.
                            val inside = plate.body.sides.all { edge ->
                                val start = edge[0]
                                val end = edge[1]
                                val startX = start[0]
                                val startY = start[1]
                                (bonusY - startY) * (end[0] - startX) - (bonusX - startX) * (end[1] - startY) >= 0
                            }
                            if (inside) {
                                // Marked collected before the listener runs, and the filter above
                                // skips collected bonuses, so a bonus is reported only once.
                                bonus.collected = true
                                hub.bonusListener.invoke(bonus)
                            }
                        }
                    }
                }

                // попадания отражённых снарядов во врагов
                val hub = model.collisionHub
                val enemyTargets = model.enemyManager.enemies
                val reflectedShells = model.shellManager.shells.asSequence()
                    .filter { hub.positions.containsKey(it) }
                    .filter { !it.dead }
                for (shell in reflectedShells) {
                    // Only the first enemy in list order within its own size of the shell is hit,
                    // so one shell damages at most one enemy per tick.
                    val enemy = enemyTargets.firstOrNull { distanceBetween(shell, it) < it.size }
                    if (enemy != null) {
                        hub.enemyHitListener.invoke(shell, enemy)
                        // The dead flag keeps the shell from counting again. The shell itself stays
                        // in the list.
                        shell.dead = true
                    }
                }

                // попадания вражеских снарядов в города
                val cityTargets = model.cityManager.cities
                // Shells never reflected are enemy fire and can only hit cities; reflected shells
                // are never tested against cities.
                val enemyShells = model.shellManager.shells.asSequence()
                    .filter { !hub.positions.containsKey(it) }
                    .filter { !it.dead }
                for (shell in enemyShells) {
                    val city = cityTargets.firstOrNull { distanceBetween(shell, it) < it.size }
                    if (city != null) {
                        hub.cityHitListener.invoke(shell, city)
                        shell.dead = true
                    }
                }

                val plate = model.turret
                // Drift totals move the plate's centre and every edge endpoint by the same amount,
                // so the body keeps its shape.
                val drift = plate.drift.computeTotals()
                val shape = plate.body
                val center = shape.center
                val centerX = center.posX
                val newX = drift[0] + centerX
                val centerY = center.posY
                val newY = drift[1] + centerY
                // The shift equals drift[0] and drift[1].
                val shiftX = newX - centerX
                val shiftY = newY - centerY
                for (edge in shape.sides) {
                    edge[0][0] += shiftX
                    edge[0][1] += shiftY
                    edge[1][0] += shiftX
                    edge[1][1] += shiftY
                }
                center.posX = newX
                center.posY = newY
                // Updating the drift recomputes its delta for the next frame.
                plate.drift.updateAll()

                // поворот пластины на восьмую часть оставшегося угла
                val step = (shape.endAngle - shape.startAngle) / 8
                // Every vertex turns by step degrees about the centre after this tick's drift.
                for (edge in shape.sides) {
                    val pivotX = shape.center.posX
                    val pivotY = shape.center.posY
                    for (vertex in edge) {
                        val vx = vertex[0]
                        val vy = vertex[1]
                        val radians = step / 180 * PI
                        val cosA = cos(radians).toFloat()
                        val sinA = sin(radians).toFloat()
                        val rx = vx - pivotX
                        val ry = vy - pivotY
                        vertex[0] = rx * cosA + pivotX - ry * sinA
                        vertex[1] = ry * cosA + (rx * sinA + pivotY)
                    }
                }
                // The remaining angle shrinks by an eighth each tick and never quite reaches zero.
                // With 80 degrees left, this tick turns 10 and the next turns 8.75 of the 70 left.
                shape.startAngle += step

                val bonuses = model.bonusManager
                for (bonus in bonuses.items) {
                    // Bonuses drift like the plate, with totals applied first and the drift
                    // updated afterwards.
                    val shift = bonus.drift.computeTotals()
                    bonus.position.posX = shift[0] + bonus.position.posX
                    bonus.position.posY = shift[1] + bonus.position.posY
                    bonus.drift.updateAll()
                }
                for (effect in bonuses.effects) {
                    // Effect time advances by a fixed 16 per tick, not by real time. An effect
                    // whose expiresAt is 1600 above its updatedAt lasts 100 ticks, and paused
                    // ticks do not count.
                    effect.updatedAt += 16L
                }
                // Expired effects are collected first so that the listener runs for each one
                // before any is removed from the list.
                val expired = bonuses.effects.filter { it.updatedAt >= it.expiresAt }
                if (expired.isNotEmpty()) {
                    for (effect in expired) {
                        bonuses.expiryListener.invoke(effect.type)
                    }
                    bonuses.effects.removeAll(expired)
                }
            }
        }
    }

    /**
     * Gives the controls editor the new screen area and reports the full view rectangle to the
     * area listener, which does nothing unless one has been set.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        touchInterceptor.screenArea = ScreenArea(w, h)
        this.onAreaDefinedListener.invoke(Rect(0, 0, w, h))
    }

    /**
     * Handles only the first two pointers. Each pass handles the event's action once per pointer
     * index, and each branch picks which index it acts on.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (gameModel == null)
            return super.onTouchEvent(event)
        val editor = touchInterceptor
        // Further fingers are ignored.
        val pointerCount = minOf(event.pointerCount, 2)
        for (pointerIndex in 0 until pointerCount) {
            // x is used raw, while y is raised by a sixth of the screen height: on a
            // 1200-pixel-high area the point sits 200 pixels above the finger.
            val x = event.getX(pointerIndex)
            // точка касания поднята на шестую часть высоты
            val y = event.getY(pointerIndex) - editor.screenArea.getHeight() / 6
            when (event.actionMasked) {
                // The first finger always drives downPoint.
                MotionEvent.ACTION_DOWN -> if (pointerIndex == 0) {
                    editor.pointerId = 0
                    editor.downPoint = PointF(x, y)
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    if (pointerIndex == 1) {
                        val secondPoint = PointF(x, y)
                        if (editor.downPoint == null) {
                            editor.downPoint = secondPoint
                        } else {
                            // The leftmost of the two fingers becomes downPoint. If the new finger
                            // is to the left, the earlier point becomes movePoint, and the index
                            // mapping swaps to pointerId 1 and edgeIndex 0.
                            if (secondPoint.x < editor.downPoint!!.x) {
                                editor.movePoint = editor.downPoint
                                editor.edgeIndex = 0
                                editor.downPoint = secondPoint
                                editor.pointerId = 1
                            } else {
                                editor.edgeIndex = 1
                                editor.movePoint = secondPoint
                            }
                        }
                    }
                    // With both points known, their midpoint goes to the editor and is kept as
                    // upPoint for moves.
                    if (editor.downPoint != null && editor.movePoint != null) {
                        val middle = PointF(
                            (editor.downPoint!!.x + editor.movePoint!!.x) / 2,
                            (editor.downPoint!!.y + editor.movePoint!!.y) / 2
                        )
                        editor.updateControls(editor.downPoint, editor.movePoint, middle)
                        editor.upPoint = middle
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Routes each pointer index to the point it owns, following the mapping set on
                    // ACTION_DOWN and ACTION_POINTER_DOWN.
                    when (pointerIndex) {
                        editor.pointerId -> editor.downPoint?.set(x, y)
                        editor.edgeIndex -> editor.movePoint?.set(x, y)
                    }
                    // With two fingers the midpoint is recomputed in place; with one, that point
                    // alone is passed and the first two arguments are null.
                    if (editor.downPoint != null && editor.movePoint != null && editor.upPoint != null) {
                        editor.upPoint!!.set(
                            (editor.downPoint!!.x + editor.movePoint!!.x) / 2,
                            (editor.downPoint!!.y + editor.movePoint!!.y) / 2
                        )
                        editor.updateControls(editor.downPoint, editor.movePoint, editor.upPoint!!)
                    } else if (editor.downPoint != null) {
                        editor.updateControls(null, null, editor.downPoint!!)
                    } else if (editor.movePoint != null) {
                        editor.updateControls(null, null, editor.movePoint!!)
                    }
                }
                // Lifting one of the first two fingers drops its point and the midpoint. The finger
                // left then has index 0 and drives downPoint, as a single finger does.
                MotionEvent.ACTION_POINTER_UP -> when (pointerIndex) {
                    // Acts only on the pass for the finger that lifted.
                    event.actionIndex -> {
                        if (pointerIndex == editor.pointerId) editor.downPoint = editor.movePoint
                        editor.movePoint = null
                        editor.upPoint = null
                        editor.pointerId = 0
                    }
                }
                MotionEvent.ACTION_UP -> when (pointerIndex) {
                    0 -> {
                        // Lifting the last finger clears downPoint and the midpoint.
                        editor.downPoint = null
                        editor.upPoint = null
                    }
                }
            }
        }
        // Every event is consumed while a game is set, so the view keeps receiving the rest of
        // each gesture.
        return true
    }

    fun setEnemiesRespawnActive(flag: Boolean) {
        gameModel?.let { model ->
            model.enemyManager?.apply {
                // Sets the flag on enemyManager when a game is set, and does nothing otherwise.
                respawnActive = flag
            }
        }
    }

    fun getGameModel(): Game? {
        return gameModel
    }

    fun getOnAreaDefinedListener(): (Rect) -> Unit {
        return onAreaDefinedListener
    }

    fun getTouchInterceptor(): ControlsEditor {
        return touchInterceptor
    }

    fun setGameModel(value: Game?) {
        gameModel = value
    }

    fun setOnAreaDefinedListener(value: (Rect) -> Unit) {
        onAreaDefinedListener = value
    }

    /**
     * onFrame reads this flag at the start of every tick.
     */
    fun setPaused(value: Boolean) {
        paused = value
    }
}
