package com.engine.parser.build;

/**
 * Touch callbacks of a scene object, with screen coordinates in pixels.
 */
public abstract class TouchListener {
    public abstract void onTouchDown(float x, float y);

    public abstract void onTouchMove(float x, float y);

    public abstract void onTouchUp(float x, float y);
}
