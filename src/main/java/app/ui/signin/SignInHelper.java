/*
 * Builds the Google sign-in options and wraps them in a GoogleSignInPresenter bound to the given
 * activity and possibly null fragment.
 */
package app.ui.signin;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;

import app.res.auth.GoogleSignInPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class SignInHelper
{
  public final GoogleSignInPresenter presenter;
  
  public SignInHelper(AppCompatActivity activity, Fragment fragment)
  {
    // Copies the default options and adds the email and games scopes to them
    GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestScopes(Games.SCOPE_GAMES_LITE).build();
    Intrinsics.checkNotNullExpressionValue(signInOptions, "GoogleSignInOptions.Buil\u2026_LITE)\n          .build()");
    // Created once per helper, so every sign-in started through the owning SignInPresenter uses
    // these same options.
    presenter = new GoogleSignInPresenter(activity, fragment, signInOptions);
  }
}
