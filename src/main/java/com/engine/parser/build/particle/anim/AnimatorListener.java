package com.engine.parser.build.particle.anim;

/**
 * Receives the events a scene object dispatches to its animators.
 */
public interface AnimatorListener {
    int EVENT_PAUSE = 1;
    int EVENT_RESUME = 2;
    int EVENT_CANCEL = 3;

    void dispatchEvent(int event);
}
