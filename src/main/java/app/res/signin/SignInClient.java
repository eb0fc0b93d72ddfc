/*
 * Holds the host and the options for Google sign-in, and looks up the last signed-in account again
 * on every call.
 */
package app.res.signin;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * The signed-in Google account, if any. The activity, or else the fragment, gives the context.
 */
public final class SignInClient {
  public final Activity activity;
  public final Fragment fragment;
  public final GoogleSignInOptions options;

  public SignInClient(Activity activity, Fragment fragment, GoogleSignInOptions options) {
    this.activity = activity;
    this.fragment = fragment;
    this.options = options;
  }

  public GoogleSignInAccount getSignedInAccount() {
    // When activity is null, fragment must be non-null and attached, because requireContext throws
    // otherwise. The lookup returns null when no account is signed in.
    Context context = activity != null ? activity : fragment.requireContext();
    return GoogleSignIn.getLastSignedInAccount(context);
  }
}
