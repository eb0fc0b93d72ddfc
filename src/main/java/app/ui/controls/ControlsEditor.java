/*
 * Holds the state of a touch editor for two edge points and a middle point, along with its paints
 * and pointer bookkeeping. updateControls writes the new points into the single ControlsState and
 * then calls onChange with that same object, so listeners see it changed in place and do not get a
 * copy. The callback is a no-op until a caller assigns one.
 */
package app.ui.controls;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import app.geometry.ScreenArea;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ControlsEditor {
  public Function1<? super ControlsState, Unit> onChange = ControlsEditorNoOp.INSTANCE;
  public ScreenArea screenArea = new ScreenArea(0, 0);
  public final ControlsState controlsState;
  /**
   * Both this and edgeIndex start at -1 before any touch is recorded.
   */
  public int pointerId = -1;
  public int edgeIndex = -1;
  public PointF downPoint;
  public PointF movePoint;
  public PointF upPoint;
  public final Paint edgePaint;
  public final Paint midPaint;
  public final Paint controlPaint;

  public final void updateControls(PointF edgeP1, PointF edgeP2, PointF midP) {
    this.controlsState.edgeP1 = edgeP1;
    this.controlsState.edgeP2 = edgeP2;
    // Only midP is null-checked; the edge points may be null, as in ControlsState.
    Intrinsics.checkNotNullParameter(midP, "<set-?>");
    this.controlsState.midP = midP;
    this.onChange.invoke(this.controlsState);
  }

  public ControlsEditor() {
    ControlsState state = new ControlsState(new PointF(), new PointF(), new PointF());
    this.controlsState = state;
    Paint paint = new Paint();
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.FILL);
    this.edgePaint = paint;
    Paint paint2 = new Paint();
    paint2.setColor(Color.WHITE);
    paint2.setStyle(Paint.Style.FILL);
    this.midPaint = paint2;
    Paint paint3 = new Paint();
    paint3.setColor(Color.WHITE);
    paint3.setStyle(Paint.Style.FILL);
    this.controlPaint = paint3;
  }
}
