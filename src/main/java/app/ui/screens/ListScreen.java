/*
 * A Cicerone screen that creates a new ListFragment each time the router asks for its fragment.
 */
package app.ui.screens;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class ListScreen extends SupportAppScreen {

  @Override
  public Fragment getFragment() {
    return new ListFragment();
  }
}
