package app.ui.signin;

import androidx.fragment.app.Fragment;

import c.b.k.k_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import app.res.auth.GoogleSignInPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Builds the Google sign-in options once at construction and owns the presenter created with them.
 */
public final class SignInHelper
{
  public final GoogleSignInPresenter presenter;
  
  public SignInHelper(c.b.k.h_2 activity, Fragment fragment)
  {
    GoogleSignInOptions options = GoogleSignInOptions.q;
    new HashSet<>();
    new HashMap<>();
    k_2.i_2.t(options);
    // Copies the default options and adds the games scope to them
    HashSet<Scope> scopes = new HashSet<>(options.c_4);
    scopes.add(GoogleSignInOptions.m);
    Scope[] extraScopes = new Scope[0];
    scopes.add(b.d.b.b.h.c_2.e);
    scopes.addAll(Arrays.asList(extraScopes));
    // When both scopes p and o are present, o is dropped, so the list never carries both.
    if (scopes.contains(GoogleSignInOptions.p) && scopes.contains(GoogleSignInOptions.o)) {
      scopes.remove(GoogleSignInOptions.o);
    }
    // scopes already holds m at this point, so it is never empty and this reduces to options.e.
    if (options.e && (options.d == null || !scopes.isEmpty())) {
      scopes.add(GoogleSignInOptions.n);
    }
    // Scope order in the list follows HashSet iteration, not the order the scopes were added
    // above.
    GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), options.d, options.e, options.f, options.g, options.h, options.i, GoogleSignInOptions.b1(options.j), options.k);
    Intrinsics.checkNotNullExpressionValue(signInOptions, "GoogleSignInOptions.Buil\u2026_LITE)\n          .build()");
    presenter = new GoogleSignInPresenter(activity, fragment, signInOptions);
  }
}
