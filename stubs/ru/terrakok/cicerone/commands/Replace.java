// Stand-in for Cicerone's Replace command: replace the current screen with the screen.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public class Replace implements Command {
    private final Screen screen;

    public Replace(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
