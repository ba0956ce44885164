/*
 * Builds an engine context from a theme XML string placed in a test folder, and reads script
 * variables back from a scene object through its script id.
 */
package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.core.Engine;
import com.engine.parser.build.EngineContext;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import theme_engine.ThemeParserConfig;
import theme_engine.ThemeXMLParser;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;

/** Writes a theme.xml into a folder, parses it and gives the engine context over that folder. */
final class SceneThemes {
    private SceneThemes() {
    }

    static EngineContext load(File folder, String xml) throws IOException {
        Files.write(new File(folder, "theme.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
        ScriptEngine engine = new ScriptEngine();
        // The parser fills the new script engine with the XML's functions. The same engine goes
        // into the EngineContext below, so script ids from loadScript resolve in it.
        new ThemeXMLParser(engine, new ThemeParserConfig()).loadModel(new File(folder, "theme").getPath(), null);
        // Robolectric's application serves both as the engine's global context and as the
        // EngineContext's context.
        Engine.setContext(RuntimeEnvironment.getApplication());
        return new EngineContext(RuntimeEnvironment.getApplication(), folder, engine);
    }

    /** A function that records its run in the variable ran_<action>. */
    static String marker(String action) {
        // For example, marker("go") yields a Function named go whose body sets the boolean ran_go
        // to true.
        return "<Function action=\"" + action + "\"><Var name=\"ran_" + action + "\" type=\"boolean\" value=\"true\"/></Function>";
    }

    static ParameterObject var(SceneObject o, String name) {
        return o.scriptEngine.getVariable(o.scriptId, name);
    }

    static boolean ran(SceneObject o, String action) {
        ParameterObject v = var(o, "ran_" + action);
        // The null check makes an unknown variable count as not run instead of failing.
        return v != null && v.mBValue;
    }
}
