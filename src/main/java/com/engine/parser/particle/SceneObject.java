/*
 * Wraps a scene graph node as a scriptable object: scripts drive it through named commands handled
 * by invokeCommand, and loadScript wires optional script callbacks for update, draw, touch, icon
 * drag and desktop effects. Each frame, updateFrame runs the pre-update hook, then ticks every
 * animator or, when there are none, the update action, then draws through the draw action or the
 * node, and finally drops animators queued for removal. Animators live in one list with a separate
 * removal queue, so removing one during a frame does not disturb the loop over them. Position,
 * rotation, scale and alpha are kept on the node, while visibility, scale unit and script identity
 * are kept here.
 */
package com.engine.parser.particle;

import com.cmcm.gl.engine.GLEngine;
import com.cmcm.gl.engine.c3dengine.node.SceneNode;
import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.ShaderProgram;
import com.cmcm.gl.engine.shader.util.ShaderLoader;
import com.cmcm.gl.render.DrawContext;
import com.engine.parser.build.EngineContext;
import com.engine.parser.build.TouchListener;
import com.engine.parser.build.input.TouchState;
import com.engine.parser.build.motion.path.PathElement;
import com.engine.parser.build.particle.anim.Animator;
import com.engine.parser.build.particle.anim.AnimatorListener;
import com.engine.parser.build.particle.anim.RepeatAnimator;
import com.engine.parser.build.util.DensityUtils;

import java.util.ArrayList;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;
import theme_engine.script.ScriptFunctionHandler;

/**
 * Implements ScriptFunctionHandler so that loadScript can bind this object to its script name, and
 * the engine then routes script commands to invokeCommand.
 */
public class SceneObject implements ScriptFunctionHandler {
    /**
     * Keys that applyProperties looks up in a string map; each value is parsed as a float, boolean
     * or int depending on the key.
     */
    public static final String ALPHA = "alpha";
    public static final String KEY_NAME = "name";
    public static final String KEY_X = "x";
    public static final String KEY_Y = "y";
    public static final String KEY_Z = "z";
    public static final String FACE_TYPE = "facetype";
    private static final String SCENE_OBJECT_TYPE = "SceneObject";
    public static final String SHADER_F = "shader_f";
    public static final String SHADER_V = "shader_v";
    public static final String SCALE = "scale";
    /**
     * Command names compared with equals in invokeCommand; a script passes one of these together
     * with its parameters.
     */
    public static final String ADD_ANIMATOR = "addAnimator";
    public static final String ADD_REPEAT_ANIMATOR = "addRepeatAnimator";
    public static final String SET_TOUCH_LISTENER = "setTouchListener";
    public static final String REMOVE_ANIMATOR = "removeAnimator";
    public static final String REMOVE_ALL_ANIMATORS = "removeAllAnimators";
    public static final String HAS_ANIMATOR = "hasAnimator";
    public static final String GET_ANIMATOR_NUM = "getAnimatorNum";
    public static final String DRAW = "draw";
    public static final String DISPATCH_DRAW = "dispatchDraw";
    public static final String SET_X = "setX";
    public static final String SET_Y = "setY";
    public static final String SET_Z = "setZ";
    public static final String SET_XDP = "setXdp";
    public static final String SET_YDP = "setYdp";
    public static final String SET_ZDP = "setZdp";
    public static final String SET_ROTATION_X = "setRotationX";
    public static final String SET_ROTATION_Y = "setRotationY";
    public static final String SET_ROTATION_Z = "setRotationZ";
    public static final String SET_SCALE = "setScale";
    public static final String SET_SCALE_X = "setScaleX";
    public static final String SET_SCALE_Y = "setScaleY";
    public static final String SET_SCALE_Z = "setScaleZ";
    public static final String SET_ALPHA = "setAlpha";
    public static final String SET_VISIBLE = "setVisible";
    public static final String SET_DEPTH_TEST_ENABLED = "setDepthTestEnabled";
    public static final String SET_SCALE_UNIT = "setScaleUnit";
    public static final String SET_LIGHT_POSITION = "setLightPosition";
    /**
     * depthTestEnabled, rotationx and rotationy are map keys for applyProperties, not commands,
     * while SCALE_ALL names the setScaleAll command, which takes three values.
     */
    public static final String DEPTH_TEST_ENABLED = "depthTestEnabled";
    public static final String ROTATION_X = "rotationx";
    public static final String ROTATION_Y = "rotationy";
    public static final String SCALE_ALL = "setScaleAll";
    
