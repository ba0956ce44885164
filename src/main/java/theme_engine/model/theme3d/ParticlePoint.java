/*
 * Tree node for the ParticlePoint tag; create fills a new one through ThemeModel.load and attaches
 * it under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's ParticlePoint element.
 */
public class ParticlePoint extends ThemeModel {
    public static ParticlePoint create(XmlPullParser parser, ThemeModel parent) {
        return load(new ParticlePoint(), parser, parent);
    }
}
