// Stand-in for the launcher GL engine's render target: owns one frame buffer; renders nothing.
package com.cmcm.gl.engine.framebuffer;

import com.cmcm.gl.engine.graphics.TextureManager;

public class RenderTarget {
    private FrameBuffer frameBuffer;

    public void create(int width, int height) {
        this.frameBuffer = new FrameBuffer(TextureManager.generateId());
    }

    public void prepare() {
    }

    public void clear() {
    }

    public FrameBuffer getFrameBuffer() {
        return this.frameBuffer;
    }

    public void release() {
        this.frameBuffer = null;
    }
}
