/*
 * Robolectric tests of how ElementFactory turns a parsed theme into scene elements. The static
 * build helper, shared with ElementsTest, writes the theme files into a folder, parses theme.xml
 * with ThemeXMLParser into a ThemeModel tied to a fresh ScriptEngine, and hands model, folder and
 * collector to createSceneNode. frame advances the engine one frame and updates the root, which is
 * one step of paths, animations and onUpdate scripts. The tests cover which class each model tag
 * becomes, the order elements are collected in, init scripts, cached paths that scripts remove and
 * add back, dimension parsing and the parsers for each group of attributes.
 */
package com.engine.parser.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cmcm.gl.engine.c3dengine.core.Engine;
import com.cmcm.gl.engine.c3dengine.display.ScreenInfo;
import com.engine.parser.build.collect.ElementCollector;
import com.engine.parser.build.motion.path.PathElement;
import com.engine.parser.build.parser.AnimationParser;
import com.engine.parser.build.parser.BackgroundParser;
import com.engine.parser.build.parser.LayoutParser;
import com.engine.parser.build.parser.StyleParser;
import com.engine.parser.build.parser.TransformParser;
import com.engine.parser.build.particle.node.FrameImageNode;
import com.engine.parser.build.particle.node.GroupNode;
import com.engine.parser.build.particle.node.emitter.ParticleConfig;
import com.engine.parser.particle.CameraPreviewElement;
import com.engine.parser.particle.DaeModel;
import com.engine.parser.particle.FlagElement;
import com.engine.parser.particle.GroupElement;
import com.engine.parser.particle.ImageElement;
import com.engine.parser.particle.ImageSwitchElement;
import com.engine.parser.particle.ImageWiperElement;
import com.engine.parser.particle.LightTailElement;
import com.engine.parser.particle.ObjModel;
import com.engine.parser.particle.ParallaxImageElement;
import com.engine.parser.particle.ParticleBurst;
import com.engine.parser.particle.ParticleEmitter2;
import com.engine.parser.particle.ParticleEmitterNode;
import com.engine.parser.particle.ParticleLinesNode;
import com.engine.parser.particle.ParticlePointNode;
import com.engine.parser.particle.ParticleSpiral2;
import com.engine.parser.particle.RippleWidget;
import com.engine.parser.particle.RootGroupNode;
import com.engine.parser.particle.SceneObject;
import com.engine.parser.particle.TextWidget;
import com.engine.parser.particle.TiledWidget;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import theme_engine.ThemeParserConfig;
import theme_engine.ThemeXMLParser;
import theme_engine.model.ThemeModel;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ElementFactoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Writes the files (name, text) and a theme.xml into the folder and builds its scene. */
    static SceneObject build(File folder, ElementCollector collector, String xml, String... files) throws Exception {
        // files alternates name and text, so it must have an even length; an odd count would read
        // past its end at files[i + 1].
        for (int i = 0; i < files.length; i += 2) {
            Files.write(new File(folder, files[i]).toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        Files.write(new File(folder, "theme.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
        ScriptEngine engine = new ScriptEngine();
        // The same ScriptEngine goes to the parser and to the EngineContext, so the built elements
        // run scripts on the engine the theme was parsed into.
        ThemeModel model = new ThemeXMLParser(engine, new ThemeParserConfig()).loadModel(new File(folder, "theme").getPath(), null);
        // The application context is set on Engine before the scene is built.
        Engine.setContext(RuntimeEnvironment.getApplication());
        // The collector gathers each built element; the returned object is the root of the scene.
        return ElementFactory.createSceneNode(new EngineContext(RuntimeEnvironment.getApplication(), folder, engine), model, collector);
    }

    /** A square PNG of the given size. */
    static void png(File folder, String name, int size) throws Exception {
        // An empty transparent ARGB square; tests tell textures apart by width, so the size
        // doubles as a marker of which file is shown.
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB), "png", new File(folder, name));
    }

    static void frame(SceneObject root) {
        // The engine frame is advanced before the root is updated, so each call is one whole
        // frame.
        Engine.nextFrame();
        root.updateFrame();
    }

    /**
     * One element of each model tag, plus Path children, a Model of the unknown type FBX and a
     * Path of the unknown type XYZ; the root's and image's init scripts set values the test
     * checks.
     */
    private static final String THEME = "<RootGroup name=\"root\">"
            + "<Script><Function action=\"init\"><CallMethod target=\"root\" method=\"setAlpha\" args=\"0.5\"/></Function></Script>"
            + "<Group name=\"group\"><Image name=\"groupImage\" width=\"10\" height=\"10\"/>"
            + "<Model name=\"fbx\" modelType=\"FBX\" modelfile=\"m.obj\"><Path name=\"fbxPath\" type=\"STR\" pathStr=\"M0 0 L1 0\"/></Model>"
            + "<Path name=\"groupPath\" type=\"STR\" pathStr=\"M0 0 L10 0\"/></Group>"
            + "<ObjectAnimatorContainer name=\"container\"/>"
            + "<ParticleEmitter name=\"emitter\" maximum=\"5\" survivalDuration=\"100\" size=\"4\"/>"
            + "<ParticlePoint name=\"points\" count=\"3\" size=\"2\"/>"
            + "<ParticleSpiral name=\"spiral\" maximum=\"5\"/>"
            + "<Particle2D name=\"p2d\" particlesMax=\"4\" particleStartPositionXMin=\"50\" particleStartPositionXMax=\"50\"/>"
            + "<ParticleLines name=\"lines\"/>"
            + "<ImageSwitch name=\"switch\" textures=\"a.png\"/>"
            + "<WaterRipple name=\"ripple\"/>"
            + "<ParticleTail name=\"tail\" maximum=\"3\"/>"
            + "<ParallaxImage name=\"parallax\"/>"
            + "<ImageWiper name=\"wiper\"/>"
            + "<CameraPreview name=\"camera\"/>"
            + "<Text name=\"text\" text=\"hi\"/>"
            + "<Flag name=\"flag\"/>"
            + "<Image name=\"image\" texture=\"a.png\">"
            + "<Script><Function action=\"init\"><CallMethod target=\"image\" method=\"setY\" args=\"7\"/></Function></Script>"
            + "<Path name=\"svgPath\" type=\"SVG\" pathFile=\"p.svg\"/>"
            + "<Path name=\"strPath\" type=\"STR\" pathStr=\"M0 0 L100 0\"/>"
            + "<Path name=\"badPath\" type=\"XYZ\" pathStr=\"M0 0 L1 1\"/></Image>"
            + "<FrameImage name=\"frames\" frames=\"a.png\"/>"
            + "<Model name=\"obj\" modelType=\"OBJ\" modelfile=\"m.obj\"/>"
            + "<Model name=\"dae\" modelType=\"DAE\" modelfile=\"m.dae\" animationMode=\"loop\"/>"
            + "<Sphere name=\"sphere\" radius=\"5\" columns=\"4\" rows=\"3\"/>"
            + "<LightTail name=\"light\"/>"
            + "</RootGroup>";

    /**
     * Writes a 2 px a.png, an SVG with a line from 0 to 20, a one-triangle OBJ and the shared DAE
     * text, then builds THEME from them.
     */
    private SceneObject buildTheme(ElementCollector collector) throws Exception {
        png(folder.getRoot(), "a.png", 2);
        return build(folder.getRoot(), collector, THEME,
                "p.svg", "<svg xmlns=\"http://www.w3.org/2000/svg\"><path d=\"M0 0 L20 0\"/></svg>",
                "m.obj", "v 0 0 0\nv 1 0 0\nv 0 1 0\nf 1 2 3\n",
                "m.dae", ElementsTest.DAE);
    }

    @Test
    public void everyModelTypeBuildsItsElementChildrenFirstWithItsScript() throws Exception {
        ElementCollector collector = new ElementCollector();
        // The collector passed in is filled during the build and read afterwards.
        SceneObject root = buildTheme(collector);
        // Pairs of script name and the exact class it must build into: 23 entries, for the 21 root
        // children, groupImage and the root.
        Object[][] expected = {
                {"root", RootGroupNode.class}, {"group", GroupElement.class}, {"groupImage", ImageElement.class},
                {"container", GroupNode.class}, {"emitter", ParticleEmitterNode.class}, {"points", ParticlePointNode.class},
                {"spiral", ParticleSpiral2.class}, {"p2d", ParticleEmitter2.class}, {"lines", ParticleLinesNode.class},
                {"switch", ImageSwitchElement.class}, {"ripple", RippleWidget.class}, {"tail", ParticleBurst.class},
                {"parallax", ParallaxImageElement.class}, {"wiper", ImageWiperElement.class},
                {"camera", CameraPreviewElement.class}, {"text", TextWidget.class}, {"flag", FlagElement.class},
                {"image", ImageElement.class}, {"frames", FrameImageNode.class}, {"obj", ObjModel.class},
                {"dae", DaeModel.class}, {"sphere", TiledWidget.class}, {"light", LightTailElement.class}};
        List<SceneObject> elements = collector.getElements();
        // Path models and the FBX Model are not collected, so the count matches the table exactly.
        assertEquals(expected.length, elements.size());
        Map<String, SceneObject> byName = new HashMap<>();
        for (SceneObject element : elements) {
            byName.put(element.getScriptName(), element);
        }
        for (Object[] e : expected) {
            // assertSame on the classes demands the exact class, not a subclass.
            assertSame((String) e[0], e[1], byName.get(e[0]).getClass());
        }
        // Children are collected before their parent, so the root comes last and groupImage
        // precedes group.
        assertSame(root, elements.get(elements.size() - 1));
        assertTrue(elements.indexOf(byName.get("groupImage")) < elements.indexOf(byName.get("group")));
        // Path models and a Model of an unknown type become no children.
        assertEquals(21, ((GroupElement) root).getChildren().size());
        // group holds only groupImage: its FBX Model and its Path add no children.
        assertEquals(1, ((GroupElement) byName.get("group")).getChildren().size());
        // Each init ran on its own element.
        assertEquals(0.5f, root.getAlpha(), 0f);
        // image's own init set its y; the root's init set only the root's alpha, so each script
        // acted on its own target.
        assertEquals(7f, byName.get("image").getPosition().y, 0f);

        // Particle2D took its particle attributes: its first particle starts at x 50.
        frame(root);
        // After one frame the emitter has particles; the node of a Particle2D element is its
        // ParticleConfig.
        ParticleConfig config = (ParticleConfig) byName.get("p2d").getNode();
        assertTrue(config.getParticleCount() > 0);
        // particleStartPositionXMin and Max are both 50, so the range holds only x 50.
        assertEquals(50f, config.getParticle(0).x, 0f);
    }

    @Test
    public void pathChildrenAreCachedByNameAndAttached() throws Exception {
        ElementCollector collector = new ElementCollector();
        SceneObject root = buildTheme(collector);
        // The root's context cache maps each attached path's name to its PathElement.
        Map<String, PathElement> paths = root.context.getCache().getPaths();
        // Five Path models appear in THEME; the count of 3 leaves out badPath, whose XYZ type is
        // unknown, and fbxPath, whose FBX owner builds no element.
        assertEquals(3, paths.size());
        assertFalse(paths.containsKey("badPath"));
        SceneObject image = null;
        SceneObject group = null;
        for (SceneObject element : collector.getElements()) {
            if ("image".equals(element.getScriptName())) image = element;
            if ("group".equals(element.getScriptName())) group = element;
        }
        // image gets one animator per valid Path child, so badPath adds none.
        assertEquals(2, image.getAnimatorCount());
        assertTrue(image.getAnimators().contains(paths.get("svgPath")));
        assertTrue(image.getAnimators().contains(paths.get("strPath")));
        assertTrue(group.getAnimators().contains(paths.get("groupPath")));
        // The SVG file's path moves its owner along x.
        for (int i = 0; i < 30; i++) {
            frame(root);
        }
        // Only the sign of x is checked, since both of image's paths run during these frames.
        assertTrue(image.getPosition().x > 0);
    }

    @Test
    public void scriptsNameCachedPathsToRemoveAndAddThemBack() throws Exception {
        ElementCollector collector = new ElementCollector();
        // ctl's init removes track from dot and sets the boolean added to false; its onUpdate adds
        // track back as a repeat animator with count 2 and sets added to true, so the IF body runs
        // on the first update only.
        SceneObject root = build(folder.getRoot(), collector, "<RootGroup name=\"root\">"
                + "<Image name=\"dot\"><Path name=\"track\" type=\"STR\" pathStr=\"M0 0 L10 0\" duration=\"2\"/></Image>"
                + "<Group name=\"ctl\"><Script>"
                + "<Function action=\"init\"><CallMethod target=\"dot\" method=\"removeAnimator\" args=\"track\"/>"
                + "<Var name=\"added\" type=\"boolean\" value=\"false\"/></Function>"
                + "<Function action=\"onUpdate\"><IF judge=\"added == false\"/>"
                + "<CallMethod target=\"dot\" method=\"addRepeatAnimator\" args=\"track,2\"/>"
                + "<Var name=\"added\" type=\"boolean\" value=\"true\"/><ENDIF/></Function>"
                + "</Script></Group></RootGroup>");
        // dot is collected first, as the first leaf under the root.
        SceneObject dot = collector.getElements().get(0);
        StringBuilder xs = new StringBuilder();
        // track covers x 0 to 10 with a duration of 2, so each pass shows 5.0 and then 10.0.
        for (int i = 0; i < 8; i++) {
            frame(root);
            xs.append(dot.getPosition().x).append(' ');
        }
        // Removed, the path ends its frame; added back to repeat twice, it runs three more times.
        assertEquals("5.0 5.0 10.0 5.0 10.0 5.0 10.0 10.0 ", xs.toString());
        // Once its repeats are used up, track leaves dot with no animators.
        assertEquals(0, dot.getAnimatorCount());
    }

    @Test
    public void parseDimensionScalesOnlyXxhdpiValues() {
        // A plain number passes through unchanged.
        assertEquals(48f, ElementFactory.parseDimension("48"), 0f);
        // The xxhdpi suffix scales by density / 3: 48xxhdpi is 48 on a density-3 screen and 16 on
        // density 1.
        assertEquals(48f * ScreenInfo.density / 3f, ElementFactory.parseDimension("48xxhdpi"), 0.0001f);
    }

    @Test
    public void eachParserReadsItsAttributes() {
        ThemeModel model = new ThemeModel();
        // Name and value pairs for the model's attribute map; each ElementFactory build method
        // reads its own subset of them.
        String[] attrs = {"x", "1", "y", "2", "z", "3", "width", "40", "height", "50",
                "rotationx", "10", "rotationy", "20", "rotationz", "30", "scale", "2",
                "alpha", "0.5", "depthTestEnabled", "TRUE", "facetype", "2", "shader_v", "raw/v", "shader_f", "raw/f",
                "texture", "bg.png", "textureType", "repeat", "drawWallpaper", "true",
                "animationMode", "loop", "duration", "90"};
        for (int i = 0; i < attrs.length; i += 2) {
            model.getAttrs().put(attrs[i], attrs[i + 1]);
        }
        LayoutParser layout = ElementFactory.buildLayout(model);
        assertEquals("1.0 2.0 3.0 40.0 50.0", layout.x + " " + layout.y + " " + layout.z + " " + layout.width + " " + layout.height);
        TransformParser transform = ElementFactory.buildTransform(model);
        assertEquals("10.0 20.0 30.0 2.0", transform.rotationX + " " + transform.rotationY + " " + transform.rotationZ + " " + transform.scale);
        StyleParser style = ElementFactory.buildStyle(model);
        // depthTestEnabled written as TRUE in upper case still yields true.
        assertEquals("0.5 true 2 raw/v raw/f", style.alpha + " " + style.depthTestEnabled + " " + style.faceType + " " + style.vertexShader + " " + style.fragmentShader);
        BackgroundParser background = ElementFactory.buildBackground(model);
        // textureType repeat becomes the boolean repeat set to true.
        assertEquals("bg.png true true", background.texture + " " + background.repeat + " " + background.drawWallpaper);
        AnimationParser animation = ElementFactory.buildAnimation(model);
        assertEquals("loop 90", animation.animationMode + " " + animation.duration);

        // Absent attributes leave the defaults.
        ThemeModel bare = new ThemeModel();
        // A bare model keeps scale and alpha at 1, texture and animationMode null and repeat
        // false.
        assertEquals(1f, ElementFactory.buildTransform(bare).scale, 0f);
        assertEquals(1f, ElementFactory.buildStyle(bare).alpha, 0f);
        assertNull(ElementFactory.buildBackground(bare).texture);
        assertFalse(ElementFactory.buildBackground(bare).repeat);
        assertNull(ElementFactory.buildAnimation(bare).animationMode);
    }
}
