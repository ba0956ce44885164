/*
 * Exercises ParticleEmitter2 through its three input paths (theme attributes, script commands
 * invoked by name, and direct setters) and checks the resulting ParticleConfig fields and particle
 * motion. Settings are read back by reflection on ParticleConfig's private fields. The attribute
 * keys and command names come from reflection on ParticleEmitter2's KEY_ constants, so the counts
 * asserted here follow those constants. Timing tests sleep on SystemClock between updateFrame
 * calls, so particle ages follow the sleep lengths.
 */
package com.engine.parser.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.SystemClock;

import com.cmcm.gl.engine.color.GLColor;
import com.engine.parser.build.particle.node.emitter.ParticleConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.engine.parser.build.EngineContext;

import theme_engine.ThemeParserConfig;
import theme_engine.ThemeXMLParser;
import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ParticleEmitter2Test {
    /**
     * Keys among the KEY_ constants that name actions rather than ParticleConfig fields, so the
     * attribute sweep leaves them out.
     */
    private static final List<String> NOT_SETTINGS = Arrays.asList("type", "killAllParticleItems", "startEmitter", "startBoosting");

    /**
     * JUnit builds a new instance per test, so every test starts from this emitter of type halo
     * with a count of 3 and no particles carried over; the null context serves tests that never
     * load a theme.
     */
    private final ParticleEmitter2 emitter = new ParticleEmitter2(null, "halo", 3);
    /**
     * The config the emitter drives, so assertions on it see each change the emitter makes.
     */
    private final ParticleConfig config = (ParticleConfig) emitter.getNode();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void particle2DFromAThemeTakesItsAttributesAndItsScriptCommands() throws Exception {
        File dir = folder.newFolder();
        String xml = "<RootGroup name=\"root\"><Particle2D name=\"sparks\" type=\"halo\" particlesMax=\"5\""
                + " generatorPercentagePerFrame=\"100\" particleStartSpeedYMin=\"60\" particleStartSpeedYMax=\"60\">"
                + "<Script><Function action=\"init\">"
                + "<CallMethod target=\"sparks\" method=\"setMaxParticles\" args=\"8\"/>"
                + "<CallMethod target=\"sparks\" method=\"startEmitter\" args=\"10,20\"/>"
                + "</Function></Script></Particle2D></RootGroup>";
        // The file is written as theme.xml and loaded below by the same path without the suffix.
        Files.write(new File(dir, "theme.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
        ScriptEngine engine = new ScriptEngine();
        // The root's first child is the Particle2D element, whose attributes and name feed the
        // emitter below.
        ThemeModel model = new ThemeXMLParser(engine, new ThemeParserConfig())
                .loadModel(new File(dir, "theme").getPath(), null).getChildren().get(0);
        // As the scene builder makes a Particle2D element.
        ParticleEmitter2 sparks = new ParticleEmitter2(new EngineContext(RuntimeEnvironment.getApplication(), dir, engine),
                model.getAttrs().get("type"), Integer.parseInt(model.getAttrs().get("particlesMax")));
        // Attributes go in before the script loads, so the script's setMaxParticles and
        // startEmitter act on top of the theme's values.
        ParticleEmitter2.applyParticleAttributes(model.getAttrs(), sparks);
        sparks.loadScript(model.getName());

        // The script's maximum holds uncommitted; its startEmitter spawned them at its point.
        ParticleConfig node = (ParticleConfig) sparks.getNode();
        // 8 rather than the 5 from particlesMax: with generatorPercentagePerFrame at 100,
        // startEmitter fills up to the script's maximum.
        assertEquals(8, node.getParticleCount());
        SystemClock.sleep(100);
        sparks.updateFrame();
        assertEquals(10, node.getParticle(0).x, 0);
        // Start speed on Y is fixed at 60, so after the 100 ms sleep y = 20 + 60 × 0.1 = 26, while
        // x stays on the start point 10.
        assertEquals(26, node.getParticle(0).y, 0.01);
        // Without a texture of its own, it draws with its type's sprite.
        assertTrue(node.texture().isValid());
    }

    /**
     * A renamed ParticleConfig field makes getDeclaredField throw NoSuchFieldException and fails
     * the calling test.
     */
    private Object setting(String name) throws Exception {
        Field field = ParticleConfig.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(config);
    }

    /** A distinct value for the i-th setting of the given type, as text. */
    private static String text(Class<?> type, int i) {
        if (type == int.class) return String.valueOf(i + 1);
        // For i = 2 this gives "3.5"; the half shows whether a float setting keeps its fraction.
        if (type == float.class) return (i + 1) + ".5";
        if (type == boolean.class) return "true";
        // For i = 0 this yields "#01102030": the first byte carries the index and the second is
        // 0x10, which assertSetting reads back as alpha and red; indexes stay small enough for two
        // hex digits.
        if (type == GLColor.class) return String.format("#%02x102030", i + 1);
        return "star";
    }

    private void assertSetting(String name, String expected, int i) throws Exception {
        Object value = setting(name);
        if (value instanceof GLColor) {
            // Colours are checked through their channels, scaled to 0..1 by 255, rather than as
            // text.
            assertEquals(name, (i + 1) / 255f, ((GLColor) value).a, 1e-6);
            assertEquals(name, 0x10 / 255f, ((GLColor) value).r, 1e-6);
        } else if (value instanceof Integer) {
            // Integer fields compare against the text truncated through float, so a float command
            // value "3.5" landing in an int field is expected as 3.
            assertEquals(name, (int) Float.parseFloat(expected), value);
        } else {
            assertEquals(name, expected, String.valueOf(value));
        }
    }

    private static String settingOfKey(String key) {
        // Maps the two attribute keys whose ParticleConfig fields have other names; other keys
        // equal their field names.
        return "particlesMax".equals(key) ? "maxParticles" : "emitterCount".equals(key) ? "emitterParticleCount" : key;
    }

    @Test
    public void attributesSetEverySettingAndCommitOnce() throws Exception {
        Map<String, String> attrs = new HashMap<>();
        Map<String, Integer> index = new HashMap<>();
        // Each KEY_ constant is static, hence get(null), and holds a key or command name.
        for (Field key : ParticleEmitter2.class.getDeclaredFields()) {
            if (!key.getName().startsWith("KEY_")) {
                continue;
            }
            String name = (String) key.get(null);
            // Names starting with set are script commands, covered by the commands test.
            if (name.startsWith("set") || NOT_SETTINGS.contains(name)) {
                continue;
            }
            // The running index gives each setting a distinct value, so a key wired to the wrong
            // field shows as a mismatch.
            int i = index.size();
            index.put(name, i);
            attrs.put(name, text(ParticleConfig.class.getDeclaredField(settingOfKey(name)).getType(), i));
        }
        // Pins the attribute-key count at 44, so adding or removing a KEY_ constant changes this
        // result.
        assertEquals(44, attrs.size());

        ParticleEmitter2.applyParticleAttributes(attrs, emitter);

        for (String name : attrs.keySet()) {
            assertSetting(settingOfKey(name), attrs.get(name), index.get(name));
        }
        // The commit sized the pool for the new maximum.
        assertEquals(Integer.parseInt(attrs.get("particlesMax")), config.getPoolSize());
    }

    @Test
    public void malformedAttributeStopsBeforeTheCommit() throws Exception {
        Map<String, String> attrs = new HashMap<>();
        attrs.put("particlesMax", "40");
        // The text wide cannot parse as a number.
        attrs.put("particleWidth", "wide");
        try {
            ParticleEmitter2.applyParticleAttributes(attrs, emitter);
            fail();
        } catch (NumberFormatException expected) {
        }
        // The maximum already holds 40 though the call threw, while the pool keeps the
        // constructor's 3: the resizing commit never ran.
        assertEquals(40, setting("maxParticles"));
        assertEquals(3, config.getPoolSize());
    }

    @Test
    public void commandsSetEverySettingWithoutCommit() throws Exception {
        Map<String, String> sent = new HashMap<>();
        int i = 0;
        for (Field key : ParticleEmitter2.class.getDeclaredFields()) {
            // Fields that are not KEY_ constants become an empty string, which the check below
            // skips, so no instance field is read with get(null).
            String command = key.getName().startsWith("KEY_") ? (String) key.get(null) : "";
            if (!command.startsWith("set")) {
                continue;
            }
            Class<?> type = null;
            // The value type comes from the same-named method's first parameter; with overloads
            // the last one listed wins.
            for (Method m : ParticleEmitter2.class.getDeclaredMethods()) {
                if (m.getName().equals(command)) type = m.getParameterTypes()[0];
            }
            String value = text(type, i);
            // Numbers travel as floats and booleans as true, as a script sends them; colours and
            // the star text go as strings.
            ParameterObject arg = type == boolean.class ? new ParameterObject(true)
                    : type == int.class || type == float.class ? new ParameterObject(Float.parseFloat(value))
                    : new ParameterObject(value);
            emitter.invokeCommand(command, arg);
            // setMaxParticles gives maxParticles: the command without set, its first letter
            // lowered.
            String setting = Character.toLowerCase(command.charAt(3)) + command.substring(4);
            assertSetting(setting, value, i++);
            sent.put(setting, value);
        }
        // 52 commands, each checked right after it ran.
        assertEquals(52, sent.size());
        // No command commits: the pool stays as built, yet the new maximum holds for new particles.
        assertEquals(3, config.getPoolSize());
        emitter.invokeCommand("setGeneratorPercentagePerFrame", new ParameterObject(100f));
        emitter.invokeCommand("setMaxParticles", new ParameterObject(12f));
        // With 100% generated per frame a single update fills up to the new maximum of 12, past
        // the pool of 3.
        config.updateFrame();
        assertEquals(12, config.getParticleCount());
    }

    @Test
    public void startEmitterCollapsesTheSpawnAreaToItsPoint() {
        emitter.setParticleStartPositionXMin(-100);
        emitter.setParticleStartPositionXMax(100);
        emitter.setParticleStartPositionYMin(-100);
        emitter.setParticleStartPositionYMax(100);

        // Despite the ±100 spawn box set above, every particle must sit exactly at (7, -4).
        emitter.invokeCommand("startEmitter", new ParameterObject(7f), new ParameterObject(-4f));

        assertTrue(config.getParticleCount() > 0);
        for (int i = 0; i < config.getParticleCount(); i++) {
            assertEquals(7f, config.getParticle(i).x, 0);
            assertEquals(-4f, config.getParticle(i).y, 0);
        }
    }

    @Test
    public void startBoostingBurstsTheEmitterCountAtOnce() {
        emitter.setMaxParticles(20);
        emitter.setGeneratorInterval(100000);
        emitter.updateFrame();
        // The long interval leaves the first frame's single particle as the only spawn, so 1 + 6
        // from the boost gives 7.
        assertEquals(1, config.getParticleCount());

        emitter.invokeCommand("setEmitterParticleCount", new ParameterObject(6f));
        emitter.invokeCommand("startBoosting");
        assertEquals(7, config.getParticleCount());
    }

    @Test
    public void framesSpawnUpToTheMaximumMoveFadeAndDropAtLifeEnd() {
        emitter.setMaxParticles(4);
        emitter.setGeneratorInterval(40);
        emitter.setParticleLifespan(100);
        emitter.setParticleFadingOutAnimationTime(50);
        emitter.setParticleStartSpeedXMin(100);
        emitter.setParticleStartSpeedXMax(100);
        emitter.setParticleGravityY(-1000);
        emitter.setParticleStartSizeScale(1);
        emitter.setParticleEndSizeScale(3);
        emitter.setParticleEndColor(new GLColor(0xFF000000));
        // Called once the setters are done, before the first frame.
        emitter.finishSetup();

        // The first frame spawns particle 0 at age 0; frames then advance 20 ms each, so frame
        // index 3 is 80 ms old.
        emitter.updateFrame();
        ParticleConfig.Particle first = config.getParticle(0);
        int[] counts = new int[6];
        for (int frame = 0; frame < counts.length; frame++) {
            SystemClock.sleep(20);
            emitter.updateFrame();
            // Frames at 20 to 120 ms with spawns at 0, 40, 80 and 120 give 1, 2, 2, 3, then 2 when
            // the first reaches its 100 ms life, then 3.
            counts[frame] = config.getParticleCount();
            if (frame == 3) {
                // 80 ms old: moved, fallen, grown, darkened and fading out.
                assertEquals(8f, first.x, 0.01);
                assertTrue(first.y < 0);
                assertEquals(2.6f, first.scale, 0.01);
                assertEquals(0.2f, first.r, 0.01);
                assertEquals(0.4f, first.alpha, 0.01);
            }
        }
        // One every 40 ms; the first is dropped at 100 ms.
        assertEquals("[1, 2, 2, 3, 2, 3]", Arrays.toString(counts));
        // Interval 0 and a long life let every frame spawn, so five frames fill to the maximum of
        // 4 and stop there.
        emitter.setGeneratorInterval(0);
        emitter.setParticleLifespan(100000);
        for (int frame = 0; frame < 5; frame++) {
            SystemClock.sleep(20);
            emitter.updateFrame();
        }
        assertEquals(4, config.getParticleCount());
    }

    @Test
    public void killAllParticleItemsDropsOrFadesOutTheLiveOnes() throws Exception {
        emitter.setParticleFadingOutAnimationTime(30);
        emitter.setParticleLifespan(1000);
        emitter.setGeneratorInterval(100000);
        // The long interval keeps frames from spawning, so only the boost adds particles: 3, the
        // constructor's count.
        emitter.startBoosting();
        assertEquals(3, config.getParticleCount());

        // false fades them over the 30 ms fade time: still 3 at 20 ms, none by 40 ms.
        emitter.invokeCommand("killAllParticleItems", new ParameterObject(false));
        emitter.updateFrame();
        SystemClock.sleep(20);
        emitter.updateFrame();
        assertEquals(3, config.getParticleCount());
        SystemClock.sleep(20);
        emitter.updateFrame();
        assertEquals(0, config.getParticleCount());

        emitter.startBoosting();
        // true drops them at once, without a frame.
        emitter.invokeCommand("killAllParticleItems", new ParameterObject(true));
        assertEquals(0, config.getParticleCount());
        assertFalse((Boolean) setting("isParticleSquareSize"));
    }
}
