// Stand-in for Cicerone's SupportAppNavigator: carries out the router's commands as fragment
// transactions in the activity's container; the back stack entries are named by screen key.
package ru.terrakok.cicerone.android.support;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class SupportAppNavigator implements Navigator {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<String> localStackCopy = new ArrayList<>();

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        localStackCopy.clear();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        // Only Forward, Replace and BackTo are carried out and any other command is skipped, while
        // Cicerone's navigator also handles Back and screens that open activities.
        for (Command command : commands) {
            if (command instanceof Forward) {
                SupportAppScreen screen = (SupportAppScreen) ((Forward) command).getScreen();
                fragmentManager.beginTransaction().replace(containerId, screen.getFragment())
                        .addToBackStack(screen.getScreenKey()).commit();
                localStackCopy.add(screen.getScreenKey());
            } else if (command instanceof Replace) {
                SupportAppScreen screen = (SupportAppScreen) ((Replace) command).getScreen();
                if (localStackCopy.isEmpty()) {
                    fragmentManager.beginTransaction().replace(containerId, screen.getFragment()).commit();
                } else {
                    fragmentManager.popBackStack();
                    localStackCopy.remove(localStackCopy.size() - 1);
                    fragmentManager.beginTransaction().replace(containerId, screen.getFragment())
                            .addToBackStack(screen.getScreenKey()).commit();
                    localStackCopy.add(screen.getScreenKey());
                }
            } else if (command instanceof BackTo) {
                String key = ((BackTo) command).getScreen() == null ? null : ((BackTo) command).getScreen().getScreenKey();
                int index = localStackCopy.lastIndexOf(key);
                if (index >= 0) {
                    fragmentManager.popBackStack(key, 0);
                    localStackCopy.subList(index + 1, localStackCopy.size()).clear();
                } else {
                    // a screen not in the chain (or null) goes back to the root
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    localStackCopy.clear();
                }
            }
        }
    }
}
