/*
 * Runs the script's onUpdate function as the update action when the script has no onDrawStart.
 */
package com.engine.parser.particle;

class UpdateCallback extends StateListener {
    final SceneObject owner;

    UpdateCallback(SceneObject owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void execute() {
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onUpdate");
    }
}
