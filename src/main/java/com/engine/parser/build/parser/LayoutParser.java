package com.engine.parser.build.parser;

import java.util.Map;

import theme_engine.model.ThemeModel;

/**
 * Position and size of a model: x, y, z, width and height. An absent attribute leaves its field
 * at 0.
 */
public class LayoutParser {
    public float x;
    public float y;
    public float z;
    public float width;
    public float height;

    public static LayoutParser parse(LayoutParser parser, ThemeModel theme) {
        Map<String, String> attrs = theme.getAttrs();
        if (attrs.containsKey("x"))
            parser.x = Float.parseFloat(attrs.get("x"));
        if (attrs.containsKey("y"))
            parser.y = Float.parseFloat(attrs.get("y"));
        if (attrs.containsKey("z"))
            parser.z = Float.parseFloat(attrs.get("z"));
        if (attrs.containsKey("width"))
            parser.width = Float.parseFloat(attrs.get("width"));
        if (attrs.containsKey("height"))
            parser.height = Float.parseFloat(attrs.get("height"));
        return parser;
    }
}
