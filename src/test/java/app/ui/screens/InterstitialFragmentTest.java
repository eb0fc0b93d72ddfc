/*
 * Checks that the interstitial screen hands over to the next screen in each case: after the ad
 * completes, after it fails to load, and after the player clicks it and comes back. Navigation and
 * the ad's callbacks both run as main-looper tasks. The tests therefore run one task to reach the
 * interstitial, then either idle or call the ad listener by hand.
 */
package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.game.controller.DefeatDialogResultHandler;
import app.gameover.GameOverController;

import com.brasarix.reflectdefend.MainActivity;
import com.brasarix.reflectdefend.R;
import com.google.android.gms.ads.LoadAdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialFragmentTest {
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private ActivityController<MainActivity> controller;

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        looper.idle();
    }

    private Fragment current() {
        // Pending fragment transactions run first so the container reflects the latest navigation.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Runs the navigation to the interstitial screen but not the ad's own callbacks. */
    private InterstitialFragment interstitial() {
        // One task is enough to reach the interstitial; idling instead could let the ad's
        // callbacks carry on past it.
        looper.runOneTask();
        return (InterstitialFragment) current();
    }

    @Test
    public void playAndRestartShowTheAdThenOpenTheGame() {
        controller.get().findViewById(R.id.play).performClick();
        interstitial();
        looper.idle();
        assertEquals(GameScreenFragment.class, current().getClass());

        // A restart from the defeat dialog also goes through the interstitial; the handler is
        // built with null here.
        new DefeatDialogResultHandler(null).invoke(GameOverController.Action.RESTART);
        interstitial();
        looper.idle();
        assertEquals(GameScreenFragment.class, current().getClass());
    }

    @Test
    public void adFailingToLoadOpensTheNamedScreen() {
        controller.get().findViewById(R.id.more_games).performClick();
        // A load failure opens the screen the interstitial was leading to, here the list behind
        // the more-games button.
        interstitial().viewModel.interstitialAd.getAdListener()
                .onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null));

        assertEquals(ListFragment.class, current().getClass());
    }

    @Test
    public void comingBackAfterAClickOpensTheNextScreen() {
        controller.get().findViewById(R.id.play).performClick();
        interstitial().viewModel.interstitialAd.getAdListener().onAdClicked();
        // Leaving the app after the click keeps the interstitial in place, and the next screen
        // opens only once the activity resumes.
        controller.pause().stop();
        assertEquals(InterstitialFragment.class, current().getClass());

        controller.restart().start().resume();
        assertEquals(GameScreenFragment.class, current().getClass());
    }
}
