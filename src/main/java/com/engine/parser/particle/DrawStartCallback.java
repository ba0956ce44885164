/*
 * Runs the script's onDrawStart function as the per-frame update action, chosen over onUpdate when
 * both exist.
 */
package com.engine.parser.particle;

class DrawStartCallback extends StateListener {
    final SceneObject owner;

    DrawStartCallback(SceneObject owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void execute() {
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onDrawStart");
    }
}
