/*
 * Plants a tree that records every log message and then starts MainActivity, which first creates
 * the application. It expects a message beginning "Init status ", so the ads initialization must
 * have logged by the end of setup.
 */
package app.ads;

import static org.junit.Assert.assertTrue;

import com.brasarix.reflectdefend.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class MobileAdsInitializerTest {
    private final List<String> logs = new ArrayList<>();
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            logs.add(message);
        }
    };

    @After
    public void uproot() {
        // Timber's trees are static, so uprooting after each test stops this tree from collecting
        // the logs of later tests.
        Timber.uproot(tree);
    }

    @Test
    public void appStartInitialisesTheAdsSdkAndLogsItsStatus() {
        Timber.plant(tree);
        Robolectric.buildActivity(MainActivity.class).setup();

        assertTrue(logs.toString(), logs.stream().anyMatch(m -> m.startsWith("Init status ")));
    }
}
