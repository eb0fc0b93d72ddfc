package app.ui.screens;

import android.os.Bundle;

import g.l.c.h_2;
import g.l.c.i_2;

/**
 * Picks the next screen from the fragment's arguments and routes to it.
 */
final class AdFinishHandler extends h_2 implements g.l.b.a<g.i_2> {
  AdFinishHandler(InterstitialFragment fragment) {
    super(0, fragment, InterstitialFragment.class, "onAdFinish", "onAdFinish()V", 0);
  }

  @Override // g.l.b.a
  public Object a() {
    InterstitialFragment fragment = (InterstitialFragment) this.c_4;
    l.a.a.d.a("onAdFinish", new Object[0]);
    Bundle arguments = fragment.g_3;
    String nextScreen;
    // A missing bundle or key becomes the empty string.
    if (arguments == null || (nextScreen = arguments.getString("EXTRA_NEXT_SCREEN")) == null) {
      nextScreen = "";
    }
    i_2.c(nextScreen, "arguments?.getString(EXTRA_NEXT_SCREEN) ?: \"\"");
    // unknown values fall back to the default screen
    k.a.a.g.a.c_2 screen = i_2.a(nextScreen, AlternativeNextScreen.class.toString()) ? new AlternativeNextScreen()
        : i_2.a(nextScreen, DefaultNextScreen.class.toString()) ? new DefaultNextScreen() : new DefaultNextScreen();
    fragment.appComponent.c(screen);
    return g.i_2.a;
  }
}
