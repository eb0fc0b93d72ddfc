/*
 * Holds one running game: turret, cities, enemies, shells, bonuses, the collision hub and the
 * level that drives difficulty. The constructor builds these parts and gives the collision hub
 * four handlers, for a shell hitting an enemy, the turret or a city, and for a bonus being taken.
 * The handlers update health, move enemies and cities between lists, spawn bonus items and call
 * the public listener fields. Kills go through onEnemyKilled, which also raises the level. The
 * bonus manager calls back on expiry to undo the slow motion, invulnerability and enlarged turret
 * that some bonuses turn on.
 */
package app.engine;

import app.battle.shots.AreaState;
import app.battle.shots.Target;
import app.bonus.BonusItem;
import app.bonus.BonusManager;
import app.bonus.BonusType;
import app.collision.CollisionHub;
import app.entity.enemy.EnemiesHub;
import app.entity.enemy.Enemy;
import app.game.shot.PowerList;
import app.game.shot.ShotPowerTracker;
import app.game.shot.model.DampingPower;
import app.game.shot.model.GravityPower;
import app.game.shot.model.Power;
import app.geom.Countdown;
import app.geom.Point;
import app.geometry.PixelRect;
import app.geometry.ScreenArea;
import app.level.GameLevel;
import app.level.movement.MovePattern;
import app.spawn.SpawnLayout;
import app.view.layout.Dimensions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class Game {
    public final GameLevel difficulty;
    public long elapsedTime;
    public int enemiesKilled;
    public final BonusManager bonusManager;
    public final EnemiesHub enemyManager;
    public final CollisionHub collisionHub;
    public final ScreenArea gameArea;
    public final SpawnLayout cityManager;
    public final Tank turret;
    public final AreaState shellManager;

    /**
     * The listener fields start as shared no-op instances, so they can be invoked without null
     * checks. They are not final, so outside code can replace them.
     */
    public Function1<? super Enemy, Unit> onEnemyRemoved;
    public Function1<? super BonusType, Unit> onBonusTaken;

    public Function1<? super City, Unit> onCityLost;

    /**
     * Invoked by the turret-hit handler whenever the turret's health is dead after a hit.
     */
    public Function1<? super Tank, Unit> onTurretDone;

    /**
     * Moves the enemy from the active list to the reserve list and counts the kill toward a
     * level-up. It then notifies onEnemyRemoved and increments enemiesKilled. Health is not
     * checked here; callers decide that the enemy is dead.
     */
    public final void onEnemyKilled(Enemy enemy) {
        Intrinsics.checkNotNullParameter(enemy, "enemy");
        EnemiesHub enemiesHub = this.enemyManager;
        enemiesHub.enemies.remove(enemy);
        enemiesHub.reserve.add(enemy);
        GameLevel level = this.difficulty;
        // Every second kill raises the level
        if (++level.frame % 2 == 0) {
            int newLevel = ++level.level;
            level.onLevelUp.invoke(newLevel);
            int reachedLevel = level.level;
            // Only patterns whose canAdvance() is true are candidates. One of them is picked
            // uniformly with the default random source and then advanced.
            ArrayList<MovePattern> available = new ArrayList<>();
            for (MovePattern candidate : level.patterns) {
                if (candidate.canAdvance()) {
                    available.add(candidate);
                }
            }
            MovePattern pattern = CollectionsKt.randomOrNull(available, Random.Default);
            // With no candidate left, the level reports exhaustion instead of advancing a pattern.
            if (pattern == null) {
                level.onPatternsExhausted.invoke();
            } else {
                pattern.advance();
                level.onMovementDone.invoke(pattern);
            }
            Timber.d("Reached new lever " + reachedLevel);
        }
        // The removal listener runs after any level change and before enemiesKilled is
        // incremented, so it still sees the count from before this kill.
        this.onEnemyRemoved.invoke(enemy);
        this.enemiesKilled++;
    }

    /**
     * Both arguments must be non-null. The parts are built so that the turret, the spawn layout,
     * the bonus manager, the enemy hub and the shell state all exist before the collision hub is
     * created, because its handlers read each of those fields.
     */
    public Game(ScreenArea gameArea, GameLevel difficulty) {
        Intrinsics.checkNotNullParameter(gameArea, "gameArea");
        Intrinsics.checkNotNullParameter(difficulty, "difficulty");
        this.gameArea = gameArea;
        this.difficulty = difficulty;
        this.onEnemyRemoved = app.engine.NoOpEnemyListener.INSTANCE;
        this.onCityLost = app.engine.NoOpCityListener.INSTANCE;
        this.onTurretDone = app.engine.NoOpTurretListener.INSTANCE;
        this.onBonusTaken = app.engine.NoOpBonusListener.INSTANCE;
        PixelRect safeArea = gameArea.safeArea;
        // The turret is placed at fractions 0.5 and 0.65 of the safe area, as mapped by scaleX and
        // scaleY.
        float turretX = safeArea.scaleX(0.5F);
        float turretY = safeArea.scaleY(0.65F);
        Dimensions dimensions = Dimensions.instance;
        if (dimensions == null) {
            throw new RuntimeException("Dimensions isn't initialized yet");
        }
        // The turret starts with the normal gap and tick sizes. The enlarge bonus swaps in the
        // enlarged ones, and its expiry restores these.
        this.turret = new Tank(dimensions.gap, dimensions.tick, turretX, turretY);
        this.cityManager = new SpawnLayout(this.gameArea.safeArea);

        // Called by the bonus manager when a timed bonus ends, to reverse the lasting effect set
        // when that type was taken. Ordinal 2 switches slow motion off, ordinal 4 ends turret
        // invulnerability and ordinal 6 restores the normal turret size. Other types have nothing
        // to undo here.
        final class BonusExpiredRef extends Lambda<Unit> implements Function1<BonusType, Unit> {
            private final Object receiver;

            @Override
            public Unit invoke(BonusType type) {
                Intrinsics.checkNotNullParameter(type, "p1");
                Game game = (Game) this.receiver;
                int ordinal = type.ordinal();
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal == 6) {
                            Tank turret = game.turret;
                            Dimensions dimensions = Dimensions.instance;
                            if (dimensions == null) {
                                throw new RuntimeException("Dimensions isn't initialized yet");
                            }
                            turret.setSize(dimensions.gap, dimensions.tick);
                        }
                    } else {
                        game.turret.health.setInvulnerable(false);
                    }
                } else {
                    game.shellManager.slowMotion = false;
                }
                return Unit.INSTANCE;
            }

            public BonusExpiredRef(Game game) {
                super(1);
                this.receiver = game;
            }
        }
        // The receiver is this game.
        this.bonusManager = new BonusManager(this.gameArea, new BonusExpiredRef(this));
        // The enemy hub keeps this game so that kills can be reported back through onEnemyKilled,
        // as the area bonus below does via enemiesHub.game.
        this.enemyManager = new EnemiesHub(this);
        this.shellManager = new AreaState(this.gameArea);

        // Handles a shell meeting an enemy. A living enemy is pushed along half the shell's
        // velocity and damaged, with the damage doubled while the double-damage bonus is active.
        // An enemy that is dead afterwards may drop a bonus, is passed to onEnemyKilled and heals
        // the turret.
        final class ShellHitEnemyRef extends Lambda<Unit> implements Function2<Target, Enemy, Unit> {
            private final Object receiver;

            @Override
            public Unit invoke(Target shell, Enemy enemy) {
                Intrinsics.checkNotNullParameter(shell, "p1");
                Intrinsics.checkNotNullParameter(enemy, "p2");
                Game game = (Game) this.receiver;
                boolean doubleDamage = game.bonusManager.isActive(BonusType.X2_DAMAGE);
                Power sidePush = null;
                int index = 0;
                if (!enemy.isDead()) {
                    ShotPowerTracker motion = enemy.motion;
                    float velocityX = shell.velocity[0];
                    float velocityY = shell.velocity[1];
                    motion.add(new DampingPower(velocityX / 2.0F, velocityY / 2.0F));
                    float damage = doubleDamage ? shell.damage * 2 : shell.damage;
                    enemy.health.damage(damage);
                    if (enemy.isDead()) {
                        // A dead enemy stops orbiting and falls away.
                        enemy.motion.resetPower();
                    }
                }
                if (enemy.isDead()) {
                    // A killed enemy drops a random bonus now and then
                    if (Random.Default.nextFloat() < 0.24F) {
                        BonusManager bonusManager = game.bonusManager;
                        float velocityX = shell.velocity[0];
                        float velocityY = shell.velocity[1];
                        // The bonus starts at twice the shell's velocity, halved here and then
                        // multiplied by 4, with damping 0.94. For example, a shell moving at (10,
                        // -6) gives (20, -12).
                        DampingPower hitPower = new DampingPower(velocityX / 2.0F, velocityY / 2.0F);
                        hitPower.velocityX *= 4.0F;
                        hitPower.velocityY *= 4.0F;
                        hitPower.damping = 0.94F;
                        PixelRect area = bonusManager.gameArea.safeArea;
                        // relativeX is the enemy's x as a fraction of the safe area's width: 0 at
                        // its left edge and 1 at its right.
                        float relativeX = (enemy.position.posX - area.getLeft()) / area.getWidth();
                        // Near the side edges the bonus is pushed back towards the middle
                        if (relativeX < 0.2F || relativeX > 0.8F) {
                            // Example: a horizontal hit velocity of 20 near an edge adds a
                            // constant sideways power of -10.
                            float pushX = hitPower.velocityX * -0.5F;
                            sidePush = new Power(pushX, 0.0F);
                        }
                        // The bonus type is drawn uniformly from all BonusType values.
                        BonusType[] types = BonusType.values();
                        Random random = Random.Default;
                        if (types.length == 0) {
                            throw new NoSuchElementException("Array is empty.");
                        }
                        BonusType type = types[random.nextInt(types.length)];
                        Power[] candidates = new Power[3];
                        candidates[0] = hitPower;
                        Dimensions dimensions = Dimensions.instance;
                        if (dimensions == null) {
                            throw new RuntimeException("Dimensions isn't initialized yet");
                        }
                        // Every dropped bonus gets a gravity power of 0.245 times the shared
                        // gravity value.
                        float gravity = dimensions.gravity * 0.245F;
                        candidates[1] = new GravityPower(gravity);
                        candidates[2] = sidePush;
                        // The side push is null away from the edges. Null entries are skipped, so
                        // the list holds two or three powers in the order hit, gravity, side push.
                        ArrayList<Power> powers = new ArrayList<>();
                        for (; index < 3; index++) {
                            Power power = candidates[index];
                            if (power != null) {
                                powers.add(power);
                            }
                        }
                        PowerList powerList = new PowerList(powers);
                        Point position = enemy.position;
                        float x = position.posX;
                        float y = position.posY;
                        BonusItem item = new BonusItem(type, x, y, powerList);
                        // The item appears at the enemy's position and is added directly to the
                        // manager's item list.
                        bonusManager.items.add(item);
                    }
                    game.onEnemyKilled(enemy);
                    float base = 20;
                    // The turret regains between 20 and 40 health per kill, capped at its total.
                    // For example, 90 of 100 plus 25 becomes 100.
                    float heal = Random.Default.nextFloat() * base + base;
                    Countdown health = game.turret.health;
                    health.remaining = Math.min(health.remaining + heal, health.total);
                }
                return Unit.INSTANCE;
            }

            public ShellHitEnemyRef(Game game) {
                super(2);
                this.receiver = game;
            }
        }
        // A shell reaching the turret deals the level's current shell damage, read when the hit
        // happens.
        final class ShellHitTurretLambda extends Lambda<Unit> implements Function2<Target, Tank, Unit> {
            @Override
            public Unit invoke(Target shell, Tank tank) {
                Intrinsics.checkNotNullParameter(shell, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(tank, "p");
                Game game = Game.this;
                float damage = game.difficulty.shellDamage.value;
                tank.health.damage(damage);
                if (tank.health.isDead()) {
                    game.onTurretDone.invoke(tank);
                }
                return Unit.INSTANCE;
            }

            public ShellHitTurretLambda() {
                super(2);
            }
        }
        // A city with no health left is moved from cities to destroyed before the listener runs.
        final class ShellHitCityLambda extends Lambda<Unit> implements Function2<Target, City, Unit> {
            @Override
            public Unit invoke(Target shell, City city) {
                Intrinsics.checkNotNullParameter(shell, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(city, "c");
                Game game = Game.this;
                float damage = game.difficulty.shellDamage.value;
                // Cities take the same per-shell damage as the turret, read from the level at hit
                // time.
                city.health.damage(damage);
                if (city.health.isDead()) {
                    SpawnLayout cities = game.cityManager;
                    cities.cities.remove(city);
                    cities.destroyed.add(city);
                    game.onCityLost.invoke(city);
                }
                return Unit.INSTANCE;
            }

            public ShellHitCityLambda() {
                super(2);
            }
        }
        // Runs when a bonus item is taken. The onBonusTaken listener is told first, and then the
        // effect is chosen by the type's ordinal: an instant hit on all enemies, a timed effect
        // registered with the bonus manager, or an instant heal of the weakest city.
        final class BonusTakeRef extends Lambda<Unit> implements Function1<BonusItem, Unit> {
            private final Object receiver;

            @Override
            public Unit invoke(BonusItem item) {
                Intrinsics.checkNotNullParameter(item, "p1");
                Game game = (Game) this.receiver;
                Object found = null;
                game.onBonusTaken.invoke(item.type);
                BonusType type = item.type;
                switch (type.ordinal()) {
                    case 0:
                        {
                            // Shakes every enemy and deals it a random part of its health
                            EnemiesHub enemiesHub = game.enemyManager;
                            Dimensions dimensions = Dimensions.instance;
                            if (dimensions == null) {
                                throw new RuntimeException("Dimensions isn't initialized yet");
                            }
                            // Each enemy gets a push whose x and y parts are chosen separately,
                            // each up to scatterSpeed in size and with a random sign.
                            float scatter = dimensions.scatterSpeed;
                            for (Enemy enemy : enemiesHub.enemies) {
                                float speedX = Random.Default.nextFloat() * scatter;
                                float pushX = Math.signum(Random.Default.nextFloat() + -0.5F) * speedX;
                                float speedY = Random.Default.nextFloat() * scatter;
                                float pushY = Math.signum(Random.Default.nextFloat() + -0.5F) * speedY;
                                float third = enemy.health.total / 3;
                                // The damage works out to a third of total health plus a random
                                // share of another third. For example, a total of 90 gives 30 up
                                // to just under 60.
                                float damage = (2 * third - third) * Random.Default.nextFloat() + third;
                                enemy.motion.add(new DampingPower(pushX, pushY));
                                enemy.health.damage(damage);
                                if (enemy.isDead()) {
                                    enemy.motion.resetPower();
                                }
                            }
                            // Dead enemies are gathered first and reported afterwards, because
                            // onEnemyKilled removes them from the list iterated above.
                            ArrayList<Enemy> deadEnemies = new ArrayList<>();
                            for (Enemy enemy : enemiesHub.enemies) {
                                if (enemy.isDead()) {
                                    deadEnemies.add(enemy);
                                }
                            }
                            Game owner = enemiesHub.game;
                            for (Enemy enemy : deadEnemies) {
                                owner.onEnemyKilled(enemy);
                            }
                            break;
                        }
                    // These types only register a timer of 10 with the bonus manager; the expiry
                    // callback has no case for them.
                    case 1:
                    case 3:
                        game.bonusManager.activate(type, 10L);
                        break;
                    // Slow motion is set here and cleared by the expiry callback when the timer
                    // ends.
                    case 2:
                        game.bonusManager.activate(type, 10L);
                        game.shellManager.slowMotion = true;
                        break;
                    // Invulnerability is turned on here and turned off again by the expiry
                    // callback.
                    case 4:
                        game.bonusManager.activate(type, 10L);
                        game.turret.health.setInvulnerable(true);
                        break;
                    case 5:
                        {
                            // Heals the weakest city by a third of its health
                            Iterator<City> iterator = game.cityManager.cities.iterator();
                            if (iterator.hasNext()) {
                                found = iterator.next();
                                if (iterator.hasNext()) {
                                    float lowest = ((City) found).health.remaining;
                                    do {
                                        City next = iterator.next();
                                        float value = next.health.remaining;
                                        // The strict comparison keeps the first city among ties.
                                        // With no cities, found stays null and nothing is healed.
                                        if (Float.compare(lowest, value) > 0) {
                                            found = next;
                                            lowest = value;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            City weakest = (City) found;
                            if (weakest != null) {
                                Countdown health = weakest.health;
                                float max = health.total;
                                // Example: a total of 50 and remaining 10 gives about 26.67. The
                                // result never exceeds total.
                                health.remaining = Math.min(health.remaining + max / 3, max);
                            }
                            break;
                        }
                    case 6:
                        {
                            // This timer is 5 rather than 10. On expiry the turret goes back to
                            // the normal gap and tick.
                            game.bonusManager.activate(type, 5L);
                            Tank turret = game.turret;
                            Dimensions dimensions = Dimensions.instance;
                            if (dimensions == null) {
                                throw new RuntimeException("Dimensions isn't initialized yet");
                            }
                            turret.setSize(dimensions.enlargedGap, dimensions.enlargedTick);
                            break;
                        }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }

            public BonusTakeRef(Game game) {
                super(1);
                this.receiver = game;
            }
        }
        this.collisionHub = new CollisionHub(this, new ShellHitEnemyRef(this), new ShellHitTurretLambda(), new ShellHitCityLambda(), new BonusTakeRef(this));
    }
}
