package app.geom;

public final class Countdown {
   public float total;
   public float remaining;
   public boolean invulnerable;

   /**
    * Damage leaves remaining unchanged while invulnerable; otherwise it is clamped so it never drops
    * below zero.
    */
   public void damage(float amount) {
      if (!invulnerable)
         remaining = Math.max(remaining - amount, 0);
   }

   public boolean isDead() {
      return remaining <= 0;
   }

   public Countdown(float initial) {
      remaining = total = initial;
   }

   public void setInvulnerable(boolean invulnerable) {
      this.invulnerable = invulnerable;
   }
}
