/*
 * Tree node for the WaterRipple tag; create fills a new one through ThemeModel.load and attaches
 * it under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's WaterRipple element.
 */
public class WaterRipple extends ThemeModel {
    public static WaterRipple create(XmlPullParser parser, ThemeModel parent) {
        return load(new WaterRipple(), parser, parent);
    }
}
