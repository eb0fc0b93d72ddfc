/*
 * A Cicerone screen whose fragment is a new AdScreenFragment on each request.
 */
package app.ui.screens;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class MenuScreen extends SupportAppScreen {

  @Override
  public Fragment getFragment() {
    return new AdScreenFragment();
  }
}
