package app.ads.reward;

import android.app.Activity;
import android.os.RemoteException;

import app.ads.disablewatch.DisableAdWatchClickEvent;
import app.ads.disablewatch.DisableAdWatchDiffCallback;
import app.ads.disablewatch.DisableAdWatchItem;
import app.ads.disablewatch.DisableAdsWatchVm;
import app.ads.reward2.AdReadyFilter;
import app.ads.reward2.AdStateMapper;
import app.ads.reward2.ErrorToLoadingState;
import app.ads.reward2.LoadingStateMapper;
import app.ads.reward2.RewardEventToUnit;
import app.ads.reward2.RewardedAdManager;
import app.ads.reward2.RewardedFilter;
import app.ads.reward2.VideoAdState;
import app.disposable.DisposableRegistry;

import b.d.b.b.i.a.lh;
import b.d.b.b.i.a.vh;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;
import java.util.Objects;

/**
 * Runs the item that disables ads after watching videos: it shows or requests the rewarded video,
 * copies its load state into the view model and reports each reward to onAdsWatched.
 */
public final class RewardAdController {
   public final Function0<Unit> onAdsWatched;
   public final RewardedAdManager watchVideoDelegate;
   public DisableAdsWatchVm viewModel;
   public final b.f.a.q.a<DisableAdWatchItem> stateRelay;
   public final List<DisableAdWatchClickEvent> items;

   public RewardAdController(Activity activity, Function0<Unit> onAdsWatched, DisableAdsWatchVm initialVm, DisposableRegistry rxTrackable) {
      this.onAdsWatched = onAdsWatched;
      this.watchVideoDelegate = new RewardedAdManager(activity, "YOUR_REWARDED_AD_UNIT_ID", rxTrackable);
      this.viewModel = initialVm;
      this.stateRelay = new b.f.a.q.a<>();

      // Shows the rewarded video when it is loaded, otherwise asks for a new load
      final class WatchAdsClickHandler extends FunctionReferenceImpl implements Function0<Unit> {
         @Override
         public Unit invoke() {
            RewardAdController controller = (RewardAdController) this.receiver;
            RewardedVideoAd rewardedVideoAd = controller.watchVideoDelegate.rewardedVideoAd;
            vh videoAd = (vh) rewardedVideoAd;
            boolean loaded;
            // The loaded check runs under the ad's lock; a RemoteException is logged and treated
            // as not loaded.
            synchronized (videoAd.c) {
               lh adDelegate = videoAd.a;
               loaded = false;
               if (adDelegate != null) {
                  try {
                     loaded = videoAd.a.Z();
                  } catch (RemoteException e) {
                     b.d.b.b.d.r.e_2.w3("#007 Could not call remote method.", e);
                  }
               }
            }

            RewardedAdManager manager = controller.watchVideoDelegate;
            if (loaded) {
               vh shownAd = (vh) manager.rewardedVideoAd;
               // The delegate is checked again under the lock before showing; if it is null,
               // nothing is shown.
               synchronized (shownAd.c) {
                  if (shownAd.a != null) {
                     try {
                        shownAd.a.f0();
                     } catch (RemoteException e) {
                        b.d.b.b.d.r.e_2.w3("#007 Could not call remote method.", e);
                     }
                  }
               }
            } else {
               // When no video is loaded, the click shows nothing and only signals retrySubject.
               manager.retrySubject.e(Unit.INSTANCE);
            }
            return Unit.INSTANCE;
         }

         public WatchAdsClickHandler(RewardAdController controller) {
            super(0, controller, RewardAdController.class, "onWatchAdsClick", "onWatchAdsClick()V", 0);
         }
      }

      // The list holds a single click event for this item.
      this.items = b.d.c.o.e_2.l(new DisableAdWatchClickEvent(new WatchAdsClickHandler(this)));

      RewardedAdManager manager = this.watchVideoDelegate;
      // Ready events from onReward are mapped to states and joined with load events mapped by
      // LoadingStateMapper.
      Observable stateChanges = manager.onReward().filter(AdReadyFilter.INSTANCE).map(AdStateMapper.INSTANCE).h(manager.loadSubject.map(LoadingStateMapper.INSTANCE));
      ErrorToLoadingState fallback = ErrorToLoadingState.INSTANCE;
      Objects.requireNonNull(fallback, "fallbackSupplier is null");
      // On an error the stream switches to the one from ErrorToLoadingState, so it does not reach
      // VideoErrorLogger.
      Observable videoStates = new ObservableOnErrorNext<>(stateChanges, fallback);
      Observable observedStates = videoStates.i(AndroidSchedulers.mainThread());

      final class VideoStateHandler extends FunctionReferenceImpl implements Function1<VideoAdState, Unit> {
         @Override
         public Unit invoke(VideoAdState state) {
            RewardAdController controller = (RewardAdController) this.receiver;
            // copy$default mask 3 keeps the first two fields and replaces only the video state.
            controller.updateViewModel(DisableAdsWatchVm.copy$default(controller.viewModel, 0, 0, state, 3));
            return Unit.INSTANCE;
         }

         public VideoStateHandler(RewardAdController controller) {
            super(1, controller, RewardAdController.class, "onVideoStateChanged",
                    "onVideoStateChanged(Lcom/demoapps/advertising/watchvideo/VideoAdState;)V", 0);
         }
      }

      VideoStateHandler videoStateHandler = new VideoStateHandler(this);
      RewardSubscriberAdapter stateAdapter = new RewardSubscriberAdapter(videoStateHandler);
      VideoErrorLogger videoErrorLogger = VideoErrorLogger.instance;
      Disposable stateDisposable = observedStates.subscribe(stateAdapter, new RewardSubscriberAdapter(videoErrorLogger));
      b.d.c.o.e_2.B(stateDisposable, rxTrackable);

      Observable watchedEvents = this.watchVideoDelegate.onReward().filter(RewardedFilter.INSTANCE).map(RewardEventToUnit.INSTANCE);
      Observable observedWatched = watchedEvents.i(AndroidSchedulers.mainThread());
      Consumer onWatched = new Consumer() {
         @Override
         public void accept(Object value) {
            // Each reward event that passes RewardedFilter calls onAdsWatched once.
            RewardAdController.this.onAdsWatched.invoke();
         }
      };
      WatchedAdsErrorLogger watchedErrorLogger = WatchedAdsErrorLogger.instance;
      Disposable watchedDisposable = observedWatched.subscribe(onWatched, new RewardSubscriberAdapter(watchedErrorLogger));
      b.d.c.o.e_2.B(watchedDisposable, rxTrackable);
      // Publishes initialVm so an item exists before any ad event.
      this.updateViewModel(initialVm);
   }

   /**
    * Stores the view model and passes a one-item list to stateRelay, diffed with
    * DisableAdWatchDiffCallback.
    */
   public final void updateViewModel(DisableAdsWatchVm viewModel) {
      this.viewModel = viewModel;
      DisableAdWatchItem item = new DisableAdWatchItem(viewModel);
      b.f.a.r.c_2.b(stateRelay, b.d.c.o.e_2.l(item), new DisableAdWatchDiffCallback());
   }
}
