/*
 * Tree node for the ParallaxImage tag; create fills a new one through ThemeModel.load and attaches
 * it under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's ParallaxImage element.
 */
public class ParallaxImage extends ThemeModel {
    public static ParallaxImage create(XmlPullParser parser, ThemeModel parent) {
        return load(new ParallaxImage(), parser, parent);
    }
}
