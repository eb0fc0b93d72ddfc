/*
 * Holds the Application and starts the Google Mobile Ads SDK on construction, passing a shared
 * listener that logs the status through Timber once initialization finishes.
 */
package app.ads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class MobileAdsInitializer {
    /**
     * Not assigned in this class; AdDisableStorage reads app from it, so it must be set before
     * AdDisabler or AdDisableStorage is first used.
     */
    public static MobileAdsInitializer INSTANCE;
    public final Application app;

    // Starts the Mobile Ads SDK and logs its initialization status
    public MobileAdsInitializer(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
        MobileAds.initialize(app, InitStatusLogger.INSTANCE);
    }

    public static final class InitStatusLogger implements OnInitializationCompleteListener {
        public static final InitStatusLogger INSTANCE;

        static {
            INSTANCE = new InitStatusLogger();
        }

        public InitStatusLogger() {
        }

        @Override
        public final void onInitializationComplete(InitializationStatus status) {
            Timber.d("Init status " + status);
        }
    }
}
