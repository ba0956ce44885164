/*
 * Tree node for the ImageSwitch tag; create fills a new one through ThemeModel.load and attaches
 * it under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's ImageSwitch element.
 */
public class ImageSwitch extends ThemeModel {
    public static ImageSwitch create(XmlPullParser parser, ThemeModel parent) {
        return load(new ImageSwitch(), parser, parent);
    }
}
