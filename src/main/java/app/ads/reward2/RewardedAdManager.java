/*
 * Wraps one Mobile Ads rewarded video in RxJava streams and reloads it on its own. The constructor
 * turns the SDK listener callbacks into a shared AdEvent stream, merges it with a debug subject,
 * and subscribes once so that each AD_CLOSED event, and each push to retrySubject or
 * reloadSubject, calls loadAd. That subscription installs the listener before the constructor's
 * own loadAd call, so the first load's result is seen. Disposables go to the DisposableRegistry
 * given at construction, to which this class forwards its registry methods.
 */
package app.ads.reward2;

import android.app.Activity;

import app.ads.AdsConfig;
import app.disposable.DisposableRegistry;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import java.util.Objects;

/**
 * Implements DisposableRegistry only by forwarding each call to rxTrackable.
 */
public final class RewardedAdManager implements DisposableRegistry {
    public final Activity activity;
    public final String adId;
    public final DisposableRegistry rxTrackable;
    /**
     * Receives Unit on each load request; being a BehaviorSubject, a late subscriber still gets
     * the latest signal at once.
     */
    public final BehaviorSubject<Unit> loadSubject;
    /**
     * Any onNext here triggers loadAd through the constructor's subscription; it has no initial
     * value, so nothing fires until onNext is called.
     */
    public final BehaviorSubject<Unit> retrySubject;
    /**
     * Works like retrySubject: each onNext leads to a fresh loadAd.
     */
    public final BehaviorSubject<Unit> reloadSubject;
    public final RewardedVideoAd rewardedVideoAd;
    /**
     * Events pushed here reach onReward subscribers as if the SDK had sent them, and a pushed
     * AD_CLOSED also triggers a reload.
     */
    public final BehaviorSubject<AdEvent> debugRewardListener;
    public final Observable<AdEvent> rewardListener;

