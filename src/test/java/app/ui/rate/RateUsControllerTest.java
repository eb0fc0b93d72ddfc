/*
 * Checks the rate-us block on the main screen. It shows from the second app open, and its button
 * needs at least one star. Four stars send the player to the store page, while fewer stars show a
 * thank-you toast and keep the block hidden on later opens. Each open seeds the open counter
 * before the activity is built, so the block sees that count during setup.
 */
package app.ui.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import com.brasarix.reflectdefend.MainActivity;
import com.brasarix.reflectdefend.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.prefs.OpenCounterPrefs;

@RunWith(RobolectricTestRunner.class)
public class RateUsControllerTest {
    private ActivityController<MainActivity> controller;

    /**
     * Destroys the previous activity first so at most one is alive at a time. It then stores the
     * open count and runs the main-looper work posted during setup.
     */
    private MainActivity open(int opens) {
        if (controller != null) controller.pause().stop().destroy();
        new OpenCounterPrefs().put("COUNTER_PREF", opens);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private MainActivity rate(int stars) {
        // Two opens make the block visible, which the rating bar and button need.
        MainActivity activity = open(2);
        ((RatingBar) activity.findViewById(R.id.rating_bar)).setRating(stars);
        activity.findViewById(R.id.rate_btn).performClick();
        return activity;
    }

    @Test
    public void starsEnableTheButtonFromOneStar() {
        MainActivity activity = open(2);
        RatingBar bar = activity.findViewById(R.id.rating_bar);
        View button = activity.findViewById(R.id.rate_btn);
        assertTrue(activity.findViewById(R.id.rate_us_container).isShown());
        assertFalse(button.isEnabled());
        bar.setRating(1);
        // One star is enough to enable the button, and clearing the rating disables it again.
        assertTrue(button.isEnabled());
        bar.setRating(0);
        assertFalse(button.isEnabled());
    }

    @Test
    public void fourStarsOpenTheStorePage() {
        MainActivity activity = rate(4);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent uses the market scheme with the app's own package, and no toast appears
        // on this path.
        assertEquals("market://details?id=com.brasarix.reflectdefend", store.getDataString());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void fewerStarsThankAndTheBlockStaysHidden() {
        MainActivity activity = rate(3);
        assertEquals(activity.getString(R.string.thanks_for_rate), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The block stays hidden on a later open with a count of 3, so a low rating keeps it
        // hidden on later opens.
        assertFalse(activity.findViewById(R.id.rate_us_container).isShown());
        assertFalse(open(3).findViewById(R.id.rate_us_container).isShown());
    }

    @Test
    public void blockIsHiddenOnTheFirstOpen() {
        assertFalse(open(1).findViewById(R.id.rate_us_container).isShown());
    }
}
