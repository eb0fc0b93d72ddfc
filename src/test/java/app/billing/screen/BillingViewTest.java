/*
 * Drives the shop screen against a controllable BillingClient. Tests add products, make the next
 * connection or query fail with a response code, or complete the next purchase at a given time,
 * and reset() empties the client before and after each test. Each test starts from cleared ad-free
 * storage and a fresh MainActivity, then reads the product rows, the banner, the restore date and
 * the log.
 */
package app.billing.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdDisabler;
import app.ads.disable.items.AdsDisableViewHolder;
import app.ui.screens.AdScreenFragment;

import com.android.billingclient.api.BillingClient;
import com.brasarix.reflectdefend.MainActivity;
import com.brasarix.reflectdefend.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A 1200dp-tall screen lets the RecyclerView lay out every product row, since productRows reads
 * only attached children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BillingViewTest {
    /**
     * 31449600 seconds is 364 days, the length these checks use for one year of ad-free time.
     */
    private static final long YEAR_SECONDS = 31449600L;
    private MainActivity activity;

    @After
    public void emptyBillingStandIn() {
        BillingClient.reset();
    }

    @Before
    public void setUp() {
        BillingClient.reset();
        // Clearing the disabler's prefs and refreshing before the activity starts turns ads on, so
        // the banner is present.
        AdDisabler.storage.prefs.edit().clear().apply();
        AdDisabler.INSTANCE.refreshAdState();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    private AdScreenFragment openShop() {
        activity.findViewById(R.id.disable_ads).performClick();
        // executePendingTransactions makes the shop the current fragment before findFragmentById
        // reads the container.
        activity.getSupportFragmentManager().executePendingTransactions();
        return (AdScreenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private List<AdsDisableViewHolder> productRows() {
        // Idling first lets the query results reach the adapter; only AdsDisableViewHolder rows
        // are kept.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.list);
        List<AdsDisableViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof AdsDisableViewHolder) rows.add((AdsDisableViewHolder) holder);
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int bannerChildren() {
        return ((FrameLayout) activity.findViewById(R.id.ad_banner_container)).getChildCount();
    }

    private void buy(AdsDisableViewHolder row) {
        row.purchaseButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    private String restoreDate() {
        TextView date = activity.findViewById(R.id.date);
        // Null when the shop has no date view, which the cancelled-flow test shows is the case
        // with no ad-free period.
        return date == null ? null : date.getText().toString();
    }

    @Test
    public void productsReplaceTheProgressBarInSkuMapOrder() {
        // Products are added in the order 149, 9, 49 but expected as 9, 49, 149, so the shop
        // orders them by sku and not by insertion.
        BillingClient.addProduct("disable_ads_for_149_years", "149 years (Shop)", "$3.00");
        BillingClient.addProduct("disable_ads_for_9_years", "9 years (Shop)", "$1.00");
        BillingClient.addProduct("disable_ads_for_49_years", "49 years (Shop)", "$2.00");
        openShop();
        // Right after opening, the bar still shows, because the query result arrives on a later
        // looper pass.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pg).getVisibility());

        List<AdsDisableViewHolder> rows = productRows();
        assertEquals(View.GONE, activity.findViewById(R.id.pg).getVisibility());
        assertEquals(3, rows.size());
        // Titles drop the parenthesised shop name but keep a trailing space, and descriptions are
        // built from the duration.
        String[][] expected = {
                {"9 years ", "No ads for 9 years", "$1.00"},
                {"49 years ", "No ads for 49 years", "$2.00"},
                {"149 years ", "No ads for 149 years", "$3.00"}};
        for (int i = 0; i < 3; i++) {
            View row = rows.get(i).itemView;
            assertEquals(expected[i][0], text(row, R.id.title));
            assertEquals(expected[i][1], text(row, R.id.description));
            assertEquals(expected[i][2], text(row, R.id.cost));
            // Rows alternate by position between white and a light blue, starting with white.
            assertEquals(i % 2 == 0 ? Color.WHITE : Color.parseColor("#E3F2FD"),
                    rows.get(i).cardView.getCardBackgroundColor().getDefaultColor());
        }
    }

    @Test
    public void progressBarGoesWithNoProducts() {
        openShop();
        assertTrue(productRows().isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.pg).getVisibility());
    }

    @Test
    public void failedConnectionIsLoggedAndScreenStaysUsable() {
        // A connection failure with code 3 is logged at ERROR naming BillingException; the list
        // stays empty and the banner stays.
        BillingClient.failNextConnection(3);
        openShop();
        assertTrue(productRows().isEmpty());
        assertTrue(loggedError("BillingException"));
        assertEquals(1, bannerChildren());
    }

    @Test
    public void failedQueryIsLoggedAndScreenStaysUsable() {
        BillingClient.addProduct("disable_ads_for_9_years", "9 years (Shop)", "$1.00");
        // A query failure with code 6 is logged with its response code in the message.
        BillingClient.failNextQuery(6);
        openShop();
        assertTrue(productRows().isEmpty());
        assertTrue(loggedError("Unable to get skus, response code is 6"));
        assertEquals(1, bannerChildren());
    }

    private static boolean loggedError(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == android.util.Log.ERROR && item.msg.contains(text)) return true;
        }
        return false;
    }

    @Test
    public void purchaseMakesTheAppAdFreeExtendingARunningPeriod() {
        BillingClient.addProduct("disable_ads_for_9_years", "9 years (Shop)", "$1.00");
        BillingClient.addProduct("disable_ads_for_49_years", "49 years (Shop)", "$2.00");
        openShop();
        assertEquals(1, bannerChildren());
        long now = System.currentTimeMillis() / 1000;

        // completeNextPurchase takes milliseconds, hence now * 1000. The 9-year purchase sets the
        // restore date to now plus 9 years and removes the banner.
        BillingClient.completeNextPurchase(now * 1000);
        buy(productRows().get(0));
        assertEquals(format(now + 9 * YEAR_SECONDS), restoreDate());
        assertEquals(0, bannerChildren());

        // Bought while the 9-year period runs, the 49 years are added to its end: 9 + 49 gives 58
        // years from now, not 49 years from now+1000.
        BillingClient.completeNextPurchase((now + 1000) * 1000);
        buy(productRows().get(1));
        assertEquals(format(now + 58 * YEAR_SECONDS), restoreDate());
    }

    private static String format(long seconds) {
        // Formats in the default locale, which is the form the shop's date must match.
        return new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(seconds * 1000);
    }

    @Test
    public void cancelledFlowChangesNothing() {
        BillingClient.addProduct("disable_ads_for_9_years", "9 years (Shop)", "$1.00");
        openShop();
        // With no completeNextPurchase the flow changes nothing: there is no date, the banner
        // stays and the resume date stays -1.
        buy(productRows().get(0));
        assertNull(restoreDate());
        assertEquals(1, bannerChildren());
        assertEquals(-1L, (long) AdDisabler.resumeDateSubject.getValue());
    }

    @Test
    public void leavingTheShopEndsSubscriptionsAndReleasesTheVideo() {
        BillingView view = openShop().viewModel;
        ShadowLooper.idleMainLooper();
        // While the shop is open, something observes the resume date and the rewarded video is
        // loaded. Leaving must drop those observers, empty the disposables and unload the video.
        assertTrue(AdDisabler.resumeDateSubject.hasObservers());
        assertTrue(view.adsState.controller.watchVideoDelegate.rewardedVideoAd.isLoaded());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(AdDisabler.resumeDateSubject.hasObservers());
        assertEquals(0, view.disposables.getComposite().size());
        assertFalse(view.adsState.controller.watchVideoDelegate.rewardedVideoAd.isLoaded());
    }
}
