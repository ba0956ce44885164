/*
 * Tree node for the Text tag; create fills one through ThemeModel.load and attaches it under
 * parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's Text element.
 */
public class Text extends ThemeModel {
    public static Text create(XmlPullParser parser, ThemeModel parent) {
        return load(new Text(), parser, parent);
    }
}
