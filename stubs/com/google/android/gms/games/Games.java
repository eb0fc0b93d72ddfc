// Stand-in for Play Games' Games entry point: the games sign-in scope and the leaderboards client
// of a signed-in account.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

public final class Games {
    public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");

    private Games() {
    }

    /**
     * Ignores the activity and account; every client shares one static score table.
     */
    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount signInAccount) {
        return new LeaderboardsClient();
    }
}
