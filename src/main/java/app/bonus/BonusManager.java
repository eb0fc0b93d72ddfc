/*
 * Holds the bonus items on screen and a list of timed effects; activate starts or restarts an
 * effect and isActive looks one up by type. As long as only activate adds to effects, there is at
 * most one entry per type. BonusBelowArea reads gameArea to decide when an item is finished.
 */
package app.bonus;

import app.geometry.ScreenArea;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BonusManager {
  public final ScreenArea gameArea;
  public final Function1<BonusType, Unit> expiryListener;
  public final List<BonusItem> items;
  public final List<ActiveBonus> effects;

  /**
   * Durations are in seconds. An existing entry of the same type is reused and its timer
   * restarted, so duration 10 at time T gives expiresAt T + 10000 whatever time was left.
   */
  public final void activate(BonusType bonusType, long duration) {
    Object   found       = null;
    Iterator iterator    = effects.iterator();
    while (iterator.hasNext()) {
      Object next = iterator.next();
      if (((ActiveBonus) next).type == bonusType) {
        found = next;
        break;
      }
    }
    ActiveBonus activeBonus = (ActiveBonus) found;
    if (activeBonus == null) {
      effects.add(new ActiveBonus(bonusType, duration));
    } else {
      long now = System.currentTimeMillis();
      activeBonus.activatedAt = now;
      activeBonus.updatedAt   = now;
      activeBonus.expiresAt   = now + (duration * 1000);
    }
  }

  /**
   * True when effects holds an entry of this type; expiresAt is not consulted here.
   */
  public final boolean isActive(BonusType bonusType) {
    List<ActiveBonus> list   = effects;
    boolean            active = false;
    // A List is always a Collection, so this only skips the scan when effects is empty.
    if (!(list instanceof Collection) || !list.isEmpty()) {
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        if (((ActiveBonus) iterator.next()).type == bonusType) {
          return true;
        }
      }
    }
    return active;
  }

  public BonusManager(ScreenArea screenArea, Function1<? super BonusType, Unit> onBonusExpired) {
    this.gameArea       = screenArea;
    this.expiryListener = (Function1<BonusType, Unit>) onBonusExpired;
    this.items          = new ArrayList();
    this.effects        = new ArrayList();
  }
}
