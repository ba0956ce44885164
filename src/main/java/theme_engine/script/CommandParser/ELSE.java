package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.script.ScriptContext;

/**
 * Starts an IF's last section. Reached after a section that ran, it skips to after ENDIF.
 */
public class ELSE extends Command {
    private ELSE(int index) {
        super(index);
    }

    public static ELSE create(XmlPullParser parser, int index) {
        return new ELSE(index);
    }

    @Override
    public int execute(ScriptContext context) {
        return IF.endOf(context.commands, index);
    }
}
