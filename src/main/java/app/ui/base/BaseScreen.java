/*
 * Stores the root view that a subclass builds in createView and passes Rx disposable registration
 * on to an owned registry. A host calls inflateRoot first. getRoot and disableMotionSplitting read
 * the stored root and throw an uninitialized-property error if inflateRoot has not run or
 * createView returned null. The three registry methods check their arguments for null, pass them
 * to the registry and return the same disposable so callers can chain or assign it.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.disposable.DisposableRegistry;
import app.disposable.DisposableRegistryImpl;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseScreen implements DisposableRegistry {
  public final DisposableRegistryImpl disposables = new DisposableRegistryImpl();
  /**
   * Null until inflateRoot runs.
   */
  public View rootView;

  public abstract View createView(LayoutInflater inflater, ViewGroup container);

  public final View inflateRoot(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = createView(inflater, container);
    this.rootView = view;
    if (view != null) {
      return view;
    }
    // createView gave null, so this is reported as an unset root. The throw after it is never
    // reached because this call always throws.
    Intrinsics.throwUninitializedPropertyAccessException("root");
    throw null;
  }

  public final View getRoot() {
    View view = this.rootView;
    if (view != null) {
      return view;
    }
    Intrinsics.throwUninitializedPropertyAccessException("root");
    throw null;
  }

  /**
   * With splitting off, pointers are not split across child views: later fingers go to the view
   * that got the first one. A root that is not a ViewGroup is left unchanged.
   */
  public void disableMotionSplitting() {
    View root = getRoot();
    if (root instanceof ViewGroup) {
      ((ViewGroup) root).setMotionEventSplittingEnabled(false);
    }
  }

  @Override
  public Disposable addTagged(String subscriptionTag, Disposable disposable) {
    Intrinsics.checkNotNullParameter(subscriptionTag, "subscriptionTag");
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    this.disposables.addTagged(subscriptionTag, disposable);
    // Returns the argument itself so the caller can keep using it inline.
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
