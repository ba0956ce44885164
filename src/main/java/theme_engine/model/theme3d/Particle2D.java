/*
 * Tree node for the Particle2D tag; create fills a new one through ThemeModel.load and attaches it
 * under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's Particle2D element.
 */
public class Particle2D extends ThemeModel {
    public static Particle2D create(XmlPullParser parser, ThemeModel parent) {
        return load(new Particle2D(), parser, parent);
    }
}
