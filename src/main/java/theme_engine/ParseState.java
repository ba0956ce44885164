/*
 * Mutable cursor for one parse: current and parent model, plus the pending Function's script name,
 * action and args.
 */
package theme_engine;

import theme_engine.model.ThemeModel;

class ParseState {
    final ThemeXMLParser owner;
    ThemeModel current;
    ThemeModel parent;
    String modelName;
    String action;
    String args;

    public ParseState(ThemeXMLParser target, ThemeModel current) {
        this.owner = target;
        this.current = current;
    }
}
