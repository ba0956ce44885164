package com.engine.parser.build.parser;

import java.util.Map;

import theme_engine.model.ThemeModel;

/**
 * How a model animates: its animationMode, kept as given, and its duration in frames (0 when
 * absent).
 */
public class AnimationParser {
    public String animationMode;
    public int duration;

    public static AnimationParser parse(AnimationParser parser, ThemeModel theme) {
        Map<String, String> attrs = theme.getAttrs();
        parser.animationMode = attrs.get("animationMode");
        if (attrs.containsKey("duration"))
            parser.duration = Integer.parseInt(attrs.get("duration"));
        return parser;
    }
}
