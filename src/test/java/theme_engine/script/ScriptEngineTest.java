/*
 * Exercises the script engine through themes parsed into it. load builds a RootGroup with a global
 * speed of 2.5 and a Group g whose Script holds the given functions, then creates a script id and
 * runs g's init under it. Results are read back as variables of that id, covering nested
 * IF/ELSEIF/ELSE/ENDIF branching, CallMethod dispatch to handlers bound by target name, CallFunc
 * into built-in namespaces and into script functions that Return, and the time and coordinate
 * helpers. load must run before pick or any getVariable, since it sets id.
 */
package theme_engine.script;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.cmcm.gl.engine.c3dengine.screen.ScreenMetrics;

import theme_engine.ThemeParserConfig;
import theme_engine.ThemeXMLParser;
import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class ScriptEngineTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Shared by load and pick; id is the scope created by the most recent load.
     */
    private final ScriptEngine engine = new ScriptEngine();
    private int id;

    /** Parses a theme whose Group "g" holds the given functions, and gives g a script id. */
    private void load(String functions) throws IOException {
        File dir = folder.newFolder();
        String xml = "<RootGroup name=\"root\"><GlobalVar name=\"speed\" type=\"float\" value=\"2.5\"/>"
                + "<Group name=\"g\"><Script>" + functions + "</Script></Group></RootGroup>";
        Files.write(new File(dir, "theme.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
        new ThemeXMLParser(engine, new ThemeParserConfig()).loadModel(new File(dir, "theme").getPath(), null);
        id = engine.createScriptId();
        engine.callFunction(id, "g", "init");
    }

    /**
     * Seeds n, flag and a false done marker, then runs pick through invokeFunction, which takes no
     * model name. done must read true afterwards, proving the function ran past ENDIF; the chosen
     * branch's string in r is returned.
     */
    private String pick(float n, boolean flag) {
        engine.setVariable(id, "n", new ParameterObject(n));
        engine.setVariable(id, "flag", new ParameterObject(flag));
        engine.setVariable(id, "done", new ParameterObject(false));
        engine.invokeFunction(id, "pick");
        assertTrue(engine.getVariable(id, "done").mBValue);
        return engine.getVariable(id, "r").mSValue;
    }

    @Test
    public void ifElseIfElsePicksTheBranch() throws IOException {
        // IF, ELSEIF, ELSE and ENDIF are empty marker elements, and the Vars between them form the
        // branch bodies. The less-than signs are escaped because XML forbids a raw one in an
        // attribute. Traces: -20 passes n < 0 and then n <= -10, giving far; -1 fails the inner
        // test, giving neg; 0 hits n == 0; 5 with flag true hits flag; 5 with flag false falls to
        // ELSE, giving pos.
        load("<Function action=\"pick\">"
                + "<IF judge=\"n &lt; 0\"/>"
                + "  <IF judge=\"n &lt;= -10\"/><Var name=\"r\" type=\"string\" value=\"far\"/>"
                + "  <ELSE/><Var name=\"r\" type=\"string\" value=\"neg\"/><ENDIF/>"
                + "<ELSEIF judge=\"n == 0\"/><Var name=\"r\" type=\"string\" value=\"zero\"/>"
                + "<ELSEIF judge=\"flag\"/><Var name=\"r\" type=\"string\" value=\"flag\"/>"
                + "<ELSE/><Var name=\"r\" type=\"string\" value=\"pos\"/>"
                + "<ENDIF/>"
                + "<Var name=\"done\" type=\"boolean\" value=\"true\"/>"
                + "</Function>");
        assertEquals("far", pick(-20, true));
        assertEquals("neg", pick(-1, true));
        assertEquals("zero", pick(0, true));
        assertEquals("flag", pick(5, true));
        assertEquals("pos", pick(5, false));
    }

    @Test
    public void callMethodReachesBoundHandlerWithResolvedArgs() throws IOException {
        final List<Object> calls = new ArrayList<Object>();
        // Bound under the target name ball: records the method name and each argument's float
        // value, and answers 42.
        engine.getFunctionHandler().bind("ball", new ScriptFunctionHandler() {
            public ParameterObject invokeCommand(String function, ParameterObject... ps) {
                calls.add(function);
                for (ParameterObject p : ps) {
                    calls.add(p.mFValue);
                }
                return new ParameterObject(42f);
            }
        });
        // The args x,speed,7 mix a local, the global and a literal, which reach the handler as 3,
        // 2.5 and 7. The call to the unbound target nobody reaches no handler, so calls ends with
        // four entries.
        load("<Function action=\"init\"><Var name=\"x\" type=\"float\" value=\"3\"/>"
                + "<CallMethod target=\"ball\" method=\"move\" args=\"x,speed,7\" name=\"res\"/>"
                + "<CallMethod target=\"nobody\" method=\"move\" name=\"none\"/></Function>");
        assertEquals(4, calls.size());
        assertEquals("move", calls.get(0));
        assertEquals(3f, calls.get(1));
        assertEquals(2.5f, calls.get(2));
        assertEquals(7f, calls.get(3));
        // The handler's return is stored under the CallMethod name; with no bound target nothing
        // is stored, so none reads null.
        assertEquals(42f, engine.getVariable(id, "res").mFValue, 0f);
        assertNull(engine.getVariable(id, "none"));
    }

    @Test
    public void callFuncReachesNamespaceAndScriptFunctionWithReturn() throws IOException {
        // Trace: Math max of a=1 and 4 gives m=4. twice receives m as v, Calculate mul of v and 2
        // gives w=8, and Return hands w back as t. The Var after Return is never set, which shows
        // that Return ends the function.
        load("<Function action=\"init\"><Var name=\"a\" type=\"float\" value=\"1\"/>"
                + "<CallFunc model=\"Math\" action=\"max\" args=\"a,4\" name=\"m\"/>"
                + "<CallFunc model=\"g\" action=\"twice\" args=\"m\" name=\"t\"/></Function>"
                + "<Function action=\"twice\" args=\"v\">"
                + "<CallFunc model=\"Calculate\" action=\"mul\" args=\"v,2\" name=\"w\"/>"
                + "<Return value=\"w\"/><Var name=\"after\" type=\"float\" value=\"1\"/></Function>");
        assertEquals(4f, engine.getVariable(id, "m").mFValue, 0f);
        assertEquals(8f, engine.getVariable(id, "t").mFValue, 0f);
        assertNull(engine.getVariable(id, "after"));
        // An undefined function yields null rather than an exception.
        assertNull(engine.callFunction(id, "g", "absent"));
    }

    @Test
    public void themeCommonUtilsFunctionsAnswerThroughTheEngine() throws IOException {
        load("<Function action=\"init\">"
                + "<CallFunc model=\"ThemeCommonUtils\" action=\"getTimeArray\" name=\"digits\"/>"
                + "<CallFunc model=\"ThemeCommonUtils\" action=\"getFloatFromArray\" args=\"digits,1.9\" name=\"d1\"/>"
                + "<CallFunc model=\"ThemeCommonUtils\" action=\"getFloatFromArray\" args=\"digits,9\" name=\"d9\"/>"
                + "<CallFunc model=\"ThemeCommonUtils\" action=\"getTimeString\" name=\"time\"/>"
                + "<CallFunc model=\"ThemeCommonUtils\" action=\"conversionCoordinatesSG\" args=\"600,200\" name=\"gl\"/>"
                + "<CallFunc model=\"TimeDate\" action=\"getMonth\" name=\"month\"/></Function>");
        // Array results come back in mFAValue, floats in mFValue and strings in mSValue.
        float[] digits = engine.getVariable(id, "digits").mFAValue;
        assertTrue(digits.length == 5 || digits.length == 6);
        // An index of 1.9 returns digits[1], so a fractional index is truncated, not rounded;
        // index 9 lies past the end of at most six digits and yields 0.
        assertEquals(digits[1], engine.getVariable(id, "d1").mFValue, 0f);
        assertEquals(0f, engine.getVariable(id, "d9").mFValue, 0f);
        // Hours, minutes and seconds of one or two digits each, so unpadded values such as 9:5:3
        // also pass.
        assertTrue(engine.getVariable(id, "time").mSValue.matches("\\d{1,2}:\\d{1,2}:\\d{1,2}"));
        // Pixels map to GL space about the screen centre with y up, as x minus centerX and centerY
        // minus y; with a centre of 540,960 the point 600,200 becomes 60,760.
        assertArrayEquals(new float[]{600 - ScreenMetrics.centerX, ScreenMetrics.centerY - 200},
                engine.getVariable(id, "gl").mFAValue, 0f);
        // getMonth is 1-based, one more than Calendar.MONTH, which counts January as 0.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, engine.getVariable(id, "month").mFValue, 0f);
    }
}
