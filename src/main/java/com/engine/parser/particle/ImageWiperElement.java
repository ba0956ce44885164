package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.display.ScreenInfo;
import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.engine.parser.build.EngineContext;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * An image revealed by a sweep from its left edge to its right over duration frames; the plane
 * covers just the revealed part. The sweep starts when the element is built and again on the
 * script's wipe.
 */
public class ImageWiperElement extends ImageElement {
    public static final String DURATION = "duration";
    public static final String WIPE = "wipe";
    private static final int DEFAULT_DURATION = 60;
    private final float width;
    private int duration = DEFAULT_DURATION;
    private int frame;

    /**
     * A size of -1 (not given) takes the screen's.
     */
    public ImageWiperElement(EngineContext context, int width, int height) {
        super(context, width < 0 ? ScreenInfo.screenWidth : width, height < 0 ? ScreenInfo.screenHeight : height);
        this.width = width < 0 ? ScreenInfo.screenWidth : width;
        reveal();
    }

    /**
     * duration: frames of the sweep.
     */
    public static ImageWiperElement applyAttributes(Map<String, String> attrs, ImageWiperElement imageWiper) {
        TexturedWidget.applyAttributes(attrs, imageWiper);
        if (attrs.containsKey(DURATION))
            imageWiper.duration = Math.max(1, Integer.parseInt(attrs.get(DURATION)));
        return imageWiper;
    }

    // Moves the plane's right edge (its 3rd and 4th vertices) to the end of the revealed part.
    private void reveal() {
        float[] vertices = ((Object3d) this.node).vertices();
        vertices[6] = vertices[9] = -this.width / 2 + this.width * Math.min(1f, (float) this.frame / this.duration);
    }

    @Override
    public void onPreUpdate() {
        if (this.frame < this.duration) {
            this.frame++;
            reveal();
        }
    }

    @Override
    public ParameterObject invokeCommand(String command, ParameterObject... params) {
        if (WIPE.equals(command)) {
            this.frame = 0;
            reveal();
            return null;
        }
        return super.invokeCommand(command, params);
    }
}
