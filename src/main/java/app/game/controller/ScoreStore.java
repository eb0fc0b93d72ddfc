package app.game.controller;

import android.content.Context;

import app.prefs2.SharedPreferencesStore;

import com.brasarix.reflectdefend.AppApp;

// Сохранение игровых результатов.
public final class ScoreStore extends SharedPreferencesStore {

    /**
     * Handles for the two stored values. Index 0 is bestScore and index 1 is lastScore, and
     * recordScore relies on that order.
     */
    public static final g.o.g_2[] $$delegatedProperties;

    public final IntPreference bestScoreProp = new IntPreference(this, "bestScore", 0, 4);

    public final IntPreference lastScoreProp = new IntPreference(this, "lastScore", 0, 4);

    static {
        g.o.g_2[] properties = new g.o.g_2[2];
        g.l.c.l_2 bestScoreRef = new g.l.c.l_2(ScoreStore.class, "bestScore", "getBestScore()I", 0);
        g.l.c.p.a(bestScoreRef);
        properties[0] = bestScoreRef;
        g.l.c.l_2 lastScoreRef = new g.l.c.l_2(ScoreStore.class, "lastScore", "getLastScore()I", 0);
        g.l.c.p.a(lastScoreRef);
        properties[1] = lastScoreRef;
        $$delegatedProperties = properties;
    }

    public ScoreStore() {
        super(AppApp.a().getSharedPreferences("ScoreStore", Context.MODE_PRIVATE));
    }

    /**
     * The last score is always overwritten, but the best score only rises. With 12 stored, a new 9
     * keeps 12 and a new 15 stores 15.
     */
    public final void recordScore(int score) {
        lastScoreProp.setValue($$delegatedProperties[1], score);
        bestScoreProp.setValue($$delegatedProperties[0],
                Math.max(((Number) bestScoreProp.getValue($$delegatedProperties[0])).intValue(), score));
    }
}
