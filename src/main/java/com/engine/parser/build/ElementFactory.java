/*
 * Turns a tree of theme models into scene objects. createSceneNode picks a builder by the model's
 * class. Each builder reads string attributes, falling back to defaults, then constructs the
 * object, applies the remaining attributes, registers it with the ElementCollector and loads a
 * script. Group builders recurse through createSceneNode for their children and skip Path
 * children, which createSceneNode instead builds with createPath, caches in the context by name
 * and attaches to the parent. Models with no dedicated builder fall through createElement to
 * createSceneObject, and the build* methods separately run the five theme parsers over a model.
 */
package com.engine.parser.build;

import android.text.TextUtils;

import com.cmcm.gl.engine.c3dengine.display.ScreenInfo;
import com.engine.parser.build.collect.ElementCollector;
import com.engine.parser.build.motion.path.PathElement;
import com.engine.parser.build.particle.node.emitter.ParticleConfig;
import com.engine.parser.build.parser.AnimationParser;
import com.engine.parser.build.parser.BackgroundParser;
import com.engine.parser.build.parser.LayoutParser;
import com.engine.parser.build.parser.StyleParser;
import com.engine.parser.build.parser.TransformParser;
import com.engine.parser.particle.CameraPreviewElement;
import com.engine.parser.particle.DaeModel;
import com.engine.parser.particle.FlagElement;
import com.engine.parser.particle.GroupElement;
import com.engine.parser.particle.ImageElement;
import com.engine.parser.particle.ImageSwitchElement;
import com.engine.parser.particle.ImageWiperElement;
import com.engine.parser.particle.LightTailElement;
import com.engine.parser.particle.ObjModel;
import com.engine.parser.particle.ParallaxImageElement;
import com.engine.parser.particle.ParticleBurst;
import com.engine.parser.particle.ParticleEmitter2;
import com.engine.parser.particle.ParticleEmitterNode;
import com.engine.parser.particle.ParticleLinesNode;
import com.engine.parser.particle.ParticlePointNode;
import com.engine.parser.particle.ParticleSpiral2;
import com.engine.parser.particle.RippleWidget;
import com.engine.parser.particle.RootGroupNode;
import com.engine.parser.particle.SceneObject;
import com.engine.parser.particle.TextWidget;
import com.engine.parser.particle.TexturedWidget;
import com.engine.parser.particle.TiledWidget;
import com.engine.parser.build.particle.node.FrameImageNode;
import com.engine.parser.build.particle.node.GroupNode;

import java.util.List;
import java.util.Map;

import theme_engine.model.ThemeModel;
import theme_engine.model.theme3d.CameraPreview;
import theme_engine.model.theme3d.Flag;
import theme_engine.model.theme3d.FrameImage;
import theme_engine.model.theme3d.Group;
import theme_engine.model.theme3d.Image;
import theme_engine.model.theme3d.ImageSwitch;
import theme_engine.model.theme3d.ImageWiper;
import theme_engine.model.theme3d.LightTail;
import theme_engine.model.theme3d.Model;
import theme_engine.model.theme3d.ObjectAnimatorContainer;
import theme_engine.model.theme3d.ParallaxImage;
import theme_engine.model.theme3d.Particle2D;
import theme_engine.model.theme3d.ParticleEmitter;
import theme_engine.model.theme3d.ParticleLines;
import theme_engine.model.theme3d.ParticlePoint;
import theme_engine.model.theme3d.ParticleSpiral;
import theme_engine.model.theme3d.ParticleTail;
import theme_engine.model.theme3d.Path;
import theme_engine.model.theme3d.RootGroup;
import theme_engine.model.theme3d.Sphere;
import theme_engine.model.theme3d.Text;
import theme_engine.model.theme3d.WaterRipple;

public class ElementFactory {
    /**
     * Keys looked up in the string map returned by ThemeModel.getAttrs(); lookups are exact, so a
     * key's case must match the theme data.
     */
    public static final String MODEL_TYPE = "modelType";
    public static final String MODEL_FILE = "modelfile";
    public static final String RADIUS = "radius";
    public static final String ROWS = "rows";
    public static final String COLUMNS = "columns";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String ANIMATION_MODE = "animationMode";

