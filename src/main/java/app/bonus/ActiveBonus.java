/*
 * Records one timed bonus effect: the constructor stamps the current time and sets expiry
 * durationSeconds later, converted to milliseconds.
 */
package app.bonus;

public final class ActiveBonus {
  public final BonusType type;
  public long activatedAt;
  public long expiresAt;
  public long updatedAt;

  public ActiveBonus(BonusType bonusType, long durationSeconds) {
    this.type        = bonusType;
    long now         = System.currentTimeMillis();
    this.activatedAt = now;
    this.expiresAt   = (durationSeconds * 1000) + now;
    this.updatedAt   = now;
  }
}
