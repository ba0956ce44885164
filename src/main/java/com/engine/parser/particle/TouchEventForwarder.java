/*
 * Forwards touch events from a TouchListener into the owning SceneObject's script. For each of
 * down, move and up it stores the coordinates in script variables named after the event with _x
 * and _y suffixes, then calls the script function of the same name.
 */
package com.engine.parser.particle;

import com.engine.parser.build.TouchListener;

import theme_engine.script.CommandParser.ParameterObject;

class TouchEventForwarder extends TouchListener {
    /**
     * Supplies the script engine, script id and script name for every forwarded event.
     */
    final SceneObject owner;

    TouchEventForwarder(SceneObject sceneObject) {
        super();
        this.owner = sceneObject;
    }

    @Override
    public void onTouchDown(float x, float y) {
        // Coordinates are set before the call so the script function reads the current touch
        // position.
        this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchDown_x", new ParameterObject(x));
        this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchDown_y", new ParameterObject(y));
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onTouchDown");
    }

    @Override
    public void onTouchMove(float x, float y) {
        this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchMove_x", new ParameterObject(x));
        this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchMove_y", new ParameterObject(y));
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onTouchMove");
    }

    @Override
    public void onTouchUp(float x, float y) {
        this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchUp_x", new ParameterObject(x));
        this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchUp_y", new ParameterObject(y));
        this.owner.scriptEngine.callFunction(this.owner.scriptId, this.owner.scriptName, "onTouchUp");
    }
}
