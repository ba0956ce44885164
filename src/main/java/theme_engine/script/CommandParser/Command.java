package theme_engine.script.CommandParser;

import theme_engine.script.ScriptContext;

/**
 * One command of a script function, at its position in the function.
 */
public abstract class Command {
    protected final int index;

    protected Command(int index) {
        this.index = index;
    }

    /**
     * Runs the command and gives the position of the next one to run.
     */
    public abstract int execute(ScriptContext context);
}