    /**
     * TYPE is read with two meanings here: the particle type for Particle2D models and the path
     * source kind ("SVG" or "STR") in createPath.
     */
    public static final String TYPE = "type";
    public static final String DRAW_WALLPAPER = "drawWallpaper";
    public static final String INIT = "init";
    public static final String ON_DRAW = "onDraw";
    public static final String ON_UPDATE = "onUpdate";
    public static final String ON_ICON_START_DRAG = "onIconStartDrag";
    public static final String ON_ICON_END_DRAG = "onIconEndDrag";
    public static final String ON_DESKTOP_EFFECT_START = "onDesktopEffectStart";
    public static final String ON_DESKTOP_EFFECT_END = "onDesktopEffectEnd";
    public static final String ON_DRAW_START = "onDrawStart";
    public static final String SEGS_W = "segsW";
    public static final String SEGS_H = "segsH";
    public static final String ROTATION_Z = "rotationz";
    public static final String GRID_UNIT = "gridUnit";

    /**
     * Each build* method hands a freshly constructed parser and the theme to that parser's static
     * parse and returns whatever parse returns.
     */
    public static StyleParser buildStyle(ThemeModel theme) {
        StyleParser styleParser = new StyleParser();
        return StyleParser.parse(styleParser, theme);
    }

    public static AnimationParser buildAnimation(ThemeModel theme) {
        AnimationParser animationParser = new AnimationParser();

        return AnimationParser.parse(animationParser, theme);
    }

    public static BackgroundParser buildBackground(ThemeModel theme) {
        BackgroundParser backgroundParser = new BackgroundParser();
        return BackgroundParser.parse(backgroundParser, theme);
    }

    public static LayoutParser buildLayout(ThemeModel theme) {
        LayoutParser layoutParser = new LayoutParser();
        return LayoutParser.parse(layoutParser, theme);
    }

    public static TransformParser buildTransform(ThemeModel theme) {
        TransformParser transformParser = new TransformParser();
        return TransformParser.parse(transformParser, theme);
    }

    /**
     * Picks the element kind by testing the model's class in a fixed order; a model matching none
     * of the branches leaves element as null, and createElement then returns null for it.
     */
    public static SceneObject createSceneObject(EngineContext context, ThemeModel theme) {
        Map<String, String> attrs = null;
        SceneObject element = null;

        // Image
        if (theme instanceof Image) {
            // Width and height default to the screen size, and each can be overridden on its own.
            // For example, attrs holding only width="300" give a 300 by ScreenInfo.screenHeight
            // image.
            attrs = theme.getAttrs();
            float width = ScreenInfo.screenWidth;
            float height = ScreenInfo.screenHeight;
            if (attrs.containsKey(WIDTH))
                width = Float.parseFloat(attrs.get(WIDTH));
            if (attrs.containsKey(HEIGHT))
                height = Float.parseFloat(attrs.get(HEIGHT));
            element = new ImageElement(context, width, height);
        }
        // FrameImage
        else if (theme instanceof FrameImage) {
            attrs = theme.getAttrs();
            float width = ScreenInfo.screenWidth;
            float height = ScreenInfo.screenHeight;
            if (attrs.containsKey(WIDTH))
                width = Float.parseFloat(attrs.get(WIDTH));
            if (attrs.containsKey(HEIGHT))
                height = Float.parseFloat(attrs.get(HEIGHT));
            element = new FrameImageNode(context, width, height);
            // FrameImage attributes are applied here with the context; createElement then applies
            // the common or textured attributes on top.
            FrameImageNode.applyAttributes(context, attrs, (FrameImageNode) element);
        }
        // Model
        else if (theme instanceof Model) {
            // modelType must be present, because equals is called on it. The match is
            // case-sensitive, so "obj" or any other unlisted type leaves element null.
            String modelType = theme.getAttrs().get(MODEL_TYPE);
            String fileName = theme.getAttrs().get(MODEL_FILE);
            if (modelType.equals("OBJ")) {
                element = new ObjModel(context, fileName);
            } else if (modelType.equals("DAE")) {
                // Only DAE models read animationMode; it is passed through even when absent
                // (null).
                String animMode = theme.getAttrs().get(ANIMATION_MODE);
                element = new DaeModel(context, fileName, animMode);
            }
        }
        // Sphere
        else if (theme instanceof Sphere) {
            // All three sphere attributes are required. A missing or non-numeric value makes the
            // parse throw instead of falling back to a default.
            float radius = Float.parseFloat(theme.getAttrs().get(RADIUS));
            int columns = Integer.parseInt(theme.getAttrs().get(COLUMNS));
            int rows = Integer.parseInt(theme.getAttrs().get(ROWS));
            element = new TiledWidget(context, radius, columns, rows);
        }
        // LightTail
        else if (theme instanceof LightTail) {
            element = new LightTailElement(context, 0, "");
        }
        return element;
    }

