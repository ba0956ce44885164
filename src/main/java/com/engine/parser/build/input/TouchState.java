package com.engine.parser.build.input;

/**
 * Shared touch state. Moves are forwarded to scene objects only while touchMoveEnabled is set.
 */
public class TouchState {
    public static boolean touchMoveEnabled = false;
}
