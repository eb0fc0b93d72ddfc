package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import b.b.a.a.s;
import b.b.a.a.u;
import b.b.a.a.v;

import e.a.a.b.m;
import e.a.a.b.o;

import java.util.List;

/**
 * Emits billingManager's client once connected. Any failed connection or later disconnect is
 * emitted as a BillingException.
 */
public final class BillingServiceConnector<T> implements o<b.b.a.a.a> {
	public final BillingManager billingManager;

	@Override public final void a(m<b.b.a.a.a> emitter) {
		b.b.a.a.a billingClient = billingManager.billingClient;
		final b.b.a.a.c_2 billingClientStateListener = new b.b.a.a.c_2() {
			@Override public void a(b.b.a.a.e_2 result) {
				int responseCode = result.a;
				if (responseCode == 0) {
					emitter.a(billingManager.billingClient);
					return;
				}
				emitter.b(new BillingException(responseCode));
			}

			// A disconnect carries no response code.
			@Override public void b() {
				emitter.b(new BillingException(null, 1));
			}
		};
		// Connects the billing client to the Play Store service; every outcome except a pending bind is reported to the listener.
		b.b.a.a.b_2 clientImpl = (b.b.a.a.b_2) billingClient;
		b.b.a.a.e_2 result;
		// If the client is already connected, the result is reported at once and no new bind is
		// made.
		if (clientImpl.b()) {
			b.d.b.b.i.j.b_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
			result = s.i;
		} else {
			int connectionState = clientImpl.a;
			// Per the log text, state 1 means a connection is underway and state 3 means the
			// client is closed for good.
			if (connectionState == 1) {
				b.d.b.b.i.j.b_2.g("BillingClient",
						"Client is already in the process of connecting to billing service.");
				result = s.c;
			} else if (connectionState == 3) {
				b.d.b.b.i.j.b_2.g("BillingClient",
						"Client was already closed and can't be reused. Please create another instance.");
				result = s.j;
			} else {
				// Set before binding, so a second call made meanwhile takes the state-1 branch.
				clientImpl.a = 1;
				u broadcastManager = clientImpl.d;
				v purchasesReceiver = broadcastManager.b;
				Context context = broadcastManager.a;
				IntentFilter intentFilter = new IntentFilter(
						"com.android.vending.billing.PURCHASES_UPDATED");
				// The flag keeps the purchases receiver from being registered twice across
				// connects.
				if (!purchasesReceiver.b_4) {
					context.registerReceiver(purchasesReceiver.c.b, intentFilter);
					purchasesReceiver.b_4 = true;
				}
				b.d.b.b.i.j.b_2.d("BillingClient", "Starting in-app billing setup.");
				// The listener goes into the service connection, so a successful bind reports
				// through it later, not here.
				clientImpl.g = clientImpl.new a(billingClientStateListener, null);
				Intent intent = new Intent(
						"com.android.vending.billing.InAppBillingService.BIND");
				intent.setPackage("com.android.vending");
				PackageManager packageManager = clientImpl.e.getPackageManager();
				List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent, 0);
				if (resolveInfos != null && !resolveInfos.isEmpty()) {
					ServiceInfo serviceInfo = resolveInfos.get(0).serviceInfo;
					if (serviceInfo != null) {
						String packageName = serviceInfo.packageName;
						String className = serviceInfo.name;
						// Only a service inside the Play Store package is bound.
						if ("com.android.vending".equals(packageName) && className != null) {
							ComponentName component = new ComponentName(packageName, className);
							Intent intent2 = new Intent(intent);
							intent2.setComponent(component);
							intent2.putExtra("playBillingLibraryVersion", clientImpl.b_4);
							if (clientImpl.e.bindService(intent2, clientImpl.g, 1)) {
								b.d.b.b.i.j.b_2.d("BillingClient",
										"Service was bonded successfully.");
								// Returns without calling the listener, because the service
								// connection delivers the outcome.
								return;
							}
							b.d.b.b.i.j.b_2.g("BillingClient",
									"Connection to Billing service is blocked.");
						} else {
							b.d.b.b.i.j.b_2.g("BillingClient",
									"The device doesn't have valid Play Store.");
						}
					}
				}
				// Every failed bind path resets the state to 0, so a later connect can try again.
				clientImpl.a = 0;
				b.d.b.b.i.j.b_2.d("BillingClient", "Billing service unavailable on device.");
				result = s.b_4;
			}
		}
		// Gives the immediate result for each path that did not start a bind.
		billingClientStateListener.a(result);

	}

	public BillingServiceConnector(BillingManager billingManager) {
		this.billingManager = billingManager;
	}
}