    /**
     * Builds a leaf element and then applies its attributes. A TexturedWidget gets the textured
     * attribute set, and anything else gets only the common properties. The script is looked up by
     * the "name" attribute, not by the model name. A model that createSceneObject does not build
     * gives null, and its group leaves it out.
     */
    public static SceneObject createElement(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        Map<String, String> attrs = theme.getAttrs();
        SceneObject result = createSceneObject(context, theme);
        if (result == null)
            return null;
        if (result instanceof TexturedWidget) {
            TexturedWidget.applyAttributes(attrs, (TexturedWidget) result);
        } else {
            SceneObject.applyProperties(attrs, result);
        }
        result.loadScript(attrs.get("name"));
        elementCollector.add(result);
        return result;
    }

    /**
     * RootGroupNode goes through the same population as GroupElement, so the compiler requires it
     * to be a GroupElement subtype.
     */
    public static GroupElement createRootGroup(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        RootGroupNode group = new RootGroupNode(context);
        return populateGroupElement(group, context, theme, elementCollector);
    }

    /**
     * Used for ObjectAnimatorContainer models. It produces a GroupNode, which populateGroup fills
     * the same way populateGroupElement fills a GroupElement.
     */
    public static GroupNode createGroup(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        GroupNode group = new GroupNode(context);
        return populateGroup(group, context, theme, elementCollector);
    }

    public static GroupElement createGroupElement(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        GroupElement groupElement = new GroupElement(context);
        return populateGroupElement(groupElement, context, theme, elementCollector);
    }

    /**
     * Children are built depth-first before the group's own properties are applied. As a result,
     * every child is added to the collector before its parent. A child whose builder returns null
     * is left out of the group.
     */
    private static GroupNode populateGroup(GroupNode groupElement, EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        if (theme.getChildren() != null) {
            for (ThemeModel t : theme.getChildren()) {
                // A Path child is no element: createSceneNode attaches it to the group.
                if (t instanceof Path)
                    continue;
                SceneObject child = createSceneNode(context, t, elementCollector);
                if (child != null)
                    groupElement.addChild(child);
            }
        }

        Map<String, String> attrs = theme.getAttrs();
        // Properties are applied after the children have been added, so a group's settings come
        // from its own attrs alone and are not changed by building the children.
        SceneObject.applyProperties(attrs, groupElement);

        elementCollector.add(groupElement);
        // Group scripts are looked up by the model name, whereas createElement looks up leaf
        // scripts by the "name" attribute.
        groupElement.loadScript(theme.getName());
        return groupElement;
    }

    /**
     * Same steps as populateGroup, for the GroupElement type; a change to one body usually needs
     * the same change in the other.
     */
    private static GroupElement populateGroupElement(GroupElement groupElement, EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        if (theme.getChildren() != null) {
            for (ThemeModel t : theme.getChildren()) {
                // A Path child is no element: createSceneNode attaches it to the group.
                if (t instanceof Path)
                    continue;
                SceneObject child = createSceneNode(context, t, elementCollector);
                if (child != null)
                    groupElement.addChild(child);
            }
        }

        Map<String, String> attrs = theme.getAttrs();
        SceneObject.applyProperties(attrs, groupElement);

        elementCollector.add(groupElement);
        groupElement.loadScript(theme.getName());
        return groupElement;
    }

