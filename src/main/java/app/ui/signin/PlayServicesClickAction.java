/*
 * Starts Google sign-in when the play services button is clicked, and delivers the result on the
 * Android main thread to the signed-in or error action of the same SignInPresenter. The resulting
 * subscription is handed to the presenter's connect so that its registry tracks it.
 */
package app.ui.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click action of a SignInPresenter; starts sign-in when the play services button is
 * clicked.
 */
public final class PlayServicesClickAction
  extends Lambda<Unit>
  implements Function0<Unit>
{
  private final Object receiver;

  public Unit invoke()
  {
    SignInPresenter presenter = (SignInPresenter)receiver;
    // observeOn moves only the callbacks to the main thread, so the toasts and view changes in
    // both actions run there.
    Single<GoogleSignInAccount> signInResult = presenter.signInHelper.presenter.signIn().observeOn(AndroidSchedulers.mainThread());
    PlayServicesSignedInAction actionIn = new PlayServicesSignedInAction(presenter);
    CallbackAdapter adapterIn = new CallbackAdapter(actionIn);
    PlayServicesErrorAction actionErr = new PlayServicesErrorAction(presenter);
    CallbackAdapter adapterErr = new CallbackAdapter(actionErr);

    Disposable subscription = signInResult.subscribe(adapterIn, adapterErr);

    Intrinsics.checkNotNullExpressionValue(subscription, "interactor.signIn()\n    \u2026:onPlayServicesSignError)");
    presenter.connect(subscription);
    return Unit.INSTANCE;
  }

  public PlayServicesClickAction(SignInPresenter presenter)
  {
    super(0);
    this.receiver = presenter;
  }
}