    public static final String SET_RENDER_FACE_TYPE = "setRenderFaceType";

    /**
     * Getter commands; each returns its value wrapped in a new ParameterObject, whereas setter
     * commands return null.
     */
    public static final String GET_X = "getX";
    public static final String GET_Y = "getY";
    public static final String GET_Z = "getZ";
    public static final String GET_ROTATION_X = "getRotationX";
    public static final String GET_ROTATION_Y = "getRotationY";
    public static final String GET_ROTATION_Z = "getRotationZ";
    public static final String GET_SCALE_X = "getScaleX";
    public static final String GET_SCALE_Y = "getScaleY";
    public static final String GET_SCALE_Z = "getScaleZ";
    public static final String GET_ALPHA = "getAlpha";
    public static final String GET_VISIBLE = "getVisible";

    /**
     * Carries position, rotation, scale and alpha; it must be set before any transform, alpha or
     * draw call, and destroy sets it back to null.
     */
    protected SceneNode node;
    /**
     * Runs each frame only while the animator list is empty.
     */
    protected StateListener updateAction;
    /**
     * When set, replaces the default node draw in updateFrame.
     */
    protected TickListener drawAction;
    /**
     * Product of baseScale and the last unit passed to setScaleUnit, which is also pushed to the
     * node.
     */
    protected float scaleUnit;
    public EngineContext context;
    /**
     * The engine, name and id are set by loadScript and read by every callback class; scriptId
     * stays 0 until then.
     */
    protected ScriptEngine scriptEngine;
    protected String scriptName;
    protected int scriptId;

    /**
     * When false, updateFrame does nothing at all, so animators and the update action pause as
     * well as drawing.
     */
    protected boolean visible;

    /**
     * Run every frame in insertion order; addAnimator keeps out entries that are equal to one
     * already present.
     */
    private ArrayList animators;
    /**
     * Animators queued by removeAnimator, dropped from animators at the end of a frame or in
     * stopAllAnimators.
     */
    private ArrayList pendingRemoval;
    protected GroupElement parent;
    protected TouchListener touchListener;
    /**
     * Last value given to setScale or setScaleWithUnit, multiplied into every later setScaleUnit.
     */
    private float baseScale;
    /**
     * Script function names captured from the setTouchListener command.
     */
    private String touchDownFunc;
    private String touchUpFunc;
    private String touchMoveFunc;

    /**
     * Leaves node null, so setNode must be called before any method that touches the node.
     */
    public SceneObject(EngineContext context) {
        this.scaleUnit = 1.0F;
        this.baseScale = 1.0F;
        this.visible = true;
        this.animators = new ArrayList<>();
        this.pendingRemoval = new ArrayList<>();
        this.scriptId = 0;
        this.context = context;
    }

    /**
     * Same defaults as the other constructor, then attaches the node.
     */
    public SceneObject(EngineContext engineContext, SceneNode sceneNode) {
        this.scaleUnit = 1.0F;
        this.baseScale = 1.0F;
        this.visible = true;
        this.animators = new ArrayList<>();
        this.pendingRemoval = new ArrayList<>();
        this.scriptId = 0;
        this.context = engineContext;
        setNode(sceneNode);
    }

    public float getAlpha() {
        return this.node.alpha();
    }

    public void setAlpha(float alpha) {
        this.node.alpha(alpha);
    }

    /**
     * An animator already in the list, by equals, is ignored, so its owner is set only on the
     * first add.
     */
    public void addAnimator(Animator animator) {
        if (!this.animators.contains(animator)) {
            animator.setOwner(this);
            this.animators.add(animator);
        }
    }

    // A path moves this object along it as one of its animators.
    public void addPath(PathElement path) {
        addAnimator(path);
    }

    public void setDrawAction(TickListener tickListener) {
        this.drawAction = tickListener;
    }

    public void setUpdateAction(StateListener stateListener) {
        this.updateAction = stateListener;
    }

    /**
     * Recomputes the node's bounding box; both touch setup paths call it right after installing a
     * listener.
     */
    public void calculateBounds() {
        this.node.calAABB();
    }

    public int getAnimatorCount() {
        return this.animators.size();
    }

