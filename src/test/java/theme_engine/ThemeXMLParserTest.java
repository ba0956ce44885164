/*
 * Checks that the XML theme parser builds a model tree with parents and attributes from a
 * theme.xml beside the given path, and reports parse events to a listener in document order. It
 * also checks that the parser registers each Script block's functions in the shared ScriptEngine
 * under the name of the group that holds the block. Each test writes its XML into a fresh
 * temporary folder through write, then loads it through the one parser built on the engine field,
 * so the script assertions read that same engine.
 */
package theme_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.model.ThemeModel;
import theme_engine.model.theme3d.Group;
import theme_engine.model.theme3d.Image;
import theme_engine.model.theme3d.RootGroup;
import theme_engine.model.theme3d.Text;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ThemeXMLParserTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new test instance per method, so each test gets its own engine and parser.
     */
    private final ScriptEngine engine = new ScriptEngine();
    private final ThemeXMLParser parser = new ThemeXMLParser(engine, new ThemeParserConfig());

    /**
     * Writes the XML as UTF-8 to theme.xml in a new folder and returns the path of a sibling named
     * theme without extension; loadModel finds the markup from that path, e.g. dir/theme reads
     * dir/theme.xml.
     */
    private String write(String xml) throws IOException {
        File dir = folder.newFolder();
        Files.write(new File(dir, "theme.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return new File(dir, "theme").getPath();
    }

    @Test
    public void loadModelBuildsTreeCallsListenerAndRegistersScript() throws IOException {
        String path = write("<RootGroup name=\"root\">"
                + "<GlobalVar name=\"speed\" type=\"float\" value=\"2.5\"/>"
                + "<Group name=\"g\">"
                + "  <Image name=\"img\" src=\"a.png\"/>"
                + "  <Script>"
                + "    <Function action=\"init\"><Var name=\"a\" type=\"float\" value=\"1\"/></Function>"
                + "    <Function action=\"sum\" args=\"x,y\"><Return value=\"x\"/></Function>"
                + "  </Script>"
                + "</Group>"
                + "<Text name=\"t\"/>"
                + "</RootGroup>");
        // Declared final so the anonymous listener can append to it.
        final List<String> calls = new ArrayList<String>();
        ThemeModel root = parser.loadModel(path, new ParseListener() {
            public void onGroupStart() {
                calls.add("group");
            }

            public void onModelCreated(ThemeModel model) {
                calls.add("created " + model.getName());
            }

            public void onDocumentEnd() {
                calls.add("end");
            }

            public void onModelEnded(ThemeModel current) {
                calls.add("ended " + current.getName());
            }
        });

        // onGroupStart fires once before any model. Each model's created event precedes its
        // children's events, and its ended event follows them, so img opens and closes inside g.
        // GlobalVar, Script, Function and Var produce no events, and the document end comes last.
        assertEquals(Arrays.asList("group", "created root", "created g", "created img", "ended img",
                "ended g", "created t", "ended t", "ended root", "end"), calls);
        assertTrue(root instanceof RootGroup);
        assertNull(root.getParent());
        ThemeModel group = root.getChildren().get(0);
        assertTrue(group instanceof Group);
        assertTrue(root.getChildren().get(1) instanceof Text);
        // Only Group and Text become children of root; GlobalVar adds no child.
        assertEquals(2, root.getChildren().size());
        ThemeModel image = group.getChildren().get(0);
        assertTrue(image instanceof Image);
        assertSame(group, image.getParent());
        assertEquals("a.png", image.getAttrs().get("src"));

        // Functions are keyed by the owning group's name, so g's functions are not found under
        // root.
        assertTrue(engine.hasFunction("g", "init"));
        assertTrue(engine.hasFunction("g", "sum"));
        assertFalse(engine.hasFunction("root", "init"));
        // Running init under a fresh script id sets a in that id's scope, while speed, declared as
        // a GlobalVar at parse time, is read through resolve.
        int id = engine.createScriptId();
        engine.callFunction(id, "g", "init");
        // A delta of 0 demands exact equality, which holds because 1 and 2.5 are exact in float.
        assertEquals(1f, engine.getVariable(id, "a").mFValue, 0f);
        assertEquals(2.5f, engine.resolve(id, "speed").mFValue, 0f);
    }

    @Test
    public void missingBrokenOrModelFreeFileGivesNull() throws IOException {
        // Covers a path with no theme.xml beside it, XML cut off before its closing tags, and a
        // well-formed document with no model elements; the listener is null, so loadModel must
        // accept a missing listener.
        assertNull(parser.loadModel(new File(folder.getRoot(), "none").getPath(), null));
        assertNull(parser.loadModel(write("<RootGroup name=\"r\"><Group name=\"g\">"), null));
        assertNull(parser.loadModel(write("<Theme><Script/></Theme>"), null));
    }
}
