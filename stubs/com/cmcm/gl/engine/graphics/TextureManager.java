// Stand-in for the launcher GL engine's texture manager: hands out ids and sizes, uploads nothing to a GPU.
package com.cmcm.gl.engine.graphics;

import android.graphics.Bitmap;

import com.cmcm.gl.engine.texture.Texture;

public class TextureManager {
    private static int nextId = 1;

    public static synchronized int generateId() {
        return nextId++;
    }

    /** Gives the texture an id (unless it has one) and the bitmap's size. */
    public static void uploadBitmap(Texture texture, Bitmap bitmap, boolean mipmap, boolean repeat) {
        if (texture.getId() == 0) {
            texture.setId(generateId());
        }
        texture.setSize(bitmap.getWidth(), bitmap.getHeight());
    }

    public static void deleteTexture(Texture texture) {
        texture.setId(0);
        texture.setSize(0, 0);
    }
}
