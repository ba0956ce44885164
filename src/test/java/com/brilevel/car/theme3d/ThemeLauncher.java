/*
 * Robolectric runner for trying a theme by hand: it reads the folder from the theme.dir system
 * property, falling back to examples/theme, and reports through standard output rather than
 * assertions. A failed load prints one line and stops early. Otherwise frames advance as 16 ms
 * steps of main-looper time, and the touch is dispatched to the window's decor view as a down and
 * up MotionEvent pair.
 */
package com.brilevel.car.theme3d;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.cmcm.gl.engine.c3dengine.screen.ScreenMetrics;
import com.engine.parser.particle.SceneObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


/**
 * The README's start command: does the host's part for the theme folder named by -Dtheme.dir.
 * It launches the activity, runs frames, sends one touch at the first touchable element and
 * prints each collected element. Not a test: the test run's default pattern does not match it.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeLauncher {
    /**
     * Frames idled before the touch; 30 frames of 16 ms make 480 ms of looper time.
     */
    private static final int FRAMES = 30;

    @Test
    public void launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeActivity.class)
                .putExtra(ThemeActivity.EXTRA_THEME_DIR, System.getProperty("theme.dir", "examples/theme"));
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
        // A theme that fails to load finishes the activity, so nothing else is run on it.
        if (activity.isFinishing()) {
            System.out.println("theme failed to load");
            return;
        }
        ShadowLooper.idleMainLooper(FRAMES * 16, TimeUnit.MILLISECONDS);
        for (SceneObject element : activity.getCollector().getElements()) {
            if (element.getTouchListener() != null) {
                // Scene coordinates are centred with y up, so an element at (40, -30) is touched
                // at screen (centerX + 40, centerY + 30).
                float x = ScreenMetrics.centerX + element.getPosition().x;
                float y = ScreenMetrics.centerY - element.getPosition().y;
                touch(activity, MotionEvent.ACTION_DOWN, x, y);
                touch(activity, MotionEvent.ACTION_UP, x, y);
                System.out.println("touched " + element.getScriptName() + " at " + x + "," + y);
                // Only the first element with a touch listener is touched.
                break;
            }
        }
        // One more 16 ms frame after the touch before the scene is printed.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        System.out.println("scene of " + System.getProperty("theme.dir", "examples/theme") + ":");
        for (SceneObject element : activity.getCollector().getElements()) {
            System.out.println(element.getClass().getSimpleName() + " " + element.getScriptName()
                    + " position=(" + element.getPosition().x + ", " + element.getPosition().y + ", " + element.getPosition().z
                    + ") alpha=" + element.getAlpha() + " visible=" + element.isVisible());
        }
    }

    private static void touch(ThemeActivity activity, int action, float x, float y) {
        // Down and up each take the current uptime as both down and event time; obtain takes the
        // event from MotionEvent's pool, so it is recycled once dispatched.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }
}
