/*
 * Answers Calculate calls by name from two float arguments read from mFValue, returning a float
 * ParameterObject, or null for any other name.
 */
package com.engine.parser.build.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionHandler;

/**
 * The Calculate namespace: add, sub, mul, div and mod of two floats.
 */
public class CalculateFunctions implements ScriptFunctionHandler {
    @Override
    public ParameterObject invokeCommand(String function, ParameterObject... ps) {
        if ("add".equals(function)) {
            return new ParameterObject(ps[0].mFValue + ps[1].mFValue);
        } else if ("sub".equals(function)) {
            return new ParameterObject(ps[0].mFValue - ps[1].mFValue);
        } else if ("mul".equals(function)) {
            return new ParameterObject(ps[0].mFValue * ps[1].mFValue);
        } else if ("div".equals(function)) {
            // Float division, so dividing by 0 gives infinity or NaN rather than throwing.
            return new ParameterObject(ps[0].mFValue / ps[1].mFValue);
        } else if ("mod".equals(function)) {
            // Java's % keeps the dividend's sign: mod(-7, 3) is -1.
            return new ParameterObject(ps[0].mFValue % ps[1].mFValue);
        }
        return null;
    }
}
