package app.geom;

public final class Countdown {
   public float total;
   public float remaining;
   public boolean paused;

   /**
    * Paused ticks leave remaining unchanged; otherwise it is clamped so it never drops below zero.
    */
   public void tick(float speedDt) {
      if (!paused)
         remaining = Math.max(remaining - speedDt, 0);
   }

   public boolean isExpired() {
      return remaining <= 0;
   }

   public Countdown(float milliseconds) {
      remaining = total = milliseconds;
   }

   public void setPaused(boolean paused) {
      this.paused = paused;
   }
}