    @Override
    public Disposable addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        return rxTrackable.addDisposable(disposable);
    }

    @Override
    public void connect(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "$this$connect");
        rxTrackable.connect(disposable);
    }

    @Override
    public Disposable addTagged(String subscriptionTag, Disposable disposable) {
        Intrinsics.checkNotNullParameter(subscriptionTag, "subscriptionTag");
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        return rxTrackable.addTagged(subscriptionTag, disposable);
    }

    public final Observable<AdEvent> onReward() {
        // Each call builds a new merged stream; subscribing to it joins the shared rewardListener
        // instead of setting another SDK listener while a subscriber is already attached.
        Observable<AdEvent> merged = rewardListener.mergeWith(debugRewardListener);
        Intrinsics.checkNotNullExpressionValue(merged, "rewardListener.mergeWith(debugRewardListener)");
        return merged;
    }

    public RewardedAdManager(Activity activity, String adId, DisposableRegistry rxTrackable) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(rxTrackable, "rxTrackable");
        this.activity = activity;
        this.adId = adId;
        this.rxTrackable = rxTrackable;
        BehaviorSubject<Unit> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.create()");
        this.loadSubject = subject;
        this.retrySubject = BehaviorSubject.create();
        this.reloadSubject = BehaviorSubject.create();
        // Obtained once here; every load request and the listener go through this object.
        this.rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this.activity);
        this.debugRewardListener = BehaviorSubject.create();
        ObservableOnSubscribe<AdEvent> source = new ObservableOnSubscribe<AdEvent>() {
            @Override
            public final void subscribe(ObservableEmitter<AdEvent> emitter) {
                RewardedVideoAd rewardedVideoAd = RewardedAdManager.this.rewardedVideoAd;
                Intrinsics.checkNotNullExpressionValue(rewardedVideoAd, "rewardedVideoAd");
                RewardListenerAdapter listener = new RewardListenerAdapter(emitter);
                rewardedVideoAd.setRewardedVideoAdListener(listener);
            }
        };
        Objects.requireNonNull(source, "source is null");
        Observable<AdEvent> created = Observable.create(source);
        // publish().refCount() shares one upstream subscription among all subscribers, so the
        // listener is set once; if the count drops to zero and a new subscriber arrives, the
        // subscribe block runs again.
        this.rewardListener = created.publish().refCount();
        // A closed ad, a retry or a reload each become a Unit that calls loadAd; for example, the
        // user closes an ad, AD_CLOSED passes AdClosedFilter, maps to Unit, and the next ad starts
        // loading.
        Observable loadTrigger = onReward()
                .filter(AdClosedFilter.INSTANCE)
                .map(AdEventToUnit.INSTANCE)
                .mergeWith(this.retrySubject)
                .mergeWith(this.reloadSubject);
        Intrinsics.checkNotNullExpressionValue(loadTrigger, "onReward()\n      .filter\u2026     .mergeWith(onReload)");
        Consumer loadOnTrigger = new Consumer() {
            @Override
            public void accept(Object value) {
                RewardedAdManager.this.loadAd();
            }
        };
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        // Errors are logged through ErrorLogger; under RxJava rules an error from any merged
        // source ends this subscription, after which no trigger reloads.
        Disposable disposable = loadTrigger.subscribe(loadOnTrigger, new FunctionConsumer(errorLogger));
        Intrinsics.checkNotNullExpressionValue(disposable, "onLoadTrigger()\n      .s\u2026edVideoAd() }, Timber::e)");
        // The registry owns this subscription, which keeps rewardListener connected until it is
        // disposed.
        connect(disposable);
        // The first load is requested only after the subscription above has set the listener, so
        // its AD_LOADED or failure callback is not lost.
        loadAd();
    }

    /**
     * Signals loadSubject before sending the request.
     */
    public final void loadAd() {
        this.loadSubject.onNext(Unit.INSTANCE);
        // AdsConfig.getRequest() supplies the request; the outcome arrives through the listener as
        // AD_LOADED or NO_VIDEO_TO_WATCH.
        this.rewardedVideoAd.loadAd(this.adId, AdsConfig.getRequest());
    }

    /**
     * Kotlin function that logs a throwable with Timber.e and returns Unit; one shared instance
     * serves as the error handler.
     */
    public static final class ErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public static final ErrorLogger INSTANCE = new ErrorLogger();

        public ErrorLogger() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable throwable) {
            Timber.e(throwable);
            return Unit.INSTANCE;
        }
    }

    /**
     * Turns each SDK callback into one AdEvent on the emitter; it only calls onNext, never onError
     * or onComplete.
     */
    public static final class RewardListenerAdapter implements RewardedVideoAdListener {
        public final ObservableEmitter emitter;

        public RewardListenerAdapter(ObservableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onRewardedVideoCompleted() {
            this.emitter.onNext(AdEvent.WATCH_COMPLETE);
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            this.emitter.onNext(AdEvent.AD_LOADED);
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            // errorCode is dropped: every load failure is reported as NO_VIDEO_TO_WATCH, and this
            // adapter never emits AD_FAILED_TO_LOAD.
            this.emitter.onNext(AdEvent.NO_VIDEO_TO_WATCH);
        }

        @Override
        public void onRewarded(RewardItem reward) {
            Intrinsics.checkNotNullParameter(reward, "reward");
            // The reward's type and amount are not passed on; subscribers only learn that a reward
            // happened.
            this.emitter.onNext(AdEvent.REWARDED);
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            this.emitter.onNext(AdEvent.AD_LEFT_APP);
        }

        @Override
        public void onRewardedVideoAdOpened() {
            this.emitter.onNext(AdEvent.AD_OPENED);
        }

        @Override
        public void onRewardedVideoStarted() {
            this.emitter.onNext(AdEvent.WATCH_STARTED);
        }

        @Override
        public void onRewardedVideoAdClosed() {
            this.emitter.onNext(AdEvent.AD_CLOSED);
        }
    }
}
