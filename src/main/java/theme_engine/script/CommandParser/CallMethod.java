/*
 * Script command that calls a method on an object looked up by the name target in the engine's
 * function handler. create reads the target, method, args and name attributes. execute passes the
 * resolved args to that object and can store the result as a variable.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeKeys;
import theme_engine.script.ScriptContext;
import theme_engine.script.ScriptFunctionHandler;

/**
 * Calls method with args on the object bound under target; the result goes into the variable
 * name when one is given. An unbound target does nothing.
 */
public class CallMethod extends Command {
    private final String target;
    private final String method;
    private final String args;
    private final String name;

    private CallMethod(int index, String target, String method, String args, String name) {
        super(index);
        this.target = target;
        this.method = method;
        this.args = args;
        this.name = name;
    }

    public static CallMethod create(XmlPullParser parser, int index) {
        return new CallMethod(index, parser.getAttributeValue(null, ThemeKeys.TARGET),
                parser.getAttributeValue(null, ThemeKeys.METHOD_ATTR), parser.getAttributeValue(null, ThemeKeys.ARGS),
                parser.getAttributeValue(null, ThemeKeys.NAME));
    }

    @Override
    public int execute(ScriptContext context) {
        // Looked up on every execution, so an object bound after the script is parsed is still
        // found.
        Object handler = context.engine.getFunctionHandler().getBound(target);
        if (handler != null) {
            // Args are resolved only when a target is bound. The bound object must be a
            // ScriptFunctionHandler, or the cast throws ClassCastException.
            ParameterObject result = ((ScriptFunctionHandler) handler).invokeCommand(method, context.resolveArgs(args));
            if (name != null && result != null) {
                context.setVariable(name, result);
            }
        }
        // Whether or not the call ran, control goes to the next command.
        return index + 1;
    }
}
