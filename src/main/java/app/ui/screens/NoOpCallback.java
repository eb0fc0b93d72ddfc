/*
 * A shared Function0 that does nothing and returns Unit; it is the default completion action of
 * PopupDialogFragment.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {
	public static final NoOpCallback INSTANCE;

	@Override
	public Unit invoke() {
		return Unit.INSTANCE;
	}


	static {
		INSTANCE = new NoOpCallback();
	}

	public NoOpCallback() {
		super(0);
	}
}
