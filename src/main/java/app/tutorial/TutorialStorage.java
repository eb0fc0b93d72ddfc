/*
 * Owns the TutorialPrefs instance, created together with the storage.
 */
package app.tutorial;

public final class TutorialStorage {
    public final TutorialPrefs prefs = new TutorialPrefs();
}
