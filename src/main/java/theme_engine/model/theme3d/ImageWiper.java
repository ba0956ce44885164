/*
 * Tree node for the ImageWiper tag; create fills a new one through ThemeModel.load and attaches it
 * under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's ImageWiper element.
 */
public class ImageWiper extends ThemeModel {
    public static ImageWiper create(XmlPullParser parser, ThemeModel parent) {
        return load(new ImageWiper(), parser, parent);
    }
}
