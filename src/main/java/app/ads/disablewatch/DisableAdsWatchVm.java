/*
 * Holds the disable-ad row's state: how many ads were watched, how many are needed and the ad load
 * state. Instances are immutable, and copyWithMask builds altered copies. equals drives the diff's
 * content check, so a change in any field counts as a content change.
 */
package app.ads.disablewatch;

import app.ads.reward2.AdLoadState;

import kotlin.jvm.internal.Intrinsics;

public final class DisableAdsWatchVm {
    public final int watched;
    public final int toWatch;
    public final AdLoadState adsState;

    /**
     * Each set mask bit keeps the source's value instead of the passed one: bit 1 keeps watched,
     * bit 2 keeps toWatch and bit 4 keeps adsState. With mask 5, the copy keeps the source's
     * watched and adsState and takes the given toWatch.
     */
    public static DisableAdsWatchVm copyWithMask(DisableAdsWatchVm source, int watched, int toWatch,
                                         AdLoadState adsState, int mask) {
      if ((mask & 1) != 0) {
        watched = source.watched;
      }

      if ((mask & 2) != 0) {
        toWatch = source.toWatch;
      }

      if ((mask & 4) != 0) {
        adsState = source.adsState;
      }

      if (source == null) {
        throw null;
      } else {
        Intrinsics.checkNotNullParameter(adsState, "adsState");
        return new DisableAdsWatchVm(watched, toWatch, adsState);
      }
    }

    public DisableAdsWatchVm(int watched, int toWatch, AdLoadState adsState) {
      super();
      Intrinsics.checkNotNullParameter(adsState, "adsState");
      this.watched = watched;
      this.toWatch = toWatch;
      this.adsState = adsState;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (other instanceof DisableAdsWatchVm) {
        DisableAdsWatchVm disableAdsWatchVm = (DisableAdsWatchVm)other;
        if (this.watched == disableAdsWatchVm.watched && this.toWatch == disableAdsWatchVm.toWatch && Intrinsics.areEqual(this.adsState,
                disableAdsWatchVm.adsState)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = this.watched;
      // With watched 2 and toWatch 5, this gives 31 × 67 = 2077 before the state's hash is added.
      result = 31 * (31 * result + this.toWatch);
      AdLoadState adsState = this.adsState;
      return result + (adsState != null ? adsState.hashCode() : 0);
    }

    @Override
    public String toString() {
      StringBuilder result = new StringBuilder();
      result.append("DisableAdsWatchVm(watched=");
      result.append(this.watched);
      result.append(", toWatch=");
      result.append(this.toWatch);
      result.append(", adsState=");
      result.append(this.adsState);
      result.append(")");
      return result.toString();
    }
  }
