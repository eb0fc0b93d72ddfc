package app.ui.signin;

import android.content.Context;
import android.widget.Toast;

import com.brasarix.reflectdefend.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

/**
 * Error action of a SignInPresenter, run when sign-in fails.
 */
public final  class PlayServicesErrorAction
  extends Lambda<Unit>
  implements Function1<Throwable, Unit>
{
  private final Object receiver;

  public Unit invoke(Throwable error)
  {
    Intrinsics.checkNotNullParameter(error, "p1");
    SignInPresenter presenter = (SignInPresenter)receiver;
    // The throwable goes to Timber.e before the view check, so this runs even with no view
    // attached.
    Timber.e(error);
    SignInViews v = presenter.view;
    if (v != null)
    {
      Context ctx = v.root.getContext();
      Toast.makeText(ctx, ctx.getString(R.string.unable_to_sign_in), Toast.LENGTH_SHORT).show();
    }
    return Unit.INSTANCE;
  }
  
  public PlayServicesErrorAction(SignInPresenter presenter)
  {
   super(1);
   this.receiver = presenter;
  }
}
