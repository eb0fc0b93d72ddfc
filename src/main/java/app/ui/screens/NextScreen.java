/*
 * A Cicerone screen that always opens an InterstitialFragment and passes it the target screen
 * class under EXTRA_NEXT_SCREEN.
 */
package app.ui.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class NextScreen<T extends SupportAppScreen> extends SupportAppScreen {

  public final Class<T> screenClass;

  public NextScreen(Class<T> screenClass) {
    this.screenClass = screenClass;
  }

  @Override
  public Fragment getFragment() {
    // Class.toString adds a prefix, so for ListScreen the stored string is "class
    // app.ui.screens.ListScreen" rather than the bare class name.
    String nextScreenName = screenClass.toString();
    Fragment fragment = new InterstitialFragment();
    Bundle bundle = new Bundle();
    bundle.putString("EXTRA_NEXT_SCREEN", nextScreenName);
    fragment.setArguments(bundle);
    return fragment;
  }
}
