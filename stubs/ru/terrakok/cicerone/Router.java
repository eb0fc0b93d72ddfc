// Stand-in for Cicerone's Router: the navigation calls the screens make, as commands.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class Router extends BaseRouter {

    public void navigateTo(Screen screen) {
        executeCommands(new Forward(screen));
    }

    /** Clears the chain and opens the screen as its root. */
    public void newRootScreen(Screen screen) {
        executeCommands(new BackTo(null), new Replace(screen));
    }

    public void replaceScreen(Screen screen) {
        executeCommands(new Replace(screen));
    }

    /** Goes back to the screen, or to the root when it is not in the chain. */
    public void backTo(Screen screen) {
        executeCommands(new BackTo(screen));
    }
}
