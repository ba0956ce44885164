package com.brilevel.car.theme3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.engine.parser.particle.SceneObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ThemeActivity launch(File dir) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeActivity.class)
                .putExtra(ThemeActivity.EXTRA_THEME_DIR, dir.getPath());
        return Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
    }

    @Test
    public void buildsTheSceneAndEachFrameRunsOnUpdate() throws Exception {
        File dir = folder.newFolder();
        Files.write(new File(dir, "theme.xml").toPath(), ("<RootGroup name=\"root\">"
                + "<Group name=\"g\"/>"
                + "<Script><Function action=\"onUpdate\">"
                + "<CallMethod target=\"root\" method=\"getX\" name=\"x\"/>"
                + "<CallFunc model=\"Calculate\" action=\"add\" args=\"x,1\" name=\"x\"/>"
                + "<CallMethod target=\"root\" method=\"setX\" args=\"x\"/>"
                + "</Function></Script></RootGroup>").getBytes(StandardCharsets.UTF_8));
        ThemeActivity activity = launch(dir);

        List<SceneObject> elements = activity.getCollector().getElements();
        assertEquals(2, elements.size());
        SceneObject root = elements.get(1);
        assertEquals("root", root.getScriptName());
        ShadowLooper.idleMainLooper(16 * 3, TimeUnit.MILLISECONDS);
        assertEquals(4f, root.getPosition().x, 0f);
    }

    @Test
    public void aThemeThatFailsToLoadFinishesTheActivity() throws Exception {
        assertTrue(launch(folder.newFolder()).isFinishing());
    }
}
