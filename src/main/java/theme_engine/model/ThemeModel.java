package theme_engine.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeKeys;

/**
 * A node of the parsed theme tree: the element's attributes, its name (the name attribute), its
 * children and its parent.
 */
public class ThemeModel {
    private String name;
    private final Map<String, String> attrs = new LinkedHashMap<String, String>();
    private final List<ThemeModel> children = new ArrayList<ThemeModel>();
    private ThemeModel parent;

    /**
     * Fills the model from the parser's current start tag and joins it to the parent. The model
     * classes' static create methods share this.
     */
    protected static <T extends ThemeModel> T load(T created, XmlPullParser parser, ThemeModel parent) {
        ThemeModel model = created;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            model.attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        model.name = model.attrs.get(ThemeKeys.NAME);
        model.parent = parent;
        if (parent != null) {
            parent.children.add(model);
        }
        return created;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getAttrs() {
        return attrs;
    }

    public List<ThemeModel> getChildren() {
        return children;
    }

    public ThemeModel getParent() {
        return parent;
    }

    public void setParent(ThemeModel parent) {
        this.parent = parent;
    }
}
