/*
 * Runs the real MainActivity and follows the banner container from the main menu to the shop and
 * back. While ads are on, the container must hold one AdView with one child; while an ad-free
 * period runs, it must be empty. Resetting the static disabler around each test makes every test
 * start with ads on.
 */
package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import app.ads.AdDisabler;
import app.ads.AdDisablerTest;
import app.ui.screens.AdScreenFragment;
import app.ui.screens.MainMenuFragment;

import com.brasarix.reflectdefend.MainActivity;
import com.brasarix.reflectdefend.R;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBannerControllerTest {

    @Before
    @After
    public void adsOn() {
        AdDisablerTest.adsOn();
    }

    private static ViewGroup banner(MainActivity activity, Class<?> screen) {
        // Idling the main looper first lets pending fragment transactions and ad callbacks run
        // before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen, activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        return activity.findViewById(R.id.ad_banner_container);
    }

    private static void assertLoadedBanner(ViewGroup container) {
        assertEquals(1, container.getChildCount());
        AdView adView = (AdView) container.getChildAt(0);
        // This test treats the AdView's single child as the loaded ad.
        assertEquals(1, adView.getChildCount());
    }

    @Test
    public void menuAndShopShowTheBannerWhileAdsAreOnAndEmptyItWhenTheyGoOffThenBackOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertLoadedBanner(banner(activity, MainMenuFragment.class));

        activity.findViewById(R.id.disable_ads).performClick();
        ViewGroup shopBanner = banner(activity, AdScreenFragment.class);
        assertLoadedBanner(shopBanner);

        // A one-hour period empties the shop banner at once, with no looper idle, so the removal
        // happens within disableAdsFor.
        AdDisabler.INSTANCE.disableAdsFor(3600, System.currentTimeMillis() / 1000);
        assertEquals(0, shopBanner.getChildCount());
        AdDisablerTest.adsOn();
        assertLoadedBanner(banner(activity, AdScreenFragment.class));
        AdDisabler.INSTANCE.disableAdsFor(3600, System.currentTimeMillis() / 1000);
        assertEquals(0, shopBanner.getChildCount());

        activity.onBackPressed();
        // Back on the menu the banner stays empty, because the period started in the shop is still
        // running.
        assertEquals(0, banner(activity, MainMenuFragment.class).getChildCount());
    }
}
