/*
 * Reads rotations and scale from a model's attributes into the given parser and returns it; only
 * present keys overwrite, so a reused parser keeps earlier values for absent keys.
 */
package com.engine.parser.build.parser;

import java.util.Map;

import theme_engine.model.ThemeModel;

/**
 * Rotation about each axis (rotationx, rotationy, rotationz, all lowercase) and scale, which
 * defaults to 1.
 */
public class TransformParser {
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scale = 1.0f;

    public static TransformParser parse(TransformParser parser, ThemeModel theme) {
        Map<String, String> attrs = theme.getAttrs();
        // The keys are matched exactly, so "rotationX" is not read; values are stored without any
        // unit conversion.
        if (attrs.containsKey("rotationx"))
            parser.rotationX = Float.parseFloat(attrs.get("rotationx"));
        if (attrs.containsKey("rotationy"))
            parser.rotationY = Float.parseFloat(attrs.get("rotationy"));
        if (attrs.containsKey("rotationz"))
            parser.rotationZ = Float.parseFloat(attrs.get("rotationz"));
        if (attrs.containsKey("scale"))
            parser.scale = Float.parseFloat(attrs.get("scale"));
        return parser;
    }
}
