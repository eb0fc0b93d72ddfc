/*
 * Drives the shared AdDisabler with explicit start times and checks its subjects and storage.
 * adDisabledState holds true while ads are on, and resumeDateSubject holds -1 when no period runs.
 * A period started before the current one ends is added to the current resume date.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdDisablerTest {
    private final AdDisabler disabler = AdDisabler.INSTANCE;

    /** AdDisabler is static and outlives each test's application: ends any ad-free period. */
    public static void adsOn() {
        // refreshAdState runs after the clear so the subjects return to the ads-on values each
        // test expects.
        AdDisabler.storage.prefs.edit().clear().apply();
        AdDisabler.INSTANCE.refreshAdState();
    }

    @Before
    @After
    public void reset() {
        adsOn();
    }

    @Test
    public void periodStartsAtTheGivenTimeAndExtendsFromItsResumeDate() {
        long now = System.currentTimeMillis() / 1000;
        assertTrue(AdDisabler.adDisabledState.getValue());
        assertEquals(-1L, (long) AdDisabler.resumeDateSubject.getValue());

        disabler.disableAdsFor(3600, now);
        assertFalse(AdDisabler.adDisabledState.getValue());
        assertEquals(now + 3600, (long) AdDisabler.storage.getAdResumeDateSeconds());

        // This period starts at now+100 while the first runs until now+3600, so 600 is added to
        // now+3600, giving now+4200 rather than now+700.
        disabler.disableAdsFor(600, now + 100);
        assertFalse(AdDisabler.adDisabledState.getValue());
        assertEquals(now + 4200, (long) AdDisabler.resumeDateSubject.getValue());
        assertEquals(now + 4200, (long) AdDisabler.storage.getAdResumeDateSeconds());
    }

    @Test
    public void passedPeriodTurnsAdsOnAndClearsTheStoredDates() {
        long now = System.currentTimeMillis() / 1000;
        // A 60-second period that began an hour ago is already over, so both stored dates are
        // cleared and ads stay on.
        disabler.disableAdsFor(60, now - 3600);

        assertTrue(AdDisabler.adDisabledState.getValue());
        assertEquals(-1L, (long) AdDisabler.resumeDateSubject.getValue());
        assertNull(AdDisabler.storage.getAdResumeDateSeconds());
        assertNull(AdDisabler.storage.adDisabledAtSeconds.getValue(AdDisableStorage.$$delegatedProperties[0]));

        disabler.disableAdsFor(60, now);
        assertEquals(now + 60, (long) AdDisabler.resumeDateSubject.getValue());
    }
}
