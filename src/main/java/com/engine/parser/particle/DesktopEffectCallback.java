/*
 * Forwards desktop effect start and end notifications to the owning object's script by calling its
 * onDesktopEffectStart and onDesktopEffectEnd functions. SceneObject.loadScript registers this
 * listener only when the script defines onDesktopEffectStart.
 */
package com.engine.parser.particle;

import com.engine.parser.build.DesktopEffectListener;

class DesktopEffectCallback extends DesktopEffectListener {
    final SceneObject owner;

    DesktopEffectCallback(SceneObject sceneObject) {
        super();
        this.owner = sceneObject;
    }

    @Override
    public void onDesktopEffectStart() {
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onDesktopEffectStart");
    }

    @Override
    public void onDesktopEffectEnd() {
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onDesktopEffectEnd");
    }
}
