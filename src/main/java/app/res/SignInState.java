/*
 * The presenter returns resultSubject from signIn, so whatever handles the activity result must
 * emit to that same subject; a SingleSubject ends after one success or error.
 */
package app.res;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.reactivex.rxjava3.subjects.SingleSubject;

/**
 * The pending sign-in result: the activity result of the sign-in intent ends resultSubject, which
 * is then replaced for the next attempt.
 */
public final class SignInState {
  public SingleSubject<GoogleSignInAccount> resultSubject = SingleSubject.create();
}
