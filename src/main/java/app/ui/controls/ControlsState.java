/*
 * Mutable holder for two edge points and a middle point, with equality, hashing and text built
 * from all three fields. Only midP must be non-null at construction. The edge points may be null
 * and are compared and hashed with null handling. The fields are public and mutable, so the hash
 * changes whenever a point changes; an instance must not be edited while it is a key in a hash set
 * or map.
 */
package app.ui.controls;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class ControlsState {
  public PointF edgeP1;
  public PointF edgeP2;

  public PointF midP;

  public ControlsState(PointF edgeP1, PointF edgeP2, PointF midP) {
    Intrinsics.checkNotNullParameter(midP, "midP");
    this.edgeP1 = edgeP1;
    this.edgeP2 = edgeP2;
    this.midP = midP;
  }

    @Override
    public boolean equals(Object other) {
                // The same reference is equal at once. Otherwise every field must match by
                // PointF.equals, and null equals only null.
                if (this != other) {
      if (!(other instanceof ControlsState)
          || !Intrinsics.areEqual(this.edgeP1, ((ControlsState) other).edgeP1)
          || !Intrinsics.areEqual(this.edgeP2, ((ControlsState) other).edgeP2)
          || !Intrinsics.areEqual(this.midP, ((ControlsState) other).midP)) {
        return false;
      }
        }
        return true;
    }

  @Override
  public int hashCode() {
    PointF p1 = this.edgeP1;
    int edgeP1Hash;
    int edgeP2Hash = 0;
    if (p1 != null) {
      edgeP1Hash = p1.hashCode();
    } else {
      edgeP1Hash = 0;
    }
    // Standard 31-multiplier hash: with field hashes a, b and c the result is (a*31 + b)*31 + c,
    // and a null field counts as 0.
    int hash = edgeP1Hash * 31;
    PointF p2 = this.edgeP2;
    if (p2 != null) {
      edgeP2Hash = p2.hashCode();
    }
    int hash2 = (hash + edgeP2Hash) * 31;
    PointF mid = this.midP;
    return hash2 + (mid != null ? mid.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder o = new StringBuilder("ControlsState(edgeP1=");
    o.append(this.edgeP1);
    o.append(", edgeP2=");
    o.append(this.edgeP2);
    o.append(", midP=");
    o.append(this.midP);
    o.append(")");
    return o.toString();
  }
}
