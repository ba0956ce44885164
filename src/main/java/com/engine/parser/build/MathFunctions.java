/*
 * Answers Math calls from scripts by matching the function name, reading float arguments from
 * mFValue and wrapping each result in a new float ParameterObject; any other name returns null.
 */
package com.engine.parser.build;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionHandler;

/**
 * The Math namespace: sin and cos (radians), abs, sqrt, pow, min, max and random (0 to 1) on
 * floats.
 */
public class MathFunctions implements ScriptFunctionHandler {
    @Override
    public ParameterObject invokeCommand(String function, ParameterObject... ps) {
        // One-argument functions read only ps[0] and two-argument ones read ps[0] and ps[1], so
        // calling with too few arguments throws ArrayIndexOutOfBoundsException.
        if ("sin".equals(function)) {
            return new ParameterObject((float) Math.sin(ps[0].mFValue));
        } else if ("cos".equals(function)) {
            return new ParameterObject((float) Math.cos(ps[0].mFValue));
        } else if ("abs".equals(function)) {
            return new ParameterObject(Math.abs(ps[0].mFValue));
        } else if ("sqrt".equals(function)) {
            // A negative argument gives NaN here, not an exception.
            return new ParameterObject((float) Math.sqrt(ps[0].mFValue));
        } else if ("pow".equals(function)) {
            return new ParameterObject((float) Math.pow(ps[0].mFValue, ps[1].mFValue));
        } else if ("min".equals(function)) {
            return new ParameterObject(Math.min(ps[0].mFValue, ps[1].mFValue));
        } else if ("max".equals(function)) {
            return new ParameterObject(Math.max(ps[0].mFValue, ps[1].mFValue));
        } else if ("random".equals(function)) {
            // Arguments are ignored; the double from Math.random is narrowed to float.
            return new ParameterObject((float) Math.random());
        }
        return null;
    }
}
