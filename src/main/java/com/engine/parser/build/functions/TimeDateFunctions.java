/*
 * Answers TimeDate calls by name with a value taken from ThemeCommonUtils and wrapped by
 * ParameterObject.valueOf; arguments are never read, so calls work with none.
 */
package com.engine.parser.build.functions;

import theme_engine.ThemeCommonUtils;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionHandler;

/**
 * The TimeDate namespace: the current year, month (1 to 12), day of month, hour, minute and
 * second, each a number that also reads as text.
 */
public class TimeDateFunctions implements ScriptFunctionHandler {
    @Override
    public ParameterObject invokeCommand(String function, ParameterObject... ps) {
        if ("getYear".equals(function)) {
            return ParameterObject.valueOf(ThemeCommonUtils.getYear());
        } else if ("getMonth".equals(function)) {
            return ParameterObject.valueOf(ThemeCommonUtils.getMonth());
        } else if ("getDayOfMonth".equals(function)) {
            return ParameterObject.valueOf(ThemeCommonUtils.getDayOfMonth());
        } else if ("getHour".equals(function)) {
            return ParameterObject.valueOf(ThemeCommonUtils.getHour());
        } else if ("getMinute".equals(function)) {
            return ParameterObject.valueOf(ThemeCommonUtils.getMinute());
        } else if ("getSecond".equals(function)) {
            return ParameterObject.valueOf(ThemeCommonUtils.getSecond());
        }
        // Any other name returns null; since equals is case-sensitive, "getyear" or "GetHour" also
        // land here.
        return null;
    }
}
