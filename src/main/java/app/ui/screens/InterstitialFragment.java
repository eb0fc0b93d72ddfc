package app.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ads.R;
import app.ads.interstitial.FunctionConsumer;
import app.ads.interstitial.InterstitialAdController;
import app.ads.interstitial.LogErrorFunction;
import app.ads.interstitial.ShowAdConsumer;
import app.ads.interstitial.ViewPairFunction;
import app.disposable.DisposableRegistry;
import app.disposable.DisposableRegistryImpl;

import com.brasarix.reflectdefend.AppApp;

import e.a.a.c.b_2;
import g.l.c.i_2;

import java.util.Objects;

/**
 * Shows an interstitial ad and owns a registry of disposables that is disposed in J.
 */
public final class InterstitialFragment extends Fragment implements DisposableRegistry {
  public final k.a.a.e_2 appComponent;

  public final DisposableRegistryImpl disposables = new DisposableRegistryImpl();
  public InterstitialAdController viewModel;

  /**
   * The router is read from the application instance when the fragment is built.
   */
  public InterstitialFragment() {
    AppApp appApp = AppApp.instance;
    this.appComponent = AppApp.getInstance().getRouter();
  }

  @Override // androidx.fragment.app.Fragment
  public void H(Bundle bundle) {
    super.H(bundle);
    c.m.a.e_2 activity = Y();
    i_2.c(activity, "requireActivity()");
    this.viewModel = new InterstitialAdController(activity, new AdFinishHandler(this), this);
  }

  @Override // androidx.fragment.app.Fragment
  public View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    i_2.d(layoutInflater, "inflater");
    InterstitialAdController interstitialAdController = this.viewModel;
    if (interstitialAdController != null) {
      // The inflated view is kept as the controller's root. T relies on that when it pushes the
      // root to viewSubject.
      View inflate = LayoutInflater.from(interstitialAdController.ctx).inflate(R.layout.view_interstitial, viewGroup, false);
      interstitialAdController.root = inflate;
      i_2.c(inflate, "LayoutInflater.from(ctx)…{\n      root = this\n    }");
      return inflate;
    }
    i_2.i("vm");
    throw null;
  }

  @Override // androidx.fragment.app.Fragment
  public void T(View view, Bundle bundle) {
    i_2.d(view, "view");
    InterstitialAdController interstitialAdController = this.viewModel;
    if (interstitialAdController != null) {
      e.a.a.i.b_2<g.i_2> adLoadedSubject = interstitialAdController.adLoadedSubject;
      e.a.a.i.b_2<View> viewSubject = interstitialAdController.viewSubject;
      // combineLatest emits only after both subjects have emitted at least once. The latest view
      // is then paired with each ad-loaded event.
      ViewPairFunction combiner = ViewPairFunction.INSTANCE;
      // combine the ad-loaded and view streams, then show the ad on the main thread
      Objects.requireNonNull(adLoadedSubject, "source1 is null");
      Objects.requireNonNull(viewSubject, "source2 is null");
      Objects.requireNonNull(combiner, "combiner is null");
      e.a.a.b.i_2[] sources = {adLoadedSubject, viewSubject};
      e.a.a.f.b.a.a_2 arrayCombiner = new e.a.a.f.b.a.a_2<>(combiner);
      int bufferSize = e.a.a.b.e_2.a;
      Objects.requireNonNull(sources, "sources is null");
      Objects.requireNonNull(arrayCombiner, "combiner is null");
      e.a.a.f.b.b_2.a(bufferSize, "bufferSize");
      // The buffer is twice the default size. Results are observed on the main thread.
      e.a.a.b.f_2 observable = new e.a.a.f.e.b.b_2<>(sources, null, arrayCombiner, bufferSize << 1, false)
          .i(e.a.a.a.a.a.b());
      // Errors go to the logging function instead of ending in a crash.
      b_2 subscribe = observable.j(new ShowAdConsumer<>(interstitialAdController),
          new FunctionConsumer(LogErrorFunction.INSTANCE));
      i_2.c(subscribe, "Observable.combineLatest…alAd.show() }, Timber::e)");
      // The subscription is tied to the controller's registry, so the controller decides when it
      // is disposed.
      interstitialAdController.connect(subscribe);
      // The root is pushed only after the subscription is connected, so that subscription sees it.
      e.a.a.i.b_2<View> rootSubject = interstitialAdController.viewSubject;
      View root = interstitialAdController.root;
      if (root == null) {
        i_2.i("root");
        throw null;
      }
      rootSubject.e(root);
      return;
    }
    i_2.i("vm");
    throw null;
  }

  /**
   * Disposes only this fragment's registry, not the controller's.
   */
  @Override // androidx.fragment.app.Fragment
  public void J() {
    this.E = true;
    this.disposables.dispose();
  }

  @Override // androidx.fragment.app.Fragment
  public void K() {
    this.E = true;
  }

  @Override // androidx.fragment.app.Fragment
  public void O() {
        this.E = true;
        l.a.a.d.a("onPause", new Object[0]);
    }

  /**
   * After the ad has been clicked, coming back to this fragment runs onAdFinish, which routes to
   * the next screen.
   */
  @Override // androidx.fragment.app.Fragment
  public void P() {
        this.E = true;
        l.a.a.d.a("onResume", new Object[0]);
        InterstitialAdController interstitialAdController = this.viewModel;
        if (interstitialAdController != null) {
            if (interstitialAdController.adClicked) {
                interstitialAdController.onAdFinish.a();
            }
        } else {
            i_2.i("vm");
            throw null;
        }
    }

  @Override // app.disposable.DisposableRegistry
  public b_2 addTagged(String subscriptionTag, b_2 disposable) {
    i_2.d(subscriptionTag, "subscriptionTag");
    i_2.d(disposable, "disposable");
    this.disposables.addTagged(subscriptionTag, disposable);
    return disposable;
  }

  /**
   * Passes the call to this fragment's registry.
   */
  @Override // app.disposable.DisposableRegistry
  public void connect(b_2 disposable) {
    i_2.d(disposable, "$this$connect");
    this.disposables.connect(disposable);
  }

  /**
   * Returns the disposable it was given, so a call can be chained.
   */
  @Override // app.disposable.DisposableRegistry
  public b_2 addDisposable(b_2 disposable) {
    i_2.d(disposable, "disposable");
    this.disposables.addDisposable(disposable);
    return disposable;
  }

}
