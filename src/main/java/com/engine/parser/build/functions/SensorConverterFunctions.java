package com.engine.parser.build.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionHandler;

/**
 * The SensorConverter namespace: gravityToAngle turns one gravity-sensor axis reading (m/s²)
 * into the tilt of that axis in degrees, -90 to 90.
 */
public class SensorConverterFunctions implements ScriptFunctionHandler {
    private static final float GRAVITY = 9.80665f;

    @Override
    public ParameterObject invokeCommand(String function, ParameterObject... ps) {
        if ("gravityToAngle".equals(function)) {
            float ratio = Math.max(-1f, Math.min(1f, ps[0].mFValue / GRAVITY));
            return new ParameterObject((float) Math.toDegrees(Math.asin(ratio)));
        }
        return null;
    }
}
