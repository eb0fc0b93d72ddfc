/*
 * Lists the seven bonus kinds that ActiveBonus and BonusItem carry; BonusManager compares them by
 * identity to find effects.
 */
package app.bonus;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BonusType {
  HIT_ALL_ENEMIES,
  PRECISE,
  SLOW,
  X2_DAMAGE,
  PROTECTION,
  REPAIR_CITY,
  INCREASE_PLATE;

  public static final Companion companion = new Companion(null);
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
