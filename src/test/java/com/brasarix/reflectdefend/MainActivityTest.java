/*
 * Robolectric tests that drive MainActivity from its main menu. Each test builds and resumes the
 * activity, drains the main looper, clicks a menu button and checks which fragment the container
 * R.id.container holds. Play and more-games pass through an InterstitialFragment first, which the
 * tests catch by running the pending fragment transactions before idling the looper. The
 * leaderboard button starts a sign-in activity for result and leaves the menu shown.
 */
package com.brasarix.reflectdefend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ui.screens.AdScreenFragment;
import app.ui.screens.GameScreenFragment;
import app.ui.screens.InterstitialFragment;
import app.ui.screens.ListFragment;
import app.ui.screens.MainMenuFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the posted work, so the first fragment is attached before any test looks at
        // the container.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private Fragment click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown();
    }

    @Test
    public void startsToTheMainMenu() {
        assertTrue(AppApp.getInstance() == activity.getApplication());
        assertTrue(shown() instanceof MainMenuFragment);
        assertTrue(activity.findViewById(R.id.play).isShown());
    }

    @Test
    public void playShowsTheInterstitialThenTheGame() {
        activity.findViewById(R.id.play).performClick();
        // Running only the pending transactions, without idling the looper, stops at the
        // interstitial. The idle two lines down then lets it move on to the game.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown() instanceof InterstitialFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof GameScreenFragment);
    }

    @Test
    public void disableAdsOpensTheShop() {
        assertTrue(click(R.id.disable_ads) instanceof AdScreenFragment);
    }

    @Test
    public void moreGamesOpensTheList() {
        activity.findViewById(R.id.more_games).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown() instanceof InterstitialFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof ListFragment);
    }

    @Test
    public void leaderboardSignsInFirst() {
        click(R.id.leaderboard);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Only the low 16 bits are compared, because the request code may hold a fragment index in
        // its upper 16 bits. FragmentActivity encodes requests started from a fragment that way.
        assertEquals(5, started.requestCode & 0xffff);
        assertTrue(started.intent.getComponent().getClassName().endsWith("SignInHubActivity"));
        assertTrue(shown() instanceof MainMenuFragment);
    }
}
