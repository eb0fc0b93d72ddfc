/*
 * Runs the game screen inside the real main activity and checks how the game model, its render
 * loop and the screen's UI work together. The view builds a game for its own size, and kills and
 * bonuses post counter and feed updates to the main thread. Defeat saves scores and shows the
 * game-over dialog, the tutorial holds back spawning, and leaving the activity pauses the game.
 * Game events are fired by invoking the collision hub's listeners directly, then the main looper
 * is idled, since UI updates only appear once posted work runs.
 */
package app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.battle.shots.Target;
import app.bonus.BonusItem;
import app.bonus.BonusType;
import app.engine.Game;
import app.entity.enemy.Enemy;
import app.game.shot.PowerList;
import app.level.GameLevel;
import app.level.movement.MovePattern;

import com.brasarix.reflectdefend.AppApp;
import com.brasarix.reflectdefend.MainActivity;
import com.brasarix.reflectdefend.R;
import com.brasarix.reflectdefend.engine.gameview.GameView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class GameScreenFragmentTest {
    private ActivityController<MainActivity> controller;

    @Test
    public void areaDefinedBuildsGameForViewAndFramesRun() throws Exception {
        GameScreenFragment screen = openGame();
        // The game model is built when the view is laid out, so its area matches the view's size.
        GameView view = screen.viewModel.gameView;
        Game game = view.getGameModel();
        assertNotNull(game);
        assertEquals(view.getWidth(), game.gameArea.width);
        assertEquals(view.getHeight(), game.gameArea.height);
        CanvasHolder holder = new CanvasHolder();
        // A surface created with the bitmap-backed holder lets the render loop draw frames.
        // Destroying it in finally ends the surface even when an assertion fails.
        view.surfaceCreated(holder);
        try {
            long before = frames(view, 5);
            // Elapsed game time grows between two waits of five frames each.
            assertTrue(frames(view, 5) > before);
        } finally {
            view.surfaceDestroyed(holder);
        }
    }

    @Test
    public void killsUpdateCounterOnMainThreadAndEverySecondShowsDifficulty() {
        skipTutorial();
        GameScreenFragment screen = openGame();
        Game game = screen.viewModel.gameView.getGameModel();
        TextView kills = screen.requireView().findViewById(R.id.kills);
        kill(game);
        // The counter still reads 0 right after the kill because the update is posted to the main
        // looper and shows only after idling.
        assertEquals("0", kills.getText().toString());
        idle();
        assertEquals("1", kills.getText().toString());
        // A kill alone adds nothing to the feed.
        assertEquals(0, feed(screen).size());
        kill(game);
        idle();
        assertEquals("2", kills.getText().toString());
        GameView view = screen.viewModel.gameView;
        // Laying the view out 100 pixels shorter builds a new game for the new size. Its kill
        // count starts over, so one kill shows 1.
        view.layout(0, 0, view.getWidth(), view.getHeight() - 100);
        Game resized = view.getGameModel();
        assertNotSame(game, resized);
        kill(resized);
        idle();
        assertEquals("1", kills.getText().toString());
        GameLevel level = screen.disposableHost.mediator.difficulty;
        GameLevel fresh = new GameLevel();
        // Exactly one difficulty step has happened by now. Comparing each field with a fresh level
        // finds which pattern moved, checked in the same order the feed names them.
        String expected = level.shellDamage.value != fresh.shellDamage.value ? "Enemy damage 1.1x"
                : level.geometric.scale != fresh.geometric.scale ? "Enemy health ×1.5"
                : level.linear.value != fresh.linear.value ? "Enemies move faster" : "Enemies fire more often";
        assertEquals(Collections.singletonList(expected), feed(screen));
    }

    @Test
    public void difficultyMessageNamesEachPattern() {
        skipTutorial();
        GameScreenFragment screen = openGame();
        GameLevel level = screen.disposableHost.mediator.difficulty;
        // Advancing each pattern by hand and reporting it gives one feed message per pattern, in
        // the order of level.patterns.
        for (MovePattern pattern : level.patterns) {
            pattern.advance();
            level.onMovementDone.invoke(pattern);
        }
        idle();
        assertEquals(Arrays.asList("Enemy damage 1.1x", "Enemy health ×1.5", "Enemies move faster",
                "Enemies fire more often"), feed(screen));
    }

    @Test
    public void caughtBonusShowsItsMessage() {
        skipTutorial();
        GameScreenFragment screen = openGame();
        Game game = screen.viewModel.gameView.getGameModel();
        // A caught double-damage bonus posts its message. The power list is empty because only the
        // message is checked.
        game.collisionHub.bonusListener.invoke(
                new BonusItem(BonusType.X2_DAMAGE, 0f, 0f, new PowerList(Collections.emptyList())));
        idle();
        assertEquals(Collections.singletonList("Double damage!"), feed(screen));
    }

    @Test
    public void plateDeadSavesScoresShowsDialogAndRestartOpensGameAgain() throws Exception {
        skipTutorial();
        // A stored best of 2 is below the 3 kills made here, so the best score is replaced by 3.
        prefs("ScoreStore").edit().putInt("bestScore", 2).commit();
        GameScreenFragment screen = openGame();
        Game game = screen.viewModel.gameView.getGameModel();
        for (int i = 0; i < 3; i++) {
            kill(game);
        }
        // Hits on the turret keep coming until its health reads dead, and they run off the main
        // thread as the render thread's would.
        onRenderThread(() -> {
            while (!game.turret.health.isDead()) {
                game.collisionHub.reflectListener.invoke(new Target(1f), game.turret);
            }
        });
        assertEquals(3, prefs("ScoreStore").getInt("lastScore", -1));
        assertEquals(3, prefs("ScoreStore").getInt("bestScore", -1));
        assertTrue(feed(screen).contains("The plate is destroyed"));
        View dialog = shown(GameOverDialog.class).requireView();
        assertEquals("3", ((TextView) dialog.findViewById(R.id.score_value)).getText().toString());
        assertEquals("3", ((TextView) dialog.findViewById(R.id.best_value)).getText().toString());
        List<Class<?>> opened = new ArrayList<>();
        // These callbacks are registered only after the dialog is up, so just the fragments
        // created by the restart are recorded: the interstitial first, then a new game screen.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle state) {
                        opened.add(f.getClass());
                    }
                }, false);
        dialog.findViewById(R.id.restart).performClick();
        idle();
        assertEquals(Arrays.asList(InterstitialFragment.class, GameScreenFragment.class), opened);
        GameScreenFragment again = (GameScreenFragment) container();
        assertNotSame(screen, again);
        assertNotSame(game, again.viewModel.gameView.getGameModel());
        assertNull(shown(GameOverDialog.class));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noCityLeftKeepsHigherBestAndMenuReturnsToMainMenu() throws Exception {
        skipTutorial();
        // A stored best of 9 beats the single kill, so it is kept and the dialog shows 9 as best.
        prefs("ScoreStore").edit().putInt("bestScore", 9).commit();
        GameScreenFragment screen = openGame();
        Game game = screen.viewModel.gameView.getGameModel();
        kill(game);
        onRenderThread(() -> {
            // Keeps hitting the first city. The loop ends only once the hit listener has removed
            // every city; otherwise onRenderThread gives up after its deadline.
            while (!game.cityManager.cities.isEmpty()) {
                game.collisionHub.cityHitListener.invoke(new Target(1f), game.cityManager.cities.get(0));
            }
        });
        assertEquals(1, prefs("ScoreStore").getInt("lastScore", -1));
        assertEquals(9, prefs("ScoreStore").getInt("bestScore", -1));
        assertTrue(feed(screen).contains("All cities are lost"));
        View dialog = shown(GameOverDialog.class).requireView();
        assertEquals("1", ((TextView) dialog.findViewById(R.id.score_value)).getText().toString());
        assertEquals("9", ((TextView) dialog.findViewById(R.id.best_value)).getText().toString());
        // Both button labels must fit on one line.
        assertEquals(1, ((TextView) dialog.findViewById(R.id.restart)).getLineCount());
        assertEquals(1, ((TextView) dialog.findViewById(R.id.menu)).getLineCount());
        dialog.findViewById(R.id.menu).performClick();
        idle();
        assertTrue(container() instanceof MainMenuFragment);
    }

    @Test
    public void tutorialPausesSpawningUntilGotItAndStaysHiddenOnceBothSet() {
        GameScreenFragment screen = openGame();
        Game game = screen.viewModel.gameView.getGameModel();
        // With the tutorial not yet seen, the game starts with enemy respawning off.
        assertFalse(game.enemyManager.respawnActive);
        shown(PopupDialogFragment.class).requireView().findViewById(R.id.got_it).performClick();
        idle();
        assertTrue(prefs("TutorialShownPref").getBoolean("isShown", false));
        // Pressing Got it without the checkbox marks the tutorial seen but leaves the don't-show
        // flag false.
        assertFalse(prefs("TutorialShownPref").getBoolean("dontShowCheck", true));
        assertNull(shown(PopupDialogFragment.class));
        assertTrue(game.enemyManager.respawnActive);

        // The tutorial shows again because only one of the two flags is set.
        reopenGame();
        View tutorial = shown(PopupDialogFragment.class).requireView();
        tutorial.findViewById(R.id.dont_show_again).performClick();
        tutorial.findViewById(R.id.got_it).performClick();
        idle();
        assertTrue(prefs("TutorialShownPref").getBoolean("dontShowCheck", false));

        reopenGame();
        // Once both flags are true, the tutorial is skipped and respawning is active from the
        // start.
        assertNull(shown(PopupDialogFragment.class));
        assertTrue(((GameScreenFragment) container()).viewModel.gameView.getGameModel().enemyManager.respawnActive);
    }

    @Test
    public void leavingPausesGameAndComingBackResumesUnlessAnotherTagHolds() throws Exception {
        GameScreenFragment screen = openGame();
        GameView view = screen.viewModel.gameView;
        CanvasHolder holder = new CanvasHolder();
        view.surfaceCreated(holder);
        try {
            controller.pause();
            // Pausing the activity sets the game view's system pause flag.
            assertEquals(Boolean.TRUE, view.flags.get("system"));
            // While paused, frames still render but game time stands still, so two waits return
            // the same elapsed time.
            long paused = frames(view, 5);
            assertEquals(paused, frames(view, 5));
            controller.resume();
            long resumed = frames(view, 5);
            assertTrue(frames(view, 5) > resumed);
            // With the player-defeat tag active, the view stays paused after the resume, because
            // the system flag is not the only thing holding it.
            screen.viewModel.markTagActive("playerDefeat");
            controller.pause();
            controller.resume();
            assertTrue(view.paused);
        } finally {
            view.surfaceDestroyed(holder);
        }
    }

    /** A surface holder whose canvas draws into a bitmap, so the render loop can run its frames. */
    private static final class CanvasHolder extends ShadowSurfaceView.FakeSurfaceHolder {
        /**
         * Every canvas the loop draws on goes into this one bitmap, whose pixels are never read.
         */
        private final Bitmap bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return new Canvas(bitmap);
        }
    }

    /** Waits for n more frames of the render loop and returns the game's elapsed ticks. */
    private static long frames(GameView view, int n) throws InterruptedException {
        // Waits on the view's frame counter for up to five seconds, sleeping a millisecond between
        // checks. It then reads the game's own clock, which stops while the game is paused even
        // though frames keep coming.
        long target = view.timestamp + n;
        long deadline = System.currentTimeMillis() + 5000;
        while (view.timestamp < target && System.currentTimeMillis() < deadline) {
            Thread.sleep(1);
        }
        assertTrue("render loop stopped", view.timestamp >= target);
        return view.getGameModel().elapsedTime;
    }

    /** Runs the work on another thread, as the render thread does, while the main looper runs. */
    private static void onRenderThread(Runnable work) throws Exception {
        // Polls for up to ten seconds, idling the main looper between 10 ms waits so that work the
        // task posts to the main thread can run. The last get rethrows the task's failure, or
        // times out if the task never finished. The final idle runs anything posted at the very
        // end.
        FutureTask<Void> task = new FutureTask<>(work, null);
        new Thread(task).start();
        long deadline = System.currentTimeMillis() + 10000;
        while (!task.isDone() && System.currentTimeMillis() < deadline) {
            idle();
            try {
                task.get(10, TimeUnit.MILLISECONDS);
            } catch (TimeoutException ignored) {
            }
        }
        task.get(0, TimeUnit.MILLISECONDS);
        idle();
    }

    private GameScreenFragment openGame() {
        // Play passes through the interstitial screen; idling runs through it until the container
        // holds the game screen.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.play).performClick();
        idle();
        return (GameScreenFragment) container();
    }

    private void reopenGame() {
        // Replaces the current screen through the app router, and the container then holds a new
        // game screen.
        AppApp.getInstance().getRouter().replaceScreen(new SecondScreen());
        idle();
    }

    private Fragment container() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // Searches all fragments, not just the container, because dialogs are not placed in it.
        // Null means no fragment of that type is shown.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static List<String> feed(GameScreenFragment screen) {
        // Collects the text of each feed row in display order.
        ViewGroup feed = screen.requireView().findViewById(R.id.feed);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < feed.getChildCount(); i++) {
            texts.add(((TextView) feed.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static void kill(Game game) {
        // Each call counts as one kill, as the kill-counter checks show.
        game.collisionHub.enemyHitListener.invoke(new Target(1000f), new Enemy(0f, 0f, 0f, 0f, 30f, 0.1f));
    }

    private static void skipTutorial() {
        // Marks the tutorial both seen and not to be shown again, so a new game starts without the
        // popup.
        prefs("TutorialShownPref").edit().putBoolean("isShown", true).putBoolean("dontShowCheck", true).commit();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private static void idle() {
        // Runs everything queued on the main looper, which is where posted UI updates land.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
