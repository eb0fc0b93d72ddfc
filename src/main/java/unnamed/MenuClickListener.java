/*
 * On each click it casts owner and picks the action from kind. A kind outside 0 to 3 does nothing,
 * and an owner of another type fails with a ClassCastException at click time. Kinds 0, 1 and 3
 * push a screen onto the fragment's router. Kind 2 starts sign-in and passes the resulting account
 * to KillsLeaderboard and any error to ErrorLogger.
 */
package unnamed;

import android.view.View;

import app.ui.screens.ListScreen;
import app.ui.screens.MenuScreen;
import app.ui.screens.NextScreen;
import app.ui.screens.SecondScreen;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import ui.menu.ErrorLogger;
import ui.menu.FunctionConsumer;
import ui.menu.KillsLeaderboard;
import ui.menu.MainMenuFragment;

/**
 * One listener class serves the four menu buttons, chosen by kind: 0 play, 1 disable ads,
 * 2 leaderboard, 3 more games. owner must be a ui.menu.MainMenuFragment.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View v) {
        MainMenuFragment menu = (MainMenuFragment) owner;
        switch (kind) {
            case 0:
                // the game, after the interstitial
                menu.router.navigateTo(new NextScreen<>(SecondScreen.class));
                break;
            case 1:
                menu.router.navigateTo(new MenuScreen());
                break;
            case 2:
                // signs in first, then shows the leaderboard
                menu.connect(menu.playServicesModule.signInHelper.presenter.signIn()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new KillsLeaderboard(menu), new FunctionConsumer(ErrorLogger.INSTANCE)));
                break;
            case 3:
                // the list, after the interstitial
                menu.router.navigateTo(new NextScreen<>(ListScreen.class));
                break;
        }
    }

    public MenuClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
