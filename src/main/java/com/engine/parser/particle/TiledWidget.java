/*
 * Textured widget whose node is a Mesh built from a size and column and row counts.
 */
package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.objects.Mesh;
import com.engine.parser.build.EngineContext;

public class TiledWidget extends TexturedWidget {
    public TiledWidget(EngineContext engineContext, float size, int columns, int rows) {
        super(engineContext, new Mesh(size, columns, rows));
    }
}
