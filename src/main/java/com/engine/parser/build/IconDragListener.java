package com.engine.parser.build;

/**
 * Told when the host starts and ends dragging an icon.
 */
public abstract class IconDragListener {
    public abstract void onIconStartDrag();

    public abstract void onIconEndDrag();
}
