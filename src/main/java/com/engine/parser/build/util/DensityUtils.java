/*
 * Converts dp to pixels by the system display's density scale.
 */
package com.engine.parser.build.util;

import android.content.res.Resources;

public class DensityUtils {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
