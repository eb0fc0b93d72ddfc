/*
 * Pairs a SignInClient, used for the account lookup, with a SignInState that holds the pending
 * result. signIn first asks for the last signed-in account, and only when there is none does it
 * build a sign-in intent from the stored options, start it for a result and return the state's
 * subject.
 */
package app.res.auth;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.res.SignInState;
import app.res.signin.SignInClient;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import io.reactivex.rxjava3.core.Single;

/**
 * Signs in with Google: the signed-in account at once, else the sign-in intent is started with
 * request code 5 and its result, delivered to the fragment (or activity), ends state.
 */
public final class GoogleSignInPresenter {
  public final SignInClient accountHolder;
  public final SignInState state = new SignInState();

  public GoogleSignInPresenter(Activity activity, Fragment fragment, GoogleSignInOptions options) {
    this.accountHolder = new SignInClient(activity, fragment, options);
  }

  public Single<GoogleSignInAccount> signIn() {
    GoogleSignInAccount account = accountHolder.getSignedInAccount();
    // An account that is already signed in ends the flow here: no intent is started and the Single
    // emits at once.
    if (account != null) {
      return Single.just(account);
    }
    Activity activity = accountHolder.activity;
    Fragment fragment = accountHolder.fragment;
    // The client needs an activity; when only a fragment is held, requireActivity throws if that
    // fragment is not attached.
    Intent intent = GoogleSignIn.getClient(activity != null ? activity : fragment.requireActivity(), accountHolder.options).getSignInIntent();
    // Started from the fragment, the result goes to the fragment's onActivityResult rather than to
    // the activity's.
    if (fragment != null) {
      fragment.startActivityForResult(intent, 5);
    } else {
      activity.startActivityForResult(intent, 5);
    }
    return state.resultSubject;
  }
}
