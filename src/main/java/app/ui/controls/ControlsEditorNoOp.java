/*
 * Default onChange listener for ControlsEditor: it null-checks the state and does nothing else, so
 * updateControls can always call its callback without a null test.
 */
package app.ui.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ControlsEditorNoOp extends Lambda<Unit> implements Function1<ControlsState, Unit> {
  public static final ControlsEditorNoOp INSTANCE = new ControlsEditorNoOp();

  public ControlsEditorNoOp() {
    super(1);
  }

  @Override
  public Unit invoke(ControlsState state) {
    Intrinsics.checkNotNullParameter(state, "it");
    return Unit.INSTANCE;
  }
}
