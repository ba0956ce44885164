/*
 * Holds a static table that maps each script command tag to the simple name of the class that
 * parses it; the table is filled in the static block.
 */
package theme_engine.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import theme_engine.ThemeKeys;

/**
 * The script command tags and, for each, its class name in the theme_engine.script.CommandParser
 * package.
 */
public class ThemeModelBase {
    protected static final Map<String, String> commandClassMap = new HashMap<String, String>();

    static {
        commandClassMap.put(ThemeKeys.VAR, "Var");
        commandClassMap.put(ThemeKeys.CALL_METHOD, "CallMethod");
        commandClassMap.put(ThemeKeys.CALL_FUNC, "CallFunc");
        commandClassMap.put(ThemeKeys.RETURN, "Return");
        // The class names are upper-case here, matching the IF, ELSEIF, ELSE and ENDIF classes.
        commandClassMap.put(ThemeKeys.IF, "IF");
        commandClassMap.put(ThemeKeys.ELSEIF, "ELSEIF");
        commandClassMap.put(ThemeKeys.ELSE, "ELSE");
        commandClassMap.put(ThemeKeys.ENDIF, "ENDIF");
    }

    /**
     * A live keySet view of the map, so it always lists exactly the tags mapped above.
     */
    protected static final Set<String> commandTags = commandClassMap.keySet();
}
