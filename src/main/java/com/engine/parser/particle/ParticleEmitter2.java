/*
 * Wraps a ParticleConfig in a textured widget so that particle emission can be set up from a
 * string attribute map and changed later by script commands. applyParticleAttributes first lets
 * TexturedWidget apply its own attributes. It then parses each recognised particle key, passes the
 * value through a setter to the shared ParticleConfig, and ends with finishSetup, which calls
 * applyChanges. invokeCommand maps exact command names to the same setters, reading a float,
 * boolean or string field of the arguments, and then hands every command on to the base class. On
 * each frame and texture step the base class runs first and the config second.
 */
package com.engine.parser.particle;

import android.graphics.Color;

import com.cmcm.gl.engine.color.GLColor;
import com.engine.parser.build.EngineContext;
import com.engine.parser.build.particle.node.emitter.ParticleConfig;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class ParticleEmitter2 extends TexturedWidget {

    /**
     * Holds the same object as the base class's node, cast once in the constructor. Every setter,
     * startEmitter, prepareTexture and finishSetup reach the config through this reference, while
     * updateFrame reaches it as node.
     */
    private final ParticleConfig particleConfig;
    /**
     * This is a command name, matched only in invokeCommand. There is no attribute-map key for it.
     */
    public static final String KEY_KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";

    public static final String KEY_TYPE = "type";
    /**
     * This attribute key is read with Boolean.parseBoolean. Its command counterpart is the
     * set-prefixed setIsParticleCrossFlip, so scripts and attribute maps use different names for
     * the same setting.
     */
    public static final String KEY_IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";
    /**
     * The value is parsed with Color.parseColor, which accepts text such as #RRGGBB or #AARRGGBB.
     * Text it cannot parse throws IllegalArgumentException, which stops applyParticleAttributes
     * before any later key is applied.
     */
    public static final String KEY_PARTICLE_END_COLOR = "particleEndColor";
    public static final String KEY_PARTICLE_START_COLOR = "particleStartColor";
    /**
     * When present, this overrides the maxParticles given to the constructor, because
     * applyParticleAttributes always works on an emitter that has already been built.
     */
    public static final String KEY_PARTICLES_MAX = "particlesMax";
    /**
     * The value is parsed with Integer.parseInt, so "16" works but "16.5" throws
     * NumberFormatException. The matching command instead truncates a float, turning 16.5 into 16.
     */
    public static final String KEY_GENERATOR_INTERVAL = "generatorInterval";
    /**
     * Unlike the interval above, this value is parsed as a float, so a fraction such as 0.25 is
     * kept unchanged.
     */
    public static final String KEY_GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";
    public static final String KEY_PARTICLE_LIFESPAN = "particleLifespan";
    public static final String KEY_PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
    public static final String KEY_PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
    public static final String KEY_PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
    public static final String KEY_PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
    public static final String KEY_PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
    public static final String KEY_PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
    public static final String KEY_PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
    public static final String KEY_PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
    public static final String KEY_PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
    public static final String KEY_PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
    public static final String KEY_PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
    public static final String KEY_PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
    public static final String KEY_PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
    public static final String KEY_PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
    public static final String KEY_PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
    /**
     * Both alpha bounds are parsed as integers, so "127.5" is rejected as an attribute. The same
     * value sent through the command path is truncated to 127.
     */
    public static final String KEY_PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
    public static final String KEY_PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
    public static final String KEY_PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
    public static final String KEY_PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
    public static final String KEY_PARTICLE_WIDTH = "particleWidth";
    public static final String KEY_PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
    public static final String KEY_PARTICLE_HEIGHT = "particleHeight";
    public static final String KEY_PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
    public static final String KEY_IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
    public static final String KEY_PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
    public static final String KEY_PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
    public static final String KEY_PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
    public static final String KEY_PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
    public static final String KEY_PARTICLE_GRAVITY_X = "particleGravityX";
    public static final String KEY_PARTICLE_GRAVITY_Y = "particleGravityY";
    public static final String KEY_PARTICLE_GRAVITY_Z = "particleGravityZ";
    public static final String KEY_PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
    public static final String KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE = "particleFloatingSpeedXVariance";
    public static final String KEY_PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
    public static final String KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
    /**
     * Although listed among the attribute keys, this one is never read by applyParticleAttributes.
     * Only invokeCommand matches it, reading a boolean from the first argument.
     */
    public static final String KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
    /**
     * Like the key above, this name is matched only in invokeCommand, using the first argument's
     * mBValue, and has no attribute-map path.
     */
    public static final String KEY_SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";
    /**
     * The value is passed on as the raw string with no parsing, and it replaces the particle type
     * given to the constructor.
     */
    public static final String KEY_PARTICLE_TYPE = "particleType";
    /**
     * The keys from here on are command names, compared with equals in invokeCommand. The
     * comparison is case-sensitive and exact.
     */
    public static final String KEY_SET_PARTICLE_END_COLOR = "setParticleEndColor";
    /**
     * The command argument arrives as a float in mFValue and is cast to int, which truncates
     * toward zero, so 49.9 becomes 49.
     */
    public static final String KEY_SET_MAX_PARTICLES = "setMaxParticles";
    public static final String KEY_SET_GENERATOR_INTERVAL = "setGeneratorInterval";
    public static final String KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
    public static final String KEY_SET_PARTICLE_LIFESPAN = "setParticleLifespan";
    public static final String KEY_SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
    public static final String KEY_SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
    public static final String KEY_SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
    public static final String KEY_SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
    public static final String KEY_SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
    public static final String KEY_SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
    public static final String KEY_SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
    public static final String KEY_SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
    public static final String KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
    public static final String KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
    public static final String KEY_SET_PARTICLE_WIDTH = "setParticleWidth";
    public static final String KEY_SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
    public static final String KEY_SET_PARTICLE_HEIGHT = "setParticleHeight";
    public static final String KEY_SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
    public static final String KEY_SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
    public static final String KEY_SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
    public static final String KEY_SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
    public static final String KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
    public static final String KEY_SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
    public static final String KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
    public static final String KEY_SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
    public static final String KEY_SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
    public static final String KEY_SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
    /**
     * The color is read from the first argument's string field mSValue, not its float field, and
     * is then parsed exactly as the attribute form is.
     */
    public static final String KEY_SET_PARTICLE_START_COLOR = "setParticleStartColor";
    public static final String KEY_SET_PARTICLE_TYPE = "setParticleType";
    /**
     * This is the only command here that reads two arguments: x comes from args[0].mFValue and y
     * from args[1].mFValue.
     */
    public static final String KEY_START_EMITTER = "startEmitter";
    /**
     * No argument is read for this command, so it works even with an empty args array.
     */
    public static final String KEY_START_BOOSTING = "startBoosting";
    /**
     * Command counterpart of the emitterCount attribute key below; both paths end in
     * setEmitterParticleCount.
     */
    public static final String KEY_SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";
    /**
     * Read only as an attribute key, by applyParticleAttributes with Integer.parseInt.
     * invokeCommand never compares against it, despite its place in the command block.
     */
    public static final String KEY_EMITTER_COUNT = "emitterCount";
    /**
     * The six angular-speed settings starting here can be reached only as commands, because
     * applyParticleAttributes has no keys for them.
     */
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";

    /**
     * This builds the widget's ParticleConfig from the particle type and maximum particle count and
     * hands it to the base class as the node.
     */
    public ParticleEmitter2(final EngineContext context, final String particleType,final int maxParticles){
        // The config is built inline as the super argument, because no statement may run before
        // super. Its type and cap can be replaced later by setParticleType and setMaxParticles.
        super(context,new ParticleConfig(particleType,maxParticles));
        // Caches node under its concrete type so that setters need no cast. The cast throws
        // ClassCastException if node does not hold a ParticleConfig, so the base class must keep
        // the object it was given here.
        particleConfig = (ParticleConfig)node;
    }

    /**
     * Applies a string attribute map to an existing emitter and returns it. Keys absent from the
     * map leave the config as it was, and present keys are parsed and applied in the fixed order
     * below. For example, {particlesMax=50, particleLifespan=1200} calls setMaxParticles(50), then
     * setParticleLifespan(1200), and then finishSetup. Parse errors are not caught, so one bad
     * value stops every step after it.
     */
    public static ParticleEmitter2 applyParticleAttributes(Map<String, String> attrs, ParticleEmitter2 particleEmitter) {
        // A null emitter or a null map returns the emitter as given. This also skips the base
        // attributes and finishSetup, so nothing is committed.
        if (particleEmitter == null || attrs == null) return particleEmitter;
        // Base attributes are applied before the particle keys. The cast throws ClassCastException
        // if applyAttributes returns anything other than a ParticleEmitter2.
        ParticleEmitter2 particleEmitter2 = (ParticleEmitter2)TexturedWidget.applyAttributes(attrs,particleEmitter);
        // Only containsKey is checked, so a key that is present with a null value is still handed
        // to the parser rather than skipped.
        if (attrs.containsKey(KEY_PARTICLE_END_COLOR)) {
            particleEmitter2.setParticleEndColor(new GLColor(Color.parseColor(attrs.get(KEY_PARTICLE_END_COLOR))));
        }
        if (attrs.containsKey(KEY_PARTICLES_MAX)) {
            particleEmitter2.setMaxParticles(Integer.parseInt(attrs.get(KEY_PARTICLES_MAX)));
        }
        // An interval such as "16" reaches the config as the int 16, and a decimal string fails
        // here instead of being rounded.
        if (attrs.containsKey(KEY_GENERATOR_INTERVAL)) {
            particleEmitter2.setGeneratorInterval(Integer.parseInt(attrs.get(KEY_GENERATOR_INTERVAL)));
        }
        // A value such as "0.5" becomes 0.5f. Any string that Float.parseFloat rejects throws
        // NumberFormatException and aborts the remaining keys.
        if (attrs.containsKey(KEY_GENERATOR_PERCENTAGE_PER_FRAME)) {
            particleEmitter2.setGeneratorPercentagePerFrame(Float.parseFloat(attrs.get(KEY_GENERATOR_PERCENTAGE_PER_FRAME)));
        }
        if (attrs.containsKey(KEY_PARTICLE_LIFESPAN)) {
            particleEmitter2.setParticleLifespan(Integer.parseInt(attrs.get(KEY_PARTICLE_LIFESPAN)));
        }
        if (attrs.containsKey(KEY_PARTICLE_LIFE_VARIANCE)) {
            particleEmitter2.setParticleLifeVariance(Float.parseFloat(attrs.get(KEY_PARTICLE_LIFE_VARIANCE)));
        }
        // Each bound is set independently of its partner. A map holding only
        // particleStartPositionXMin changes one end of the X range and leaves the other end at its
        // previous value.
        if (attrs.containsKey(KEY_PARTICLE_START_POSITION_X_MIN)) {
            particleEmitter2.setParticleStartPositionXMin(Float.parseFloat(attrs.get(KEY_PARTICLE_START_POSITION_X_MIN)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_POSITION_X_MAX)) {
            particleEmitter2.setParticleStartPositionXMax(Float.parseFloat(attrs.get(KEY_PARTICLE_START_POSITION_X_MAX)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_POSITION_Y_MIN)) {
            particleEmitter2.setParticleStartPositionYMin(Float.parseFloat(attrs.get(KEY_PARTICLE_START_POSITION_Y_MIN)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_POSITION_Y_MAX)) {
            particleEmitter2.setParticleStartPositionYMax(Float.parseFloat(attrs.get(KEY_PARTICLE_START_POSITION_Y_MAX)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_POSITION_Z_MIN)) {
            particleEmitter2.setParticleStartPositionZMin(Float.parseFloat(attrs.get(KEY_PARTICLE_START_POSITION_Z_MIN)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_POSITION_Z_MAX)) {
            particleEmitter2.setParticleStartPositionZMax(Float.parseFloat(attrs.get(KEY_PARTICLE_START_POSITION_Z_MAX)));
        }
        // Speed bounds follow the same pattern as positions: each float bound is parsed and
        // forwarded on its own.
        if (attrs.containsKey(KEY_PARTICLE_START_SPEED_X_MIN)) {
            particleEmitter2.setParticleStartSpeedXMin(Float.parseFloat(attrs.get(KEY_PARTICLE_START_SPEED_X_MIN)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_SPEED_X_MAX)) {
            particleEmitter2.setParticleStartSpeedXMax(Float.parseFloat(attrs.get(KEY_PARTICLE_START_SPEED_X_MAX)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_SPEED_Y_MIN)) {
            particleEmitter2.setParticleStartSpeedYMin(Float.parseFloat(attrs.get(KEY_PARTICLE_START_SPEED_Y_MIN)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_SPEED_Y_MAX)) {
            particleEmitter2.setParticleStartSpeedYMax(Float.parseFloat(attrs.get(KEY_PARTICLE_START_SPEED_Y_MAX)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_SPEED_Z_MIN)) {
            particleEmitter2.setParticleStartSpeedZMin(Float.parseFloat(attrs.get(KEY_PARTICLE_START_SPEED_Z_MIN)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_SPEED_Z_MAX)) {
            particleEmitter2.setParticleStartSpeedZMax(Float.parseFloat(attrs.get(KEY_PARTICLE_START_SPEED_Z_MAX)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_ROTATION_MIN)) {
            particleEmitter2.setParticleStartRotationMin(Float.parseFloat(attrs.get(KEY_PARTICLE_START_ROTATION_MIN)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_ROTATION_MAX)) {
            particleEmitter2.setParticleStartRotationMax(Float.parseFloat(attrs.get(KEY_PARTICLE_START_ROTATION_MAX)));
        }
        // Fade times are integers, so "300" works but "300.0" throws NumberFormatException.
        if (attrs.containsKey(KEY_PARTICLE_FADING_IN_ANIMATION_TIME)) {
            particleEmitter2.setParticleFadingInAnimationTime(Integer.parseInt(attrs.get(KEY_PARTICLE_FADING_IN_ANIMATION_TIME)));
        }
        if (attrs.containsKey(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)) {
            particleEmitter2.setParticleFadingOutAnimationTime(Integer.parseInt(attrs.get(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)));
        }
        if (attrs.containsKey(KEY_PARTICLE_WIDTH)) {
            particleEmitter2.setParticleWidth(Float.parseFloat(attrs.get(KEY_PARTICLE_WIDTH)));
        }
        if (attrs.containsKey(KEY_PARTICLE_WIDTH_VARIANCE)) {
            particleEmitter2.setParticleWidthVariance(Float.parseFloat(attrs.get(KEY_PARTICLE_WIDTH_VARIANCE)));
        }
        if (attrs.containsKey(KEY_PARTICLE_HEIGHT)) {
            particleEmitter2.setParticleHeight(Float.parseFloat(attrs.get(KEY_PARTICLE_HEIGHT)));
        }
        if (attrs.containsKey(KEY_PARTICLE_HEIGHT_VARIANCE)) {
            particleEmitter2.setParticleHeightVariance(Float.parseFloat(attrs.get(KEY_PARTICLE_HEIGHT_VARIANCE)));
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case. Values such as "yes"
        // or "1" quietly give false instead of raising an error.
        if (attrs.containsKey(KEY_IS_PARTICLE_SQUARE_SIZE)) {
            particleEmitter2.setIsParticleSquareSize(Boolean.parseBoolean(attrs.get(KEY_IS_PARTICLE_SQUARE_SIZE)));
        }
        if (attrs.containsKey(KEY_IS_PARTICLE_CROSS_FLIP)) {
            particleEmitter2.setIsParticleCrossFlip(Boolean.parseBoolean(attrs.get(KEY_IS_PARTICLE_CROSS_FLIP)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_SIZE_SCALE)) {
            particleEmitter2.setParticleStartSizeScale(Float.parseFloat(attrs.get(KEY_PARTICLE_START_SIZE_SCALE)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)) {
            particleEmitter2.setParticleStartSizeScaleVariance(Float.parseFloat(attrs.get(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)));
        }
        if (attrs.containsKey(KEY_PARTICLE_END_SIZE_SCALE)) {
            particleEmitter2.setParticleEndSizeScale(Float.parseFloat(attrs.get(KEY_PARTICLE_END_SIZE_SCALE)));
        }
        if (attrs.containsKey(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)) {
            particleEmitter2.setParticleEndSizeScaleVariance(Float.parseFloat(attrs.get(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)));
        }
        // Gravity components are plain floats per axis. For example, particleGravityY="-9.8"
        // passes -9.8f to the config.
        if (attrs.containsKey(KEY_PARTICLE_GRAVITY_X)) {
            particleEmitter2.setParticleGravityX(Float.parseFloat(attrs.get(KEY_PARTICLE_GRAVITY_X)));
        }
        if (attrs.containsKey(KEY_PARTICLE_GRAVITY_Y)) {
            particleEmitter2.setParticleGravityY(Float.parseFloat(attrs.get(KEY_PARTICLE_GRAVITY_Y)));
        }
        if (attrs.containsKey(KEY_PARTICLE_GRAVITY_Z)) {
            particleEmitter2.setParticleGravityZ(Float.parseFloat(attrs.get(KEY_PARTICLE_GRAVITY_Z)));
        }
        if (attrs.containsKey(KEY_PARTICLE_FLOATING_SPEED_X)) {
            particleEmitter2.setParticleFloatingSpeedX(Float.parseFloat(attrs.get(KEY_PARTICLE_FLOATING_SPEED_X)));
        }
        if (attrs.containsKey(KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE)) {
            particleEmitter2.setParticleFloatingSpeedXVariance(Float.parseFloat(attrs.get(KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE)));
        }
        if (attrs.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y)) {
            particleEmitter2.setParticleFloatingSpeedY(Float.parseFloat(attrs.get(KEY_PARTICLE_FLOATING_SPEED_Y)));
        }
        if (attrs.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)) {
            particleEmitter2.setParticleFloatingSpeedYVariance(Float.parseFloat(attrs.get(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
        }
        // The start color is parsed the same way as the end color, through Color.parseColor and
        // then wrapped in a GLColor.
        if (attrs.containsKey(KEY_PARTICLE_START_COLOR)) {
            particleEmitter2.setParticleStartColor(new GLColor(Color.parseColor(attrs.get(KEY_PARTICLE_START_COLOR))));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_ALPHA_MIN)) {
            particleEmitter2.setParticleStartAlphaMin(Integer.parseInt(attrs.get(KEY_PARTICLE_START_ALPHA_MIN)));
        }
        if (attrs.containsKey(KEY_PARTICLE_START_ALPHA_MAX)) {
            particleEmitter2.setParticleStartAlphaMax(Integer.parseInt(attrs.get(KEY_PARTICLE_START_ALPHA_MAX)));
        }
        // The type string is forwarded unparsed, so whatever text the map holds, including an
        // empty string, is passed to setParticleType.
        if (attrs.containsKey(KEY_PARTICLE_TYPE)) {
            particleEmitter2.setParticleType(attrs.get(KEY_PARTICLE_TYPE));
        }
        // The emitterCount key leads to setEmitterParticleCount, the same setter that the
        // setEmitterParticleCount command reaches.
        if (attrs.containsKey(KEY_EMITTER_COUNT)) {
            particleEmitter2.setEmitterParticleCount(Integer.parseInt(attrs.get(KEY_EMITTER_COUNT)));
        }
        // finishSetup is called once, after every setter, so applyChanges sees the complete set of
        // values from this map. If any parse above throws, this line is never reached.
        particleEmitter2.finishSetup();
        return particleEmitter2;
    }

    /**
     * Dispatches a script command by its exact name to one setter, reading mFValue, mBValue or
     * mSValue from the arguments to match that setter's type. At most one branch runs, because the
     * names are distinct. Afterwards the base class always receives the same command and
     * arguments, and its result is what this method returns. So a particle command also reaches
     * TexturedWidget, and an unknown name is handled entirely by the base class.
     */
    @Override
    public ParameterObject invokeCommand(String command, ParameterObject... args) {
        // args[0] is read without a length check, so any command in this list that needs an
        // argument but receives none throws ArrayIndexOutOfBoundsException.
        if (KEY_SET_PARTICLE_END_COLOR.equals(command)) {
            setParticleEndColor(new GLColor(Color.parseColor(args[0].mSValue)));
        } else if (KEY_SET_MAX_PARTICLES.equals(command)) {
            // The float-to-int cast truncates toward zero: 99.9 becomes 99, -1.5 becomes -1, NaN
            // becomes 0, and values past the int range clamp to Integer.MAX_VALUE or
            // Integer.MIN_VALUE.
            setMaxParticles((int) args[0].mFValue);
        } else if (KEY_SET_GENERATOR_INTERVAL.equals(command)) {
            setGeneratorInterval((int) args[0].mFValue);
        } else if (KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(command)) {
            // Float settings are passed on exactly as received, with no cast and no range check on
            // this side.
            setGeneratorPercentagePerFrame(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_LIFESPAN.equals(command)) {
            setParticleLifespan((int) args[0].mFValue);
        } else if (KEY_SET_PARTICLE_LIFE_VARIANCE.equals(command)) {
            setParticleLifeVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_X_MIN.equals(command)) {
            setParticleStartPositionXMin(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_X_MAX.equals(command)) {
            setParticleStartPositionXMax(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Y_MIN.equals(command)) {
            setParticleStartPositionYMin(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Y_MAX.equals(command)) {
            setParticleStartPositionYMax(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Z_MIN.equals(command)) {
            setParticleStartPositionZMin(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Z_MAX.equals(command)) {
            setParticleStartPositionZMax(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_X_MIN.equals(command)) {
            setParticleStartSpeedXMin(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_X_MAX.equals(command)) {
            setParticleStartSpeedXMax(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Y_MIN.equals(command)) {
            setParticleStartSpeedYMin(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Y_MAX.equals(command)) {
            setParticleStartSpeedYMax(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Z_MIN.equals(command)) {
            setParticleStartSpeedZMin(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Z_MAX.equals(command)) {
            setParticleStartSpeedZMax(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_ROTATION_MIN.equals(command)) {
            setParticleStartRotationMin(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_ROTATION_MAX.equals(command)) {
            setParticleStartRotationMax(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(command)) {
            // Fade times sent as commands are truncated, so 250.7 becomes 250.
            setParticleFadingInAnimationTime((int) args[0].mFValue);
        } else if (KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(command)) {
            setParticleFadingOutAnimationTime((int) args[0].mFValue);
        } else if (KEY_SET_PARTICLE_WIDTH.equals(command)) {
            setParticleWidth(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_WIDTH_VARIANCE.equals(command)) {
            setParticleWidthVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_HEIGHT.equals(command)) {
            setParticleHeight(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_HEIGHT_VARIANCE.equals(command)) {
            setParticleHeightVariance(args[0].mFValue);
        } else if (KEY_SET_IS_PARTICLE_SQUARE_SIZE.equals(command)) {
            // Boolean commands read only mBValue, so a number or string supplied in the first
            // argument has no effect on the flag passed on.
            setIsParticleSquareSize(args[0].mBValue);
        } else if (KEY_SET_IS_PARTICLE_CROSS_FLIP.equals(command)) {
            setIsParticleCrossFlip(args[0].mBValue);
        } else if (KEY_SET_PARTICLE_START_SIZE_SCALE.equals(command)) {
            setParticleStartSizeScale(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(command)) {
            setParticleStartSizeScaleVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_END_SIZE_SCALE.equals(command)) {
            setParticleEndSizeScale(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(command)) {
            setParticleEndSizeScaleVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_X.equals(command)) {
            setParticleGravityX(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_Y.equals(command)) {
            setParticleGravityY(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_Z.equals(command)) {
            setParticleGravityZ(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_X.equals(command)) {
            setParticleFloatingSpeedX(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(command)) {
            setParticleFloatingSpeedXVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y.equals(command)) {
            setParticleFloatingSpeedY(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(command)) {
            setParticleFloatingSpeedYVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_COLOR.equals(command)) {
            setParticleStartColor(new GLColor(Color.parseColor(args[0].mSValue)));
        } else if (KEY_SET_PARTICLE_TYPE.equals(command)) {
            // The type comes from mSValue and is passed on as is, just like the particleType
            // attribute.
            setParticleType(args[0].mSValue);
        } else if (KEY_START_EMITTER.equals(command)) {
            // startEmitter also reads args[1], so this command needs at least two arguments, in
            // the order x then y.
            startEmitter(args[0].mFValue, args[1].mFValue);
        } else if (KEY_START_BOOSTING.equals(command)) {
            startBoosting();
        } else if (KEY_SET_EMITTER_PARTICLE_COUNT.equals(command)) {
            setEmitterParticleCount((int)args[0].mFValue);
        } else if (KEY_KILL_ALL_PARTICLE_ITEMS.equals(command)) {
            // The first argument's mBValue is forwarded as the immediately flag of
            // killAllParticleItems.
            killAllParticleItems(args[0].mBValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(command)) {
            setParticleAbsAngularSpeedX(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(command)) {
            setParticleAbsAngularSpeedY(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(command)) {
            setParticleAbsAngularSpeedZ(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(command)) {
            setParticleAbsAngularSpeedXVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(command)) {
            setParticleAbsAngularSpeedYVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(command)) {
            setParticleAbsAngularSpeedZVariance(args[0].mFValue);
        } else if (KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN.equals(command)) {
            // These two names are matched here even though their constants sit among the attribute
            // keys, because this is their only path to a setter.
            setIsParticleDisappearedIfOutofScreen(args[0].mBValue);
        } else if (KEY_SET_IS_TEXTURE_DOUBLE_SIDE.equals(command)) {
            setIsTextureDoubleSide(args[0].mBValue);
        } else if (KEY_SET_PARTICLE_START_ALPHA_MIN.equals(command)) {
            // Alpha values arrive as floats and are truncated, so 127.9 becomes 127.
            setParticleStartAlphaMin((int)args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_ALPHA_MAX.equals(command)) {
            setParticleStartAlphaMax((int)args[0].mFValue);
        }
        // This line is reached after any branch above, whether a name matched or not. finishSetup
        // is not called on the command path, so applyChanges does not run here.
        return super.invokeCommand(command, args);
    }

    /**
     * Runs the base update first and then has the particle node draw, so each frame the config
     * draws only after TexturedWidget has updated.
     */
    @Override
    public void updateFrame(){
        super.updateFrame();
        // node holds the same object as particleConfig, so drawing is dispatched once on every
        // frame update.
        node.dispatchDraw();
    }

    /**
     * Prepares the widget's texture first and then the config's, keeping the same base-first order
     * as updateFrame.
     */
    @Override
    public void prepareTexture() {
        super.prepareTexture();
        particleConfig.prepareTexture();
    }

    /**
     * Reached from the particleEndColor attribute and the setParticleEndColor command. Both first
     * turn the text into an ARGB int with Color.parseColor and wrap it in a GLColor.
     */
    public void setParticleEndColor(GLColor color) {
        particleConfig.setParticleEndColor(color);
    }

    /**
     * Replaces the cap given to the constructor. The value comes from Integer.parseInt on
     * particlesMax, or from a truncated command float such as 80.6 becoming 80.
     */
    public void setMaxParticles(int maxParticles) {
        particleConfig.setMaxParticles(maxParticles);
    }

    /**
     * Receives an int from Integer.parseInt on the attribute path, or from a truncated command
     * float on the command path, where 33.9 becomes 33.
     */
    public void setGeneratorInterval(int generatorInterval) {
        particleConfig.setGeneratorInterval(generatorInterval);
    }

    /**
     * Kept as a float on both paths, so a value of 0.5 arrives unchanged.
     */
    public void setGeneratorPercentagePerFrame(float generatorPercentagePerFrame) {
        particleConfig.setGeneratorPercentagePerFrame(generatorPercentagePerFrame);
    }

    /**
     * The lifespan is an integer: the attribute must be an integer string, while the command
     * truncates its float, so 1500.8 becomes 1500.
     */
    public void setParticleLifespan(int particleLifespan) {
        particleConfig.setParticleLifespan(particleLifespan);
    }

    /**
     * The variance is a float and passes through unchanged from either path.
     */
    public void setParticleLifeVariance(float particleLifeVariance) {
        particleConfig.setParticleLifeVariance(particleLifeVariance);
    }

    /**
     * Besides the attribute and command paths, startEmitter also overwrites the X and Y bounds,
     * setting each min and max to the same point.
     */
    public void setParticleStartPositionXMin(float particleStartPositionXMin) {
        particleConfig.setParticleStartPositionXMin(particleStartPositionXMin);
    }

    public void setParticleStartPositionXMax(float particleStartPositionXMax) {
        particleConfig.setParticleStartPositionXMax(particleStartPositionXMax);
    }

    public void setParticleStartPositionYMin(float particleStartPositionYMin) {
        particleConfig.setParticleStartPositionYMin(particleStartPositionYMin);
    }

    public void setParticleStartPositionYMax(float particleStartPositionYMax) {
        particleConfig.setParticleStartPositionYMax(particleStartPositionYMax);
    }

    /**
     * startEmitter never touches the Z bounds, so a Z range set earlier survives a restart at a
     * new point.
     */
    public void setParticleStartPositionZMin(float particleStartPositionZMin) {
        particleConfig.setParticleStartPositionZMin(particleStartPositionZMin);
    }

    public void setParticleStartPositionZMax(float particleStartPositionZMax) {
        particleConfig.setParticleStartPositionZMax(particleStartPositionZMax);
    }

    /**
     * Speed bounds pass their floats unchanged, whether they come from attributes or commands.
     */
    public void setParticleStartSpeedXMin(float particleStartSpeedXMin) {
        particleConfig.setParticleStartSpeedXMin(particleStartSpeedXMin);
    }

    public void setParticleStartSpeedXMax(float particleStartSpeedXMax) {
        particleConfig.setParticleStartSpeedXMax(particleStartSpeedXMax);
    }

    public void setParticleStartSpeedYMin(float particleStartSpeedYMin) {
        particleConfig.setParticleStartSpeedYMin(particleStartSpeedYMin);
    }

    public void setParticleStartSpeedYMax(float particleStartSpeedYMax) {
        particleConfig.setParticleStartSpeedYMax(particleStartSpeedYMax);
    }

    public void setParticleStartSpeedZMin(float particleStartSpeedZMin) {
        particleConfig.setParticleStartSpeedZMin(particleStartSpeedZMin);
    }

    public void setParticleStartSpeedZMax(float particleStartSpeedZMax) {
        particleConfig.setParticleStartSpeedZMax(particleStartSpeedZMax);
    }

    /**
     * Rotation bounds are floats on both paths. Neither this class nor its callers here enforce
     * min at or below max.
     */
    public void setParticleStartRotationMin(float particleStartRotationMin) {
        particleConfig.setParticleStartRotationMin(particleStartRotationMin);
    }

    public void setParticleStartRotationMax(float particleStartRotationMax) {
        particleConfig.setParticleStartRotationMax(particleStartRotationMax);
    }

    /**
     * The alpha is an integer: the attribute path uses Integer.parseInt, and the command path
     * truncates the float.
     */
    public void setParticleStartAlphaMin(int particleStartAlphaMin) {
        particleConfig.setParticleStartAlphaMin(particleStartAlphaMin);
    }

    public void setParticleStartAlphaMax(int particleStartAlphaMax) {
        particleConfig.setParticleStartAlphaMax(particleStartAlphaMax);
    }

    /**
     * Fade-in time is an int. Attribute strings must be whole numbers, while command floats are
     * truncated.
     */
    public void setParticleFadingInAnimationTime(int particleFadingInAnimationTime) {
        particleConfig.setParticleFadingInAnimationTime(particleFadingInAnimationTime);
    }

    public void setParticleFadingOutAnimationTime(int particleFadingOutAnimationTime) {
        particleConfig.setParticleFadingOutAnimationTime(particleFadingOutAnimationTime);
    }

    /**
     * Width and height each have a separate variance setter, and every one of them forwards its
     * float unchanged.
     */
    public void setParticleWidth(float particleWidth) {
        particleConfig.setParticleWidth(particleWidth);
    }

    public void setParticleWidthVariance(float particleWidthVariance) {
        particleConfig.setParticleWidthVariance(particleWidthVariance);
    }

    public void setParticleHeight(float particleHeight) {
        particleConfig.setParticleHeight(particleHeight);
    }

    public void setParticleHeightVariance(float particleHeightVariance) {
        particleConfig.setParticleHeightVariance(particleHeightVariance);
    }

    /**
     * The value comes from Boolean.parseBoolean on the attribute path or from mBValue on the
     * command path, so any string other than "true" in any letter case gives false.
     */
    public void setIsParticleSquareSize(boolean isParticleSquareSize) {
        particleConfig.setIsParticleSquareSize(isParticleSquareSize);
    }

    /**
     * The attribute key isParticleCrossFlip and the command setIsParticleCrossFlip both lead here.
     */
    public void setIsParticleCrossFlip(boolean isParticleCrossFlip) {
        particleConfig.setIsParticleCrossFlip(isParticleCrossFlip);
    }

    /**
     * Start and end size scales and their variances are four separate float setters, all forwarded
     * unchanged.
     */
    public void setParticleStartSizeScale(float particleStartSizeScale) {
        particleConfig.setParticleStartSizeScale(particleStartSizeScale);
    }

    public void setParticleStartSizeScaleVariance(float particleStartSizeScaleVariance) {
        particleConfig.setParticleStartSizeScaleVariance(particleStartSizeScaleVariance);
    }

    public void setParticleEndSizeScale(float particleEndSizeScale) {
        particleConfig.setParticleEndSizeScale(particleEndSizeScale);
    }

    public void setParticleEndSizeScaleVariance(float particleEndSizeScaleVariance) {
        particleConfig.setParticleEndSizeScaleVariance(particleEndSizeScaleVariance);
    }

    /**
     * Each gravity axis is set on its own. Setting only Y leaves the X and Z values in the config
     * as they were.
     */
    public void setParticleGravityX(float particleGravityX) {
        particleConfig.setParticleGravityX(particleGravityX);
    }

    public void setParticleGravityY(float particleGravityY) {
        particleConfig.setParticleGravityY(particleGravityY);
    }

    public void setParticleGravityZ(float particleGravityZ) {
        particleConfig.setParticleGravityZ(particleGravityZ);
    }

    /**
     * Floating speed has X and Y forms with variances but no Z form, on both the attribute and
     * command paths.
     */
    public void setParticleFloatingSpeedX(float particleFloatingSpeedX) {
        particleConfig.setParticleFloatingSpeedX(particleFloatingSpeedX);
    }

    public void setParticleFloatingSpeedXVariance(float particleFloatingSpeedXVariance) {
        particleConfig.setParticleFloatingSpeedXVariance(particleFloatingSpeedXVariance);
    }

    public void setParticleFloatingSpeedY(float particleFloatingSpeedY) {
        particleConfig.setParticleFloatingSpeedY(particleFloatingSpeedY);
    }

    public void setParticleFloatingSpeedYVariance(float particleFloatingSpeedYVariance) {
        particleConfig.setParticleFloatingSpeedYVariance(particleFloatingSpeedYVariance);
    }

    /**
     * Built the same way as the end color, from Color.parseColor text wrapped in a GLColor.
     */
    public void setParticleStartColor(GLColor particleStartColor) {
        particleConfig.setParticleStartColor(particleStartColor);
    }

    /**
     * The type string is forwarded as is, from either the particleType attribute or the first
     * argument's mSValue.
     */
    public void setParticleType(String type) {
        particleConfig.setParticleType(type);
    }

    /**
     * Reachable only through the setIsParticleDisappearedIfOutofScreen command, because no
     * attribute key leads here.
     */
    public void setIsParticleDisappearedIfOutofScreen(boolean disappearedIfOutofScreen) {
        particleConfig.setIsParticleDisappearedIfOutofScreen(disappearedIfOutofScreen);
    }

    /**
     * Like the setter above, this is reached only from its command, with the flag taken from
     * mBValue.
     */
    public void setIsTextureDoubleSide(boolean isTextureDoubleSide) {
        particleConfig.setIsTextureDoubleSide(isTextureDoubleSide);
    }

    // Collapses the spawn area to the single point (x, y) and redraws.
    public void startEmitter(float x, float y) {
        // Min and max are set equal on each axis. For example, startEmitter(120, 40) leaves the X
        // range at [120, 120] and the Y range at [40, 40], while the Z bounds keep their previous
        // values.
        particleConfig.setParticleStartPositionXMin(x);
        particleConfig.setParticleStartPositionXMax(x);
        particleConfig.setParticleStartPositionYMin(y);
        particleConfig.setParticleStartPositionYMax(y);
        // Calls the config's updateFrame directly rather than finishSetup, so applyChanges is not
        // invoked on this path.
        particleConfig.updateFrame();
    }

    /**
     * Bursts the config's particles out at once.
     */
    public void startBoosting() {
        // Forwards with no arguments, and is reached from the startBoosting command.
        particleConfig.startBoosting();
    }

    /**
     * Shared target of the emitterCount attribute, parsed with Integer.parseInt, and of the
     * setEmitterParticleCount command, whose float is truncated.
     */
    public void setEmitterParticleCount(int count){
        particleConfig.setEmitterParticleCount(count);
    }

    /**
     * Reached only from the killAllParticleItems command, with the flag taken from
     * args[0].mBValue.
     */
    public void killAllParticleItems(boolean immediately) {
        particleConfig.killAllParticleItems(immediately);
    }

    /**
     * The angular-speed setters are reached only from commands, and each passes its float through
     * unchanged.
     */
    public void setParticleAbsAngularSpeedX(float particleAbsAngularSpeedX) {
        particleConfig.setParticleAbsAngularSpeedX(particleAbsAngularSpeedX);
    }

    public void setParticleAbsAngularSpeedY(float particleAbsAngularSpeedY) {
        particleConfig.setParticleAbsAngularSpeedY(particleAbsAngularSpeedY);
    }

    public void setParticleAbsAngularSpeedZ(float particleAbsAngularSpeedZ) {
        particleConfig.setParticleAbsAngularSpeedZ(particleAbsAngularSpeedZ);
    }

    /**
     * Angular-speed variances, like the speeds above, have no attribute-map key and are set only
     * by commands.
     */
    public void setParticleAbsAngularSpeedXVariance(float particleAbsAngularSpeedXVariance) {
        particleConfig.setParticleAbsAngularSpeedXVariance(particleAbsAngularSpeedXVariance);
    }

    public void setParticleAbsAngularSpeedYVariance(float particleAbsAngularSpeedYVariance) {
        particleConfig.setParticleAbsAngularSpeedYVariance(particleAbsAngularSpeedYVariance);
    }

    public void setParticleAbsAngularSpeedZVariance(float particleAbsAngularSpeedZVariance) {
        particleConfig.setParticleAbsAngularSpeedZVariance(particleAbsAngularSpeedZVariance);
    }

    /**
     * This commits pending settings through applyChanges. applyParticleAttributes calls it once
     * after all its setters, and invokeCommand does not call it.
     */
    public void finishSetup() {
        particleConfig.applyChanges();
    }
}