    /**
     * The first matching instanceof wins, so a model class that extends another listed class must
     * be tested earlier to reach its own builder. Anything unlisted goes to createElement, which
     * can return null.
     */
    public static SceneObject createSceneNode(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        SceneObject node = null;

        // Group, ObjectAnimatorContainer and RootGroup are the three kinds that recurse through
        // their children; all the others build a single node.
        if (theme instanceof Group) {
            node = createGroupElement(context, theme, elementCollector);
        } else if (theme instanceof ObjectAnimatorContainer) {
            node = createGroup(context, theme, elementCollector);
        } else if (theme instanceof RootGroup) {
            node = createRootGroup(context, theme, elementCollector);
        } else if (theme instanceof ParticleEmitter) {
            node = createParticleEmitter(context, theme, elementCollector);
        } else if (theme instanceof ParticlePoint) {
            node = createParticlePoint(context, theme, elementCollector);
        } else if (theme instanceof ParticleSpiral) {
            node = createParticleSpiral(context, theme, elementCollector);
        } else if (theme instanceof Particle2D) {
            node = createParticle2D(context, theme, elementCollector);
        } else if (theme instanceof ParticleLines) {
            node = createParticleLines(context, theme, elementCollector);
        } else if (theme instanceof ImageSwitch) {
            node = createImageSwitch(context, theme, elementCollector);
        } else if (theme instanceof WaterRipple) {
            node = createRipple(context, theme, elementCollector);
        } else if (theme instanceof ParticleTail) {
            // A ParticleTail model is built as a ParticleBurst.
            node = createParticleBurst(context, theme, elementCollector);
        } else if (theme instanceof ParallaxImage) {
            node = createParallaxImage(context, theme, elementCollector);
        } else if (theme instanceof ImageWiper) {
            node = createImageWiper(context, theme, elementCollector);
        } else if (theme instanceof CameraPreview) {
            node = createCameraPreview(context, theme, elementCollector);
        } else if (theme instanceof Text) {
            node = createText(context, theme, elementCollector);
        } else if (theme instanceof Flag) {
            node = createFlag(context, theme, elementCollector);
        } else {
            node = createElement(context, theme, elementCollector);
        }

        // create paths
        List<ThemeModel> children = theme.getChildren();
        // Only children that are Path models become paths here. Each built path is stored in the
        // shared cache under the child's name, so a later path with the same name replaces the
        // earlier cache entry, and it is also attached to this node. A Path that yields null is
        // neither cached nor attached, and neither is a path of a node that was not built.
        if (node != null && children != null && children.size() > 0) {
            for (ThemeModel child : children) {
                if (child instanceof Path) {
                    PathElement path = createPath(context, child);
                    if (path != null) {
                        // Paths go into the cache shared through the context, keyed by the Path
                        // model's name. Two paths with the same name anywhere in the tree leave
                        // only the later one cached, though both stay attached to their own nodes.
                        context.getCache().getPaths().put(child.getName(), path);

                        node.addPath(path);
                    }
                }
            }
        }
        return node;
    }

    /**
     * Reads a number that may carry an "xxhdpi" suffix. "24xxhdpi" has the suffix removed (every
     * occurrence of it), parses to 24 and is then scaled by ScreenInfo.scaleFromXxhdpi. Plain "24"
     * returns 24 unchanged. Text that is not a number after stripping makes parseFloat throw
     * NumberFormatException.
     */
    public static float parseDimension(String valueText) {
        float value;
        // values with an "xxhdpi" suffix are converted through ScreenInfo
        if (valueText.contains("xxhdpi")) {
            value = Float.parseFloat(valueText.replace("xxhdpi", ""));
            value = ScreenInfo.scaleFromXxhdpi(value);
        } else {
            value = Float.parseFloat(valueText);
        }
        return value;
    }

    /**
     * A missing maximum, survivalDuration or size stays 0 before construction. Other emitter
     * attributes are left to ParticleEmitterNode.applyAttributes.
     */
    public static ParticleEmitterNode createParticleEmitter(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        Map<String, String> attrs = theme.getAttrs();
        int maximum = 0;
        int survivalDuration = 0;
        float size = 0;

        if (attrs.containsKey("maximum"))
            maximum = Integer.parseInt(attrs.get("maximum"));
        if (attrs.containsKey("survivalDuration"))
            survivalDuration = Integer.parseInt(attrs.get("survivalDuration"));
        if (attrs.containsKey("size"))
            size = Float.parseFloat(attrs.get("size"));
        ParticleEmitterNode particleEmitter = new ParticleEmitterNode(context, maximum, survivalDuration, size);

        ParticleEmitterNode.applyAttributes(attrs, particleEmitter);

        elementCollector.add(particleEmitter);
        particleEmitter.loadScript(theme.getName());
        return particleEmitter;
    }

