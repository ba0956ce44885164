package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.display.ScreenInfo;
import com.engine.parser.build.EngineContext;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * An image larger than the screen that shifts against the scroll or the tilt the script gives it,
 * by at most the part that overhangs the screen: setScroll(progress) with the desktop's scroll
 * from 0 (first page: left edges meet) to 1 (last page: right edges meet); setTilt(x, y) with the
 * device's tilt in degrees, 90 either way moving it to its edge.
 */
public class ParallaxImageElement extends ImageElement {
    public static final String SET_SCROLL = "setScroll";
    public static final String SET_TILT = "setTilt";
    private final float travelX;
    private final float travelY;
    private float shiftX;
    private float shiftY;

    public ParallaxImageElement(EngineContext context, float width, float height) {
        super(context, width, height);
        this.travelX = Math.max(0, width - ScreenInfo.screenWidth);
        this.travelY = Math.max(0, height - ScreenInfo.screenHeight);
    }

    /**
     * Moves the image by the change of its shift, so positions the script sets are kept.
     */
    private void shift(float x, float y) {
        getPosition().x += x - this.shiftX;
        getPosition().y += y - this.shiftY;
        this.shiftX = x;
        this.shiftY = y;
    }

    @Override
    public ParameterObject invokeCommand(String command, ParameterObject... params) {
        if (SET_SCROLL.equals(command)) {
            shift((0.5f - params[0].mFValue) * this.travelX, this.shiftY);
        } else if (SET_TILT.equals(command)) {
            shift(-tilt(params[0].mFValue) * this.travelX / 2, tilt(params[1].mFValue) * this.travelY / 2);
        } else {
            return super.invokeCommand(command, params);
        }
        return null;
    }

    private static float tilt(float degrees) {
        return Math.max(-1, Math.min(1, degrees / 90));
    }
}
