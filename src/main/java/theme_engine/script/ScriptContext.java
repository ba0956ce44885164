package theme_engine.script;

import java.util.List;

import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * One run of a script function: the engine, the script id and name, the function's commands and
 * its Return value.
 */
public class ScriptContext {
    public final ScriptEngine engine;
    public final int id;
    public final String script;
    public final List<Command> commands;
    ParameterObject result;

    ScriptContext(ScriptEngine engine, int id, String script, List<Command> commands) {
        this.engine = engine;
        this.id = id;
        this.script = script;
        this.commands = commands;
    }

    public ParameterObject resolve(String arg) {
        return engine.resolve(id, arg.trim());
    }

    /**
     * Resolves comma-separated arguments; none when args is null or empty.
     */
    public ParameterObject[] resolveArgs(String args) {
        if (args == null || args.trim().isEmpty()) {
            return new ParameterObject[0];
        }
        String[] names = args.split(",");
        ParameterObject[] values = new ParameterObject[names.length];
        for (int i = 0; i < names.length; i++) {
            values[i] = resolve(names[i]);
        }
        return values;
    }

    public void setVariable(String name, ParameterObject value) {
        engine.setVariable(id, name, value);
    }

    /**
     * Ends the function with the given value; the index returned stops the run.
     */
    public int finish(ParameterObject value) {
        result = value;
        return commands.size();
    }
}
