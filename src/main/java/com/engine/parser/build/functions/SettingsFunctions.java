package com.engine.parser.build.functions;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionHandler;

/**
 * The Settings namespace, one shared instance: set(key, value) keeps a value that get(key) gives
 * back to any script.
 */
public class SettingsFunctions implements ScriptFunctionHandler {
    private static final SettingsFunctions INSTANCE = new SettingsFunctions();

    private final Map<String, ParameterObject> values = new HashMap<String, ParameterObject>();

    public static SettingsFunctions getInstance() {
        return INSTANCE;
    }

    @Override
    public ParameterObject invokeCommand(String function, ParameterObject... ps) {
        if ("set".equals(function)) {
            values.put(ps[0].mSValue, ps[1]);
        } else if ("get".equals(function)) {
            return values.get(ps[0].mSValue);
        }
        return null;
    }
}
