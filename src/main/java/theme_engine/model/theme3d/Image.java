/*
 * Tree node for the Image tag; create fills a new one through ThemeModel.load and attaches it
 * under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's Image element.
 */
public class Image extends ThemeModel {
    public static Image create(XmlPullParser parser, ThemeModel parent) {
        return load(new Image(), parser, parent);
    }
}
