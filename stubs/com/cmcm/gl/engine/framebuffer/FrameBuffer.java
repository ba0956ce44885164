// Stand-in for the launcher GL engine's frame buffer: an offscreen target with a colour texture id.
package com.cmcm.gl.engine.framebuffer;

public class FrameBuffer {
    private final int textureId;
    private final int width;
    private final int height;

    public FrameBuffer(int textureId, int width, int height) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
    }

    public int getTextureId() {
        return this.textureId;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
