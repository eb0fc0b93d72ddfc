/*
 * Carries the fields that changed between two versions of a disable-ad row. A null field means
 * that value did not change, and the view holder leaves it alone.
 */
package app.ads.disablewatch;

import app.ads.reward2.AdLoadState;

import kotlin.jvm.internal.Intrinsics;

/**
Payload for a partial update of the watch item
 */
public final class DisableAdWatchPayload {
  public final Integer progress;
  public final AdLoadState adState;

  public DisableAdWatchPayload(Integer progress, AdLoadState adState) {
    this.progress = progress;
    this.adState = adState;
  }

  /**
   * Two payloads are equal when both fields match, with nulls counting as matching nulls.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof DisableAdWatchPayload) {
      DisableAdWatchPayload that = (DisableAdWatchPayload)o;
      if (Intrinsics.areEqual(this.progress, that.progress) &&
          Intrinsics.areEqual(this.adState, that.adState)) return true;
    }
    return false;
  }

  @Override public int hashCode() {
    Integer progress = this.progress;
    // The progress hash is scaled by 31 before the state hash is added, so progress 4 with a null
    // state hashes to 124.
    int hash = 31 * (progress != null ? progress.hashCode() : 0);
    AdLoadState adState = this.adState;
    return hash + (adState != null ? adState.hashCode() : 0);
  }

  @Override public String toString() {
    StringBuilder result = new StringBuilder();
    result.append("DisableAdWatchPayload(progress=");
    result.append(this.progress);
    result.append(", adState=");
    result.append(this.adState);
    result.append(")");
    return result.toString();
  }
}
