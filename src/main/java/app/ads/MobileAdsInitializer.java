package app.ads;

import android.app.Application;
import android.os.RemoteException;

import b.d.b.b.a.p;
import b.d.b.b.d.r.e_2;
import b.d.b.b.f.b_2;
import b.d.b.b.i.a.a0;
import b.d.b.b.i.a.am2;
import b.d.b.b.i.a.f_2;
import b.d.b.b.i.a.fb;
import b.d.b.b.i.a.kn2;
import b.d.b.b.i.a.ln2;
import b.d.b.b.i.a.mn2;
import b.d.b.b.i.a.qn;
import b.d.b.b.i.a.wa;
import b.d.b.b.i.a.xk2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class MobileAdsInitializer {
    /**
     * Must be set before AdDisabler is first used, because AdDisableStorage reads app from it.
     */
    public static MobileAdsInitializer INSTANCE;
    public final Application app;

    // Starts the Mobile Ads SDK and logs its initialization status
    public MobileAdsInitializer(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
        InitStatusLogger listener = InitStatusLogger.INSTANCE;
        kn2 manager = kn2.f();
        // Under this lock, if d is set the listener is only queued, and if e is set it is called
        // at once with a(). Otherwise d is set first, so later calls queue their listener instead
        // of starting again.
        synchronized (manager.b_4) {
            if (manager.d) {
                kn2.f().a_5.add(listener);
            } else if (manager.e) {
                listener.onInitializationComplete(manager.a());
            } else {
                manager.d = true;
                kn2.f().a_5.add(listener);
                try {
                    if (wa.b_4 == null) {
                        wa.b_4 = new wa();
                    }

                    wa.b_4.b(app, null);
                    manager.e(app);
                    manager.c_4.c4(manager.new a(null));
                    manager.c_4.k1(new fb());
                    manager.c_4.Y();
                    am2 service = manager.c_4;
                    Runnable runnable = () -> manager.b(app);
                    service.N7(null, new b_2<>(runnable));
                    // The configuration in g is sent only when g.a or g.b differs from -1.
                    if (manager.g.a != -1 || manager.g.b != -1) {
                        p configuration = manager.g;
                        try {
                            manager.c_4.M1(new f_2(configuration));
                        } catch (RemoteException e) {
                            e_2.k3("Unable to set request configuration parcel.", e);
                        }
                    }

                    a0.a(app);
                    b.d.b.b.i.a.p<Boolean> flag = a0.y2;
                    if (!xk2.j.f.a(flag).booleanValue() && !manager.c().endsWith("0")) {
                        e_2.I3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.h = new ln2(manager);
                        qn.b_4.post(new mn2(manager, listener));
                    }
                } catch (RemoteException e) {
                    e_2.q3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
    }

    public static final class InitStatusLogger implements OnInitializationCompleteListener {
        public static final InitStatusLogger INSTANCE;

        static {
            // One shared instance is used, and it holds no state.
            InitStatusLogger instance = new InitStatusLogger();
            INSTANCE = instance;
        }

        public InitStatusLogger() {
        }

        @Override
        public final void onInitializationComplete(InitializationStatus status) {
            String message = "Init status " + status;
            Object[] args = new Object[0];
            l.a.a.d.a(message, args);
        }
    }
}
