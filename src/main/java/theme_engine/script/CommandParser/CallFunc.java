/*
 * Script command built from a tag's model, action, args and name attributes; any attribute that is
 * absent is stored as null. When executed, it resolves the argument text through the context,
 * sends the call to a handler or to the engine, and may store the result as a variable.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeKeys;
import theme_engine.script.ScriptContext;
import theme_engine.script.ScriptFunctionHandler;

/**
 * Calls action of model: a registered namespace's function, else that model's script function
 * with its parameters bound from args. The result goes into the variable name when one is given.
 */
public class CallFunc extends Command {
    private final String model;
    private final String action;
    private final String args;
    private final String name;

    private CallFunc(int index, String model, String action, String args, String name) {
        super(index);
        this.model = model;
        this.action = action;
        this.args = args;
        this.name = name;
    }

    public static CallFunc create(XmlPullParser parser, int index) {
        return new CallFunc(index, parser.getAttributeValue(null, ThemeKeys.MODEL_KEY),
                parser.getAttributeValue(null, ThemeKeys.ACTION), parser.getAttributeValue(null, ThemeKeys.ARGS),
                parser.getAttributeValue(null, ThemeKeys.NAME));
    }

    @Override
    public int execute(ScriptContext context) {
        // Arguments are resolved before the target is chosen, so both paths receive the same
        // values.
        ParameterObject[] values = context.resolveArgs(args);
        ScriptFunctionHandler namespace = context.engine.getFunctionHandler().getNamespace(model);
        // A namespace registered for model wins; only when getNamespace returns null does the
        // engine run model's own function, under context.id.
        ParameterObject result = namespace != null ? namespace.invokeCommand(action, values)
                : context.engine.runFunction(context.id, model, action, values);
        // With no name attribute or a null result, no variable is written.
        if (name != null && result != null) {
            context.setVariable(name, result);
        }
        // Always goes on to the next command; this command never jumps.
        return index + 1;
    }
}
