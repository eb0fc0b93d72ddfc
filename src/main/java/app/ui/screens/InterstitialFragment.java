/*
 * Shows an interstitial ad once the ad has loaded and the fragment's view exists, then moves on
 * through AdFinishHandler. onCreate builds the controller with the activity, the finish handler
 * and this fragment. onCreateView inflates the ad layout and stores it as the controller's root.
 * onViewCreated subscribes to the combined streams and then pushes that root, which, once the ad
 * has loaded, shows the ad. onResume calls the controller's finish callback when it has recorded
 * an ad click, so coming back from a clicked ad moves to the next screen.
 */
package app.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.R;
import app.ads.interstitial.FunctionConsumer;
import app.ads.interstitial.InterstitialAdController;
import app.ads.interstitial.LogErrorFunction;
import app.ads.interstitial.ShowAdConsumer;
import app.ads.interstitial.ViewPairFunction;
import app.disposable.DisposableRegistry;
import app.disposable.DisposableRegistryImpl;

import com.brasarix.reflectdefend.AppApp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.terrakok.cicerone.Router;

import timber.log.Timber;

/**
 * Shows an interstitial ad and owns a registry of disposables that is disposed in onDestroy.
 */
public final class InterstitialFragment extends Fragment implements DisposableRegistry {
  /**
   * Taken from the application when the fragment is constructed; AdFinishHandler uses it to
   * replace the screen.
   */
  public final Router router;

  public final DisposableRegistryImpl disposables = new DisposableRegistryImpl();
  public InterstitialAdController viewModel;

  public InterstitialFragment() {
    this.router = AppApp.getInstance().getRouter();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    FragmentActivity activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    // AdFinishHandler is bound to this fragment, so it reads this fragment's arguments and router.
    this.viewModel = new InterstitialAdController(activity, new AdFinishHandler(this), this);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    InterstitialAdController interstitialAdController = this.viewModel;
    if (interstitialAdController != null) {
      // The inflated view is kept as the controller's root. onViewCreated relies on that when it pushes the
      // root to viewSubject.
      View inflate = LayoutInflater.from(interstitialAdController.ctx).inflate(R.layout.view_interstitial, viewGroup, false);
      interstitialAdController.root = inflate;
      Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(ctx)…{\n      root = this\n    }");
      return inflate;
    }
    Intrinsics.throwUninitializedPropertyAccessException("vm");
    throw null;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    InterstitialAdController interstitialAdController = this.viewModel;
    if (interstitialAdController != null) {
      PublishSubject<Unit> adLoadedSubject = interstitialAdController.adLoadedSubject;
      PublishSubject<View> viewSubject = interstitialAdController.viewSubject;
      // combineLatest emits only after both subjects have each emitted at least once, and again on
      // every later emission from either one.
      ViewPairFunction combiner = ViewPairFunction.INSTANCE;
      // combine the ad-loaded and view streams, then show the ad on the main thread
      Observable observable = Observable.combineLatest(adLoadedSubject, viewSubject, combiner)
          .observeOn(AndroidSchedulers.mainThread());
      // Errors are passed to a logging function and are not left unhandled.
      Disposable subscribe = observable.subscribe(new ShowAdConsumer<>(interstitialAdController),
          new FunctionConsumer(LogErrorFunction.INSTANCE));
      Intrinsics.checkNotNullExpressionValue(subscribe, "Observable.combineLatest…alAd.show() }, Timber::e)");
      // connect hands the subscription on to the controller.
      interstitialAdController.connect(subscribe);
      PublishSubject<View> rootSubject = interstitialAdController.viewSubject;
      View root = interstitialAdController.root;
      if (root == null) {
        Intrinsics.throwUninitializedPropertyAccessException("root");
        throw null;
      }
      // This must come after the subscribe above. viewSubject is a PublishSubject, which does not
      // replay, so an earlier onNext would be lost and the ad would never show.
      rootSubject.onNext(root);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("vm");
    throw null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.disposables.dispose();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onPause() {
        super.onPause();
        Timber.d("onPause");
    }

  @Override
  public void onResume() {
        super.onResume();
        Timber.d("onResume");
        InterstitialAdController interstitialAdController = this.viewModel;
        if (interstitialAdController != null) {
            // Navigation happens here only after a click. A resume without a click leaves the ad
            // screen in place.
            if (interstitialAdController.adClicked) {
                interstitialAdController.onAdFinish.invoke();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }

  @Override
  public Disposable addTagged(String subscriptionTag, Disposable disposable) {
    Intrinsics.checkNotNullParameter(subscriptionTag, "subscriptionTag");
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    // Registers with the registry that onDestroy disposes.
    this.disposables.addTagged(subscriptionTag, disposable);
    return disposable;
  }

  @Override
  public void connect(Disposable disposable) {
    Intrinsics.checkNotNullParameter(disposable, "$this$connect");
    this.disposables.connect(disposable);
  }

  @Override
  public Disposable addDisposable(Disposable disposable) {
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    this.disposables.addDisposable(disposable);
    return disposable;
  }

}
