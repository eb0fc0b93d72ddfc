/*
 * onCreate sets the static instance before it plants the debug tree, creates the ads initializer
 * and counts the open, so later code can reach the router through it.
 */
package com.brasarix.reflectdefend;

import android.app.Application;

import app.ads.MobileAdsInitializer;
import app.prefs.OpenCounterPrefs;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;
import timber.log.Timber;

/**
 * The application: keeps the one instance and the router that the screens navigate with, starts
 * the ads and logging, and counts app opens.
 */
public final class AppApp extends Application {
    public static AppApp instance;

    public final Cicerone<Router> cicerone = Cicerone.create();

    /**
     * Both accessors return the same field, which is null until onCreate has run.
     */
    public static AppApp getInstance() {
        return instance;
    }

    public static AppApp instance() {
        return instance;
    }

    public Router getRouter() {
        return cicerone.getRouter();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Timber.plant(new Timber.DebugTree());
        MobileAdsInitializer.INSTANCE = new MobileAdsInitializer(this);
        // counts app opens; the main menu hides the rate block on the first one
        OpenCounterPrefs openCounter = new OpenCounterPrefs();
        // Reads the stored count, defaulting to 0, and stores it plus one, so the first launch
        // stores 1.
        openCounter.put("COUNTER_PREF", openCounter.getInt("COUNTER_PREF", 0) + 1);
    }
}
