// Stand-in for the launcher GL engine's frame buffer: an offscreen target with a colour texture id.
package com.cmcm.gl.engine.framebuffer;

public class FrameBuffer {
    private final int textureId;

    public FrameBuffer(int textureId) {
        this.textureId = textureId;
    }

    public int getTextureId() {
        return this.textureId;
    }
}
