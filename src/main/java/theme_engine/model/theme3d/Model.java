/*
 * Tree node for the Model tag; create fills a new one through ThemeModel.load and attaches it
 * under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's Model element.
 */
public class Model extends ThemeModel {
    public static Model create(XmlPullParser parser, ThemeModel parent) {
        return load(new Model(), parser, parent);
    }
}
