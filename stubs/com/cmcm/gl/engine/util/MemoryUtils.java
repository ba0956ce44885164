// Stand-in for the launcher GL engine's memory helper.
package com.cmcm.gl.engine.util;

public class MemoryUtils {
    public static float toMb(int bytes) {
        return bytes / 1048576.0f;
    }
}
