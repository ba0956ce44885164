/*
 * Runs the script's onDraw function as the object's draw step, which updateFrame uses in place of
 * drawIfVisible.
 */
package com.engine.parser.particle;

class DrawCallback extends TickListener {
    final SceneObject owner;

    DrawCallback(SceneObject owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void execute() {
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onDraw");
    }
}
