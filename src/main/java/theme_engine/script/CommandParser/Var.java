/*
 * Script command that stores one variable for the run's script id: create reads the name, type and
 * value attributes, and execute wraps type and value in a ParameterObject.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeKeys;
import theme_engine.script.ScriptContext;

/**
 * Sets the script variable name, of type, to value.
 */
public class Var extends Command {
    private final String name;
    private final String type;
    private final String value;

    private Var(int index, String name, String type, String value) {
        super(index);
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public static Var create(XmlPullParser parser, int index) {
        return new Var(index, parser.getAttributeValue(null, ThemeKeys.NAME),
                parser.getAttributeValue(null, ThemeKeys.TYPE), parser.getAttributeValue(null, ThemeKeys.VALUE));
    }

    @Override
    public int execute(ScriptContext context) {
        // The value string is not passed through context.resolve, and setVariable puts into a map,
        // so a later Var of the same name replaces this one.
        context.setVariable(name, new ParameterObject(type, value));
        // Control then moves on to the next command in order.
        return index + 1;
    }
}
