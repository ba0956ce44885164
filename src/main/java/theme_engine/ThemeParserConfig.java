/*
 * Supplies the theme parser's fixed settings: the theme file suffix, the package prefix that model
 * class names are appended to, and the set of tag names treated as model elements. All values are
 * constants, so every instance answers the same way.
 */
package theme_engine;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's parser configuration: theme files end in .xml and each model tag names a class in
 * theme_engine.model.theme3d.
 */
public class ThemeParserConfig implements ParserConfig {
    /**
     * Built once when the class loads; a HashSet gives constant-time membership tests for tag
     * names.
     */
    private static final Set<String> MODEL_KEYS = new HashSet<String>(Arrays.asList(
            ThemeKeys.CAMERA_PREVIEW, ThemeKeys.FLAG, ThemeKeys.FRAME_IMAGE, ThemeKeys.GROUP,
            ThemeKeys.IMAGE, ThemeKeys.IMAGE_SWITCH, ThemeKeys.IMAGE_WIPER, ThemeKeys.LIGHT_TAIL,
            ThemeKeys.MODEL, ThemeKeys.OBJECT_ANIMATOR_CONTAINER, ThemeKeys.PARALLAX_IMAGE,
            ThemeKeys.PARTICLE_2D, ThemeKeys.PARTICLE_EMITTER, ThemeKeys.PARTICLE_LINES,
            ThemeKeys.PARTICLE_POINT, ThemeKeys.PARTICLE_SPIRAL, ThemeKeys.PARTICLE_TAIL,
            ThemeKeys.PATH, ThemeKeys.ROOT_GROUP, ThemeKeys.SPHERE, ThemeKeys.TEXT,
            ThemeKeys.WATER_RIPPLE));

    @Override
    public String getPathSuffix() {
        return ".xml";
    }

    @Override
    public String getEntityFullClassnamePrefix() {
        // The trailing dot lets a simple class name be appended directly, e.g. giving
        // theme_engine.model.theme3d.Sphere.
        return "theme_engine.model.theme3d.";
    }

    @Override
    public Set getModelKeySet() {
        // Returns the shared set itself, so any change a caller makes to it is seen by every later
        // caller.
        return MODEL_KEYS;
    }
}
