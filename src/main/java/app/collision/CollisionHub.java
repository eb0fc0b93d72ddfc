package app.collision;

import app.battle.shots.Target;
import app.bonus.BonusItem;
import app.engine.City;
import app.engine.Game;
import app.engine.Tank;
import app.entity.enemy.Enemy;
import app.geom.Position;
import g.l.b.l_2;
import g.l.b.p;
import g.l.c.i_2;

import java.util.HashMap;
import java.util.Map;

public final class CollisionHub {
   public final Game gameModel;
   public final p<Target, Enemy, g.i_2> onEnemyHit;
   public final p<Target, Tank, g.i_2> onPlateHit;
   public final p<Target, City, g.i_2> onCityHit;
   public final l_2<BonusItem, g.i_2> onBonusTake;
   public final IntersectionFinder finder;
   public final Map<Target, Position> positions;

   public CollisionHub(
         Game gameModel,
         p<? super Target, ? super Enemy, g.i_2> onShellHitEnemy,
         p<? super Target, ? super Tank, g.i_2> onShellHitPlate,
         p<? super Target, ? super City, g.i_2> onShellHitCity,
         l_2<? super BonusItem, g.i_2> onBonusTake) {
      i_2.d(gameModel, "gameModel");
      i_2.d(onShellHitEnemy, "onShellHitEnemy");
      i_2.d(onShellHitPlate, "onShellHitPlate");
      i_2.d(onShellHitCity, "onShellHitCity");
      i_2.d(onBonusTake, "onBonusTake");

      this.gameModel = gameModel;
      // The casts fix the wildcard handler types; each handler still only receives Target plus the
      // matching hit object.
      this.onEnemyHit = (p<Target, Enemy, g.i_2>) onShellHitEnemy;
      this.onPlateHit = (p<Target, Tank, g.i_2>) onShellHitPlate;
      this.onCityHit = (p<Target, City, g.i_2>) onShellHitCity;
      this.onBonusTake = (l_2<BonusItem, g.i_2>) onBonusTake;

      this.finder = new IntersectionFinder();
      // positions starts empty. Filters read a target with no entry as null, so it never counts as
      // a Tank.
      this.positions = new HashMap<>();
   }
}
