/*
 * Drives scene widgets against a theme parsed from inline XML. It covers group frame order and
 * alpha skipping, a text widget steered by script commands, and a water ripple set up by
 * attributes and script. LoggingChild records each begin and update call in a shared list, so the
 * list order is the order in which the group called its children. Script functions are reached by
 * loading a widget's script under its XML name and invoking by the resulting script id. The last
 * test checks that an interactive ripple draws the children beneath it offscreen and restores the
 * binding and projection afterwards.
 */
package com.engine.parser.particle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cmcm.gl.engine.c3dengine.display.DisplayInfo;
import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.cmcm.gl.engine.c3dengine.widget.RippleWaterRectangle;
import com.cmcm.gl.engine.framebuffer.FrameBufferBinder;
import com.cmcm.gl.engine.matrix.MatrixState;
import com.cmcm.gl.render.DrawContext;
import com.engine.parser.build.EngineContext;
import com.engine.parser.build.element.TextElement;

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
public class SceneWidgetsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Logs its frames, and whether drawing then went offscreen. */
    private static class LoggingChild extends SceneObject implements GroupChild {
        final List<String> log;
        final String name;

        LoggingChild(EngineContext context, List<String> log, String name) {
            super(context, new Object3d());
            this.log = log;
            this.name = name;
        }

        @Override
        public void updateFrame() {
            // The suffix shows whether a framebuffer was bound while this child updated. That is
            // how the ripple test tells offscreen drawing from onscreen drawing.
            log.add(name + (FrameBufferBinder.getBound() != null ? " offscreen" : ""));
        }

        @Override
        public void beginRender() {
            log.add("begin " + name);
        }
    }

    @Test
    public void groupBeginsRenderThenUpdatesChildrenEveryFrame() throws Exception {
        EngineContext context = SceneThemes.load(folder.getRoot(), "<RootGroup name=\"root\"/>");
        List<String> log = new ArrayList<>();
        GroupElement group = new GroupElement(context);
        LoggingChild first = new LoggingChild(context, log, "first");
        LoggingChild second = new LoggingChild(context, log, "second");
        group.addChild((SceneObject) first);
        group.addChild((SceneObject) second);
        // second is registered through both overloads, first only as a SceneObject. The log shows
        // beginRender for second alone and one update each, so only the GroupChild overload enrols
        // a child for beginRender.
        group.addChild((GroupChild) second);
        assertSame(group, first.getParent());
        assertSame(group.getNode(), first.getNode().parent());
        group.updateFrame();
        group.updateFrame();
        // In each frame every begin call comes before any update, updates keep insertion order,
        // and the second frame repeats the same three entries.
        assertEquals(List.of("begin second", "first", "second", "begin second", "first", "second"), log);
        log.clear();
        // With alpha 0 the whole frame is skipped, including the beginRender calls.
        group.setAlpha(0);
        group.updateFrame();
        assertTrue(log.isEmpty());
    }

    @Test
    public void textWidgetCommandsDriveItsTextNode() throws Exception {
        EngineContext context = SceneThemes.load(folder.getRoot(), "<RootGroup name=\"root\"><Text name=\"label\"><Script>"
                + "<Function action=\"go\">"
                + "<CallFunc model=\"Calculate\" action=\"add\" args=\"100,1\" name=\"n\"/>"
                + "<CallMethod target=\"label\" method=\"setText\" args=\"n\"/>"
                + "<CallMethod target=\"label\" method=\"getText\" name=\"computed\"/>"
                + "<CallMethod target=\"label\" method=\"setText\" args=\"one\"/>"
                + "<CallMethod target=\"label\" method=\"setSize\" args=\"30\"/>"
                + "<CallMethod target=\"label\" method=\"setTextX\" args=\"7\"/>"
                + "<CallMethod target=\"label\" method=\"setX\" args=\"8\"/>"
                + "<CallMethod target=\"label\" method=\"getText\" name=\"t\"/>"
                + "<CallMethod target=\"label\" method=\"setResultPercent\" args=\"3\"/>"
                + "<CallMethod target=\"label\" method=\"startPercent\" args=\"1\"/>"
                + "</Function>"
                + "<Function action=\"step\"><CallMethod target=\"label\" method=\"updateResultPercent\"/></Function>"
                + "</Script></Text></RootGroup>");
        Map<String, String> attrs = new HashMap<>();
        attrs.put("text", "hello");
        attrs.put("size", "20");
        attrs.put("color", "-16777216");
        attrs.put("textY", "4");
        // create applies the attributes while building the widget, so the text and the textY
        // offset of 4 are in place before any render.
        TextWidget widget = TextWidget.create(attrs, context);
        TextElement label = (TextElement) widget.getNode();
        assertEquals("hello", label.getText());
        assertEquals(4, label.position().y, 0);

        // prepareRender draws the text into the node's texture; the nonzero id and positive size
        // show that a bitmap was produced.
        widget.prepareRender(new DrawContext());
        assertNotEquals(0, label.texture().getId());
        float oneLine = label.height();
        assertTrue(label.width() > 0 && oneLine > 0);
        label.setMultiLineState(true);
        label.setText("a\nb");
        widget.prepareRender(new DrawContext());
        // Two lines in multi-line mode come out at about twice the one-line height, allowing one
        // unit for rounding.
        assertEquals(2 * oneLine, label.height(), 1);

        // The script is loaded under the XML name label, which is the target every CallMethod
        // names.
        widget.loadScript("label");
        context.getScriptEngine().invokeFunction(widget.scriptId, "go");
        // Text commands also reach the base class: setTextX moves the label, setX the same node.
        assertEquals(8, label.position().x, 0);
        // A computed number shows as its text; then the literal replaces it.
        assertEquals("101.0", SceneThemes.var(widget, "computed").mSValue);
        assertEquals("one", SceneThemes.var(widget, "t").mSValue);
        // startPercent 1 replaces "one" with 1%, the start of the count toward the result of 3 set
        // just before.
        assertEquals("1%", label.getText());
        // Four steps are more than the two needed to go from 1% to 3%, so the text must stop at
        // the result instead of passing it.
        for (int i = 0; i < 4; i++) {
            context.getScriptEngine().invokeFunction(widget.scriptId, "step");
        }
        assertEquals("3%", label.getText());
        // After resetCleanResult a further update still shows 3%, so the reset does not move the
        // text back.
        label.resetCleanResult();
        label.updateResultPercent();
        assertEquals("3%", label.getText());
    }

    @Test
    public void rippleTriggerWaterAndAttributes() throws Exception {
        EngineContext context = SceneThemes.load(folder.getRoot(), "<RootGroup name=\"root\"><WaterRipple name=\"water\"><Script>"
                + "<Function action=\"init\"><CallMethod target=\"water\" method=\"triggerWater\" args=\"10.7,20.2\"/></Function>"
                + "</Script></WaterRipple></RootGroup>");
        // The 200 x 100 size is set at construction, as the width check below confirms.
        RippleWidget ripple = new RippleWidget(context, 200, 100);
        Map<String, String> attrs = new HashMap<>();
        attrs.put("damping", "0.9");
        attrs.put("displacement", "3");
        attrs.put("x", "5");
        RippleWidget.applyAttributes(attrs, ripple);
        // No function is invoked by hand, so the drop checked below must come from loadScript
        // running init.
        ripple.loadScript("water");
        RippleWaterRectangle water = (RippleWaterRectangle) ripple.getNode();
        assertEquals(0.9f, water.getDamping(), 0);
        assertEquals(3, water.getDisplacement(), 0);
        assertEquals(5, ripple.getPosition().x, 0);
        assertEquals(200, water.width(), 0);
        // triggerWater's 10.7 and 20.2 are stored as 10 and 20, in whole units.
        assertArrayEquals(new float[]{10, 20}, water.getDrops().get(0), 0);
    }

    @Test
    public void interactiveRippleRendersTheGroupIntoItsTexture() throws Exception {
        EngineContext context = SceneThemes.load(folder.getRoot(), "<RootGroup name=\"root\"><WaterRipple name=\"water\"><Script>"
                + SceneThemes.marker("onTouchDown") + "</Script></WaterRipple></RootGroup>");
        List<String> log = new ArrayList<>();
        GroupElement group = new GroupElement(context);
        group.addChild((SceneObject) new LoggingChild(context, log, "below"));
        // Unlike the other ripple test, no size is given here; the widget takes the display size
        // when loading ends.
        RippleWidget ripple = new RippleWidget(context);
        group.addChild((SceneObject) ripple);
        group.addChild((SceneObject) new LoggingChild(context, log, "above"));
        ripple.loadScript("water");
        // Sized only when loading ends, it can then be hit.
        assertNull(ripple.hitTest(DisplayInfo.width / 2, DisplayInfo.height / 2));
        // loadFinished on the context's loader is what sizes the ripple; until then the screen
        // centre misses it.
        context.getLoader().loadFinished();
        assertSame(ripple, ripple.hitTest(DisplayInfo.width / 2, DisplayInfo.height / 2));

        // Sets a marker value that must still be in the projection matrix after the frame.
        MatrixState.projectionMatrix[0] = 7;
        group.updateFrame();
        // below, added before the ripple, is drawn while a framebuffer is bound. above, added
        // after it, is drawn normally, and the ripple itself logs nothing.
        assertEquals(List.of("below offscreen", "above"), log);
        // No buffer is left bound after the pass, so later drawing goes to the screen.
        assertNull(FrameBufferBinder.getBound());
        assertEquals(7, MatrixState.projectionMatrix[0], 0);
        RippleWaterRectangle water = (RippleWaterRectangle) ripple.getNode();
        assertNotEquals(0, water.texture().getId());
        assertEquals(DisplayInfo.width, water.width(), 0);
    }
}
