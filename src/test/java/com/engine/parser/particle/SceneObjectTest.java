/*
 * Tests how SceneObject ties a 100×100 plane to the script engine and the per-frame loop.
 * SceneThemes.load builds a theme with one scripted element, marker functions let ran() tell
 * whether an action executed, and var() reads script variables. Each script test loads the theme,
 * calls loadScript with the element's name, then triggers frames, listener events or touches.
 * Touches go through an ElementCollector, whose hit test follows the plane's size and position.
 * Later tests cover attribute parsing, animator lifetime and SVG path motion.
 */
package com.engine.parser.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.cmcm.gl.engine.c3dengine.display.DisplayInfo;
import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.cmcm.gl.engine.c3dengine.screen.ScreenMetrics;
import com.engine.parser.build.EngineContext;
import com.engine.parser.build.collect.ElementCollector;
import com.engine.parser.build.motion.path.PathElement;
import com.engine.parser.build.particle.anim.Animator;
import com.engine.parser.build.particle.anim.AnimatorListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SceneObjectTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A 100×100 plane at the origin, used by every test.
     */
    private static SceneObject plane(EngineContext context) {
        Object3d node = new Object3d();
        node.setSize(100, 100);
        return new SceneObject(context, node);
    }

    @Test
    public void loadScriptHooksEveryCallback() throws Exception {
        // Every action gets a marker; only init runs at load.
        String[] actions = {"init", "onUpdate", "onDraw", "onIconStartDrag", "onIconEndDrag", "onDesktopEffectStart",
                "onDesktopEffectEnd", "onTouchDown", "onTouchMove", "onTouchUp"};
        StringBuilder functions = new StringBuilder();
        for (String action : actions) {
            functions.append(SceneThemes.marker(action));
        }
        EngineContext context = SceneThemes.load(folder.getRoot(),
                "<RootGroup name=\"root\"><Image name=\"obj\"><Script>" + functions + "</Script></Image></RootGroup>");
        SceneObject obj = plane(context);
        obj.loadScript("obj");
        assertTrue(SceneThemes.ran(obj, "init"));
        assertFalse(SceneThemes.ran(obj, "onUpdate"));

        // One frame runs both onUpdate and onDraw.
        obj.updateFrame();
        assertTrue(SceneThemes.ran(obj, "onUpdate"));
        assertTrue(SceneThemes.ran(obj, "onDraw"));

        // Listener-registry events reach the script without a frame.
        context.getListenerRegistry().iconStartDrag();
        context.getListenerRegistry().iconEndDrag();
        context.getListenerRegistry().desktopEffectStart();
        context.getListenerRegistry().desktopEffectEnd();
        for (String action : new String[]{"onIconStartDrag", "onIconEndDrag", "onDesktopEffectStart", "onDesktopEffectEnd"}) {
            assertTrue(action, SceneThemes.ran(obj, action));
        }

        // A touch at the screen centre hits the 100x100 plane there and reaches the script.
        ElementCollector collector = new ElementCollector();
        collector.add(obj);
        // Screen centre; the plane spans ±50 around it, so +80 misses and (+10, -20) hits.
        float cx = DisplayInfo.width / 2, cy = DisplayInfo.height / 2;
        // dispatchTouch returns whether an element took the touch.
        assertFalse(collector.dispatchTouch(MotionEvent.ACTION_DOWN, cx + 80, cy));
        assertTrue(collector.dispatchTouch(MotionEvent.ACTION_DOWN, cx + 10, cy - 20));
        // Script variables receive raw screen coordinates.
        assertEquals(cx + 10, SceneThemes.var(obj, "onTouchDown_x").mFValue, 0);
        assertEquals(cy - 20, SceneThemes.var(obj, "onTouchDown_y").mFValue, 0);
        collector.dispatchTouch(MotionEvent.ACTION_MOVE, cx + 30, cy);
        assertEquals(cx + 30, SceneThemes.var(obj, "onTouchMove_x").mFValue, 0);
        collector.dispatchTouch(MotionEvent.ACTION_UP, cx, cy + 5);
        assertEquals(cy + 5, SceneThemes.var(obj, "onTouchUp_y").mFValue, 0);
        for (String action : new String[]{"onTouchDown", "onTouchMove", "onTouchUp"}) {
            assertTrue(action, SceneThemes.ran(obj, action));
        }
        // Moved away, the plane is no longer hit.
        obj.getPosition().x = 500;
        // At x = 500 the plane's middle is 500 from the centre, beyond its half width of 50.
        assertNull(collector.hitTest(cx, cy));
    }

    @Test
    public void onDrawStartWinsAndUpdatePausesWhileAnimatorsRun() throws Exception {
        EngineContext context = SceneThemes.load(folder.getRoot(), "<RootGroup name=\"root\"><Image name=\"obj\"><Script>"
                + SceneThemes.marker("onUpdate") + SceneThemes.marker("onDrawStart") + "</Script></Image></RootGroup>");
        SceneObject obj = plane(context);
        obj.loadScript("obj");
        // A running path animator holds back onDrawStart on that frame.
        obj.addAnimator(new PathElement(context, "M0,0 L10,0"));
        obj.updateFrame();
        assertFalse(SceneThemes.ran(obj, "onDrawStart"));
        obj.stopAllAnimators();
        obj.updateFrame();
        // With animators stopped onDrawStart runs, and onUpdate does not run on the same frame.
        assertTrue(SceneThemes.ran(obj, "onDrawStart"));
        assertFalse(SceneThemes.ran(obj, "onUpdate"));
    }

    @Test
    public void setTouchListenerCallsNamedFunctionsWithGlCoordinates() throws Exception {
        // setTouchListener's three arguments name the down, move and up functions; moved has no
        // marker and goes unchecked.
        EngineContext context = SceneThemes.load(folder.getRoot(), "<RootGroup name=\"root\"><Image name=\"obj\"><Script>"
                + "<Function action=\"init\"><CallMethod target=\"obj\" method=\"setTouchListener\" args=\"pressed,moved,lifted\"/></Function>"
                + SceneThemes.marker("pressed") + SceneThemes.marker("lifted") + "</Script></Image></RootGroup>");
        SceneObject obj = plane(context);
        obj.loadScript("obj");
        ElementCollector collector = new ElementCollector();
        collector.add(obj);
        assertTrue(collector.dispatchTouch(MotionEvent.ACTION_DOWN, ScreenMetrics.centerX + 40, ScreenMetrics.centerY + 30));
        assertTrue(SceneThemes.ran(obj, "pressed"));
        // GL coordinates are relative to the screen centre with y flipped: centreY + 30 gives -30,
        // centreY - 6 gives 6.
        assertEquals(40, SceneThemes.var(obj, "onTouchDown_x_GL").mFValue, 0.001);
        assertEquals(-30, SceneThemes.var(obj, "onTouchDown_y_GL").mFValue, 0.001);
        collector.dispatchTouch(MotionEvent.ACTION_UP, ScreenMetrics.centerX - 5, ScreenMetrics.centerY - 6);
        assertTrue(SceneThemes.ran(obj, "lifted"));
        assertEquals(-5, SceneThemes.var(obj, "onTouchUp_x_GL").mFValue, 0.001);
        assertEquals(6, SceneThemes.var(obj, "onTouchUp_y_GL").mFValue, 0.001);
    }

    @Test
    public void scriptCommandsChangeTheNodeAndGettersReadItBack() throws Exception {
        EngineContext context = SceneThemes.load(folder.getRoot(), "<RootGroup name=\"root\"><Image name=\"obj\"><Script>"
                + "<Function action=\"go\">"
                + "<CallMethod target=\"obj\" method=\"setX\" args=\"12\"/>"
                + "<CallMethod target=\"obj\" method=\"setScaleAll\" args=\"2,3,4\"/>"
                + "<CallMethod target=\"obj\" method=\"setAlpha\" args=\"0.5\"/>"
                + "<CallMethod target=\"obj\" method=\"setVisible\" args=\"false\"/>"
                + "<CallMethod target=\"obj\" method=\"setDepthTestEnabled\" args=\"true\"/>"
                + "<CallMethod target=\"obj\" method=\"setRenderFaceType\" args=\"2.7\"/>"
                + "<CallMethod target=\"obj\" method=\"getX\" name=\"x\"/>"
                + "<CallMethod target=\"obj\" method=\"getScaleZ\" name=\"sz\"/>"
                + "<CallMethod target=\"obj\" method=\"getVisible\" name=\"v\"/>"
                + "<CallMethod target=\"obj\" method=\"hasAnimator\" name=\"has\"/>"
                + "</Function></Script></Image></RootGroup>");
        SceneObject obj = plane(context);
        obj.loadScript("obj");
        // go runs only when invoked; loadScript runs init, which this theme lacks.
        context.getScriptEngine().invokeFunction(obj.scriptId, "go");
        assertEquals(12, obj.getNode().position().x, 0);
        assertEquals(3, obj.getNode().scale().y, 0);
        assertEquals(0.5f, obj.getNode().alpha(), 0);
        assertFalse(obj.isVisible());
        assertTrue(obj.hasDepthTest());
        // The 2.7 sent by the script is expected as face type 2.
        assertEquals(2, obj.getNode().getRenderFaceType());
        assertEquals(12, SceneThemes.var(obj, "x").mFValue, 0);
        // setScaleAll takes x, y, z in order: y reads 3 and getScaleZ 4.
        assertEquals(4, SceneThemes.var(obj, "sz").mFValue, 0);
        assertFalse(SceneThemes.var(obj, "v").mBValue);
        // No animator was added, so hasAnimator stores false.
        assertFalse(SceneThemes.var(obj, "has").mBValue);
    }

    @Test
    public void applyPropertiesSetsNodeAndShaderFromRawResources() throws Exception {
        EngineContext context = SceneThemes.load(folder.getRoot(), "<RootGroup name=\"root\"/>");
        SceneObject obj = plane(context);
        Map<String, String> attrs = new HashMap<>();
        attrs.put("x", "3");
        attrs.put("z", "-7");
        // Keys are matched as given: rotationy in lower case, TRUE in capitals.
        attrs.put("rotationy", "90");
        attrs.put("scale", "2");
        attrs.put("depthTestEnabled", "TRUE");
        // Shader sources load from raw resources named by these paths.
        attrs.put("shader_v", "raw/shader_v");
        attrs.put("shader_f", "raw/shader_f");
        SceneObject.applyProperties(attrs, obj);
        assertEquals(3, obj.getPosition().x, 0);
        assertEquals(-7, obj.getPosition().z, 0);
        assertEquals(90, obj.getRotation().y, 0);
        // scale sets one scale unit rather than per-axis values.
        assertEquals(2, obj.getNode().getScaleUnit(), 0);
        assertTrue(obj.getNode().depthTestEnabled());
        assertTrue(obj.getNode().getCustomShader().getVertexSource().contains("gl_Position"));
        assertTrue(obj.getNode().getCustomShader().getFragmentSource().contains("gl_FragColor"));
    }

    /** Records its updates and the events dispatched to it. */
    private static class CountingAnimator extends Animator {
        final List<String> log = new ArrayList<>();

        CountingAnimator(int duration) {
            super(duration);
        }

        @Override
        protected void apply(float progress) {
            log.add("update " + progress);
        }

        @Override
        public void onRemoved() {
            // The base removal runs before the log entry.
            super.onRemoved();
            log.add("removed");
        }
    }

    @Test
    public void animatorsUpdateAndAreRemovedAtTheFramesEnd() throws Exception {
        EngineContext context = SceneThemes.load(folder.getRoot(), "<RootGroup name=\"root\"/>");
        SceneObject obj = plane(context);
        CountingAnimator animator = new CountingAnimator(2);
        obj.addAnimator(animator);
        // The second add of the same animator is ignored: the count stays 1.
        obj.addAnimator(animator);
        assertEquals(1, obj.getAnimatorCount());
        // Adding makes the object the animator's owner.
        assertSame(obj, animator.getOwner());

        // Removed mid-frame, it still runs to the end of that frame's list, then is gone.
        obj.removeAnimator(animator);
        assertEquals(1, obj.getAnimatorCount());
        obj.updateAnimators();
        // The deferred removal takes effect only here.
        obj.removePendingAnimators();
        assertEquals(0, obj.getAnimatorCount());

        // Added again, it runs its two frames and removes itself when the second one ends.
        animator.log.clear();
        obj.addAnimator(animator);
        obj.updateFrame();
        // The paused frame logs no update: three frames yield two updates before removal.
        obj.dispatchAnimatorEvent(AnimatorListener.EVENT_PAUSE);
        obj.updateFrame();
        obj.dispatchAnimatorEvent(AnimatorListener.EVENT_RESUME);
        obj.updateFrame();
        // Removal follows the update that reaches 1.0, within the same frame.
        assertEquals(List.of("update 0.5", "update 1.0", "removed"), animator.log);
        assertEquals(0, obj.getAnimatorCount());
    }

    @Test
    public void pathMovesItsOwnerAlongSvgDataAndRepeats() throws Exception {
        EngineContext context = SceneThemes.load(folder.getRoot(), "<RootGroup name=\"root\"/>");
        SceneObject obj = plane(context);
        // From (10, 0): 20 along x, 10 down to y = -10, then straight back to the start.
        PathElement path = new PathElement(context, "<svg><path id=\"p\" d=\"M10 0 h20 v-10 Z\"/></svg>");
        Map<String, String> attrs = new HashMap<>();
        // Duration counts frames, so one frame covers a quarter; REPEAT_COUNT 1 adds a second run.
        attrs.put(PathElement.DURATION, "4");
        attrs.put(PathElement.REPEAT_COUNT, "1");
        PathElement.applyAttributes(attrs, path);
        // 20 + 10 + √500 ≈ 52.36.
        assertEquals(20 + 10 + (float) Math.hypot(20, 10), path.getLength(), 0.001);
        obj.addPath(path);
        // One frame of four: x = 10 + 52.36 / 4 ≈ 23.09, still on the first side.
        obj.updateFrame();
        // A quarter of the way: 15.6 along the first 20-unit side.
        assertEquals(10 + path.getLength() / 4, obj.getPosition().x, 0.001);
        assertEquals(0, obj.getPosition().y, 0.001);
        for (int frame = 0; frame < 5; frame++) {
            obj.updateFrame();
        }
        // The second run is half done: past the corner at (30, 0), on the way to (30, -10).
        assertEquals(30, obj.getPosition().x, 0.001);
        // Frame 6 is the second run's second frame: 26.18 along, 6.18 past the corner, so y ≈
        // -6.18.
        assertEquals(-(path.getLength() / 2 - 20), obj.getPosition().y, 0.001);
        obj.updateFrame();
        obj.updateFrame();
        // Eight frames end both runs; the path removes itself, leaving the plane back at x = 10.
        assertEquals(0, obj.getAnimatorCount());
        assertEquals(10, obj.getPosition().x, 0.001);
    }
}
