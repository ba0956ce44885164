/*
 * Tree node for the CameraPreview tag; create fills a new one through ThemeModel.load and attaches
 * it under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's CameraPreview element.
 */
public class CameraPreview extends ThemeModel {
    public static CameraPreview create(XmlPullParser parser, ThemeModel parent) {
        return load(new CameraPreview(), parser, parent);
    }
}
