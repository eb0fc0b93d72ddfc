/*
 * Shows one AdMob banner in a container passed in by the caller, and keeps it in step with
 * AdDisabler.adDisabledState. showBanner stores the container and subscribes to distinct values of
 * that stream. A nested handler reads the controller's fields on each value: true attaches the
 * cached AdView (built on first use) and loads a request, and false empties the container. The
 * subscription is registered in the DisposableRegistry under a tag built from the ad unit id.
 */
package app.ads.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ads.AdDisabler;
import app.ads.AdsConfig;
import app.disposable.DisposableRegistry;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdBannerController {
   /**
    * Replaced on each showBanner call and read by the handler at emission time, so values act on
    * the latest container.
    */
   public ViewGroup adContainer;
   /**
    * Built on the first true value with BANNER size, this unit id and a BannerAdListener, then
    * reused for every later attach.
    */
   public AdView adView;
   public final String adUnitId;
   public final DisposableRegistry rxTrackable;
   public final AdHolder adHolder;

   public final void showBanner(ViewGroup adContainer) {
      this.adContainer = adContainer;
      // hide() exposes only the Observable, so subscribers cannot cast it back to the underlying
      // subject.
      Observable<Boolean> stateObservable = AdDisabler.adDisabledState.hide();
      // Only changes pass, so after true, false, a later true reaches the handler again.
      Observable<Boolean> observable = stateObservable.distinctUntilChanged();

      final class AdAvailabilityHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
         private final Object receiver;

         @Override
         public Unit invoke(Boolean available) {
            boolean isAvailable = available;
            AdBannerController controller = (AdBannerController) this.receiver;
            ViewGroup container = controller.adContainer;
            // A null container turns the emission into a no-op.
            if (container != null) {
               if (isAvailable) {
                  // Only attach the banner when the container is still empty
                  if (!(container.getChildCount() > 0)) {
                     Context ctx = container.getContext();
                     AdView adView = controller.adView;
                     if (adView == null) {
                        adView = new AdView(ctx);
                        adView.setAdSize(AdSize.BANNER);
                        adView.setAdUnitId(controller.adUnitId);
                        adView.setAdListener(new BannerAdListener());
                        controller.adView = adView;
                     }

                     // The AdView may still sit in an earlier container, and Android's addView
                     // throws IllegalStateException for a child that already has a parent, so it
                     // is detached first.
                     ViewParent parent = adView.getParent();
                     ViewGroup parentView = !(parent instanceof ViewGroup) ? null : (ViewGroup) parent;
                     if (parentView != null) {
                        parentView.removeView(adView);
                     }

                     container.addView(adView);
                     // Each attach loads a new request, so true, false, true loads twice on the
                     // same AdView.
                     adView.loadAd(AdsConfig.getRequest());
                  }
               } else {
                  // The AdView is removed too but stays cached in adView for the next true.
                  container.removeAllViews();
               }
            }
            return Unit.INSTANCE;
         }

         public AdAvailabilityHandler(AdBannerController controller) {
            super(1);
            this.receiver = controller;
         }
      }

      AdAvailabilityHandler handler = new AdAvailabilityHandler(this);
      BannerSubscriberAdapter onNextAdapter = new BannerSubscriberAdapter(handler);
      BannerErrorLogger errorLogger = BannerErrorLogger.instance;
      // Errors go to BannerErrorLogger through the same adapter type used for values.
      Disposable disposable = observable.subscribe(onNextAdapter, new BannerSubscriberAdapter(errorLogger));
      // For an ad unit id "u1" the tag is "AD_BANNER_TAG_u1".
      String subscriptionTag = "AD_BANNER_TAG_" + adUnitId;
      rxTrackable.addTagged(subscriptionTag, disposable);
   }

   public AdBannerController(String adUnitId, DisposableRegistry rxTrackable) {
      this.adUnitId = adUnitId;
      this.rxTrackable = rxTrackable;
      this.adHolder = new AdHolder();
   }
}
