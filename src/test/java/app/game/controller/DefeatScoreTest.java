/*
 * Starts the game screen through the router and fires a plate-dead defeat with a given kill count
 * on a separate thread. It then returns only the scores that reached the kills leaderboard during
 * that defeat. Sign-in is set through SignInPresenterTest and cleared after each test, and both
 * cases also check the defeat message and the game-over dialog.
 */
package app.game.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.screens.GameOverDialog;
import app.ui.screens.GameScreenFragment;
import app.ui.screens.SecondScreen;
import app.ui.signin.SignInPresenterTest;

import com.brasarix.reflectdefend.AppApp;
import com.brasarix.reflectdefend.MainActivity;
import com.brasarix.reflectdefend.R;
import com.google.android.gms.games.LeaderboardsClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DefeatScoreTest {

    private FragmentActivity activity;

    /** Starts the game screen and loses with the kill count given; returns the scores sent. */
    private List<Long> defeat(int kills) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppApp.getInstance().getRouter().navigateTo(new SecondScreen());
        ShadowLooper.idleMainLooper();
        GameScreenFragment game = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameScreenFragment) game = (GameScreenFragment) f;
        }
        String id = activity.getString(R.string.leaderboard_kills_id);
        List<Long> before = LeaderboardsClient.getSubmittedScores(id);
        GameController controller = game.disposableHost.mediator;
        // The event is sent from a new thread while this thread keeps idling the main looper, so
        // any main-thread work the handler needs before it returns can still run.
        Thread gameThread = new Thread(() -> controller.onGameEvent.invoke(
                new GameEvent.Defeat(kills, GameEvent.Defeat.DefeatType.PLATE_DEAD)));
        gameThread.start();
        // Gives up after 10 seconds, and the assert below then fails if the thread is still alive.
        long deadline = System.currentTimeMillis() + 10_000;
        while (gameThread.isAlive() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            gameThread.join(10);
        }
        assertFalse(gameThread.isAlive());
        ShadowLooper.idleMainLooper();
        List<Long> sent = new ArrayList<>(LeaderboardsClient.getSubmittedScores(id));
        // Drops the first before.size() entries, which are the scores sent earlier, leaving only
        // this defeat's scores.
        sent.subList(0, before.size()).clear();
        return sent;
    }

    private void assertDefeatShown() {
        LinearLayout feed = activity.findViewById(R.id.feed);
        assertEquals(activity.getString(R.string.defeated_message_plate_is_dead),
                ((TextView) feed.getChildAt(feed.getChildCount() - 1)).getText().toString());
        boolean dialog = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Any GameOverDialog among the fragments counts.
            dialog |= f instanceof GameOverDialog;
        }
        assertTrue(dialog);
    }

    @After
    public void signOut() {
        SignInPresenterTest.setSignedIn(null);
    }

    @Test
    public void signedInPlayersKillsGoToTheKillsLeaderboard() throws Exception {
        SignInPresenterTest.setSignedIn(SignInPresenterTest.account("Ann"));
        // Signed in, a defeat with 7 kills submits exactly one score, 7.
        assertEquals(List.of(7L), defeat(7));
        assertDefeatShown();
    }

    @Test
    public void withNobodySignedInNothingIsSentAndTheDefeatGoesOn() throws Exception {
        // With nobody signed in, no score is submitted, but the message and the dialog still
        // appear.
        assertEquals(List.of(), defeat(7));
        assertDefeatShown();
    }
}
