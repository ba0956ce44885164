package theme_engine.script;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * Answers script calls by function name. Unknown names return null.
 */
public interface ScriptFunctionHandler {
    ParameterObject invokeCommand(String function, ParameterObject... params);
}
