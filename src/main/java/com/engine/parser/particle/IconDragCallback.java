/*
 * Relays icon drag start and end to the owning script's onIconStartDrag and onIconEndDrag
 * functions. loadScript adds it to the listener registry only when onIconStartDrag exists.
 */
package com.engine.parser.particle;

import com.engine.parser.build.IconDragListener;

class IconDragCallback extends IconDragListener {
    final SceneObject owner;

    IconDragCallback(SceneObject sceneObject) {
        super();
        this.owner = sceneObject;
    }

    @Override
    public void onIconStartDrag() {
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onIconStartDrag");
    }

    @Override
    public void onIconEndDrag() {
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onIconEndDrag");
    }
}
