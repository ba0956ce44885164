// Stand-in for the launcher GL engine's logger: writes to android.util.Log.
package com.cmcm.gl.log;

import android.util.Log;

public class Logger {
    private static final String TAG = "GLEngine";

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
