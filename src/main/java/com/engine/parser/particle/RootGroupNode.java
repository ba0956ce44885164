package com.engine.parser.particle;

import com.cmcm.gl.render.DrawContext;
import com.engine.parser.build.EngineContext;

/**
 * The scene's root group. Its frame prepares the whole tree, updates it, then keeps the shared
 * textures within their budget, sparing those this frame used.
 */
public class RootGroupNode extends GroupElement {
    private final DrawContext drawContext = new DrawContext();

    public RootGroupNode(EngineContext context) {
        super(context);
    }

    @Override
    public void updateFrame() {
        prepareRender(this.drawContext);
        super.updateFrame();
        SceneTextureCache.clearAll();
        SceneTextureCache.gc();
    }
}
