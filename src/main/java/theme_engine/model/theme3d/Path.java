/*
 * Tree node for the Path tag; create fills one through ThemeModel.load and attaches it under
 * parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's Path element.
 */
public class Path extends ThemeModel {
    public static Path create(XmlPullParser parser, ThemeModel parent) {
        return load(new Path(), parser, parent);
    }
}
