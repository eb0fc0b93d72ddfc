/*
 * Checks the main screen's sign-in flow against the Google Play services sign-in library without a
 * device. The services block hides while someone is signed in. The sign-in button starts the
 * sign-in activity and handles success, failure and cancel, and the leaderboard button signs in
 * first when needed. Sign-in state lives in the library's in-memory store, so tests set it through
 * the static helpers and the After method clears it, keeping one test's player out of the next.
 * Results from the sign-in activity are delivered by hand through the activity shadow, after the
 * request it started has been checked.
 */
package app.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.disposable.DisposableRegistryImpl;

import com.brasarix.reflectdefend.MainActivity;
import com.brasarix.reflectdefend.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.zzp;
import com.google.android.gms.common.api.Status;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInPresenterTest {

    /** An account as the sign-in activity hands it back. */
    public static GoogleSignInAccount account(String name) throws JSONException {
        // Builds the account from JSON, using the name as both display name and identifier. The
        // expiration time of half of Long.MAX_VALUE lies far in the future.
        return GoogleSignInAccount.zaa("{\"displayName\":\"" + name + "\",\"expirationTime\":\""
                + Long.MAX_VALUE / 2 + "\",\"grantedScopes\":[],\"obfuscatedIdentifier\":\"" + name + "\"}");
    }

    /**
     * Signs a player in (or out, for null) in the auth library's in-memory store, as its sign-in
     * activity does; its public Storage is read only once, so writing there alone is not seen.
     */
    public static void setSignedIn(GoogleSignInAccount account) {
        Context context = RuntimeEnvironment.getApplication();
        // Null clears the store, which signs everyone out.
        if (account == null) {
            zzp.zzd(context).clear();
        } else {
            zzp.zzd(context).zzc(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        }
    }

    private Activity activity;

    private Activity start() {
        // Each start builds a new main activity and idles so its setup work has run.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Delivers the sign-in activity's result as Android does, checking it was asked for. */
    private void answerSignIn(int resultCode, Intent data) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Only the low 16 bits are compared, because a request started through a fragment carries
        // extra bits above them; the sign-in request code is 5.
        assertEquals(5, started.requestCode & 0xffff);
        // Hands the result back for the intent that was started, as the system does when the
        // sign-in activity finishes.
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        ShadowLooper.idleMainLooper();
    }

    private static Intent signedIn(String name) throws JSONException {
        // The account goes under the extra key the library reads on success.
        return new Intent().putExtra("googleSignInAccount", account(name));
    }

    @After
    public void signOut() {
        setSignedIn(null);
    }

    @Test
    public void signInBlockIsHiddenWhileSomeoneIsSignedIn() throws Exception {
        setSignedIn(account("Ann"));
        // With someone signed in before the activity starts, the services block is gone from the
        // start.
        assertEquals(View.GONE, start().findViewById(R.id.services).getVisibility());
    }

    @Test
    public void signInButtonWelcomesThePlayerAndHidesTheBlock() throws Exception {
        assertEquals(View.VISIBLE, start().findViewById(R.id.services).getVisibility());
        click(R.id.play_services);
        answerSignIn(Activity.RESULT_OK, signedIn("Ann"));
        assertEquals("Welcome, Ann!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.services).getVisibility());
    }

    @Test
    public void failedOrCancelledSignInShowsTheErrorAndALaterTryStillWorks() throws Exception {
        start();
        click(R.id.play_services);
        // A failure status inside an OK result is treated as a failure, the same as a cancel.
        answerSignIn(Activity.RESULT_OK, new Intent().putExtra("googleSignInStatus",
                new Status(GoogleSignInStatusCodes.SIGN_IN_FAILED)));
        assertEquals(activity.getString(R.string.unable_to_sign_in), ShadowToast.getTextOfLatestToast());
        // Resetting the toast shadow ensures the next message comes from the cancel and is not
        // left over from the failure.
        ShadowToast.reset();
        click(R.id.play_services);
        answerSignIn(Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.unable_to_sign_in), ShadowToast.getTextOfLatestToast());
        // After two failures the block is still visible, and a third try succeeds.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.services).getVisibility());
        click(R.id.play_services);
        answerSignIn(Activity.RESULT_OK, signedIn("Bob"));
        assertEquals("Welcome, Bob!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void presenterMadeWithAnActivityStartsTheSignInFromIt() {
        start();
        // A presenter built straight from the activity starts sign-in from that activity, so its
        // request code needs no masking.
        new SignInPresenter((AppCompatActivity) activity, null, new DisposableRegistryImpl(), 0).signInHelper.presenter.signIn();
        assertEquals(5, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void leaderboardSignsInIfNeededThenOpensTheKillsLeaderboard() throws Exception {
        start();
        click(R.id.leaderboard);
        // Sign-in completes first; only then is the leaderboard started, with request code 9004
        // and the kills leaderboard id.
        answerSignIn(Activity.RESULT_OK, signedIn("Ann"));
        ShadowActivity.IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9004, board.requestCode);
        assertEquals(activity.getString(R.string.leaderboard_kills_id),
                board.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
    }

    @Test
    public void leaderboardOfASignedInPlayerOpensAtOnce() throws Exception {
        setSignedIn(account("Ann"));
        start();
        click(R.id.leaderboard);
        ShadowActivity.IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9004, board.requestCode);
        // A signed-in player skips the sign-in activity, so the leaderboard is the only activity
        // started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
