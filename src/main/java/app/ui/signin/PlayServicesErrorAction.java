package app.ui.signin;

import android.content.Context;
import android.widget.Toast;

import com.brasarix.reflectdefend.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to SignInPresenter.onPlayServicesSignError, run when sign-in fails.
 */
public final  class PlayServicesErrorAction
  extends FunctionReference
  implements Function1<Throwable, Unit>
{
  public Unit invoke(Throwable p1)
  {
    Intrinsics.checkNotNullParameter(p1, "p1");
    SignInPresenter presenter = (SignInPresenter)receiver;
    // The throwable goes to l.a.a.d.b before the view check, so this runs even with no view
    // attached.
    l.a.a.d.b(p1);
    SignInViews v = presenter.view;
    if (v != null)
    {
      Context ctx = v.root.getContext();
      Toast.makeText(ctx, ctx.getString(R.string.unable_to_sign_in), Toast.LENGTH_SHORT).show();
    }
    return Unit.INSTANCE;
  }
  
  public PlayServicesErrorAction(SignInPresenter p1)
  {
   super(1, p1, SignInPresenter.class, "onPlayServicesSignError", "onPlayServicesSignError(Ljava/lang/Throwable;)V", 0);
  }
}
