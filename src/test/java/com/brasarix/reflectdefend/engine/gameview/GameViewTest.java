/*
 * Robolectric tests of the game loop behind GameView. setUp inflates view_game and lays it out at
 * 1080x1920. It wires a GameController whose three callbacks swap the game model, record dead
 * enemies and record game events, and it connects the touch and area handlers. Each test then
 * places shells, enemies or bonus items straight into the managers' lists and advances the
 * simulation with onFrame, one tick per call. It asserts positions, velocities, health and events.
 * quiet() stops spawning and attacks, so only the placed objects act.
 */
package com.brasarix.reflectdefend.engine.gameview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.battle.shots.ProcessGroup;
import app.battle.shots.Target;
import app.battle.shots.WeaponProcess;
import app.bonus.BonusItem;
import app.bonus.BonusType;
import app.engine.City;
import app.engine.Game;
import app.engine.Tank;
import app.entity.enemy.Enemy;
import app.game.controller.AreaDefinedHandler;
import app.game.controller.GameController;
import app.game.controller.GameEvent;
import app.game.controller.PlateTargetHandler;
import app.game.shot.PowerList;
import app.game.shot.model.GravityPower;
import app.game.shot.model.OrbitPower;
import app.level.GameLevel;
import app.level.movement.MovePattern;
import app.view.layout.Dimensions;
import com.brasarix.reflectdefend.R;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {
    /**
     * Every event the controller reports, in order. Tests cast the entries to the event type they
     * expect.
     */
    private final List<Object> events = new ArrayList<>();
    private final List<Enemy> deadEnemies = new ArrayList<>();
    private GameController controller;
    private GameView view;
    private Game game;
    private Tank plate;

    @Before
    public void setUp() {
        // The first callback dereferences view, which is only assigned below, so it would fail if
        // it fired during construction.
        controller = new GameController(g -> { view.setGameModel(g); return Unit.INSTANCE; },
                e -> { deadEnemies.add(e); return Unit.INSTANCE; },
                e -> { events.add(e); return Unit.INSTANCE; });
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.view_game, null);
        view = root.findViewById(R.id.game_view);
        // Touches reach the controller through the view's touch interceptor, which calls this
        // PlateTargetHandler.
        view.getTouchInterceptor().onChange = new PlateTargetHandler(controller);
        view.setOnAreaDefinedListener(new AreaDefinedHandler(controller));
        // The absolute coordinates in the tests assume this exact size, for example the plate's
        // top edge drawn at y 1230 from x 432 to 648.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        game = view.getGameModel();
        plate = game.turret;
    }

    private void frames(int n) {
        for (int i = 0; i < n; i++) view.onFrame();
    }

    private void quiet() {
        view.setEnemiesRespawnActive(false);
        // Pushing lastAttackTime to Long.MAX_VALUE holds off enemy attacks together with the
        // respawn switch, so only objects a test places move.
        game.enemyManager.attacker.lastAttackTime = Long.MAX_VALUE;
    }

    private Target shell(float x, float y, float vx, float vy, float damage) {
        // Adds a Target, the object the tests treat as a shell, with its position, per-frame
        // velocity and damage. It goes straight into the shell list without being fired by anyone.
        Target shell = new Target(damage);
        shell.position.posX = x;
        shell.position.posY = y;
        shell.velocity[0] = vx;
        shell.velocity[1] = vy;
        game.shellManager.shells.add(shell);
        return shell;
    }

    private Enemy enemy(float x, float y) {
        // The enemy stands still at one spot with 30 health, the value the damage checks below
        // subtract from (30 - 10 = 20).
        Enemy enemy = new Enemy(x, y, x, y, 30, 0.1f);
        game.enemyManager.enemies.add(enemy);
        return enemy;
    }

    private BonusItem bonus(BonusType type, float x) {
        // Items start at y 1100 and fall under GravityPower with Dimensions' gravity, reaching the
        // plate well within fall's 60 frames.
        BonusItem item = new BonusItem(type, x, 1100,
                new PowerList(Collections.singletonList(new GravityPower(Dimensions.instance.gravity))));
        game.bonusManager.items.add(item);
        return item;
    }

    private void reflect(Target shell) {
        // Runs frames until the shell is marked reflected, at most 30, and fails if it never is.
        // The loop stops on the reflecting frame, so the velocity checked next is the one just
        // set.
        for (int i = 0; i < 30 && !shell.reflected; i++) view.onFrame();
        assertTrue(shell.reflected);
    }

    private void fall(BonusItem item) {
        // Same pattern as reflect, allowing up to 60 frames for the item to be caught.
        for (int i = 0; i < 60 && !item.collected; i++) view.onFrame();
        assertTrue(item.collected);
    }

    private static float angle(float dx, float dy) {
        // Gives degrees with y growing downward as on screen, so -45 points up and to the right.
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }

    @Test
    public void enemiesSpawnEveryHundredthTickUpToFiveAndOrbitTheirTarget() {
        game.enemyManager.attacker.lastAttackTime = Long.MAX_VALUE;
        List<Enemy> enemies = game.enemyManager.enemies;
        // With an empty field the first enemy appears on tick 100: none after 99 frames, and one
        // after the 100th.
        frames(99);
        assertTrue(enemies.isEmpty());
        frames(1);
        assertEquals(1, enemies.size());
        Enemy first = enemies.get(0);
        assertFalse(game.gameArea.safeArea.contains(first));
        assertSame(game.cityManager.cities.get(0), first.weaponLayout.mounts.get(0).target);
        OrbitPower orbit = (OrbitPower) first.motion.getBall();
        assertTrue(game.enemyManager.spawner.targetArea.contains(orbit.centerX, orbit.centerY));
        // 599 more frames bring the tick to 699. The spawns at 100, 200, 300, 400 and 500 make
        // five, and the cap stops a sixth at 600.
        frames(599);
        assertEquals(5, enemies.size());
        float x = first.getX();
        frames(1);
        assertNotEquals(x, first.getX(), 0f);
        // A point on an orbit with radii radiusX and radiusY is never farther than their sum from
        // the centre, so this is a loose bound.
        assertTrue(Math.hypot(first.getX() - orbit.centerX, first.getY() - orbit.centerY) <= orbit.radiusX + orbit.radiusY);

        // Removing one enemy with respawn off leaves four for 100 frames. Switching respawn back
        // on refills to five within the next 100.
        enemies.remove(first);
        view.setEnemiesRespawnActive(false);
        frames(100);
        assertEquals(4, enemies.size());
        view.setEnemiesRespawnActive(true);
        frames(100);
        assertEquals(5, enemies.size());
    }

    @Test
    public void attackPicksVisibleEnemyAimsAtFirstCityAndFiresAtWeaponInterval() {
        view.setEnemiesRespawnActive(false);
        // At x -300 the first enemy is off screen, so only the one at x 270 may be picked to
        // attack.
        Enemy hidden = enemy(-300, 300);
        Enemy shooter = enemy(270, 300);
        City city = game.cityManager.cities.get(0);
        frames(1);
        ProcessGroup attack = game.enemyManager.attacker.attack;
        int total = 0;
        for (WeaponProcess process : attack.processes) {
            assertSame(shooter, process.enemy);
            assertSame(city, process.mount.target);
            total += process.shots.size();
        }
        assertNull(hidden.weaponLayout.mounts.get(0).target);

        List<Target> shells = game.shellManager.shells;
        // left holds each process's remaining shots and lastShot the process time of its last
        // shot. A drop in shots.size() marks a shot fired this frame.
        int[] left = new int[attack.processes.size()];
        long[] lastShot = new long[left.length];
        for (int i = 0; i < left.length; i++) left[i] = attack.processes.get(i).shots.size();
        for (int f = 0; f < 60; f++) {
            int before = shells.size();
            frames(1);
            for (int i = 0; i < left.length; i++) {
                WeaponProcess process = attack.processes.get(i);
                if (process.shots.size() < left[i]) {
                    // Consecutive shots of one process must be interval + 1 ticks apart. For
                    // example, interval 9 gives shots at t and t + 10.
                    if (lastShot[i] != 0) assertEquals(process.interval + 1, process.time - lastShot[i]);
                    lastShot[i] = process.time;
                    left[i] = process.shots.size();
                }
            }
            for (Target shell : shells.subList(before, shells.size())) {
                float speed = (float) Math.hypot(shell.velocity[0], shell.velocity[1]);
                // The shell has already moved one step, so adding its velocity back recovers its
                // spawn point. The direction from there to the city must match the velocity within
                // 1 degree.
                float toCity = angle(city.getX() - shell.getX() + shell.velocity[0], city.getY() - shell.getY() + shell.velocity[1]);
                assertEquals(toCity, angle(shell.velocity[0], shell.velocity[1]), 1f);
                assertEquals(14.4f, speed, 0.11f);
            }
        }
        // After 60 frames every shot has been fired and the attack is cleared. The shell count
        // equals the shots counted at the start, so none went missing.
        assertNull(game.enemyManager.attacker.attack);
        assertEquals(total, shells.size());
    }

    @Test
    public void shellCrossingPlateIsReflectedOnceAndCostsTurretShellDamage() {
        quiet();
        // Starts just above the plate, moving down 15 per frame, so it crosses the flat plate
        // within reflect's 30 frames.
        Target shell = shell(560, 1203, -5, 15, 10);
        reflect(shell);
        // A flat plate flips only the vertical speed: (-5, 15) becomes (-5, -15).
        assertEquals(-5, shell.velocity[0], 0.01f);
        assertEquals(-15, shell.velocity[1], 0.01f);
        // The turret starts at 100 and loses the difficulty's shellDamage, not the shell's own
        // damage of 10.
        assertEquals(100 - game.difficulty.shellDamage.value, plate.health.remaining, 1e-4f);

        // Sending the already reflected shell down through the plate again must neither reflect it
        // a second time nor cost more health.
        shell.position.posY = 1203;
        shell.velocity[1] = 15f;
        frames(3);
        assertEquals(15, shell.velocity[1], 0f);
        assertEquals(100 - game.difficulty.shellDamage.value, plate.health.remaining, 1e-4f);

        Enemy aimed = enemy(300, 700);
        Enemy other = enemy(800, 700);
        // With PRECISE active the reflected shell goes to the enemy at (300, 700), which loses the
        // shell's 10 (30 to 20). The one at (800, 700) keeps 30.
        game.bonusManager.activate(BonusType.PRECISE, 10);
        Target precise = shell(560, 1203, -5, 15, 10);
        reflect(precise);
        frames(60);
        assertTrue(precise.dead);
        assertEquals(20, aimed.health.remaining, 0f);
        assertEquals(30, other.health.remaining, 0f);

        // With 1 health left the next reflection kills the plate and reports Defeat with
        // PLATE_DEAD as the first event. A dead plate reflects nothing, so the next shell passes
        // through.
        plate.health.remaining = 1;
        reflect(shell(560, 1203, -5, 15, 10));
        assertFalse(plate.isActive());
        GameEvent.Defeat defeat = (GameEvent.Defeat) events.get(0);
        assertEquals(GameEvent.Defeat.DefeatType.PLATE_DEAD, defeat.reason);
        Target missed = shell(560, 1203, -5, 15, 10);
        frames(5);
        assertFalse(missed.reflected);
    }

    @Test
    public void plateMirrorsShellOffTiltedSidesAndOffTheSideReachedFirst() {
        quiet();
        Dimensions dimensions = Dimensions.instance;
        // Each row holds a plate angle and the expected horizontal speed. A shell falling straight
        // down at 14.5 leaves a 135 or 225 degree plate sideways at -14.5 or 14.5, with vertical
        // speed 0.
        float[][] cases = {{135, -14.5f}, {225, 14.5f}};
        for (float[] tilt : cases) {
            plate.body.endAngle = tilt[0];
            plate.setSize(dimensions.gap, dimensions.tick);
            Target shell = shell(540, 1200, 0, 14.5f, 1);
            reflect(shell);
            assertEquals(tilt[1], shell.velocity[0], 0.01f);
            assertEquals(0, shell.velocity[1], 0.01f);
        }
        plate.body.endAngle = 180;
        plate.setSize(dimensions.gap, dimensions.tick);
        // Moving (7.5, 13) from y 1222, the shell reaches the top edge at y 1230 after 8/13 of a
        // frame, at x about 646.6. That is still inside the edge ending at 648, so only its
        // vertical speed flips.
        Target corner = shell(642, 1222, 7.5f, 13, 1);
        reflect(corner);
        assertEquals(7.5f, corner.velocity[0], 0.01f);
        assertEquals(-13, corner.velocity[1], 0.01f);
    }

    @Test
    public void reflectedShellDamagesAndKillsEnemy() {
        quiet();
        GameLevel level = controller.difficulty;
        List<MovePattern> reported = new ArrayList<>();
        // Collects each movement pattern the level reports on a level up, counted below.
        level.onMovementDone = p -> { reported.add(p); return Unit.INSTANCE; };
        Enemy enemy = enemy(540, 900);
        // Straight down from (540, 1203), the shell reflects straight up into the enemy at (540,
        // 900) and deals its 10: health goes from 30 to 20.
        Target shell = shell(540, 1203, 0, 14.5f, 10);
        reflect(shell);
        frames(30);
        assertTrue(shell.dead);
        assertEquals(20, enemy.health.remaining, 0f);

        // X2_DAMAGE doubles the second hit to 20, enough to kill the enemy left at 20.
        game.bonusManager.activate(BonusType.X2_DAMAGE, 10);
        plate.health.remaining = 50;
        reflect(shell(540, 1203, 0, 14.5f, 10));
        frames(30);
        assertTrue(enemy.isDead());
        // A killed enemy moves to the reserve list and is reported exactly once through the
        // dead-enemy callback.
        assertTrue(game.enemyManager.reserve.contains(enemy));
        assertEquals(Collections.singletonList(enemy), deadEnemies);
        assertEquals(1, game.enemiesKilled);
        // Take shellDamage at the base 1.5 the formula below counts from: the reflection leaves 50
        // - 1.5 = 48.5. The kill must then give back between 20 and 40.
        assertTrue(plate.health.remaining >= 68.5f && plate.health.remaining < 88.5f);
        assertEquals(1, level.level);

        // Each round puts a 100-damage upward shell already paired with the plate in collisionHub
        // onto a fresh enemy, so one frame kills it. 61 rounds bring the kills to 62.
        for (int i = 0; i < 61; i++) {
            Enemy next = enemy(300, 400);
            game.collisionHub.positions.put(shell(300, 400, 0, -1, 100), plate);
            frames(1);
            assertTrue(next.isDead());
        }
        assertEquals(62, game.enemiesKilled);
        assertEquals(62, deadEnemies.size());
        // The level starts at 1 and rises one step per two kills, so 1 kill still gives 1 and 62
        // kills give 1 + 31 = 32. Each level up reports one pattern, which makes 31.
        assertEquals(32, level.level);
        assertEquals(31, reported.size());
        // Each level up moves exactly one parameter by one step, and the step counts must add up
        // to 31. The steps are shellDamage +0.15 from 1.5, geometric scale +0.5 from 1, linear
        // +0.1 from 0.1, or countdown -200 from 3000.
        assertEquals(31, Math.round((level.shellDamage.value - 1.5f) / 0.15f) + Math.round((level.geometric.scale - 1) / 0.5f)
                + Math.round((level.linear.value - 0.1f) / 0.1f) + (3000 - level.countdown.remaining) / 200);
        // Not every kill drops a bonus, but 62 kills must drop at least one.
        int drops = game.bonusManager.items.size();
        assertTrue(drops > 0 && drops < 62);
    }

    @Test
    public void enemyShellDamagesCityAndLastCityLostEndsGame() {
        quiet();
        List<City> cities = game.cityManager.cities;
        City city = cities.get(0);
        // Moving cities 1 and 2 to destroyed leaves city 0 alone, so losing it ends the game.
        game.cityManager.destroyed.addAll(cities.subList(1, 3));
        cities.subList(1, 3).clear();
        city.health.remaining = 3;
        // The shell falls onto the city's centre and hits within 10 frames. The city loses
        // shellDamage rather than the shell's 10, and no event is reported while a city remains.
        Target first = shell(city.getX(), 1560, 0, 14.5f, 10);
        frames(10);
        assertTrue(first.dead);
        assertEquals(3 - game.difficulty.shellDamage.value, city.health.remaining, 1e-4f);
        assertTrue(events.isEmpty());

        // A second hit of 1.5 takes 3 health to exactly 0, which counts as destroyed and reports
        // Defeat with BASES_DEAD.
        shell(city.getX(), 1560, 0, 14.5f, 10);
        frames(10);
        assertTrue(cities.isEmpty());
        assertTrue(game.cityManager.destroyed.contains(city));
        GameEvent.Defeat defeat = (GameEvent.Defeat) events.get(0);
        assertEquals(GameEvent.Defeat.DefeatType.BASES_DEAD, defeat.reason);
    }

    @Test
    public void caughtBonusesApplyAndTimedOnesExpire() {
        quiet();
        Dimensions dimensions = Dimensions.instance;
        Enemy strong = enemy(200, 300);
        Enemy weak = enemy(800, 300);
        weak.health.remaining = 10;
        City weakest = game.cityManager.cities.get(1);
        weakest.health.remaining = 10;
        List<BonusItem> items = new ArrayList<>();
        // There is one item per BonusType, spaced 30 apart from x 450, so all land on the plate
        // together. The SLOW item at x 100 falls beside the plate and is never caught.
        for (BonusType type : BonusType.values()) items.add(bonus(type, 450 + type.ordinal() * 30));
        BonusItem outside = bonus(BonusType.SLOW, 100);
        // Waiting for the first item is enough, since all start at y 1100 and fall alike. The
        // events then list one BonusObtained per type, in enum order.
        fall(items.get(0));
        for (BonusItem item : items) assertTrue(item.collected);
        assertFalse(outside.collected);
        List<BonusType> obtained = new ArrayList<>();
        for (Object event : events) obtained.add(((GameEvent.BonusObtained) event).bonusType);
        assertEquals(Arrays.asList(BonusType.values()), obtained);

        // The strong enemy loses between 10 and 20 of its 30. The weak one, at 10 health, dies and
        // goes to the reserve as the single kill.
        assertTrue(strong.health.remaining >= 10 && strong.health.remaining <= 20);
        assertTrue(game.enemyManager.reserve.contains(weak));
        assertEquals(1, game.enemiesKilled);
        assertTrue(game.bonusManager.isActive(BonusType.PRECISE));
        assertTrue(game.bonusManager.isActive(BonusType.X2_DAMAGE));
        // While SLOW is on, a shell moving up 10 per frame moves only 5 in one frame: from y 500
        // to 495.
        Target slow = shell(100, 500, 0, -10, 1);
        frames(1);
        assertEquals(495, slow.getY(), 0f);
        assertTrue(plate.health.invulnerable);
        assertEquals(10 + 50 / 3f, weakest.health.remaining, 1e-4f);
        assertEquals(50, game.cityManager.cities.get(0).health.remaining, 0f);
        assertEquals(dimensions.enlargedGap, plate.body.width, 0f);

        // Counting from the catch, the plate is still enlarged at frame 299 and back to gap by
        // 319. Slow motion and invulnerability outlast 319 but end by 629, after which no effect
        // remains.
        frames(298);
        assertEquals(dimensions.enlargedGap, plate.body.width, 0f);
        frames(20);
        assertEquals(dimensions.gap, plate.body.width, 0f);
        assertEquals(dimensions.tick, plate.body.height, 0f);
        assertTrue(game.shellManager.slowMotion);
        frames(310);
        assertFalse(game.shellManager.slowMotion);
        assertFalse(plate.health.invulnerable);
        assertTrue(game.bonusManager.effects.isEmpty());
    }

    @Test
    public void caughtAgainTimedBonusRestartsItsTimer() {
        quiet();
        fall(bonus(BonusType.PROTECTION, 540));
        frames(400);
        // Catching PROTECTION again at frame 400 restarts its timer rather than adding a second
        // effect. It is still on 400 frames later and off within 630 of the second catch.
        fall(bonus(BonusType.PROTECTION, 540));
        assertEquals(1, game.bonusManager.effects.size());
        frames(400);
        assertTrue(plate.health.invulnerable);
        frames(230);
        assertFalse(plate.health.invulnerable);
        assertTrue(game.bonusManager.effects.isEmpty());
    }

    @Test
    public void twoFingersSteerPlateOverNextFrames() {
        quiet();
        long now = SystemClock.uptimeMillis();
        // The first finger goes down at (200, 1500). The second, at (400, 1300), carries pointer
        // index 1 in the action bits.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 1500, 0));
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = 200;
        coords[0].y = 1500;
        coords[1].x = 400;
        coords[1].y = 1300;
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        // With two fingers the target x is their midpoint, (200 + 400) / 2 = 300. The line rising
        // 200 over 200 between them sets the end angle to 180 - 45 = 135.
        assertEquals(300, plate.drift.target.x, 0f);
        assertEquals(135, plate.body.endAngle, 1e-3f);
        // Nothing moves until a frame runs, so the plate is still at x 540.
        assertEquals(540, plate.getX(), 0f);
        frames(1);
        // The first frame turns startAngle one eighth of the way from 180 to 135: 180 - 45/8.
        assertEquals(180 - 45 / 8f, plate.body.startAngle, 1e-3f);
        frames(80);
        // After 80 more frames the plate has reached x 300 and angle 135, with y fixed at 1248.
        // Its top side then runs up-right at -45 degrees.
        assertEquals(300, plate.getX(), 1f);
        assertEquals(1248, plate.getY(), 0f);
        assertEquals(135, plate.body.startAngle, 0.1f);
        Float[][] top = plate.body.sides.get(1);
        assertEquals(-45, angle(top[1][0] - top[0][0], top[1][1] - top[0][1]), 0.1f);
    }

    /** One event with a finger at each x, all at y 1500; action may carry a pointer index. */
    private void touch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 1500;
        }
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void liftingAFingerLeavesTheOtherSteeringAndAThirdFingerChangesNothing() {
        quiet();
        // second is pointer index 1 shifted into the action's pointer-index bits.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(MotionEvent.ACTION_DOWN, 600);
        touch(MotionEvent.ACTION_POINTER_DOWN | second, 600, 300);
        // The midpoint of 600 and 300 is 450.
        assertEquals(450, plate.drift.target.x, 0f);
        touch(MotionEvent.ACTION_POINTER_UP, 600, 300);
        // Once a finger has lifted, the lone remaining finger steers directly and its x becomes
        // the target.
        touch(MotionEvent.ACTION_MOVE, 700);
        assertEquals(700, plate.drift.target.x, 0f);
        touch(MotionEvent.ACTION_MOVE, 250);
        assertEquals(250, plate.drift.target.x, 0f);

        touch(MotionEvent.ACTION_POINTER_DOWN | second, 250, 650);
        touch(MotionEvent.ACTION_POINTER_DOWN | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 250, 650, 900);
        touch(MotionEvent.ACTION_POINTER_UP | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 250, 650, 900);
        // A third finger going down and up changes nothing, so the pair at 250 and 850 steers: the
        // midpoint is 550.
        touch(MotionEvent.ACTION_MOVE, 250, 850);
        assertEquals(550, plate.drift.target.x, 0f);
    }

    @Test
    public void frameDrawsEnemiesShellsCitiesBonusesAndPlate() {
        quiet();
        Enemy enemy = enemy(300, 400);
        Enemy falling = enemy(700, 400);
        game.enemyManager.enemies.remove(falling);
        // An enemy in the reserve is still drawn as a circle at its position.
        game.enemyManager.reserve.add(falling);
        Target reflected = shell(500, 600, 3, -4, 1);
        // This shell is paired with the plate and marked reflected, so it is drawn white. The
        // plain falling shell is drawn yellow.
        game.collisionHub.positions.put(reflected, plate);
        reflected.reflected = true;
        shell(800, 800, 0, 10, 1);
        City lost = game.cityManager.cities.remove(2);
        game.cityManager.destroyed.add(lost);
        bonus(BonusType.SLOW, 600);

        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        view.getRenderThread().drawFrame(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        List<String> circles = new ArrayList<>();
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
            ShadowCanvas.CirclePaintHistoryEvent circle = drawn.getDrawnCircle(i);
            circles.add(circle.centerX + "," + circle.centerY + "," + circle.radius);
        }
        assertTrue(circles.contains("300.0,400.0," + enemy.size));
        assertTrue(circles.contains("700.0,400.0," + falling.size));
        for (City city : game.cityManager.cities) assertTrue(circles.contains(city.getX() + "," + city.getY() + "," + city.size));
        assertTrue(circles.contains(lost.getX() + "," + lost.getY() + "," + lost.size));
        List<Integer> shellColors = new ArrayList<>();
        for (int i = 0; i < drawn.getLinePaintHistoryCount(); i++) {
            ShadowCanvas.LinePaintHistoryEvent line = drawn.getDrawnLine(i);
            // Each shell is drawn from one velocity step back to its position. The reflected one
            // at (500, 600) with velocity (3, -4) starts at x 497 and ends at y 600. The falling
            // one at (800, 800) with (0, 10) starts at y 790 and ends at x 800.
            if (line.startX == 497 && line.stopY == 600 || line.startY == 790 && line.stopX == 800) shellColors.add(line.paint.getColor());
        }
        assertEquals(Arrays.asList(Color.WHITE, Color.YELLOW), shellColors);
        // The plate's top edge runs from x 432 to 648 at y 1230, 216 wide around the centre 540.
        assertTrue(drawn.getDescription().contains("Point(432.0,1230.0,LINE_TO), Point(648.0,1230.0,LINE_TO)"));
        // The SLOW item at (600, 1100) draws a 56x56 icon offset by 28 each way, at (572, 1072).
        assertTrue(drawn.getDescription().contains("drawable/ic_bonus_undefined scaled to 56 x 56 with filter true at (572,1072)"));
        // Drawing a frame alone counts one elapsed tick, without any onFrame call.
        assertEquals(1, game.elapsedTime);
    }
}
