/*
 * Tree node for the RootGroup tag; create fills a new one through ThemeModel.load and attaches it
 * under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's RootGroup element.
 */
public class RootGroup extends ThemeModel {
    public static RootGroup create(XmlPullParser parser, ThemeModel parent) {
        return load(new RootGroup(), parser, parent);
    }
}
