/*
 * Answers Product calls on float arrays read from mFAValue: dot returns a float, cross a new
 * three-element array, and any other name returns null.
 */
package com.engine.parser.build.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionHandler;

/**
 * The Product namespace: dot of two float arrays, and cross of two 3-vectors.
 */
public class ProductFunctions implements ScriptFunctionHandler {
    @Override
    public ParameterObject invokeCommand(String function, ParameterObject... ps) {
        if ("dot".equals(function)) {
            float[] a = ps[0].mFAValue;
            float[] b = ps[1].mFAValue;
            float sum = 0;
            // Stops at the shorter array, so extra items are ignored: [1,2,3] dot [4,5] is 4 + 10
            // = 14.
            for (int i = 0; i < a.length && i < b.length; i++) {
                sum += a[i] * b[i];
            }
            return new ParameterObject(sum);
        } else if ("cross".equals(function)) {
            float[] a = ps[0].mFAValue;
            float[] b = ps[1].mFAValue;
            // Reads indices 0 to 2 of both arrays; for example [1,0,0] cross [0,1,0] gives
            // [0,0,1].
            return new ParameterObject(new float[]{
                    a[1] * b[2] - a[2] * b[1],
                    a[2] * b[0] - a[0] * b[2],
                    a[0] * b[1] - a[1] * b[0]});
        }
        return null;
    }
}
