// Stand-in for the launcher GL engine core: the frame counter the host advances and the app context.
package com.cmcm.gl.engine.c3dengine.core;

import android.content.Context;

public class Engine {
    private static int frameCount;
    private static Context context;

    public static int getFrameCount() {
        return frameCount;
    }

    /** Called by the host's frame loop once per frame. */
    public static void nextFrame() {
        frameCount++;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
