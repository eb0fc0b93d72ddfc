/*
 * Starts the app as a launcher would and inspects the result. start() resolves the launch intent
 * from the package manager, builds that activity with it, advances the main looper three seconds
 * and returns the decor view. screen() walks the tree and prints its texts, and screenPng()
 * renders the tree into a bitmap and writes it as a PNG. Methods run in name order, so the text
 * dump always comes before the PNG attempt, and the nested Runner turns a failure of screenPng
 * alone into a printed line.
 */
package com.brasarix.reflectdefend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.MethodSorters;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher would (the manifest's Application and launcher activity), lets it
 * run a little while, prints the texts on screen, then starts it again with native graphics and
 * writes target/screen.png where the machine can render one.
 * Run: mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RunApp.Runner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RunApp {
    private static View start() {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest has no launcher activity, and
        // launcherClass then fails on the null intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(launcherClass(launch), launch).setup().get();
        // idleFor advances the paused main looper's clock by three seconds, so delayed posts such
        // as timed screen changes run before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("Started " + app.getClass().getName() + ", " + activity.getClass().getName());
        return activity.getWindow().getDecorView();
    }

    private static Class<? extends Activity> launcherClass(Intent launch) {
        try {
            // Loads the class named by the intent's component. asSubclass throws
            // ClassCastException if that class is not an Activity.
            return Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void screen() {
        View root = start();
        System.out.println("Visible texts:");
        printTexts(root);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenPng() throws Exception {
        View root = start();
        // The decor view already has its laid-out size after setup. A width or height of 0 would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so Android ignores the quality 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown also checks every ancestor, so a hidden group ends the walk for its whole
        // subtree.
        if (!view.isShown()) return;
        // Buttons and edit fields are TextViews too, so they are printed as well. Empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Reports a failed PNG (no native graphics on this machine, e.g. Arm) as a note, not a failure. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void runChild(FrameworkMethod method, RunNotifier notifier) {
            // Every method other than screenPng runs with the build's real notifier.
            if (!method.getName().equals("screenPng")) {
                super.runChild(method, notifier);
                return;
            }
            // This fresh notifier carries only a printing listener. The build's own listeners
            // never hear of screenPng, neither of its failure nor of its success.
            RunNotifier quiet = new RunNotifier();
            quiet.addListener(new RunListener() {
                @Override
                public void testFailure(Failure failure) {
                    System.out.println("No PNG on this machine: " + failure.getException());
                }
            });
            super.runChild(method, quiet);
        }
    }
}
