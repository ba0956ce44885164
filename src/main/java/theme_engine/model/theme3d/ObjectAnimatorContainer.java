/*
 * Tree node for the ObjectAnimatorContainer tag; create fills a new one from the parser's start
 * tag through ThemeModel.load and attaches it under parent.
 */
package theme_engine.model.theme3d;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeModel;

/**
 * The theme's ObjectAnimatorContainer element.
 */
public class ObjectAnimatorContainer extends ThemeModel {
    public static ObjectAnimatorContainer create(XmlPullParser parser, ThemeModel parent) {
        return load(new ObjectAnimatorContainer(), parser, parent);
    }
}
