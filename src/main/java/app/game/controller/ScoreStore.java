/*
 * Keeps the last and best scores in the private preferences file named ScoreStore; recordScore
 * updates both through the property references held in PROPERTIES.
 */
package app.game.controller;

import android.content.Context;

import app.prefs2.SharedPreferencesStore;

import com.brasarix.reflectdefend.AppApp;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

// Сохранение игровых результатов.
public final class ScoreStore extends SharedPreferencesStore {

    /**
     * Index 0 is bestScore and index 1 is lastScore; recordScore depends on this order.
     */
    public static final KProperty[] PROPERTIES;

    public final IntPreference bestScoreProp = new IntPreference(this, "bestScore", 0, 4);

    public final IntPreference lastScoreProp = new IntPreference(this, "lastScore", 0, 4);

    static {
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl bestScoreRef = new MutablePropertyReference1Impl(ScoreStore.class, "bestScore", "getBestScore()I", 0);
        Reflection.mutableProperty1(bestScoreRef);
        properties[0] = bestScoreRef;
        MutablePropertyReference1Impl lastScoreRef = new MutablePropertyReference1Impl(ScoreStore.class, "lastScore", "getLastScore()I", 0);
        Reflection.mutableProperty1(lastScoreRef);
        properties[1] = lastScoreRef;
        PROPERTIES = properties;
    }

    public ScoreStore() {
        super(AppApp.getInstance().getSharedPreferences("ScoreStore", Context.MODE_PRIVATE));
    }

    /**
     * The last score is always overwritten, while the best only rises: with a best of 12,
     * recording 7 sets last to 7 and leaves best at 12, and recording 15 then sets both to 15.
     */
    public final void recordScore(int score) {
        lastScoreProp.setValue(PROPERTIES[1], score);
        bestScoreProp.setValue(PROPERTIES[0],
                Math.max(((Number) bestScoreProp.getValue(PROPERTIES[0])).intValue(), score));
    }
}
