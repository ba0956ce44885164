/*
 * Script command that ends the running function: create reads the optional value attribute once,
 * and execute passes its resolved value to the context's finish.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeKeys;
import theme_engine.script.ScriptContext;

/**
 * Ends the function, giving value (none when absent).
 */
public class Return extends Command {
    private final String value;

    private Return(int index, String value) {
        super(index);
        this.value = value;
    }

    public static Return create(XmlPullParser parser, int index) {
        return new Return(index, parser.getAttributeValue(null, ThemeKeys.VALUE));
    }

    @Override
    public int execute(ScriptContext context) {
        // An absent value gives a null result; finish returns the command count, so the run loop
        // exits with no further commands.
        return context.finish(value == null ? null : context.resolve(value));
    }
}
