// Stand-in for the launcher GL engine's bitmap loader: decodes an app resource.
package com.cmcm.gl.engine.c3dengine.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapLoader {
    public static Bitmap loadResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
