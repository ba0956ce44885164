// Stand-in for the launcher GL engine's coordinate converter: screen to GL coordinates.
package com.cmcm.gl.engine.c3dengine.utils;

import com.cmcm.gl.engine.c3dengine.screen.ScreenMetrics;

public class CoordinateConverter {
    /**
     * Screen pixels to GL coordinates: measured from the screen centre, y pointing up.
     */
    public static float[] convertCoordinates(float x, float y) {
        return new float[]{x - ScreenMetrics.centerX, ScreenMetrics.centerY - y};
    }
}
