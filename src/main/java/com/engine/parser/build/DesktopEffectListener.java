package com.engine.parser.build;

/**
 * Told when the host starts and ends a desktop effect.
 */
public abstract class DesktopEffectListener {
    public abstract void onDesktopEffectStart();

    public abstract void onDesktopEffectEnd();
}
