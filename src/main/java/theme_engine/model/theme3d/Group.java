/*
 * Tree node for the Group tag; create fills a new one through ThemeModel.load and attaches it
 * under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's Group element.
 */
public class Group extends ThemeModel {
    public static Group create(XmlPullParser parser, ThemeModel parent) {
        return load(new Group(), parser, parent);
    }
}
