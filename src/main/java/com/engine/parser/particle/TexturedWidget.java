/*
 * Scene object that draws a named texture through the shared SceneTextureCache. Attributes or
 * script commands set the texture name and wrap mode. prepareRender fetches a cache entry whenever
 * that key changes, binds its texture to the node and marks it used while the node is visible with
 * positive alpha. drawIfVisible then loads and sizes the texture before drawing, which works only
 * if prepareRender marked it in the same frame.
 */
package com.engine.parser.particle;

import java.util.Map;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.cmcm.gl.render.DrawContext;
import com.engine.parser.build.EngineContext;

import theme_engine.script.CommandParser.ParameterObject;

public class TexturedWidget extends SceneObject {
    public static final String REPEAT = "repeat";
    public static final String STANDARD = "standard";
    public static final String TEXTURE = "texture";
    public static final String TEXTURE_TYPE = "textureType";
    /**
     * Passed to the cache as its package-source flag: true loads the name through the engine
     * context, false parses it as an integer resource id.
     */
    protected boolean reuseCache = true;
    protected SceneTextureCache textureCache;
    protected EngineContext engineContext;
    /**
     * An empty or null name turns off all texture handling for this widget.
     */
    protected String textureName = "";
    protected boolean repeatEnabled = false;

    public TexturedWidget(EngineContext engineContext) {
        super(engineContext);
        this.engineContext = engineContext;
    }

    public TexturedWidget(EngineContext engineContext, Object3d object3d) {
        super(engineContext, object3d);
        this.engineContext = engineContext;
    }

    public static TexturedWidget applyAttributes(Map map, TexturedWidget texturedWidget) {
        SceneObject.applyProperties(map, texturedWidget);
        if (map.containsKey(TEXTURE)) {
            texturedWidget.setTexture((String) map.get(TEXTURE));
        }
        if (map.containsKey(TEXTURE_TYPE)) {
            texturedWidget.setTextureType((String) map.get(TEXTURE_TYPE));
        }
        return texturedWidget;
    }

    @Override
    public void drawIfVisible() {
        prepareTexture();
        super.drawIfVisible();
    }


    @Override
    public ParameterObject invokeCommand(String command, ParameterObject... params) {
        if (TEXTURE.equals(command)) {
            setTexture(params[0].mSValue);
        } else if (TEXTURE_TYPE.equals(command)) {
            setTextureType(params[0].mSValue);
        } else {
            return super.invokeCommand(command, params);
        }
        return null;
    }

    @Override
    public void prepareRender(DrawContext drawContext) {
        super.prepareRender(drawContext);
        if (this.textureName != null && this.textureName.length() > 0) {
            // A new cache entry is obtained when none exists or the name, source flag or wrap mode
            // has changed, so setters take effect on the next prepareRender.
            if (this.textureCache == null || !this.textureCache.matches(this.engineContext, this.textureName, this.reuseCache, this.repeatEnabled)) {
                this.textureCache = SceneTextureCache.obtain(this.engineContext, this.textureName, this.reuseCache, this.repeatEnabled);
                this.node.texture(this.textureCache.getTexture());
            }
            // Only visible, non-transparent widgets mark the entry, which keeps hidden textures
            // eligible for eviction and stops load from uploading them.
            if (this.textureCache != null && this.node.visible() && this.node.alpha() > 0.0f) {
                this.textureCache.markUsed();
            }
        }
    }

    @Override
    public void destroy() {
    }

    public void setTextureType(String textureType) {
        // Any value other than "repeat", including "standard", turns repeat off.
        if (textureType.equals(REPEAT)) {
            setRepeat(true);
        } else {
            setRepeat(false);
        }
    }

    /**
     * Takes effect on the next prepareRender, which then treats the texture name as a resource id.
     */
    public void disableReuse() {
        this.reuseCache = false;
    }

    public void setTexture(String textureName) {
        this.textureName = textureName;
    }

    public void setRepeat(boolean repeat) {
        this.repeatEnabled = repeat;
    }

    /**
     * The reload happens in the next load, provided the entry was marked used that frame.
     */
    public void invalidateTexture() {
        if (this.textureCache != null) {
            this.textureCache.invalidate();
        }
    }

    public void prepareTexture() {
        // Same visibility and alpha conditions as in prepareRender, plus an existing cache entry.
        if (this.textureName != null && this.textureName.length() > 0 && this.textureCache != null && this.node.visible() && this.node.alpha() > 0.0f) {
            this.textureCache.load();
            this.textureCache.updateSize();
        }
    }

    public void enableReuse() {
        this.reuseCache = true;
    }
}
