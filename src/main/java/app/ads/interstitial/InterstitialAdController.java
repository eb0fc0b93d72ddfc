package app.ads.interstitial;

import android.content.Context;
import android.view.View;

import app.ads.AdUnits;
import app.ads.ResourceIds;
import app.disposable.DisposableRegistry;

import b.d.b.b.a.l_2;
import b.d.b.b.a.m;

import g.i_2;

/**
 * Holds one interstitial. Disposable tracking is passed through to rxTrackable.
 */
public final class InterstitialAdController implements DisposableRegistry {
    public final e.a.a.i.b_2<i_2> adLoadedSubject;
    public boolean adClicked;
    public boolean adLeftApplication;
    public final l_2 interstitialAd;
    public final Context ctx;
    public final g.l.b.a<i_2> onAdFinish;
    public final DisposableRegistry rxTrackable;
    public final e.a.a.i.b_2<View> viewSubject;
    public View adView;

    public InterstitialAdController(Context ctx, g.l.b.a<i_2> onAdFinish, DisposableRegistry rxTrackable) {
      g.l.c.i_2.d(ctx, "ctx");
      g.l.c.i_2.d(onAdFinish, "onAdFinish");
      g.l.c.i_2.d(rxTrackable, "rxTrackable");
      this.ctx = ctx;
      this.onAdFinish = onAdFinish;
      this.rxTrackable = rxTrackable;
      this.adLoadedSubject = new e.a.a.i.b_2<>();
      this.viewSubject = new e.a.a.i.b_2<>();
      l_2 ad = new l_2(this.ctx);
      ad.c(this.ctx.getString(ResourceIds.ad_interstitial_1));
      // The close and load-failure handlers both call onAdFinish, so the caller moves on either
      // way. The click and leave-application handlers only set flags.
      ad.b(new b.d.b.b.a.c_2() {
          @Override
          public void a() {
            l.a.a.d.a("onAdClosed", new Object[0]);
            onAdFinish.a();
          }

          @Override
          public void c(m err) {
            g.l.c.i_2.d(err, "err");
            l.a.a.d.a("onAdFailedToLoad err=" + err.b_4, new Object[0]);
            onAdFinish.a();
          }

          @Override
          public void d() {
            l.a.a.d.a("onAdImpression", new Object[0]);
          }

          @Override
          public void e() {
            l.a.a.d.a("onAdLeftApplication", new Object[0]);
            adLeftApplication = true;
          }

          @Override
          public void f() {
            l.a.a.d.a("onAdLoaded", new Object[0]);
            // Emits once for each load callback, so a later load signals again.
            adLoadedSubject.e(i_2.a);
          }

          @Override
          public void g() {
            l.a.a.d.a("onAdOpened", new Object[0]);
          }

          @Override
          public void r() {
            l.a.a.d.a("onAdClicked", new Object[0]);
            adClicked = true;
          }
        });
      // The listener is attached before this point, so its handlers cover everything from here on.
      AdUnits units = AdUnits.INSTANCE;
      ad.a(AdUnits.adUnitId());
      this.interstitialAd = ad;
    }

    /**
     * All three registry methods pass their arguments to rxTrackable unchanged and return its
     * result.
     */
    @Override
    public e.a.a.c.b_2 addTagged(String subscriptionTag, e.a.a.c.b_2 disposable) {
      g.l.c.i_2.d(subscriptionTag, "subscriptionTag");
      g.l.c.i_2.d(disposable, "disposable");
      return this.rxTrackable.addTagged(subscriptionTag, disposable);
    }

    @Override
    public void connect(e.a.a.c.b_2 $this$connect) {
      g.l.c.i_2.d($this$connect, "$this$connect");
      this.rxTrackable.connect($this$connect);
    }

    @Override
    public e.a.a.c.b_2 addDisposable(e.a.a.c.b_2 disposable) {
      g.l.c.i_2.d(disposable, "disposable");
      return this.rxTrackable.addDisposable(disposable);
    }
  }
