/*
 * Holds the sign-in root view, which the sign-in actions hide or take a context from, and the play
 * services button.
 */
package app.ui.signin;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class SignInViews {

  public final View root;
  
  public final MaterialButton playServicesButton;
  
  public SignInViews(View root,MaterialButton playServicesBtn ) {
    this.root = root;
    this.playServicesButton = playServicesBtn;
  }
}
