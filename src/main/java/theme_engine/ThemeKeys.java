/*
 * Tag and attribute names used by theme XML, kept as string constants. The parser compares tag
 * names against them with case-sensitive equals, so exact spelling and case matter.
 */
package theme_engine;

public interface ThemeKeys {
    public static final String DEBUG_MODE_ON                 = "DEBUG_MODE_ON";
    public static final String DEBUG_MODE_ON_CN              = "DEBUG_MODE_ON_CN";

    public static final String THEME                         = "Theme";
    public static final String WALLPAPER                     = "Wallpaper";
    public static final String THEME_BASIC_CONFIG            = "ThemeBasicConfig";

    public static final String MODEL     = "Model";
    /**
     * For a GlobalVar tag the parser reads the name, type and value attributes and adds one global
     * variable to the script engine.
     */
    public static final String GLOBAL_VAR              = "GlobalVar";
    public static final String ROOT_GROUP    = "RootGroup";
    public static final String GROUP         = "Group";
    public static final String IMAGE         = "Image";
    public static final String IMAGE_WIPER   = "ImageWiper";
    public static final String PARALLAX_IMAGE    = "ParallaxImage";
    public static final String TEXT          = "Text";
    public static final String ICON_TEXT     = "IconText";
    public static final String FRAME_IMAGE     = "FrameImage";
    /**
     * The conditional keys are written in upper case, unlike most tag names here.
     */
    public static final String IF            = "IF";
    public static final String ELSEIF            = "ELSEIF";
    public static final String ELSE            = "ELSE";
    public static final String ENDIF         = "ENDIF";
    public static final String ELEMENT_EFFECT_CORE = "ElementEffectCore";
    /**
     * On a Script tag the parser records the name of the enclosing model, and later Function tags
     * are registered under that name.
     */
    public static final String SCRIPT        = "Script";
    public static final String VAR           = "Var";
    public static final String FLAG          = "Flag";
    public static final String ICON          = "Icon";
    /**
     * A Function start tag clears the collected commands and saves its action and args. Its end
     * tag hands a copy of the commands to the script engine.
     */
    public static final String FUNCTION      = "Function";
    public static final String COMMAND      = "Command";

    public static final String TIMER         = "Timer";
    public static final String OBJECT_ANIMATOR_CONTAINER         = "ObjectAnimatorContainer";

    public static final String CALL_FUNC     = "CallFunc";
    public static final String CALL_METHOD     = "CallMethod";
    public static final String EXPERIMENT_CALL_METHOD     = "ExperimentCallMethod";
    public static final String EXPERIMENT_VAR     = "ExperimentVar";
    public static final String RETURN        = "Return";

    public static final String VALUE_INTERPOLATOR = "ValueInterpolator";
    public static final String D_VALUE_INTERPOLATOR = "DValueInterpolator";
    public static final String WAVE_INTERPOLATOR = "WaveInterpolator";

    public static final String FOLDER        = "Folder";
    public static final String APP           = "App";
    public static final String ALL_APPS      = "AllApps";

    public static final String EFFECT        = "Effect";
    public static final String PARTICLE_2D   = "Particle2D";
    public static final String PARTICLE_SPIRAL   = "ParticleSpiral";
    public static final String PARTICLE_EMITTER   = "ParticleEmitter";
    public static final String PARTICLE_TAIL = "ParticleTail";
    public static final String LIGHT_TAIL = "LightTail";
    public static final String CAMERA_PREVIEW = "CameraPreview";
    public static final String WATER_RIPPLE = "WaterRipple";
    public static final String PARTICLE_LINES     = "ParticleLines";

    public static final String PARTICLE_POINT     = "ParticlePoint";

    public static final String SPHERE     = "Sphere";
    public static final String IMAGE_SWITCH     = "ImageSwitch";

    public static final String TIMING_ANIMATION     = "TimingAnimation";

    /**
     * NAME, TYPE, VALUE, ACTION and ARGS are read by the parser as attributes with a null
     * namespace.
     */
    public static final String NAME          = "name";
    public static final String TYPE          = "type";
    public static final String VALUE         = "value";
    public static final String TARGET        = "target";
    /**
     * METHOD and METHOD_ATTR differ only in case, and equals treats them as two distinct names.
     */
    public static final String METHOD        = "Method";
    public static final String METHOD_ATTR     = "method";
    public static final String ACTION        = "action";

    public static final String JUDGE        = "judge";

    /**
     * The parser keeps the args attribute as raw text in the parse state.
     */
    public static final String ARGS          = "args";
    public static final String ARGS_TYPE          = "argsType";

    public static final String MODEL_KEY       = "model";
    public static final String MODEL_REF       = "modelRef";
    public static final String PATH            = "Path";

}
