// Stand-in for the launcher GL engine's screen info: the device screen size and density scaling.
package com.cmcm.gl.engine.c3dengine.display;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenInfo {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    /** A value designed for xxhdpi (density 3) scaled to this screen's density. */
    public static float scaleFromXxhdpi(float value) {
        return value * density / 3.0f;
    }
}
