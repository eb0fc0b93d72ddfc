/*
 * Reads the stored watched-video count as an int through the watched delegate of WatchPreferences.
 */
package app.ads.reward;

public final class WatchCountStore {
   public final WatchPreferences prefs = new WatchPreferences();

   public final int getWatchCount() {
      return ((Number) prefs.watchedDelegate.getValue(WatchPreferences.PROPERTIES[0])).intValue();
   }
}
