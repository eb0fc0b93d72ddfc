package app.ads.reward2;

import android.app.Activity;
import android.os.RemoteException;

import app.ads.AdsConfig;
import app.disposable.DisposableRegistry;

import b.d.b.b.i.a.ck2;
import b.d.b.b.i.a.cn2;
import b.d.b.b.i.a.kn2;
import b.d.b.b.i.a.lh;
import b.d.b.b.i.a.sh;
import b.d.b.b.i.a.th;
import b.d.b.b.i.a.vh;
import b.d.b.b.i.a.yj2;

import e.a.a.f.e.b.o;
import e.a.a.f.e.b.p;

import java.util.Objects;

/**
 * Wraps one rewarded video ad for an activity. It loads at construction and loads again after the
 * ad closes or on a retry or reload signal.
 */
public final class RewardedAdManager implements DisposableRegistry {
    public final Activity activity;
    public final String adId;
    public final DisposableRegistry rxTrackable;
    public final e.a.a.i.a<g.i_2> loadSubject;
    public final e.a.a.i.a<g.i_2> retrySubject;
    public final e.a.a.i.a<g.i_2> reloadSubject;
    public final b.d.b.b.a.c0.b_2 rewardedVideoAd;
    public final e.a.a.i.a<AdEvent> debugRewardListener;
    public final e.a.a.b.f_2<AdEvent> rewardListener;

    /**
     * These registry methods all delegate to rxTrackable, so the injected registry holds every
     * subscription made here.
     */
    @Override
    public e.a.a.c.b_2 addDisposable(e.a.a.c.b_2 disposable) {
        g.l.c.i_2.d(disposable, "disposable");
        return rxTrackable.addDisposable(disposable);
    }

    @Override
    public void connect(e.a.a.c.b_2 disposable) {
        g.l.c.i_2.d(disposable, "$this$connect");
        rxTrackable.connect(disposable);
    }

    @Override
    public e.a.a.c.b_2 addTagged(String subscriptionTag, e.a.a.c.b_2 disposable) {
        g.l.c.i_2.d(subscriptionTag, "subscriptionTag");
        g.l.c.i_2.d(disposable, "disposable");
        return rxTrackable.addTagged(subscriptionTag, disposable);
    }

    /**
     * Events pushed into debugRewardListener reach subscribers exactly like events from the ad.
     */
    public final e.a.a.b.f_2<AdEvent> onReward() {
        e.a.a.b.f_2<AdEvent> merged = rewardListener.h(debugRewardListener);
        g.l.c.i_2.c(merged, "rewardListener.mergeWith(debugRewardListener)");
        return merged;
    }

    public RewardedAdManager(Activity activity, String adId, DisposableRegistry rxTrackable) {
        g.l.c.i_2.d(activity, "activity");
        g.l.c.i_2.d(adId, "adId");
        g.l.c.i_2.d(rxTrackable, "rxTrackable");
        this.activity = activity;
        this.adId = adId;
        this.rxTrackable = rxTrackable;
        e.a.a.i.a<g.i_2> subject = e.a.a.i.a.l();
        g.l.c.i_2.c(subject, "BehaviorSubject.create()");
        this.loadSubject = subject;
        this.retrySubject = e.a.a.i.a.l();
        this.reloadSubject = e.a.a.i.a.l();
        this.rewardedVideoAd = kn2.f().b(this.activity);
        this.debugRewardListener = e.a.a.i.a.l();
        // Runs on subscription and installs a new listener on the ad, replacing whichever listener
        // was set before.
        e.a.a.b.h_2<AdEvent> source = new e.a.a.b.h_2<AdEvent>() {
            @Override
            public final void a(e.a.a.b.g_2<AdEvent> emitter) {
                b.d.b.b.a.c0.b_2 rewardedVideoAd = RewardedAdManager.this.rewardedVideoAd;
                g.l.c.i_2.c(rewardedVideoAd, "rewardedVideoAd");
                RewardListenerAdapter listener = new RewardListenerAdapter(emitter);
                vh ad = (vh) rewardedVideoAd;
                // Holds the same lock as loadAd, so setting the listener never interleaves with a
                // load request.
                synchronized (ad.c) {
                    ad.d.b = listener;
                    // With no remote service, the listener is only stored and nothing is
                    // forwarded.
                    if (ad.a != null) {
                        try {
                            // keeps the catch of the checked RemoteException valid
                            if (false) {
                                throw (RemoteException) null;
                            }
                            ad.a.b0(ad.d);
                        } catch (RemoteException exception) {
                            // The failure is logged and swallowed, so subscribers receive no event
                            // for it.
                            b.d.b.b.d.r.e_2.w3("#007 Could not call remote method.", exception);
                        }
                    }
                }
            }
        };
        Objects.requireNonNull(source, "source is null");
        e.a.a.f.e.b.c_2 created = new e.a.a.f.e.b.c_2<>(source);
        o published = new o(created);
        this.rewardListener = new p<>(published);
        // A load starts on AD_CLOSED, or on any value from retrySubject or reloadSubject.
        e.a.a.b.f_2 loadTrigger = onReward()
                .f(AdClosedFilter.INSTANCE)
                .g(AdEventToUnit.INSTANCE)
                .h(this.retrySubject)
                .h(this.reloadSubject);
        g.l.c.i_2.c(loadTrigger, "onReward()\n      .filter\u2026     .mergeWith(onReload)");
        e.a.a.e.d_2 loadOnTrigger = new e.a.a.e.d_2() {
            @Override
            public void a(Object value) {
                g.i_2 unit = (g.i_2) value;
                RewardedAdManager.this.loadAd();
            }
        };
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        // Errors on the trigger stream go to ErrorLogger rather than being thrown.
        e.a.a.c.b_2 disposable = loadTrigger.j(loadOnTrigger, new FunctionConsumer(errorLogger));
        g.l.c.i_2.c(disposable, "onLoadTrigger()\n      .s\u2026edVideoAd() }, Timber::e)");
        connect(disposable);
        // The first load runs only after the trigger subscription is registered.
        loadAd();
    }

