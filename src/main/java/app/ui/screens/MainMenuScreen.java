/*
 * A Cicerone screen that builds a fresh MainMenuFragment whenever the router needs its fragment.
 */
package app.ui.screens;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class MainMenuScreen extends SupportAppScreen {

  @Override
  public Fragment getFragment() {
    return new MainMenuFragment();
  }
}
