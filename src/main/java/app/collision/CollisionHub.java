/*
 * Shared state for collision handling: the game model, four callbacks for enemy hits, tank hits,
 * city hits and bonus pickups, one IntersectionFinder, and a map from targets to positions. The
 * filter classes in this package hold a hub and read that map to sort targets by whether their
 * entry is a Tank. The constructor rejects any null argument through checkNotNullParameter, which
 * throws before any field is set.
 */
package app.collision;

import app.battle.shots.Target;
import app.bonus.BonusItem;
import app.engine.City;
import app.engine.Game;
import app.engine.Tank;
import app.entity.enemy.Enemy;
import app.geom.Position;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class CollisionHub {
   public final Game game;
   public final Function2<Target, Enemy, Unit> enemyHitListener;
   public final Function2<Target, Tank, Unit> reflectListener;
   public final Function2<Target, City, Unit> cityHitListener;
   public final Function1<BonusItem, Unit> bonusListener;
   public final IntersectionFinder intersector;
   /**
    * Starts empty; a target not yet in the map gets null from get, and null is never an instance
    * of Tank.
    */
   public final Map<Target, Position> positions;

   public CollisionHub(
         Game gameModel,
         Function2<? super Target, ? super Enemy, Unit> onShellHitEnemy,
         Function2<? super Target, ? super Tank, Unit> onShellHitPlate,
         Function2<? super Target, ? super City, Unit> onShellHitCity,
         Function1<? super BonusItem, Unit> onBonusTake) {
      Intrinsics.checkNotNullParameter(gameModel, "gameModel");
      Intrinsics.checkNotNullParameter(onShellHitEnemy, "onShellHitEnemy");
      Intrinsics.checkNotNullParameter(onShellHitPlate, "onShellHitPlate");
      Intrinsics.checkNotNullParameter(onShellHitCity, "onShellHitCity");
      Intrinsics.checkNotNullParameter(onBonusTake, "onBonusTake");

      this.game = gameModel;
      // The casts only drop the wildcard bounds; with erased generics they do no check at run
      // time.
      this.enemyHitListener = (Function2<Target, Enemy, Unit>) onShellHitEnemy;
      this.reflectListener = (Function2<Target, Tank, Unit>) onShellHitPlate;
      this.cityHitListener = (Function2<Target, City, Unit>) onShellHitCity;
      this.bonusListener = (Function1<BonusItem, Unit>) onBonusTake;

      this.intersector = new IntersectionFinder();
      this.positions = new HashMap<>();
   }
}
