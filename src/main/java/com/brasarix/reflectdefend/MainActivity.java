/*
 * Takes the navigator holder from the application's Cicerone. It attaches a navigator over
 * R.id.container only between onResumeFragments and onPause, so router commands become fragment
 * transactions only while the host is resumed.
 */
package com.brasarix.reflectdefend;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.screens.MainMenuScreen;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.android.support.SupportAppNavigator;

/**
 * Hosts the screens: the router's commands become fragment transactions in the container.
 * Fragments' activity results reach them through FragmentActivity.
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * This field initializer runs when the activity is constructed, so AppApp.onCreate must
     * already have set the instance.
     */
    private final NavigatorHolder navigatorHolder = AppApp.getInstance().cicerone.getNavigatorHolder();
    private final SupportAppNavigator navigator = new SupportAppNavigator(this, R.id.container);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // a restored activity keeps its fragments
        if (savedInstanceState == null) {
            AppApp.getInstance().getRouter().newRootScreen(new MainMenuScreen());
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Attached after the fragments have resumed, so the navigator acts only on a fragment
        // manager that is ready.
        navigatorHolder.setNavigator(navigator);
    }

    @Override
    protected void onPause() {
        // Removed before super.onPause, so no transaction starts once the activity is pausing.
        navigatorHolder.removeNavigator();
        super.onPause();
    }
}