    /**
     * Of the particle builders shown, this is the one that reads size through parseDimension, so
     * only point sizes accept the xxhdpi suffix.
     */
    public static ParticlePointNode createParticlePoint(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        Map<String, String> attrs = theme.getAttrs();
        int count = 0;
        float size = 0;

        if (attrs.containsKey("count"))
            count = Integer.parseInt(attrs.get("count"));
        if (attrs.containsKey("size"))
            size = parseDimension(attrs.get("size"));
        ParticlePointNode particlePoint = new ParticlePointNode(context, count, size);
        // Duration is not a constructor argument. It is set afterwards, and only when the
        // attribute exists, so otherwise the node keeps its own default.
        if (attrs.containsKey("duration"))
            particlePoint.setDuration(Integer.parseInt(attrs.get("duration")));

        TexturedWidget.applyAttributes(attrs, particlePoint);

        elementCollector.add(particlePoint);
        particlePoint.loadScript(theme.getName());
        return particlePoint;
    }

    /**
     * Defaults when attributes are absent: maximum 0, size 64, lifespan 180, force 1.0, center (0,
     * 0), 2 particles per creation step and 100 initial particles.
     */
    public static ParticleSpiral2 createParticleSpiral(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        Map<String, String> attrs = theme.getAttrs();
        int maximum = 0;
        float size = 64;
        int lifespan = 180;
        float force = 1.0f;
        float centerX = 0;
        float centerY = 0;
        int startParticlesCount = 2;
        int initCount = 100;

        if (attrs.containsKey("maximum")) {
            maximum = Integer.parseInt(attrs.get("maximum"));
        }
        if (attrs.containsKey("size")) {
            size = Float.parseFloat(attrs.get("size"));
        }
        if (attrs.containsKey("lifespan")) {
            lifespan = Integer.parseInt(attrs.get("lifespan"));
        }
        if (attrs.containsKey("force")) {
            force = Float.parseFloat(attrs.get("force"));
        }

        // The createSpeed attribute feeds startParticlesCount; its key differs from the parameter
        // name.
        if (attrs.containsKey("createSpeed")) {
            startParticlesCount = Integer.parseInt(attrs.get("createSpeed"));
        }

        // The key is all lower case ("initcount"), unlike the camel-case keys around it.
        if (attrs.containsKey("initcount"))
            initCount = Integer.parseInt(attrs.get("initcount"));

        if (attrs.containsKey("centerX")) {
            centerX = Float.parseFloat(attrs.get("centerX"));
        }
        if (attrs.containsKey("centerY")) {
            centerY = Float.parseFloat(attrs.get("centerY"));
        }
        if (attrs.containsKey("centerZ")) {
            // centerZ is parsed but its value is not used
            Float.parseFloat(attrs.get("centerZ"));
        }
        ParticleSpiral2 particleSpiral = new ParticleSpiral2(context, maximum, size, lifespan, force, centerX, centerY, startParticlesCount, initCount);
        ParticleSpiral2.applyAttributes(attrs, particleSpiral);

        elementCollector.add(particleSpiral);
        particleSpiral.loadScript(theme.getName());
        return particleSpiral;
    }

    /**
     * A texture attribute selects the sized constructor, with width and height each defaulting to
     * 100. Without a texture, the no-size constructor is used and any width or height attributes
     * are not read here.
     */
    public static RippleWidget createRipple(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        RippleWidget ripple = null;
        Map<String, String> attrs = theme.getAttrs();

        if (attrs.containsKey("texture")) {
            float width = 100;
            float height = 100;
            if (attrs.containsKey(WIDTH))
                width = Float.parseFloat(attrs.get(WIDTH));
            if (attrs.containsKey(HEIGHT))
                height = Float.parseFloat(attrs.get(HEIGHT));
            ripple = new RippleWidget(context, width, height);
        } else
            ripple = new RippleWidget(context);

        RippleWidget.applyAttributes(attrs, ripple);

        // Here the script is loaded before the ripple is added to the collector, the reverse of
        // most builders in this class.
        ripple.loadScript(theme.getName());
        elementCollector.add(ripple);
        return ripple;
    }

