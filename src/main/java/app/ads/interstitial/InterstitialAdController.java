/*
 * Creates one interstitial ad and starts loading it as soon as the controller is constructed,
 * using the ad unit ID from resources and the request from AdsConfig. The listener publishes each
 * successful load on adLoadedSubject and records clicks and leaving the app in flags. It calls
 * onAdFinish both when the ad closes and when loading fails, so one callback covers both endings.
 * Showing happens through interstitialAd.show(), which ShowAdConsumer calls, and subscription
 * bookkeeping is delegated to rxTrackable.
 */
package app.ads.interstitial;

import android.content.Context;
import android.view.View;

import app.ads.AdsConfig;
import app.ads.ResourceIds;
import app.disposable.DisposableRegistry;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class InterstitialAdController implements DisposableRegistry {
    /**
     * Emits Unit on each onAdLoaded; as a PublishSubject it does not replay, so subscribers
     * attached after a load miss that emission.
     */
    public final PublishSubject<Unit> adLoadedSubject;
    public boolean adClicked;
    public boolean adLeftApplication;
    public final InterstitialAd interstitialAd;
    public final Context ctx;
    public final Function0<Unit> onAdFinish;
    public final DisposableRegistry rxTrackable;
    public final PublishSubject<View> viewSubject;
    public View root;

    public InterstitialAdController(Context ctx, Function0<Unit> onAdFinish, DisposableRegistry rxTrackable) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(onAdFinish, "onAdFinish");
      Intrinsics.checkNotNullParameter(rxTrackable, "rxTrackable");
      this.ctx = ctx;
      this.onAdFinish = onAdFinish;
      this.rxTrackable = rxTrackable;
      this.adLoadedSubject = PublishSubject.create();
      this.viewSubject = PublishSubject.create();
      // The listener is registered before loadAd, so every load callback reaches it.
      InterstitialAd ad = new InterstitialAd(this.ctx);
      ad.setAdUnitId(this.ctx.getString(ResourceIds.ad_interstitial_1));
      ad.setAdListener(new AdListener() {
          @Override
          public void onAdClosed() {
            Timber.d("onAdClosed");
            onAdFinish.invoke();
          }

          @Override
          public void onAdFailedToLoad(LoadAdError err) {
            Intrinsics.checkNotNullParameter(err, "err");
            // A failed load ends the flow the same way as closing the ad, so onAdFinish may run
            // without the ad ever showing.
            Timber.d("onAdFailedToLoad err=" + err.getMessage());
            onAdFinish.invoke();
          }

          @Override
          public void onAdImpression() {
            Timber.d("onAdImpression");
          }

          @Override
          public void onAdLeftApplication() {
            Timber.d("onAdLeftApplication");
            // This flag and adClicked are set only here and in onAdClicked, and nothing in this
            // class resets them.
            adLeftApplication = true;
          }

          @Override
          public void onAdLoaded() {
            Timber.d("onAdLoaded");
            adLoadedSubject.onNext(Unit.INSTANCE);
          }

          @Override
          public void onAdOpened() {
            Timber.d("onAdOpened");
          }

          @Override
          public void onAdClicked() {
            Timber.d("onAdClicked");
            adClicked = true;
          }
        });
      ad.loadAd(AdsConfig.getRequest());
      this.interstitialAd = ad;
    }

    @Override
    public Disposable addTagged(String subscriptionTag, Disposable disposable) {
      Intrinsics.checkNotNullParameter(subscriptionTag, "subscriptionTag");
      Intrinsics.checkNotNullParameter(disposable, "disposable");
      // Each DisposableRegistry method forwards unchanged to rxTrackable, so disposals follow that
      // registry's lifetime.
      return this.rxTrackable.addTagged(subscriptionTag, disposable);
    }

    @Override
    public void connect(Disposable disposable) {
      Intrinsics.checkNotNullParameter(disposable, "$this$connect");
      this.rxTrackable.connect(disposable);
    }

    @Override
    public Disposable addDisposable(Disposable disposable) {
      Intrinsics.checkNotNullParameter(disposable, "disposable");
      return this.rxTrackable.addDisposable(disposable);
    }
  }
