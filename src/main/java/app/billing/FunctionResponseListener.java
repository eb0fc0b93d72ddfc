package app.billing;

import g.l.b.p;

import java.util.List;

public final class FunctionResponseListener implements b.b.a.a.g_2 {
	public final p callback;

	public FunctionResponseListener(p callback) {
		this.callback = callback;
	}

	@Override public final void a(b.b.a.a.e_2 billingResult,
																											 List purchases) {
		// Passes the result and the purchase list to the callback unchanged and in that order.
		callback.c(billingResult,
				purchases);

	}
}
