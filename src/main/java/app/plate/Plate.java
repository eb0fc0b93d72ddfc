/*
 * An axis-aligned rectangle centred on a point, kept as four edge segments that rebuildShape
 * recomputes from width, height and centre; each edge is a pair of [x, y] points.
 */
package app.plate;

import app.geom.Point;
import app.geom.Position;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class Plate implements Position {
  public final Point      center;
  public float              width;
  public float              height;
  public Float[][]          bottomSide;
  public Float[][]          rightSide;
  public List<Float[][]>    sides;
  public Float[][]          leftSide;
  public Float[][]          topSide;
  public float              startAngle;
  public float              endAngle;

  @Override
  public float getX() {
    return this.center.posX;
  }

  @Override
  public float getY() {
    return this.center.posY;
  }

  /**
   * Width and height are public and mutable, so sides match them only after this runs again; each
   * call creates new arrays rather than updating the old ones.
   */
  public final void rebuildShape() {
    float minX = this.center.posX - (this.width / 2);
    float minY = this.center.posY - (this.height / 2);

    float maxX = minX + this.width;
    float maxY = minY + this.height;

    // Edges run left, bottom, right, top, each ending where the next starts, which closes the
    // loop; width 100 and height 20 at centre (50, 10) give corners (0, 0) and (100, 20).
    leftSide    = new Float[][]{{minX, maxY}, {minX, minY}};
    bottomSide  = new Float[][]{{minX, minY}, {maxX, minY}};
    rightSide   = new Float[][]{{maxX, minY}, {maxX, maxY}};
    topSide     = new Float[][]{{maxX, maxY}, {minX, maxY}};
    this.sides  = CollectionsKt.listOf(new Float[][][]{leftSide, bottomSide, rightSide, topSide});
  }

  public Plate(float width, float height, float x, float y) {
    this.center = new Point(x, y);
    this.width  = width;
    this.height = height;

    this.startAngle = 180.0f;
    this.endAngle   = 180.0f;

    // Zero edges exist only until rebuildShape replaces them below.
    Float[][] initialLeft   = {{0.0f, 0.0f}, {0.0f, 0.0f}};
    this.leftSide           = initialLeft;
    Float[][] initialBottom = {{0.0f, 0.0f}, {0.0f, 0.0f}};
    this.bottomSide         = initialBottom;
    Float[][] initialRight  = {{0.0f, 0.0f}, {0.0f, 0.0f}};
    this.rightSide          = initialRight;
    Float[][] initialTop    = {{0.0f, 0.0f}, {0.0f, 0.0f}};
    this.topSide            = initialTop;
    this.sides              =
        CollectionsKt.listOf(new Float[][][]{initialLeft, initialBottom, initialRight, initialTop});
    rebuildShape();
  }
}
