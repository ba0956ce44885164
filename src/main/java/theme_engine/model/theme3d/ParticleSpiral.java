/*
 * Tree node for the ParticleSpiral tag; create fills a new one through ThemeModel.load and
 * attaches it under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's ParticleSpiral element.
 */
public class ParticleSpiral extends ThemeModel {
    public static ParticleSpiral create(XmlPullParser parser, ThemeModel parent) {
        return load(new ParticleSpiral(), parser, parent);
    }
}
