/*
 * Pairs a reward controller, which may be null, with a watch-count store.
 */
package app.ads.reward;

public final class WatchScope {
   public RewardAdController controller;
   public final WatchCountStore storage = new WatchCountStore();
}
