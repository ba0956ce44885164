package com.engine.parser.particle;

/**
 * A child that its group tells, before the group's children are drawn each frame, that the
 * frame's drawing begins.
 */
public interface GroupChild {
    void beginRender();
}
