package com.engine.parser.particle;

import com.cmcm.gl.render.DrawContext;
import com.engine.parser.build.EngineContext;

/**
 * The scene's root group. Its frame first prepares the whole tree (textures are fetched and
 * stamped as used), then updates and draws it.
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
    }
}
