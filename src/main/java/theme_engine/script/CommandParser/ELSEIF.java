package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeKeys;
import theme_engine.script.ScriptContext;

/**
 * A further condition of an IF. Reached after a section that ran, it skips to after ENDIF; its
 * IF tests its judge.
 */
public class ELSEIF extends IF {
    private ELSEIF(int index, String judge) {
        super(index, judge);
    }

    public static ELSEIF create(XmlPullParser parser, int index) {
        return new ELSEIF(index, parser.getAttributeValue(null, ThemeKeys.JUDGE));
    }

    @Override
    public int execute(ScriptContext context) {
        return endOf(context.commands, index);
    }
}
