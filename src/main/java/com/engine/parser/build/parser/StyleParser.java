/*
 * Copies drawing attributes from a model's attribute map into the given parser and returns it;
 * alpha, depthTestEnabled and facetype are parsed only when present, so absent ones keep values
 * already in the fields.
 */
package com.engine.parser.build.parser;

import java.util.Map;

import theme_engine.model.ThemeModel;

/**
 * How a model is drawn: alpha (default 1), depthTestEnabled, facetype and the shader_v/shader_f
 * pair, which are kept as given.
 */
public class StyleParser {
    public float alpha = 1.0f;
    public boolean depthTestEnabled;
    public int faceType;
    public String vertexShader;
    public String fragmentShader;

    public static StyleParser parse(StyleParser parser, ThemeModel theme) {
        Map<String, String> attrs = theme.getAttrs();
        if (attrs.containsKey("alpha"))
            parser.alpha = Float.parseFloat(attrs.get("alpha"));
        // Boolean.parseBoolean gives true only for "true", in any case; any other text gives
        // false.
        if (attrs.containsKey("depthTestEnabled"))
            parser.depthTestEnabled = Boolean.parseBoolean(attrs.get("depthTestEnabled"));
        // The key is lowercase "facetype"; parseInt throws on non-integers.
        if (attrs.containsKey("facetype"))
            parser.faceType = Integer.parseInt(attrs.get("facetype"));
        // Shader names are always copied, so an absent key sets the field to null.
        parser.vertexShader = attrs.get("shader_v");
        parser.fragmentShader = attrs.get("shader_f");
        return parser;
    }
}
