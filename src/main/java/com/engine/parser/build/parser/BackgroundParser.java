package com.engine.parser.build.parser;

import java.util.Map;

import theme_engine.model.ThemeModel;

/**
 * What a model shows behind it: its texture name, whether the texture repeats (textureType
 * "repeat") and whether the wallpaper is drawn (drawWallpaper).
 */
public class BackgroundParser {
    public String texture;
    public boolean repeat;
    public boolean drawWallpaper;

    public static BackgroundParser parse(BackgroundParser parser, ThemeModel theme) {
        Map<String, String> attrs = theme.getAttrs();
        parser.texture = attrs.get("texture");
        parser.repeat = "repeat".equals(attrs.get("textureType"));
        if (attrs.containsKey("drawWallpaper"))
            parser.drawWallpaper = Boolean.parseBoolean(attrs.get("drawWallpaper"));
        return parser;
    }
}
