/*
 * Builds a plane that shows the live camera preview. create sizes it, applies the textured
 * widget's attributes and opens the camera; the camera's callback stores only the newest frame
 * under the object's lock. drawIfVisible takes that frame and clears it, converts it from NV21 to
 * ARGB, uploads it into the one texture and sets that on the node before drawing. destroy stops
 * the callback and releases the camera.
 */
package com.engine.parser.particle;

import android.graphics.Bitmap;
import android.hardware.Camera;

import com.cmcm.gl.engine.c3dengine.display.ScreenInfo;
import com.cmcm.gl.engine.graphics.TextureManager;
import com.cmcm.gl.engine.texture.Texture;
import com.cmcm.gl.log.Logger;
import com.engine.parser.build.EngineContext;

import java.util.Map;

/**
 * A plane showing the camera's preview: each frame the camera delivers (NV21) becomes its texture
 * at the next draw. Without a camera to open it stays blank.
 */
public class CameraPreviewElement extends ImageElement implements Camera.PreviewCallback {
    /**
     * One texture, re-uploaded with each new frame.
     */
    private final Texture texture = new Texture(0);
    private Camera camera;
    private int frameWidth;
    private int frameHeight;
    /**
     * The newest frame not yet drawn; frames arriving between draws replace each other, and it is
     * cleared once taken so an unchanged frame is not uploaded again.
     */
    private byte[] frame;

    public CameraPreviewElement(EngineContext context, float width, float height) {
        super(context, width, height);
    }

    /**
     * width and height default to the screen's; the textured widget's attributes apply too.
     */
    public static CameraPreviewElement create(Map<String, String> attrs, EngineContext context) {
        float width = ScreenInfo.screenWidth;
        float height = ScreenInfo.screenHeight;
        if (attrs.containsKey("width"))
            width = Float.parseFloat(attrs.get("width"));
        if (attrs.containsKey("height"))
            height = Float.parseFloat(attrs.get("height"));
        CameraPreviewElement element = new CameraPreviewElement(context, width, height);
        TexturedWidget.applyAttributes(attrs, element);
        element.startPreview();
        return element;
    }

    private void startPreview() {
        try {
            // Camera.open returns null when there is no back-facing camera, which the null check
            // below covers.
            this.camera = Camera.open();
        } catch (RuntimeException e) {
            // In use, or not permitted.
            Logger.info("camera preview: no camera: " + e);
        }
        if (this.camera != null) {
            // Read once; toArgb relies on every delivered frame having this size.
            Camera.Size size = this.camera.getParameters().getPreviewSize();
            this.frameWidth = size.width;
            this.frameHeight = size.height;
            this.camera.setPreviewCallback(this);
            this.camera.startPreview();
        }
    }

    @Override
    public synchronized void onPreviewFrame(byte[] data, Camera camera) {
        // Synchronized so that this store and the take-and-clear in drawIfVisible never
        // interleave.
        this.frame = data;
    }

    @Override
    public void drawIfVisible() {
        byte[] data;
        // The lock covers only the swap; the conversion and upload run outside it.
        synchronized (this) {
            data = this.frame;
            this.frame = null;
        }
        if (data != null) {
            Bitmap bitmap = Bitmap.createBitmap(toArgb(data, this.frameWidth, this.frameHeight), this.frameWidth, this.frameHeight, Bitmap.Config.ARGB_8888);
            TextureManager.uploadBitmap(this.texture, bitmap, false, false);
            bitmap.recycle();
            this.node.texture(this.texture);
        }
        super.drawIfVisible();
    }

    // NV21: a full-size Y plane, then V and U interleaved for each 2x2 block.
    private static int[] toArgb(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Maps limited-range luma to full range: Y 235 gives 219 times 1.164, about 255,
                // and Y below 16 gives black.
                float luma = 1.164f * Math.max(0, (nv21[y * width + x] & 0xff) - 16);
                // Each 2x2 block shares one V and U pair: in a 4x2 frame, pixel (3, 1) reads V at
                // 8 + 0 + 2 = 10 and U at 11.
                int uv = width * height + (y >> 1) * width + (x & ~1);
                int v = (nv21[uv] & 0xff) - 128;
                int u = (nv21[uv + 1] & 0xff) - 128;
                argb[y * width + x] = 0xff000000 | channel(luma + 1.596f * v) << 16
                        | channel(luma - 0.813f * v - 0.391f * u) << 8 | channel(luma + 2.018f * u);
            }
        }
        return argb;
    }

    private static int channel(float value) {
        // The cast truncates toward zero, then the result is clamped to 0..255.
        return Math.max(0, Math.min(255, (int) value));
    }

    @Override
    public void destroy() {
        if (this.camera != null) {
            // The callback is cleared first so no frame is delivered while the camera is being
            // released.
            this.camera.setPreviewCallback(null);
            this.camera.stopPreview();
            this.camera.release();
            this.camera = null;
        }
        super.destroy();
    }
}