    public static ImageSwitchElement createImageSwitch(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        Map<String, String> attrs = theme.getAttrs();
        ImageSwitchElement imageSwitch = new ImageSwitchElement(context);
        // Attributes are applied with the context, and initialize runs last, after the attributes
        // are applied and the script is loaded.
        ImageSwitchElement.applyAttributes(context, attrs, imageSwitch);

        elementCollector.add(imageSwitch);
        imageSwitch.loadScript(theme.getName());

        imageSwitch.initialize();

        return imageSwitch;
    }

    public static ParallaxImageElement createParallaxImage(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        Map<String, String> attrs = theme.getAttrs();
        float width = ScreenInfo.screenWidth;
        float height = ScreenInfo.screenHeight;
        if (attrs.containsKey(WIDTH))
            width = Float.parseFloat(attrs.get(WIDTH));
        if (attrs.containsKey(HEIGHT))
            height = Float.parseFloat(attrs.get(HEIGHT));

        ParallaxImageElement parallaxImage = new ParallaxImageElement(context, width, height);
        ParallaxImageElement.applyAttributes(attrs, parallaxImage);

        elementCollector.add(parallaxImage);
        parallaxImage.loadScript(theme.getName());
        return parallaxImage;
    }

    /**
     * Width and height are parsed as integers, so a value such as "100.5" throws
     * NumberFormatException. When an attribute is absent, -1 is passed to the constructor.
     */
    public static ImageWiperElement createImageWiper(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        Map<String, String> attrs = theme.getAttrs();
        int width = -1;
        int height = -1;
        if (attrs.containsKey(WIDTH))
            width = Integer.parseInt(attrs.get(WIDTH));
        if (attrs.containsKey(HEIGHT))
            height = Integer.parseInt(attrs.get(HEIGHT));

        ImageWiperElement imageWiper = new ImageWiperElement(context, width, height);
        ImageWiperElement.applyAttributes(attrs, imageWiper);

        elementCollector.add(imageWiper);
        imageWiper.loadScript(theme.getName());
        return imageWiper;
    }

    public static ParticleBurst createParticleBurst(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        Map<String, String> attrs = theme.getAttrs();

        int maximum = 0;
        int survivalDuration = 0;
        float size = 0;

        if (attrs.containsKey("maximum"))
            maximum = Integer.parseInt(attrs.get("maximum"));

        if (attrs.containsKey("survivalDuration"))
            survivalDuration = Integer.parseInt(attrs.get("survivalDuration"));

        if (attrs.containsKey("size"))
            size = Float.parseFloat(attrs.get("size"));
        ParticleBurst particleBurst = new ParticleBurst(context, maximum, survivalDuration, size);

        ParticleBurst.applyAttributes(attrs, particleBurst);

        elementCollector.add(particleBurst);
        particleBurst.loadScript(theme.getName());
        return particleBurst;
    }

    /**
     * Defaults when attributes are absent: maximum 1, initial count 1, line width 1, length 32,
     * create speed 1 and particle alpha 255.
     */
    public static ParticleLinesNode createParticleLines(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        Map<String, String> attrs = theme.getAttrs();

        int maximum = 1;
        int initCount = 1;
        float width = 1;
        float length = 32;
        int createSpeed = 1;
        float particleAlpha = 255f;

        if (attrs.containsKey("maximum"))
            maximum = Integer.parseInt(attrs.get("maximum"));

        if (attrs.containsKey("initcount"))
            initCount = Integer.parseInt(attrs.get("initcount"));

        if (attrs.containsKey(WIDTH))
            width = Float.parseFloat(attrs.get(WIDTH));

        if (attrs.containsKey("length"))
            length = Float.parseFloat(attrs.get("length"));

        if (attrs.containsKey("createSpeed")) {
            createSpeed = Integer.parseInt(attrs.get("createSpeed"));
        }
        if (attrs.containsKey("particleAlpha")) {
            particleAlpha = Float.parseFloat(attrs.get("particleAlpha"));
        }
        ParticleLinesNode particleLines = new ParticleLinesNode(context, maximum, initCount, width, length,
                createSpeed, particleAlpha);
        ParticleLinesNode.applyAttributes(attrs, particleLines);

        elementCollector.add(particleLines);
        particleLines.loadScript(theme.getName());
        return particleLines;
    }

