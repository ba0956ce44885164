// Stand-in for the launcher GL engine's shader program: keeps the two sources; compiles nothing.
package com.cmcm.gl.engine.shader.program;

public class ShaderProgram {
    private final String vertexSource;
    private final String fragmentSource;

    public ShaderProgram(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    public String getVertexSource() {
        return this.vertexSource;
    }

    public String getFragmentSource() {
        return this.fragmentSource;
    }
}
