package com.engine.parser.particle;

/**
 * Abstract callback with one no-argument execute method for subclasses.
 */
public abstract class StateListener {
    public abstract void execute();
}