    /**
     * The type defaults to ParticleConfig.TYPE_HALO, and particlesMax defaults to 0. The remaining
     * particle settings go through applyParticleAttributes rather than applyAttributes.
     */
    public static ParticleEmitter2 createParticle2D(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        Map<String, String> attrs = theme.getAttrs();
        String type = ParticleConfig.TYPE_HALO;
        if (attrs.containsKey(TYPE))
            type = attrs.get(TYPE);

        int particlesMax = 0;
        if (attrs.containsKey("particlesMax"))
            particlesMax = Integer.parseInt(attrs.get("particlesMax"));

        ParticleEmitter2 particleEmitter = new ParticleEmitter2(context, type, particlesMax);
        ParticleEmitter2.applyParticleAttributes(attrs, particleEmitter);

        elementCollector.add(particleEmitter);
        particleEmitter.loadScript(theme.getName());
        return particleEmitter;
    }

    public static CameraPreviewElement createCameraPreview(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        Map<String, String> attrs = theme.getAttrs();

        // Construction and attribute handling are both left to CameraPreviewElement.create; this
        // method only registers the result and loads its script.
        CameraPreviewElement cameraPreviewElement = CameraPreviewElement.create(attrs, context);

        elementCollector.add(cameraPreviewElement);
        cameraPreviewElement.loadScript(theme.getName());
        return cameraPreviewElement;
    }

    /**
     * "SVG" reads the path text from the file named by pathFile through context.readFile, while
     * "STR" takes it inline from pathStr. The type match is case-sensitive. Any other or missing
     * type, or an empty or missing source, yields null, so createSceneNode attaches nothing.
     */
    public static PathElement createPath(EngineContext context, ThemeModel theme) {
        PathElement path = null;
        Map<String, String> attrs = theme.getAttrs();
        String type = attrs.get(TYPE);

        if ("SVG".equals(type)) {
            String pathFilePath = attrs.get("pathFile");
            if (!TextUtils.isEmpty(pathFilePath)) {
                path = new PathElement(context, context.readFile(pathFilePath));
            }
        } else if ("STR".equals(type)) {
            String pathStr = attrs.get("pathStr");
            if (!TextUtils.isEmpty(pathStr)) {
                path = new PathElement(context, pathStr);
            }
        }

        if (path != null) {
            // The result of applyAttributes is what gets returned and cached, not necessarily the
            // path built above.
            return PathElement.applyAttributes(attrs, path);
        }
        return null;
    }

    /**
     * TextWidget.create handles both construction and attributes. The node is registered before
     * its script is loaded by model name.
     */
    public static TextWidget createText(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        TextWidget textObject = TextWidget.create(theme.getAttrs(), context);
        elementCollector.add(textObject);

        textObject.loadScript(theme.getName());

        return textObject;
    }

    /**
     * Defaults when attributes are absent: a 100 by 100 flag with a grid unit of 40. Width and
     * height parse as floats, but gridUnit must be an integer.
     */
    public static FlagElement createFlag(EngineContext context, ThemeModel theme, ElementCollector elementCollector) {
        Map<String, String> attrs = theme.getAttrs();
        float width = 100;
        float height = 100;
        int gridUnit = 40;
        if (attrs.containsKey(ElementFactory.WIDTH))
            width = Float.parseFloat(attrs.get(ElementFactory.WIDTH));
        if (attrs.containsKey(ElementFactory.HEIGHT))
            height = Float.parseFloat(attrs.get(ElementFactory.HEIGHT));
        if (attrs.containsKey(ElementFactory.GRID_UNIT)) {
            gridUnit = Integer.parseInt(attrs.get(ElementFactory.GRID_UNIT));
        }

        FlagElement element = new FlagElement(context, width, height, gridUnit);
        // Flag attributes go through RippleWidget.applyAttributes, which compiles only because
        // FlagElement is a RippleWidget subtype. As with ripples, the script loads before the flag
        // is registered with the collector.
        RippleWidget.applyAttributes(attrs, element);

        element.loadScript(theme.getName());
        elementCollector.add(element);
        return element;
    }
}
