package theme_engine.script;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Holds the theme's script functions (by model name and action) and global variables, and runs
 * the functions. Each script id has its own variables; an argument resolves to a variable of the
 * id, then a global, then a named object (the scene's paths), else a literal.
 */
public class ScriptEngine {
    private final FunctionHandler functionHandler = new FunctionHandler();
    private final Map<String, Map<String, ScriptFunction>> functions = new HashMap<String, Map<String, ScriptFunction>>();
    private final Map<String, ParameterObject> globals = new HashMap<String, ParameterObject>();
    private final Map<Integer, Map<String, ParameterObject>> variables = new HashMap<Integer, Map<String, ParameterObject>>();
    private final Map<Integer, String> scriptOfId = new HashMap<Integer, String>();
    private Map<String, ?> objects = new HashMap<String, Object>();
    private int lastScriptId;

    private static class ScriptFunction {
        final String[] params;
        final List<Command> commands;

        ScriptFunction(String args, List<Command> commands) {
            this.params = args == null || args.trim().isEmpty() ? new String[0] : args.split(",");
            this.commands = commands;
        }
    }

    public FunctionHandler getFunctionHandler() {
        return functionHandler;
    }

    public void addFunction(String modelName, String action, String args, List<Command> commands) {
        Map<String, ScriptFunction> actions = functions.get(modelName);
        if (actions == null) {
            actions = new HashMap<String, ScriptFunction>();
            functions.put(modelName, actions);
        }
        actions.put(action, new ScriptFunction(args, commands));
    }

    public void addGlobalVar(String name, ParameterObject value) {
        globals.put(name, value);
    }

    /**
     * The objects that an argument can name, read when it is resolved.
     */
    public void setObjects(Map<String, ?> objects) {
        this.objects = objects;
    }

    public boolean hasFunction(String script, String function) {
        return findFunction(script, function) != null;
    }

    public int createScriptId() {
        lastScriptId++;
        variables.put(lastScriptId, new HashMap<String, ParameterObject>());
        return lastScriptId;
    }

    /**
     * Runs the script's function under the id, which from then on runs that script. An absent
     * function does nothing and gives null.
     */
    public ParameterObject callFunction(int id, String script, String function) {
        scriptOfId.put(id, script);
        return runFunction(id, script, function);
    }

    /**
     * Runs a function of the script that the id runs.
     */
    public ParameterObject invokeFunction(int id, String function) {
        return runFunction(id, scriptOfId.get(id), function);
    }

    /**
     * Runs the script's function under the id with its parameters bound, in order, to the given
     * values; gives the function's Return value, or null.
     */
    public ParameterObject runFunction(int id, String script, String function, ParameterObject... args) {
        ScriptFunction scriptFunction = findFunction(script, function);
        if (scriptFunction == null) {
            return null;
        }
        for (int i = 0; i < scriptFunction.params.length && i < args.length; i++) {
            setVariable(id, scriptFunction.params[i].trim(), args[i]);
        }
        ScriptContext context = new ScriptContext(this, id, script, scriptFunction.commands);
        int next = 0;
        while (next < scriptFunction.commands.size()) {
            next = scriptFunction.commands.get(next).execute(context);
        }
        return context.result;
    }

    public void setVariable(int id, String name, ParameterObject value) {
        Map<String, ParameterObject> vars = variables.get(id);
        if (vars == null) {
            vars = new HashMap<String, ParameterObject>();
            variables.put(id, vars);
        }
        vars.put(name, value);
    }

    public ParameterObject getVariable(int id, String name) {
        Map<String, ParameterObject> vars = variables.get(id);
        return vars == null ? null : vars.get(name);
    }

    /**
     * An argument: a variable of the id, then a global, then a named object, else the literal itself.
     */
    public ParameterObject resolve(int id, String arg) {
        ParameterObject value = getVariable(id, arg);
        if (value == null) {
            value = globals.get(arg);
        }
        if (value == null && objects.containsKey(arg)) {
            value = new ParameterObject(objects.get(arg));
        }
        return value != null ? value : ParameterObject.valueOf(arg);
    }

    private ScriptFunction findFunction(String script, String function) {
        Map<String, ScriptFunction> actions = functions.get(script);
        return actions == null ? null : actions.get(function);
    }
}
