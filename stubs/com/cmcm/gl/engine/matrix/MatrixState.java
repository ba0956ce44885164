// Stand-in for the launcher GL engine's matrix state: the model-view stack and projection matrices.
package com.cmcm.gl.engine.matrix;

public class MatrixState {
    public static final float[] modelViewStack = identity(8);
    public static int stackOffset = 0;
    public static final float[] projectionMatrix = identity(1);
    public static final float[] defaultProjectionMatrix = identity(1);

    private static float[] identity(int count) {
        float[] m = new float[16 * count];
        for (int i = 0; i < count; i++) {
            for (int j = 0; j < 4; j++) {
                m[i * 16 + j * 5] = 1.0f;
            }
        }
        return m;
    }
}
