package com.valranor.orinag;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the launcher does and lets the splash pass; helpers shared by the tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected main activity;
    protected apppage app;

    @Before
    public void startApp() throws Exception {
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        idle(3100);
        app = (apppage) b4xpages._manager._pages.get("app").B4XPage;
    }

    /** Makes startActivity throw for an app that is not installed, as a phone does. */
    protected static void appsMissing() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    protected static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Lets the main looper and background threads run until the condition holds (10 s at most). */
    protected static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        return condition.getAsBoolean();
    }

    protected void tap(View v) {
        v.performClick();
        idle(1000);
    }

    /** The first visible view below root that shows exactly this text. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE)
            return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()))
            return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null)
                    return t;
            }
        }
        return null;
    }

    protected View root() {
        return activity.activityBA.vg;
    }
}
