/*
 * Tree node for the ParticleTail tag; create fills a new one through ThemeModel.load and attaches
 * it under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's ParticleTail element.
 */
public class ParticleTail extends ThemeModel {
    public static ParticleTail create(XmlPullParser parser, ThemeModel parent) {
        return load(new ParticleTail(), parser, parent);
    }
}
