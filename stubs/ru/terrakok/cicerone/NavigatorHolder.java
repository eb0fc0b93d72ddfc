// Stand-in for Cicerone's NavigatorHolder: where the activity sets and removes its navigator.
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
