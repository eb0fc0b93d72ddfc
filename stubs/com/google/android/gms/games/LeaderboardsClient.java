// Stand-in for Play Games' LeaderboardsClient: keeps the submitted scores here (no network) and
// hands back an intent that names the leaderboard to show.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderboardsClient {
    private static final Map<String, List<Long>> SCORES = new HashMap<>();

    LeaderboardsClient() {
    }

    /**
     * Appends every score to a process-wide in-memory list and never reaches a server, where Play
     * Games keeps each player's best score.
     */
    public void submitScore(String leaderboardId, long score) {
        synchronized (SCORES) {
            List<Long> scores = SCORES.get(leaderboardId);
            if (scores == null) {
                scores = new ArrayList<>();
                SCORES.put(leaderboardId, scores);
            }
            scores.add(score);
        }
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId));
    }

    // The scores submitted to a leaderboard so far, oldest first (for tests).
    public static List<Long> getSubmittedScores(String leaderboardId) {
        synchronized (SCORES) {
            List<Long> scores = SCORES.get(leaderboardId);
            return scores == null ? new ArrayList<>() : new ArrayList<>(scores);
        }
    }
}
