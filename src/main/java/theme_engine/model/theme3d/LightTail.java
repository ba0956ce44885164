/*
 * Tree node for the LightTail tag; create fills a new one through ThemeModel.load and attaches it
 * under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's LightTail element.
 */
public class LightTail extends ThemeModel {
    public static LightTail create(XmlPullParser parser, ThemeModel parent) {
        return load(new LightTail(), parser, parent);
    }
}
