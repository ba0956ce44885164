/*
 * Tree node for the Flag tag; create fills one through ThemeModel.load and attaches it under
 * parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's Flag element.
 */
public class Flag extends ThemeModel {
    public static Flag create(XmlPullParser parser, ThemeModel parent) {
        return load(new Flag(), parser, parent);
    }
}