    /**
     * Signals loadSubject before sending the request, even when no remote service exists and
     * nothing is sent.
     */
    public final void loadAd() {
        this.loadSubject.e(g.i_2.a);
        b.d.b.b.a.c0.b_2 rewardedVideoAd = this.rewardedVideoAd;
        String adId = this.adId;
        AdsConfig adsConfig = AdsConfig.INSTANCE;
        b.d.b.b.a.e_2 request = AdsConfig.getRequest();
        vh ad = (vh) rewardedVideoAd;
        cn2 requestParcel = request.a;
        synchronized (ad.c) {
            if (ad.a != null) {
                try {
                    // keeps the catch of the checked RemoteException valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    lh service = ad.a;
                    // The request is built from ad.b plus the shared AdsConfig request; adId is
                    // attached alongside it.
                    yj2 adRequest = ck2.a(ad.b, requestParcel);
                    service.Q4(new th(adRequest, adId));
                } catch (RemoteException exception) {
                    b.d.b.b.d.r.e_2.w3("#007 Could not call remote method.", exception);
                }
            }
        }
    }

    /**
     * Adapts the logging call to a one-argument function that returns unit, as FunctionConsumer
     * expects.
     */
    public static final class ErrorLogger extends g.l.c.h_2 implements g.l.b.l_2<Throwable, g.i_2> {
        public static final ErrorLogger INSTANCE = new ErrorLogger();

        public ErrorLogger() {
            super(1, l.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
        }

        @Override
        public g.i_2 e(Throwable throwable) {
            l.a.a.d.b(throwable);
            return g.i_2.a;
        }
    }

    /**
     * Turns each ad callback into exactly one AdEvent on the emitter.
     */
    public static final class RewardListenerAdapter implements b.d.b.b.a.c0.c_2 {
        public final e.a.a.b.g_2 emitter;

        public RewardListenerAdapter(e.a.a.b.g_2 emitter) {
            this.emitter = emitter;
        }

        @Override
        public void J() {
            ((e.a.a.f.e.b.c_2.a) this.emitter).b(AdEvent.WATCH_COMPLETE);
        }

        @Override
        public void K0() {
            ((e.a.a.f.e.b.c_2.a) this.emitter).b(AdEvent.AD_LOADED);
        }

        /**
         * Every error code becomes NO_VIDEO_TO_WATCH; the code itself is dropped.
         */
        @Override
        public void t0(int errorCode) {
            ((e.a.a.f.e.b.c_2.a) this.emitter).b(AdEvent.NO_VIDEO_TO_WATCH);
        }

        @Override
        public void L0(sh reward) {
            // The reward must be non-null; its contents are not forwarded.
            g.l.c.i_2.d(reward, "reward");
            ((e.a.a.f.e.b.c_2.a) this.emitter).b(AdEvent.REWARDED);
        }

        @Override
        public void C0() {
            ((e.a.a.f.e.b.c_2.a) this.emitter).b(AdEvent.AD_LEFT_APP);
        }

        @Override
        public void D0() {
            ((e.a.a.f.e.b.c_2.a) this.emitter).b(AdEvent.AD_OPENED);
        }

        @Override
        public void H() {
            ((e.a.a.f.e.b.c_2.a) this.emitter).b(AdEvent.WATCH_STARTED);
        }

        @Override
        public void z0() {
            ((e.a.a.f.e.b.c_2.a) this.emitter).b(AdEvent.AD_CLOSED);
        }
    }
}
