package app.ui.signin;

import android.content.Context;
import android.widget.Toast;

import androidx.core.view.ViewKt;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.brasarix.reflectdefend.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Signed-in action of a SignInPresenter; the receiver must be a
 * SignInPresenter or invoke throws ClassCastException.
 */
public final class PlayServicesSignedInAction
  extends Lambda<Unit>
  implements Function1<GoogleSignInAccount, Unit>
{
  private final Object receiver;

  public Unit invoke(GoogleSignInAccount account)
  {
    Intrinsics.checkNotNullParameter(account, "p1");
    SignInPresenter presenter = (SignInPresenter)receiver;
    // The name falls back from the display name to the given name to an empty string, so the
    // welcome text never gets null.
    String accName = account.getDisplayName();
    if (accName == null) {
      accName = account.getGivenName();
    }
    if (accName == null) {
      accName = "";
    }
    Intrinsics.checkNotNullExpressionValue(accName, "account.displayName ?: account.givenName ?: \"\"");
    SignInViews v = presenter.view;
    // With no view bound, nothing is shown.
    if (v != null)
    {
      Intrinsics.checkNotNullParameter(accName, "name");
      ViewKt.setVisible(v.root, false);
      Context ctx = v.root.getContext();
      String str = ctx.getString(R.string.welcome_user,accName);
      Intrinsics.checkNotNullExpressionValue(str, "ctx.getString(R.string.welcome_user, name)");
      Toast.makeText(ctx, str, Toast.LENGTH_SHORT).show();
    }
    return Unit.INSTANCE;
  }
  
 
  public PlayServicesSignedInAction(SignInPresenter presenter)
  {
    super(1);
    this.receiver = presenter;
  }
}
