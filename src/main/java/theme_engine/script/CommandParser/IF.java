/*
 * Conditional command. execute either falls into the next command or scans ahead, counting nested
 * IFs, to find where to resume. holds splits judge at the first operator found and compares the
 * resolved operands. ELSEIF reuses holds, and ELSE and ELSEIF reuse endOf to skip the rest of the
 * block.
 */
package theme_engine.script.CommandParser;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeKeys;
import theme_engine.script.ScriptContext;

/**
 * Runs the commands up to its ELSEIF, ELSE or ENDIF when judge holds; else goes on at the first
 * ELSEIF whose judge holds, else after ELSE, else after ENDIF. judge is a boolean variable or two
 * operands compared with ==, !=, <, >, <= or >=.
 */
public class IF extends Command {
    /**
     * Two-character operators come first, so "x<=3" splits at "<=" into "x" and "3" rather than at
     * "<", which would leave "=3".
     */
    private static final String[] OPERATORS = {"==", "!=", "<=", ">=", "<", ">"};

    /**
     * Package-private so that ELSEIF instances can be tested through holds during the scan below.
     */
    final String judge;

    IF(int index, String judge) {
        super(index);
        this.judge = judge;
    }

    public static IF create(XmlPullParser parser, int index) {
        return new IF(index, parser.getAttributeValue(null, ThemeKeys.JUDGE));
    }

    @Override
    public int execute(ScriptContext context) {
        if (holds(context)) {
            return index + 1;
        }
        List<Command> commands = context.commands;
        // depth counts nested IFs, so only the ELSEIF, ELSE and ENDIF that belong to this IF
        // count.
        int depth = 0;
        for (int i = index + 1; i < commands.size(); i++) {
            Command command = commands.get(i);
            if (command instanceof ENDIF) {
                if (depth == 0) {
                    return i + 1;
                }
                depth--;
            } else if (command instanceof ELSEIF) {
                // Each ELSEIF judge is tested only once the scan reaches it, so later ones are not
                // evaluated after a match.
                if (depth == 0 && ((ELSEIF) command).holds(context)) {
                    return i + 1;
                }
            } else if (command instanceof IF) {
                depth++;
            } else if (command instanceof ELSE && depth == 0) {
                return i + 1;
            }
        }
        // With no closing ENDIF, resumes past the last command.
        return commands.size();
    }

    boolean holds(ScriptContext context) {
        for (String operator : OPERATORS) {
            int at = judge.indexOf(operator);
            // at > 0 requires a non-empty left operand; an operator at position 0 is passed over.
            if (at > 0) {
                ParameterObject left = context.resolve(judge.substring(0, at));
                ParameterObject right = context.resolve(judge.substring(at + operator.length()));
                return compare(operator, left, right);
            }
        }
        // With no operator, judge is a single value; the non-boolean constructors leave mBValue
        // false, so such a value reads as false.
        return context.resolve(judge).mBValue;
    }

    private static boolean compare(String operator, ParameterObject left, ParameterObject right) {
        if ("==".equals(operator)) {
            return same(left, right);
        } else if ("!=".equals(operator)) {
            return !same(left, right);
        } else if ("<=".equals(operator)) {
            // Ordering uses mFValue only; string and boolean operands keep the default 0 there.
            return left.mFValue <= right.mFValue;
        } else if (">=".equals(operator)) {
            return left.mFValue >= right.mFValue;
        } else if ("<".equals(operator)) {
            return left.mFValue < right.mFValue;
        }
        return left.mFValue > right.mFValue;
    }

    private static boolean same(ParameterObject left, ParameterObject right) {
        // Float beats boolean beats string: float 1.0 against boolean true compares 1.0 with 0 and
        // is false.
        if (left.type == ParameterObject.FLOAT || right.type == ParameterObject.FLOAT) {
            return left.mFValue == right.mFValue;
        } else if (left.type == ParameterObject.BOOLEAN || right.type == ParameterObject.BOOLEAN) {
            return left.mBValue == right.mBValue;
        }
        // Strings compare by text, and two nulls count as equal.
        return left.mSValue == null ? right.mSValue == null : left.mSValue.equals(right.mSValue);
    }

    /**
     * The position after the ENDIF that closes the section holding the given position.
     */
    static int endOf(List<Command> commands, int from) {
        // Example: in [IF, A, ELSE, B, ENDIF], endOf from ELSE at index 2 reaches ENDIF at 4 with
        // depth 0 and returns 5.
        int depth = 0;
        for (int i = from + 1; i < commands.size(); i++) {
            Command command = commands.get(i);
            if (command instanceof ENDIF) {
                if (depth == 0) {
                    return i + 1;
                }
                depth--;
            } else if (command instanceof IF && !(command instanceof ELSEIF)) {
                depth++;
            }
        }
        return commands.size();
    }
}
