// Stand-in for the launcher GL engine's colour: a packed ARGB int as four 0..1 floats.
package com.cmcm.gl.engine.color;

public class GLColor {
    public float r;
    public float g;
    public float b;
    public float a;

    public GLColor(int argb) {
        this.a = ((argb >>> 24) & 0xFF) / 255.0f;
        this.r = ((argb >> 16) & 0xFF) / 255.0f;
        this.g = ((argb >> 8) & 0xFF) / 255.0f;
        this.b = (argb & 0xFF) / 255.0f;
    }
}
