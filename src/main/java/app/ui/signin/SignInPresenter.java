/*
 * Owns the sign-in helper and the nullable views for the sign-in screen. It forwards all
 * subscription tracking to the injected DisposableRegistry, which is where the click action
 * registers its sign-in subscription.
 */
package app.ui.signin;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.disposable.DisposableRegistry;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class SignInPresenter implements DisposableRegistry{
  public final AppCompatActivity activity;
  public final SignInHelper signInHelper;
  public final Fragment fragment;
  
  /**
   * Null while no views are attached; the signed-in and error actions then skip their UI updates.
   */
  public SignInViews view;
  
  
  public final DisposableRegistry trackable;
  
  public SignInPresenter(AppCompatActivity activity, Fragment fragment, DisposableRegistry rxTrackable, int defaultsMask)
  {
    // Setting bit 2 of defaultsMask replaces the passed fragment with null, so a mask of 2 gives
    // the helper a null fragment.
    if ((defaultsMask & 2) != 0) {
      fragment = null;
    }
    Intrinsics.checkNotNullParameter(rxTrackable, "rxTrackable");
    this.activity = activity;
    this.fragment = fragment;
    this.trackable = rxTrackable;
    this.signInHelper = new SignInHelper(activity, fragment);
  }
  
  @Override
  public final Disposable addTagged(String subscriptionTag,Disposable disposable)
  {
    Intrinsics.checkNotNullParameter(subscriptionTag, "subscriptionTag");
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    return trackable.addTagged(subscriptionTag, disposable);
  }
  
  @Override
  public final void connect(Disposable disposable)
  {
    Intrinsics.checkNotNullParameter(disposable, "$this$connect");
    trackable.connect(disposable);
  }
  
  @Override
  public final Disposable addDisposable(Disposable disposable)
  {
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    return trackable.addDisposable(disposable);
  }
}
