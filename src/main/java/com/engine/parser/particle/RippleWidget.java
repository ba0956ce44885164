/*
 * Wraps a RippleWaterRectangle as a scriptable widget that runs in one of two modes chosen by the
 * constructor. Manual mode gets a fixed size and no texture. Interactive mode gives the ripple a
 * texture and joins the parent group as a GroupChild. beginRender redirects drawing into an
 * offscreen render target sized to the display, with an identity model-view and the default
 * projection. onPreUpdate undoes each of those changes and points the ripple's texture at the
 * render target's color texture, so the two calls must come in that order around the content being
 * captured.
 */
package com.engine.parser.particle;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.cmcm.gl.engine.c3dengine.display.DisplayInfo;
import com.cmcm.gl.engine.c3dengine.widget.RippleWaterRectangle;
import com.cmcm.gl.engine.framebuffer.FrameBufferBinder;
import com.cmcm.gl.engine.framebuffer.RenderTarget;
import com.cmcm.gl.engine.matrix.MatrixState;
import com.cmcm.gl.engine.texture.Texture;
import com.engine.parser.build.EngineContext;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class RippleWidget extends TexturedWidget implements GroupChild {
    public static final String DAMPING = "damping";
    public static final String DISPLACEMENT = "displacement";
    public static final int MODE_INTERACTIVE = 1;
    public static final int MODE_MANUAL = 0;
    public static final String ON_TOUCH = "onTouch";
    public static final String TICK = "tick";
    public static final String TRIGGER_WATER = "triggerWater";
    /**
     * Each constructor overwrites this default, so the mode always reflects which constructor was
     * used.
     */
    private int mode = MODE_INTERACTIVE;
    private RippleWaterRectangle ripple;
    private RenderTarget renderTarget;
    /**
     * Copies of the 4x4 model-view and projection matrices taken in beginRender and written back
     * in onPreUpdate.
     */
    private float[] savedModelView = new float[16];
    private float[] savedProjection = new float[16];
    private Texture texture;
    /**
     * Records whether stencil testing was on when beginRender disabled it, so onPreUpdate
     * re-enables it only in that case.
     */
    private boolean stencilWasEnabled;

    public RippleWidget(EngineContext engineContext, float width, float height) {
        super(engineContext, new RippleWaterRectangle());
        this.ripple = (RippleWaterRectangle) getNode();
        // Manual mode keeps this size and assigns no texture, and setParent does not register the
        // widget with its group.
        this.mode = MODE_MANUAL;
        this.ripple.setSize(width, height);
    }

    public RippleWidget(EngineContext engineContext) {
        super(engineContext, new RippleWaterRectangle());
        this.ripple = (RippleWaterRectangle) getNode();
        this.mode = MODE_INTERACTIVE;
        // Starts with texture id 0; onPreUpdate later sets the id to the render target's texture,
        // so the ripple shows whatever was drawn between beginRender and onPreUpdate.
        this.texture = new Texture(0);
        this.ripple.setTexture(this.texture);
    }

    /**
     * Applies the shared texture and scene attributes first, then ripple values; each present
     * value must parse as a float or NumberFormatException is thrown, and absent keys leave the
     * ripple's current setting unchanged.
     */
    public static RippleWidget applyAttributes(Map map, RippleWidget rippleWidget) {
        TexturedWidget.applyAttributes(map, rippleWidget);
        if (map.containsKey(DAMPING)) {
            rippleWidget.setDamping(Float.parseFloat((String) map.get(DAMPING)));
        }
        if (map.containsKey(DISPLACEMENT)) {
            rippleWidget.setDisplacement(Float.parseFloat((String) map.get(DISPLACEMENT)));
        }
        if (map.containsKey(TICK)) {
            rippleWidget.setTick(Float.parseFloat((String) map.get(TICK)));
        }
        return rippleWidget;
    }

    /**
     * Nulls the field after releasing so a later beginRender allocates a fresh target instead of
     * reusing a released one.
     */
    private void releaseRenderTarget() {
        if (this.renderTarget != null) {
            this.renderTarget.release();
            this.renderTarget = null;
        }
    }

    @Override
    public void beginRender() {
        // The ripple is resized to the display on every call, but the render target is created
        // only on the first call, so it keeps the size the display had then.
        this.ripple.setSize(DisplayInfo.width, DisplayInfo.height);
        if (this.renderTarget == null) {
            this.renderTarget = new RenderTarget();
            this.renderTarget.create((int) this.ripple.width(), (int) this.ripple.height());
        }
        this.renderTarget.prepare();
        this.renderTarget.clear();
        FrameBufferBinder.bind(this.renderTarget.getFrameBuffer());
        // Stencil testing is turned off while drawing into the offscreen target; its previous
        // state is restored in onPreUpdate.
        this.stencilWasEnabled = GLES20.glIsEnabled(GLES20.GL_STENCIL_TEST);
        if (this.stencilWasEnabled) {
            GLES20.glDisable(GLES20.GL_STENCIL_TEST);
        }
        // Save the current matrices; they are restored in onPreUpdate()
        System.arraycopy(MatrixState.modelViewStack, MatrixState.stackOffset, this.savedModelView, 0, 16);
        // Clears the model-view at the current stack slot and swaps in the default projection, so
        // content is drawn into the target in plain screen space regardless of the parent's
        // transforms.
        Matrix.setIdentityM(MatrixState.modelViewStack, MatrixState.stackOffset);
        System.arraycopy(MatrixState.projectionMatrix, 0, this.savedProjection, 0, 16);
        System.arraycopy(MatrixState.defaultProjectionMatrix, 0, MatrixState.projectionMatrix, 0, 16);
    }


    @Override
    public ParameterObject invokeCommand(String command, ParameterObject... params) {
        if (TRIGGER_WATER.equals(command)) {
            // Expects two parameters, x then y; their float values are truncated to int before
            // being passed on, so 10.7 becomes 10.
            touch((int) params[0].mFValue, (int) params[1].mFValue);
        } else {
            return super.invokeCommand(command, params);
        }
        return null;
    }


    @Override
    public void onPreUpdate() {
        // Skips restoring when beginRender has never run, since nothing was saved or bound yet.
        if (this.renderTarget != null) {
            System.arraycopy(this.savedModelView, 0, MatrixState.modelViewStack, MatrixState.stackOffset, 16);
            System.arraycopy(this.savedProjection, 0, MatrixState.projectionMatrix, 0, 16);
            FrameBufferBinder.unbind();
            if (this.stencilWasEnabled) {
                GLES20.glEnable(GLES20.GL_STENCIL_TEST);
            }
            // Updates the id on the same Texture object given to the ripple in the constructor, so
            // no re-binding is needed.
            this.texture.setId(this.renderTarget.getFrameBuffer().getTextureId());
        }
    }

    public void setDamping(float damping) {
        this.ripple.setDamping(damping);
    }

    @Override
    public void setParent(GroupElement groupElement) {
        super.setParent(groupElement);
        if (this.mode == MODE_INTERACTIVE) {
            // Only interactive widgets join the group as a GroupChild.
            groupElement.addChild((GroupChild) this);
        }
    }

    @Override
    public void loadScript(String script) {
        super.loadScript(script);
        // Registers a RippleLoadCallback with the context's loader after the script has loaded.
        this.context.getLoader().addListener(new RippleLoadCallback(this));
    }

    @Override
    public void destroy() {
        // Frees the render target before the superclass teardown.
        releaseRenderTarget();
        super.destroy();
    }

    public void setTick(float tick) {
        this.ripple.setTick(tick);
    }

    public void setDisplacement(float displacement) {
        this.ripple.setDisplacement(displacement);
    }

    public void touch(float x, float y) {
        this.ripple.touch(x, y);
    }
}
