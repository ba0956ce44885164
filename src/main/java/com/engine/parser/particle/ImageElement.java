package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.engine.parser.build.EngineContext;

/**
 * A textured plane of the given size, centred on its position.
 */
public class ImageElement extends TexturedWidget {

    public ImageElement(EngineContext context, float width, float height) {
        super(context, new Object3d());
        ((Object3d) this.node).setSize(width, height);
    }
}
