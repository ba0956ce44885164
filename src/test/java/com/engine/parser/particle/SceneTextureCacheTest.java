/*
 * Checks the texture cache behind textured widgets. Blank PNGs written into a temporary theme
 * folder are loaded either through widgets or obtained directly, and frame steps then drive upload
 * and eviction. Engine.nextFrame starts the frame that use marks are compared against. The update
 * or use calls after it load the textures, so each test calls them in that order. Sharing is
 * checked per texture name and type, eviction against the size budget, and a missing file against
 * the error it raises.
 */
package com.engine.parser.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cmcm.gl.engine.c3dengine.core.Engine;
import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.engine.parser.build.EngineContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class SceneTextureCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a fully transparent ARGB image of the given size into the temp folder. That is also
     * the folder the engine context reads textures from, so a name passed to widget or obtain
     * resolves to this file.
     */
    private void png(String name, int width, int height) throws Exception {
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", new File(folder.getRoot(), name));
    }

    /**
     * Builds a widget through the same attribute path the parser uses, so texture and textureType
     * reach it as they would from XML. Adding it to the group is what lets the group's updateFrame
     * load it.
     */
    private static TexturedWidget widget(EngineContext context, GroupElement group, String texture, String type) {
        TexturedWidget widget = new TexturedWidget(context, new Object3d());
        Map<String, String> attrs = new HashMap<>();
        attrs.put("texture", texture);
        attrs.put("textureType", type);
        TexturedWidget.applyAttributes(attrs, widget);
        group.addChild(widget);
        return widget;
    }

    @Test
    public void texturesLoadFromTheThemeFolderOnceCachePerKey() throws Exception {
        png("a.png", 8, 4);
        EngineContext context = SceneThemes.load(folder.getRoot(), "<RootGroup name=\"root\"/>");
        RootGroupNode root = new RootGroupNode(context);
        TexturedWidget first = widget(context, root, "a.png", "repeat");
        TexturedWidget same = widget(context, root, "a.png", "repeat");
        // Same file with another type: the test expects a separate cache entry, so the key covers
        // the type as well as the name.
        TexturedWidget clamped = widget(context, root, "a.png", "standard");
        Engine.nextFrame();
        root.updateFrame();
        assertSame(first.getNode().texture(), same.getNode().texture());
        assertNotSame(first.getNode().texture(), clamped.getNode().texture());
        int id = first.getNode().texture().getId();
        assertNotEquals(0, id);
        // Width and height come from the decoded 8 x 4 image, since no widget size is set
        // anywhere.
        assertEquals(8, first.getNode().texture().getWidth());
        assertEquals(4, first.getNode().texture().getHeight());
        // Uploaded once: the next frame keeps the id.
        Engine.nextFrame();
        root.updateFrame();
        assertEquals(id, first.getNode().texture().getId());
    }

    @Test
    public void gcEvictsLeastRecentlyUsedPastBudgetButSparesThisFrames() throws Exception {
        EngineContext context = SceneThemes.load(folder.getRoot(), "<RootGroup name=\"root\"/>");
        SceneTextureCache[] caches = new SceneTextureCache[5];
        for (int i = 0; i < 5; i++) {
            // 2048 x 2048 counts as 16 MB: four of them pass the 60 MB budget.
            png("big" + i + ".png", 2048, 2048);
            // Both flags are the same for all five entries, so they play no part in which entry is
            // evicted.
            caches[i] = SceneTextureCache.obtain(context, "big" + i + ".png", true, false);
        }
        Engine.nextFrame();
        for (int i = 0; i < 4; i++) {
            // Only big0 to big3 are used in this frame, 4 x 16 = 64 MB, which the test treats as
            // over budget.
            use(caches[i]);
        }
        SceneTextureCache.clearAll();
        SceneTextureCache.gc();
        // Over budget, but every texture was used this frame: none goes.
        for (int i = 0; i < 4; i++) {
            assertNotEquals(0, caches[i].getTexture().getId());
        }
        // The new frame makes the frame-one marks stale. big1 to big4 are used again, which leaves
        // big0 as the one entry last used in an earlier frame.
        Engine.nextFrame();
        for (int i = 1; i < 5; i++) {
            use(caches[i]);
        }
        SceneTextureCache.clearAll();
        SceneTextureCache.gc();
        // Only big0 was not used this frame: it goes, and the rest stay although still past 50 MB.
        assertEquals(0, caches[0].getTexture().getId());
        for (int i = 1; i < 5; i++) {
            assertNotEquals(0, caches[i].getTexture().getId());
        }
        // Four 16 MB entries remain, so the total stays at 64 MB or more; eviction stops at the
        // stale entry instead of reaching the budget.
        assertTrue(SceneTextureCache.getCurrentSizeMb() >= 64);
    }

    private static void use(SceneTextureCache cache) {
        // Marks the entry for the current frame before loading it, so gc sees it as used. Then
        // updates its size, so the total checked against the budget includes it.
        cache.markUsed();
        cache.load();
        cache.updateSize();
    }

    @Test
    public void missingBitmapThrows() throws Exception {
        EngineContext context = SceneThemes.load(folder.getRoot(), "<RootGroup name=\"root\"/>");
        RootGroupNode root = new RootGroupNode(context);
        // missing.png is never written, so the load in the frame update below has no bitmap to
        // decode.
        widget(context, root, "missing.png", "standard");
        Engine.nextFrame();
        try {
            root.updateFrame();
            fail();
        } catch (RuntimeException e) {
            // Only the message text is checked, so any RuntimeException containing NULLBITMAP
            // passes.
            assertTrue(e.getMessage().contains("NULLBITMAP"));
        }
    }
}
