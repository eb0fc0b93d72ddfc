/*
 * Opens the shop in the real activity before each test and checks the rewarded-video row: the load
 * spinner against the button, the button label, and a progress bar of watched videos out of 5.
 * Clicks on the watch button and events pushed through a debug subject drive the row.
 */
package app.ads.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.ads.AdDisabler;
import app.ads.AdDisablerTest;
import app.ads.reward2.AdEvent;
import app.ui.screens.AdScreenFragment;

import com.brasarix.reflectdefend.MainActivity;
import com.brasarix.reflectdefend.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RewardAdControllerTest {
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private MainActivity activity;

    @Before
    public void openShop() {
        AdDisablerTest.adsOn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        looper.idle();
        activity.findViewById(R.id.disable_ads).performClick();
    }

    @After
    public void adsOn() {
        AdDisablerTest.adsOn();
    }

    private void settle() {
        // One second of looper time lets delayed tasks, such as the video load, finish.
        looper.idleFor(Duration.ofSeconds(1));
    }

    private Button watchButton() {
        return activity.findViewById(R.id.watch_btn);
    }

    private void assertRow(boolean loading, String label, int watched) {
        // The spinner and the button are always in opposite states: while loading, the spinner is
        // visible and the button is disabled.
        assertEquals(loading, activity.findViewById(R.id.ad_load_progress).getVisibility() == View.VISIBLE);
        assertEquals(!loading, watchButton().isEnabled());
        assertEquals(label, watchButton().getText().toString());
        ProgressBar progress = activity.findViewById(R.id.ad_watch_progress);
        assertEquals(5, progress.getMax());
        assertEquals(watched, progress.getProgress());
    }

    @Test
    public void rowShowsLoadingUntilTheVideoIsReadyThenFollowsItsState() {
        // Runs queued tasks one at a time, at most 50, until the row exists, so the first check
        // sees the row before the video has loaded.
        for (int i = 0; i < 50 && watchButton() == null; i++) {
            looper.runOneTask();
        }
        assertRow(true, "Watch", 0);

        settle();
        assertRow(false, "Watch", 0);

        AdScreenFragment shop = (AdScreenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // NO_VIDEO_TO_WATCH changes only the label; the button stays enabled and the progress
        // stays at 0.
        shop.viewModel.adsState.controller.watchVideoDelegate.debugRewardListener.onNext(AdEvent.NO_VIDEO_TO_WATCH);
        settle();
        assertRow(false, "There is no ad to watch", 0);
    }

    @Test
    public void eachRewardCountsOneAndTheFifthMakesTheAppAdFreeFor30Days() {
        settle();
        // Each of the first four rewards raises both the bar and the stored count by one, and ads
        // stay on throughout.
        for (int watched = 1; watched <= 4; watched++) {
            watchButton().performClick();
            settle();
            assertRow(false, "Watch", watched);
            assertEquals(watched, new WatchCountStore().getWatchCount());
            assertTrue(AdDisabler.adDisabledState.getValue());
        }

        long now = System.currentTimeMillis() / 1000;
        watchButton().performClick();
        settle();

        assertRow(false, "Watch", 0);
        assertEquals(0, new WatchCountStore().getWatchCount());
        assertFalse(AdDisabler.adDisabledState.getValue());
        long resume = AdDisabler.resumeDateSubject.getValue();
        // 2592000 seconds is 30 days; the 5-second slack covers the time between reading now and
        // the reward.
        assertTrue(resume >= now + 2592000 && resume <= now + 2592000 + 5);
    }
}
