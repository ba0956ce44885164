/*
 * Tree node for the Sphere tag; create fills a new one through ThemeModel.load and attaches it
 * under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's Sphere element.
 */
public class Sphere extends ThemeModel {
    public static Sphere create(XmlPullParser parser, ThemeModel parent) {
        return load(new Sphere(), parser, parent);
    }
}
