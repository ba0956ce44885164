// Stand-in for the launcher GL engine's frame buffer binding: remembers the bound target.
package com.cmcm.gl.engine.framebuffer;

public class FrameBufferBinder {
    private static FrameBuffer bound;

    public static void bind(FrameBuffer frameBuffer) {
        bound = frameBuffer;
    }

    public static void unbind() {
        bound = null;
    }

    /** The frame buffer drawing goes to, or null for the screen. */
    public static FrameBuffer getBound() {
        return bound;
    }
}
