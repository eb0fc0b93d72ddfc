/*
 * Immutable restore timestamp in seconds with value equality; the hash XORs the long's upper 32
 * bits into its lower ones before truncating to int.
 */
package app.ads.disable.items;

public final class AdsRestoreVm {

  public final long restoreSeconds;

  public AdsRestoreVm(long restoreSeconds) {
    this.restoreSeconds = restoreSeconds;
  }

  @Override public boolean equals(Object other) {
    if (this != other) {
      if ((other instanceof AdsRestoreVm)) {
        AdsRestoreVm that = (AdsRestoreVm)other;
        if (this.restoreSeconds == that.restoreSeconds) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    long restoreSeconds = this.restoreSeconds;
    // Example: for 2³²+5, the shift gives 1, the XOR gives 2³²+4, and the int cast keeps 4.
    return (int)(restoreSeconds ^ (restoreSeconds >>> 32));
  }

  @Override public String toString() {
    return "AdsRestoreVm(restoreSeconds=" + restoreSeconds + ")";
  }
}
