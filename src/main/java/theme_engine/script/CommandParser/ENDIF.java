/*
 * Marks where an IF block ends. Reached in sequence it just steps forward; IF and endOf search for
 * it to jump past it.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.script.ScriptContext;

/**
 * Closes an IF.
 */
public class ENDIF extends Command {
    private ENDIF(int index) {
        super(index);
    }

    public static ENDIF create(XmlPullParser parser, int index) {
        return new ENDIF(index);
    }

    @Override
    public int execute(ScriptContext context) {
        return index + 1;
    }
}
