package app.ui.controls;

import g.i_2;
import g.l.b.l_2;
import g.l.c.j_2;

/**
 * Default listener that does nothing, so onChange is never null before a real listener is set.
 */
public final class ControlsEditorNoOp extends j_2 implements l_2<ControlsState, i_2> {
  public static final ControlsEditorNoOp INSTANCE = new ControlsEditorNoOp();

  public ControlsEditorNoOp() {
    super(1);
  }

  @Override // g.l.b.l_2
  public Object e(Object o) {
    g.l.c.i_2.d((ControlsState) o, "it");
    return i_2.a;
  }
}