    /**
     * Returns the live list itself, so changes made by a caller affect the frame loop directly.
     */
    public ArrayList getAnimators() {
        return this.animators;
    }

    public SceneNode getNode() {
        return this.node;
    }

    public Vector3 getPosition() {
        return this.node.position();
    }

    public Vector3 getRotation() {
        return this.node.rotation();
    }

    public Vector3 getScale() {
        return this.node.scale();
    }

    public String getScriptName() {
        return this.scriptName;
    }

    public TouchListener getTouchListener() {
        return this.touchListener;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Binds this object and takes a fresh script id before init runs, so init and all later
     * callbacks use the same id and commands from init reach this object.
     */
    public void loadScript(String script) {
        this.scriptEngine = this.context.getScriptEngine();
        this.scriptName = script;
        this.scriptEngine.getFunctionHandler().bind(script, this);
        this.scriptId = this.scriptEngine.createScriptId();
        this.scriptEngine.callFunction(this.scriptId, this.scriptName, "init");

        // onDrawStart takes precedence: a script defining both onDrawStart and onUpdate only gets
        // onDrawStart as its update action.
        if (this.scriptEngine.hasFunction(this.scriptName, "onDrawStart")) {
            setUpdateAction(new DrawStartCallback(this));
        } else if (this.scriptEngine.hasFunction(this.scriptName, "onUpdate")) {
            setUpdateAction(new UpdateCallback(this));
        }
        // Drag and desktop effect listeners depend on their start functions only; a script
        // defining just onIconEndDrag or onDesktopEffectEnd is never registered.
        if (this.scriptEngine.hasFunction(this.scriptName, "onIconStartDrag")) {
            this.context.getListenerRegistry().addListener(new IconDragCallback(this));
        }
        if (this.scriptEngine.hasFunction(this.scriptName, "onDesktopEffectStart")) {
            this.context.getListenerRegistry().addListener(new DesktopEffectCallback(this));
        }
        if (this.scriptEngine.hasFunction(this.scriptName, "onDraw")) {
            setDrawAction(new DrawCallback(this));
        }
        // Any one of the three touch functions installs the forwarder and computes bounds; the
        // global move flag is turned on only when onTouchMove exists and is never turned off here.
        if (this.scriptEngine.hasFunction(this.scriptName, "onTouchMove") || this.scriptEngine.hasFunction(this.scriptName, "onTouchDown") || this.scriptEngine.hasFunction(this.scriptName, "onTouchUp")) {
            if (this.scriptEngine.hasFunction(this.scriptName, "onTouchMove")) {
                TouchState.touchMoveEnabled = true;
            }
            setTouchListener(new TouchEventForwarder(this));
            calculateBounds();
        }
    }

    /**
     * Empty hook run last in updateFrame.
     */
    public void onPostDraw() {
    }

    /**
     * Empty hook run first in updateFrame.
     */
    public void onPreUpdate() {
    }

    public void setDepthTestEnabled(boolean enabled) {
        this.node.depthTestEnabled(enabled);
    }

    public void setLightPosition(float x, float y, float z) {
        this.node.setLightPosition(x, y, z);
    }

    public void setNode(SceneNode sceneNode) {
        this.node = sceneNode;
    }

    /**
     * Notifies the animator right away but defers removal from the list, so calling this from an
     * animator's own update does not shift indices in the loop in updateAnimators.
     */
    public void removeAnimator(Animator animator) {
        animator.onRemoved();
        this.pendingRemoval.add(animator);
    }

    /**
     * Releases the node and the update action only; animators, the draw action and the touch
     * listener stay set. A second call skips the node because it is already null.
     */
    public void destroy() {
        if (this.node != null) {
            this.node.destroy();
            this.node = null;
        }
        this.updateAction = null;
    }

    /**
     * Animators and the update action exclude each other: while any animator is present, the
     * update action is skipped. The loop re-reads size on each pass, so animators added during an
     * update run in the same frame.
     */
    public void updateAnimators() {
        if (!this.animators.isEmpty()) {
            for (int index = 0; index < this.animators.size(); index++) {
                ((Animator) this.animators.get(index)).update();
            }
        } else if (this.updateAction != null) {
            this.updateAction.execute();
        }
    }

    /**
     * Example frame with one animator and a draw action: onPreUpdate, animator update, draw
     * action, pending removals, onPostDraw; the update action does not run that frame.
     */
    public void updateFrame() {
        if (this.visible) {
            onPreUpdate();
            updateAnimators();
            if (this.drawAction != null) {
                this.drawAction.execute();
            } else {
                drawIfVisible();
            }
            removePendingAnimators();
            onPostDraw();
        }
    }

    // Animators removed while a frame runs are only dropped from the list afterwards.
    public void removePendingAnimators() {
        if (!this.pendingRemoval.isEmpty()) {
            for (int index = 0; index < this.pendingRemoval.size(); index++) {
                // ArrayList.remove(Object) drops the first equal entry; a queued animator that is
                // no longer in the list is skipped.
                this.animators.remove(this.pendingRemoval.get(index));
            }
            this.pendingRemoval.clear();
        }
    }

    public void setParent(GroupElement parent) {
        this.parent = parent;
    }

    public SceneObject getParent() {
        return this.parent;
    }

    public void prepareRender(DrawContext drawContext) {
        this.node.prepare(drawContext);
    }

    /**
     * Calls onRemoved on every animator, then empties the list in one step, because removals are
     * only queued while the loop runs.
     */
    public void stopAllAnimators() {
        if (!this.animators.isEmpty()) {
            for (int index = 0; index < this.animators.size(); index++) {
                removeAnimator((Animator) this.animators.get(index));
            }
        }
        removePendingAnimators();
    }

    public void clearAnimators() {
        stopAllAnimators();
    }

    /**
     * Casts every animator to AnimatorListener, so each entry must implement it or a
     * ClassCastException is thrown.
     */
    public void dispatchAnimatorEvent(int event) {
        for (int index = 0; index < this.animators.size(); index++) {
            ((AnimatorListener) this.animators.get(index)).dispatchEvent(event);
        }
    }

    /**
     * Resets the unit factor to 1, so the effective unit equals the scale; for example,
     * setScale(2) gives a unit of 2.0.
     */
    public void setScale(float scale) {
        setScaleWithUnit(scale, 1.0F);
    }

    /**
     * The effective unit is baseScale times unit. After setScale(2), setScaleUnit(0.5) gives 1.0.
     * setScaleWithUnit(2, 1.5) gives 3.0.
     */
    public void setScaleUnit(float unit) {
        // baseScale is kept, so repeated calls do not compound: calling setScaleUnit(0.5) twice
        // after setScale(2) still gives 1.0.
        this.scaleUnit = this.baseScale * unit;
        this.node.setScaleUnit(this.scaleUnit);
    }

    /**
     * Stores the scale first because setScaleUnit reads baseScale.
     */
    public void setScaleWithUnit(float scale, float unit) {
        this.baseScale = scale;
        setScaleUnit(unit);
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Unboxes the argument, so a null Boolean throws a NullPointerException; this flag gates only
     * updateFrame, not drawIfVisible.
     */
    public void setVisible(Boolean visible) {
        if (visible.booleanValue() != this.visible) {
            this.visible = visible;
        }
    }

    /**
     * Skips drawing only when alpha is exactly 0; any other value, negative ones included, draws.
     */
    public void drawIfVisible() {
        if (this.node.alpha() != 0.0F) {
            this.node.dispatchDraw();
        }
    }

    /**
     * Builds a program from source strings, whereas setShaderResources loads the sources from
     * resource ids through the engine's context.
     */
    public void setShader(String vertexSource, String fragmentSource) {
        this.node.setCustomShader(new ShaderProgram(vertexSource, fragmentSource));
    }

    public void setShaderResources(int vertexId, int fragmentId) {
        this.node.setCustomShader(new ShaderProgram(ShaderLoader.load(GLEngine.getInstance().getContext(), vertexId),
                ShaderLoader.load(GLEngine.getInstance().getContext(), fragmentId)));
    }

    /**
     * Resolves both names to resource ids through the engine context, then loads and installs the
     * program.
     */
    public void setShaderSources(String vsrc, String fsrc) {
        setShaderResources(this.context.getResourceId(vsrc), this.context.getResourceId(fsrc));
    }

    /**
     * Checks the node and its direct children only, so grandchildren are not examined; the result
     * is true if any one of them has depth testing on.
     */
    public boolean hasDepthTest() {
        boolean found = false;
        if (this.node.depthTestEnabled()) {
            return true;
        }
        if (this.node.numChildren() > 0) {
            for (int index = 0; index < this.node.numChildren(); index++) {
                if (this.node.getChildAt(index).depthTestEnabled()) {
                    found = true;
                }
            }
        }
        return found;
    }

    public void setRenderFaceType(int faceType) {
        this.node.setRenderFaceType(faceType);
    }

    /**
     * Only objects with a touch listener can be hit; otherwise null is returned without asking the
     * node. On a hit, this object is returned, not the node that was found.
     */
    public SceneObject hitTest(float fx, float fy) {
        if (getTouchListener() != null) {
            return this.node.getHittingObjectTarget(fx, fy, false) != null ? this : null;
        }
        return null;
    }

    /**
     * Returns the same object for chaining, or returns it unchanged when either argument is null.
     * Values must be Strings, or a ClassCastException is thrown, and malformed numbers throw
     * NumberFormatException. Example: {scale "2", x "10"} sets baseScale and the unit to 2 and
     * position x to 10.
     */
    public static SceneObject applyProperties(Map map, SceneObject o) {
        if (o == null || map == null) {
            return o;
        }
        if (map.containsKey("scale")) {
            o.setScale(Float.parseFloat((String) map.get("scale")));
        }
        if (map.containsKey("alpha")) {
            o.setAlpha(Float.parseFloat((String) map.get("alpha")));
        }
        if (map.containsKey("rotationx")) {
            o.getRotation().x = Float.parseFloat((String) map.get("rotationx"));
        }
        if (map.containsKey("rotationy")) {
            o.getRotation().y = Float.parseFloat((String) map.get("rotationy"));
        }
        if (map.containsKey("depthTestEnabled")) {
            // parseBoolean yields true only for a case-insensitive "true"; any other string turns
            // depth testing off.
            o.setDepthTestEnabled(Boolean.parseBoolean((String) map.get("depthTestEnabled")));
        }
        if (map.containsKey("x")) {
            o.getPosition().x = Float.parseFloat((String) map.get("x"));
        }
        if (map.containsKey("y")) {
            o.getPosition().y = Float.parseFloat((String) map.get("y"));
        }
        if (map.containsKey("z")) {
            o.getPosition().z = Float.parseFloat((String) map.get("z"));
        }
        if (map.containsKey("facetype")) {
            o.setRenderFaceType(Integer.parseInt((String) map.get("facetype")));
        }
        // Shader sources are applied only when both keys are present; a single key is ignored.
        if (map.containsKey("shader_v") && map.containsKey("shader_f")) {
            o.setShaderSources((String) map.get("shader_v"), (String) map.get("shader_f"));
        }
        return o;
    }

    @Override
    public ParameterObject invokeCommand(String command, ParameterObject... params) {
        if (SET_X.equals(command)) {
            getPosition().x = params[0].mFValue;
        } else if (SET_Y.equals(command)) {
            getPosition().y = params[0].mFValue;
        } else if (SET_Z.equals(command)) {
            getPosition().z = params[0].mFValue;
        } else if (SET_XDP.equals(command)) {
            // The dp variants convert density-independent units to pixels with DensityUtils before
            // storing them.
            getPosition().x = DensityUtils.dpToPx(params[0].mFValue);
        } else if (SET_YDP.equals(command)) {
            getPosition().y = DensityUtils.dpToPx(params[0].mFValue);
        } else if (SET_ZDP.equals(command)) {
            getPosition().z = DensityUtils.dpToPx(params[0].mFValue);
        } else if (SET_ROTATION_X.equals(command)) {
            getRotation().x = params[0].mFValue;
        } else if (SET_ROTATION_Y.equals(command)) {
            getRotation().y = params[0].mFValue;
        } else if (SET_ROTATION_Z.equals(command)) {
            getRotation().z = params[0].mFValue;
        } else if (SET_SCALE.equals(command)) {
            setScale(params[0].mFValue);
        } else if (SET_SCALE_X.equals(command)) {
            getScale().x = params[0].mFValue;
        } else if (SET_SCALE_Y.equals(command)) {
            getScale().y = params[0].mFValue;
        } else if (SET_SCALE_Z.equals(command)) {
            getScale().z = params[0].mFValue;
        } else if (SCALE_ALL.equals(command)) {
            // Writes the node's scale vector directly and leaves baseScale and the scale unit
            // untouched, unlike setScale.
            getScale().set(params[0].mFValue, params[1].mFValue, params[2].mFValue);
        } else if (SET_ALPHA.equals(command)) {
            setAlpha(params[0].mFValue);
        } else if (SET_VISIBLE.equals(command)) {
            setVisible(Boolean.valueOf(params[0].mBValue));
        } else if (SET_SCALE_UNIT.equals(command)) {
            setScaleUnit(params[0].mFValue);
        } else if (SET_DEPTH_TEST_ENABLED.equals(command)) {
            setDepthTestEnabled(params[0].mBValue);
        } else if (SET_RENDER_FACE_TYPE.equals(command)) {
            // The face type arrives as a float and is truncated to an int, so 1.9 becomes 1.
            setRenderFaceType((int) params[0].mFValue);
        } else if (SET_LIGHT_POSITION.equals(command)) {
            setLightPosition(params[0].mFValue, params[1].mFValue, params[2].mFValue);
        } else if (GET_X.equals(command)) {
            return new ParameterObject(getPosition().x);
        } else {
            if (GET_Y.equals(command)) {
                return new ParameterObject(getPosition().y);
            }
            if (GET_Z.equals(command)) {
                return new ParameterObject(getPosition().z);
            }
            if (GET_ROTATION_X.equals(command)) {
                return new ParameterObject(getRotation().x);
            }
            if (GET_ROTATION_Y.equals(command)) {
                return new ParameterObject(getRotation().y);
            }
            if (GET_ROTATION_Z.equals(command)) {
                return new ParameterObject(getRotation().z);
            }
            if (GET_SCALE_X.equals(command)) {
                return new ParameterObject(getScale().x);
            }
            if (GET_SCALE_Y.equals(command)) {
                return new ParameterObject(getScale().y);
            }
            if (GET_SCALE_Z.equals(command)) {
                return new ParameterObject(getScale().z);
            }
            if (GET_ALPHA.equals(command)) {
                return new ParameterObject(getAlpha());
            }
            if (GET_VISIBLE.equals(command)) {
                return new ParameterObject(isVisible());
            }
            // dispatchDraw runs a whole frame, including animators and removals, while draw only
            // renders the node, gated on alpha.
            if (DISPATCH_DRAW.equals(command)) {
                updateFrame();
            } else if (DRAW.equals(command)) {
                drawIfVisible();
            } else if (ADD_ANIMATOR.equals(command)) {
                addAnimator(((Animator) params[0].mOValue));
            } else if (REMOVE_ANIMATOR.equals(command)) {
                removeAnimator(((Animator) params[0].mOValue));
            } else if (REMOVE_ALL_ANIMATORS.equals(command)) {
                clearAnimators();
            } else if (ADD_REPEAT_ANIMATOR.equals(command)) {
                Object o = params[0].mOValue;
                // Objects that are not a RepeatAnimator are ignored silently; the repeat count
                // arrives as a float and is truncated before the add.
                if (o instanceof RepeatAnimator) {
                    RepeatAnimator animator = (RepeatAnimator) o;
                    animator.setRepeatCount((int) params[1].mFValue);
                    addAnimator(animator);
                }
            } else if (HAS_ANIMATOR.equals(command)) {
                // Animators queued for removal still count here until the frame ends.
                if (this.animators.isEmpty()) {
                    return new ParameterObject(false);
                }
                return new ParameterObject(true);
            } else if (GET_ANIMATOR_NUM.equals(command)) {
                return new ParameterObject(getAnimatorCount());
            } else if (SET_TOUCH_LISTENER.equals(command)) {
                // Expects three string parameters in down, move, up order; a null or empty name
                // turns off that event in ScriptTouchListener.
                this.touchDownFunc = params[0].mSValue;
                this.touchMoveFunc = params[1].mSValue;
                this.touchUpFunc = params[2].mSValue;
                setTouchHandlers(this.touchDownFunc, this.touchMoveFunc, this.touchUpFunc);
                return null;
            }
        }
        return null;
    }

    /**
     * Replaces any earlier touch listener, including one installed by loadScript, and recomputes
     * bounds.
     */
    private void setTouchHandlers(final  String touchDown, final  String touchMove, final  String touchUp) {
        setTouchListener(new ScriptTouchListener(this,  touchDown, touchMove,  touchUp));
        calculateBounds();
    }
}
