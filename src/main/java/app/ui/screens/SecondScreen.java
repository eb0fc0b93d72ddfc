/*
 * A Cicerone screen that supplies a new GameScreenFragment each time its fragment is requested.
 */
package app.ui.screens;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class SecondScreen extends SupportAppScreen {

  @Override
  public Fragment getFragment() {
    return new GameScreenFragment();
  }
}
