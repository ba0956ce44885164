/*
 * Tree node for the ParticleEmitter tag; create fills a new one through ThemeModel.load and
 * attaches it under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's ParticleEmitter element.
 */
public class ParticleEmitter extends ThemeModel {
    public static ParticleEmitter create(XmlPullParser parser, ThemeModel parent) {
        return load(new ParticleEmitter(), parser, parent);
    }
}
