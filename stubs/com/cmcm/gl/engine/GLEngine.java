// Stand-in for the launcher GL engine's entry point: gives the app context the core holds.
package com.cmcm.gl.engine;

import android.content.Context;

import com.cmcm.gl.engine.c3dengine.core.Engine;

public class GLEngine {
    private static final GLEngine INSTANCE = new GLEngine();

    public static GLEngine getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return Engine.getContext();
    }
}
