/*
 * Runs when an interstitial ad finishes: it reads the target screen from the fragment's arguments
 * and swaps the current screen for it through the fragment's router.
 */
package app.ui.screens;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import timber.log.Timber;

final class AdFinishHandler extends Lambda<Unit> implements Function0<Unit> {
  private final Object receiver;

  AdFinishHandler(InterstitialFragment fragment) {
    super(0);
    this.receiver = fragment;
  }

  @Override
  public Unit invoke() {
    InterstitialFragment fragment = (InterstitialFragment) this.receiver;
    Timber.d("onAdFinish");
    Bundle arguments = fragment.getArguments();
    String nextScreen;
    if (arguments == null || (nextScreen = arguments.getString("EXTRA_NEXT_SCREEN")) == null) {
      nextScreen = "";
    }
    // The stored value must equal Class.toString for a match, for example "class
    // app.ui.screens.ListScreen", not the simple name.
    Intrinsics.checkNotNullExpressionValue(nextScreen, "arguments?.getString(EXTRA_NEXT_SCREEN) ?: \"\"");
    // unknown values fall back to the default screen
    SupportAppScreen screen = Intrinsics.areEqual(nextScreen, ListScreen.class.toString()) ? new ListScreen()
        : Intrinsics.areEqual(nextScreen, SecondScreen.class.toString()) ? new SecondScreen() : new SecondScreen();
    // replaceScreen takes the place of the current screen instead of adding on top of it, so going
    // back does not return to the ad.
    fragment.router.replaceScreen(screen);
    return Unit.INSTANCE;
  }
}
