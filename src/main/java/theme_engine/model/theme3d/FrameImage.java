/*
 * Tree node for the FrameImage tag; create fills a new one through ThemeModel.load and attaches it
 * under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's FrameImage element.
 */
public class FrameImage extends ThemeModel {
    public static FrameImage create(XmlPullParser parser, ThemeModel parent) {
        return load(new FrameImage(), parser, parent);
    }
}
