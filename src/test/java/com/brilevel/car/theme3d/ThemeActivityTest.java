/*
 * Robolectric tests that start ThemeActivity on a temporary theme folder and check what it builds
 * and runs: the collected scene elements, the per-frame onUpdate script, a failed load and
 * touch-driven scripts. Each test writes a theme.xml into a new folder and passes the folder's
 * path in the EXTRA_THEME_DIR extra. The activity is then driven through its lifecycle by an
 * ActivityController, and frames advance by idling the main looper for a span of time.
 */
package com.brilevel.car.theme3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import com.cmcm.gl.engine.c3dengine.screen.ScreenMetrics;
import com.engine.parser.particle.SceneObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * setup carries the activity through its creation lifecycle up to resume, so tests see it
     * after the theme has been handed over.
     */
    private ActivityController<ThemeActivity> start(File dir) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeActivity.class)
                .putExtra(ThemeActivity.EXTRA_THEME_DIR, dir.getPath());
        return Robolectric.buildActivity(ThemeActivity.class, intent).setup();
    }

    /** Writes the theme.xml into a new folder and starts the activity on it. */
    private ActivityController<ThemeActivity> start(String xml) throws IOException {
        File dir = folder.newFolder();
        Files.write(new File(dir, "theme.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return start(dir);
    }

    @Test
    public void buildsTheSceneAndEachFrameRunsOnUpdate() throws Exception {
        ThemeActivity activity = start("<RootGroup name=\"root\">"
                + "<Group name=\"g\"/>"
                + "<Script><Function action=\"onUpdate\">"
                + "<CallMethod target=\"root\" method=\"getX\" name=\"x\"/>"
                + "<CallFunc model=\"Calculate\" action=\"add\" args=\"x,1\" name=\"x\"/>"
                + "<CallMethod target=\"root\" method=\"setX\" args=\"x\"/>"
                + "</Function></Script></RootGroup>").get();

        List<SceneObject> elements = activity.getCollector().getElements();
        assertEquals(2, elements.size());
        // The root comes second, after its child g, because children are collected before their
        // parent.
        SceneObject root = elements.get(1);
        assertEquals("root", root.getScriptName());
        // Idling 48 ms of looper time runs frames of 16 ms; each onUpdate reads root's x, adds 1
        // through the add function of the Calculate namespace and writes it back, so the expected
        // x depends on how many updates that idle runs.
        ShadowLooper.idleMainLooper(16 * 3, TimeUnit.MILLISECONDS);
        assertEquals(4f, root.getPosition().x, 0f);
    }

    @Test
    public void aThemeThatFailsToLoadFinishesTheActivity() throws Exception {
        // An empty folder has no theme.xml, so loading fails and the activity must finish itself.
        assertTrue(start(folder.newFolder()).get().isFinishing());
    }

    @Test
    public void aTouchAtASmallElementsScreenPositionRunsItsScriptAndDestroyLetsGoOfTheScene() throws Exception {
        ActivityController<ThemeActivity> controller = start("<RootGroup name=\"root\">"
                + "<Image name=\"dot\" x=\"40\" y=\"-30\" width=\"20\" height=\"20\"><Script>"
                + "<Function action=\"onTouchDown\"><CallMethod target=\"dot\" method=\"setAlpha\" args=\"0.5\"/>"
                + "<CallMethod target=\"dot\" method=\"setZ\" args=\"onTouchDown_y\"/></Function>"
                + "</Script></Image></RootGroup>");
        List<SceneObject> elements = controller.get().getCollector().getElements();
        SceneObject dot = elements.get(0);
        // The touch goes to screen centre plus (40, 30): x of 40 is added to centerX, while y of
        // -30 becomes +30 from centerY because screen y grows downward.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, ScreenMetrics.centerX + 40, ScreenMetrics.centerY + 30, 0);
        controller.get().getWindow().getDecorView().dispatchTouchEvent(down);
        assertEquals(0.5f, dot.getAlpha(), 0f);
        // The expected z shows onTouchDown_y resolving to the touch's screen y, which setZ copies
        // onto the element.
        assertEquals(ScreenMetrics.centerY + 30, dot.getPosition().z, 0f);

        // After destroy the scene must be let go: the root, at index 1 after dot, has no node any
        // more.
        controller.pause().stop().destroy();
        assertNull(elements.get(1).getNode());
    }
}
