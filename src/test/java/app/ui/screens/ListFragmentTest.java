/*
 * Checks the more-games list opened from the main menu. It shows a fixed catalogue with an
 * installed marker per row, taken from the package manager, and rebuilds the markers when the
 * activity comes back. Its store button opens the market link, or the web page when no activity
 * resolves the market intent. The list is measured and laid out by hand so its rows exist when
 * they are read.
 */
package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.reflectdefend.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.showcase.R;

@RunWith(RobolectricTestRunner.class)
public class ListFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void openList() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        // Pressing more games and idling the main looper leaves the list in the container.
        activity.findViewById(R.id.more_games).performClick();
        ShadowLooper.idleMainLooper();
    }

    private RecyclerView list() {
        // The list is the container's first child view.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        // Laying the list out at a fixed 1080 by 1920 makes RecyclerView create and bind its rows,
        // so the children read below exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private String rows() {
        StringBuilder rows = new StringBuilder();
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row becomes its title, then + when the installed marker is visible or -
            // otherwise, then a semicolon.
            rows.append(((TextView) row.findViewById(R.id.showcase_title)).getText())
                    .append(row.findViewById(R.id.showcase_installed).getVisibility() == View.VISIBLE ? "+" : "-")
                    .append(';');
        }
        return rows.toString();
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers a bare package with the shadow package manager so installation checks find it
        // by name.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void listsCatalogueMarkedByPackageManagerAndRebuildsOnReturn() {
        assertEquals("Material Space-;Bulls and Cows-;Reflect Defend-;", rows());

        // The package is installed while the activity is stopped, so the second row turns to +
        // only because returning rebuilds the list.
        controller.pause().stop();
        install("com.example.secret_crate2");
        controller.restart().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("Material Space-;Bulls and Cows+;Reflect Defend-;", rows());
    }

    @Test
    public void storeButtonOpensMarketLinkElseWebPage() {
        // The third row's button starts the market intent for its package. Activities are not
        // checked yet, so the start succeeds.
        list().getChildAt(2).findViewById(R.id.showcase_store_button).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.reflectdefend"),
                shadowOf(activity).getNextStartedActivity().getData());

        // From here on, a started intent must resolve. Only the web intent is given a resolver, so
        // the market intent fails and the list falls back to the web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.materialspacewallpaper"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        list().getChildAt(0).findViewById(R.id.showcase_store_button).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // Only the web page was started; the failed market intent left no record.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
