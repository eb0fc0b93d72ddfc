package app.ui.signin;

import e.a.a.b.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to SignInPresenter.onPlayServicesClick; starts sign-in when the button is
 * clicked.
 */
public final class PlayServicesClickAction
  extends FunctionReference
  implements Function0<Unit>
{
  public Unit invoke()
  {
    SignInPresenter p = (SignInPresenter)receiver;
    // The sign-in result is routed to the success and error actions built below.
    l_2 subscribeOn = p.signInHelper.presenter.signIn().c(e.a.a.a.a.a.b());

    // --- PlayServicesSignedInAction

    PlayServicesSignedInAction actionIn = new PlayServicesSignedInAction(p);
    CallbackAdapter adapterIn = new CallbackAdapter((Function1)actionIn);

    // --- PlayServicesErrorAction

    PlayServicesErrorAction actionErr = new PlayServicesErrorAction(p);
    CallbackAdapter adapterErr = new CallbackAdapter((Function1)actionErr);

    e.a.a.c.b_2 subscribe = subscribeOn.d(adapterIn, adapterErr);

    Intrinsics.checkNotNullExpressionValue(subscribe, "interactor.signIn()\n    \u2026:onPlayServicesSignError)");
    // The subscription is handed to the presenter's DisposableRegistry instead of being left
    // untracked.
    p.connect(subscribe);
    return Unit.INSTANCE;
  }

  public PlayServicesClickAction(SignInPresenter presenter)
  {
    super(0, presenter, SignInPresenter.class, "onPlayServicesClick", "onPlayServicesClick()V", 0);
  }
}
