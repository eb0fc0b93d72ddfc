/*
 * Drives a one-item list that shows rewarded-video watch progress and load state. The constructor
 * creates a RewardedAdManager and a click hook that shows the video if it is loaded or else asks
 * for a reload. It also sets up two main-thread subscriptions on the manager's streams. One maps
 * ready and loading events into AdLoadState updates of the view model, and the other calls
 * onAdsWatched on each rewarded event. Every change passes through updateViewModel, which keeps
 * viewModel and the single item in watchItems in step.
 */
package app.ads.reward;

import android.app.Activity;

import app.ads.disablewatch.DisableAdWatchClickEvent;
import app.ads.disablewatch.DisableAdWatchDiffCallback;
import app.ads.disablewatch.DisableAdWatchItem;
import app.ads.disablewatch.DisableAdsWatchVm;
import app.ads.reward2.AdLoadState;
import app.ads.reward2.AdReadyFilter;
import app.ads.reward2.AdStateMapper;
import app.ads.reward2.ErrorToLoadingState;
import app.ads.reward2.LoadingStateMapper;
import app.ads.reward2.RewardEventToUnit;
import app.ads.reward2.RewardedAdManager;
import app.ads.reward2.RewardedFilter;
import app.disposable.DisposableRegistry;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RewardAdController {
   public final Function0<Unit> onAdsWatched;
   public final RewardedAdManager watchVideoDelegate;
   /**
    * After the constructor's first assignment, changed only through updateViewModel, so copies
    * made from it start from the state on screen.
    */
   public DisableAdsWatchVm viewModel;
   public final ItemAdapter<DisableAdWatchItem> watchItems;
   public final List<DisableAdWatchClickEvent> eventHooks;

   public RewardAdController(Activity activity, Function0<Unit> onAdsWatched, DisableAdsWatchVm initialVm, DisposableRegistry rxTrackable) {
      this.onAdsWatched = onAdsWatched;
      this.watchVideoDelegate = new RewardedAdManager(activity, "YOUR_REWARDED_AD_UNIT_ID", rxTrackable);
      this.viewModel = initialVm;
      this.watchItems = new ItemAdapter<>();

      // Shows the rewarded video when it is loaded, otherwise asks for a new load
      final class WatchAdsClickHandler extends Lambda<Unit> implements Function0<Unit> {
         private final Object receiver;

         @Override
         public Unit invoke() {
            RewardAdController controller = (RewardAdController) this.receiver;
            RewardedVideoAd rewardedVideoAd = controller.watchVideoDelegate.rewardedVideoAd;
            // Showing is tried only when loaded; otherwise a value on retrySubject asks the
            // manager for another load, and nothing is shown on this click.
            boolean loaded = rewardedVideoAd.isLoaded();

            RewardedAdManager manager = controller.watchVideoDelegate;
            if (loaded) {
               manager.rewardedVideoAd.show();
            } else {
               manager.retrySubject.onNext(Unit.INSTANCE);
            }
            return Unit.INSTANCE;
         }

         public WatchAdsClickHandler(RewardAdController controller) {
            super(0);
            this.receiver = controller;
         }
      }

      // A single click hook, which is handed to the list's adapter by whoever reads eventHooks.
      this.eventHooks = CollectionsKt.listOf(new DisableAdWatchClickEvent(new WatchAdsClickHandler(this)));

      RewardedAdManager manager = this.watchVideoDelegate;
      // Two sources merged: reward events that pass AdReadyFilter, mapped to a state, and load
      // events, mapped to a loading state.
      Observable stateChanges = manager.onReward().filter(AdReadyFilter.INSTANCE).map(AdStateMapper.INSTANCE).mergeWith(manager.loadSubject.map(LoadingStateMapper.INSTANCE));
      ErrorToLoadingState fallback = ErrorToLoadingState.INSTANCE;
      // An upstream error is swapped for the observable that ErrorToLoadingState returns, so the
      // error does not end the state updates at the subscriber.
      Observable videoStates = stateChanges.onErrorResumeNext(fallback);
      // updateViewModel changes the adapter, so states are delivered on the Android main thread.
      Observable observedStates = videoStates.observeOn(AndroidSchedulers.mainThread());

      final class VideoStateHandler extends Lambda<Unit> implements Function1<AdLoadState, Unit> {
         private final Object receiver;

         @Override
         public Unit invoke(AdLoadState state) {
            RewardAdController controller = (RewardAdController) this.receiver;
            // copyWithMask mask 3 keeps the first two fields and replaces only the video state.
            controller.updateViewModel(DisableAdsWatchVm.copyWithMask(controller.viewModel, 0, 0, state, 3));
            return Unit.INSTANCE;
         }

         public VideoStateHandler(RewardAdController controller) {
            super(1);
            this.receiver = controller;
         }
      }

      VideoStateHandler videoStateHandler = new VideoStateHandler(this);
      RewardSubscriberAdapter stateAdapter = new RewardSubscriberAdapter(videoStateHandler);
      VideoErrorLogger videoErrorLogger = VideoErrorLogger.instance;
      // Handler failures are logged by VideoErrorLogger.
      Disposable stateDisposable = observedStates.subscribe(stateAdapter, new RewardSubscriberAdapter(videoErrorLogger));
      rxTrackable.connect(stateDisposable);

      // A separate stream keeps only rewarded events and maps each one to Unit; every such event
      // calls onAdsWatched once.
      Observable watchedEvents = this.watchVideoDelegate.onReward().filter(RewardedFilter.INSTANCE).map(RewardEventToUnit.INSTANCE);
      Observable observedWatched = watchedEvents.observeOn(AndroidSchedulers.mainThread());
      // The emitted value is ignored; only the event's arrival matters.
      Consumer onWatched = new Consumer() {
         @Override
         public void accept(Object value) {
            RewardAdController.this.onAdsWatched.invoke();
         }
      };
      WatchedAdsErrorLogger watchedErrorLogger = WatchedAdsErrorLogger.instance;
      Disposable watchedDisposable = observedWatched.subscribe(onWatched, new RewardSubscriberAdapter(watchedErrorLogger));
      rxTrackable.connect(watchedDisposable);
      // Publishes the starting item so the list holds its one entry before any ad event arrives.
      this.updateViewModel(initialVm);
   }

   /**
    * Stores the view model and passes a one-item list to watchItems, diffed with
    * DisableAdWatchDiffCallback.
    */
   public final void updateViewModel(DisableAdsWatchVm viewModel) {
      // Stored before the item is built so later copyWithMask calls start from what is shown.
      this.viewModel = viewModel;
      DisableAdWatchItem item = new DisableAdWatchItem(viewModel);
      // Diffing with DisableAdWatchDiffCallback updates the existing item rather than replacing
      // the whole list.
      FastAdapterDiffUtil.INSTANCE.set(watchItems, CollectionsKt.listOf(item), new DisableAdWatchDiffCallback());
   }
}
