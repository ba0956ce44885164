/*
 * Tree node for the ParticleLines tag; create fills a new one through ThemeModel.load and attaches
 * it under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's ParticleLines element.
 */
public class ParticleLines extends ThemeModel {
    public static ParticleLines create(XmlPullParser parser, ThemeModel parent) {
        return load(new ParticleLines(), parser, parent);
    }
}
