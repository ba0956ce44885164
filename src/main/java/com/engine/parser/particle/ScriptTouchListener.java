/*
 * Delivers touch events to script functions chosen at run time through the setTouchListener
 * command. For each event kind whose function name is not empty, it first writes four script
 * variables under the owner's script id, the raw coordinates and coordinates relative to the
 * screen center, and then invokes the named function so it can read them.
 */
package com.engine.parser.particle;

import android.text.TextUtils;

import com.cmcm.gl.engine.c3dengine.screen.ScreenMetrics;
import com.engine.parser.build.TouchListener;

import theme_engine.script.CommandParser.ParameterObject;

class ScriptTouchListener extends TouchListener {
    final SceneObject owner;
    /**
     * Any of these names may be null or empty, in which case that event is ignored.
     */
    final String downFunc;
    final String moveFunc;
    final String upFunc;

    ScriptTouchListener(SceneObject owner, String downFunc, String moveFunc, String upFunc) {
        super();
        this.owner = owner;
        this.downFunc = downFunc;
        this.moveFunc = moveFunc;
        this.upFunc = upFunc;
    }

    // The *_GL values are measured from the screen center with the y axis pointing up.
    @Override
    public void onTouchDown(float x, float y) {
        // Variables are set before the call because invokeFunction passes no arguments; the
        // function reads its coordinates from these variables.
        if (!TextUtils.isEmpty(this.downFunc)) {
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchDown_x", new ParameterObject(x));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchDown_y", new ParameterObject(y));
            // Example: with centerX 540, a touch at x 600 stores 60 and a touch at x 500 stores
            // -40.
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchDown_x_GL", new ParameterObject(x - ScreenMetrics.centerX));
            // Example: with centerY 960, a touch at y 200 stores 760, so points higher on the
            // screen give larger values.
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchDown_y_GL", new ParameterObject(ScreenMetrics.centerY - y));
            this.owner.scriptEngine.invokeFunction(this.owner.scriptId, this.downFunc);
        }
    }

    @Override
    public void onTouchUp(float x, float y) {
        if (!TextUtils.isEmpty(this.upFunc)) {
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchUp_x", new ParameterObject(x));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchUp_y", new ParameterObject(y));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchUp_x_GL", new ParameterObject(x - ScreenMetrics.centerX));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchUp_y_GL", new ParameterObject(ScreenMetrics.centerY - y));
            this.owner.scriptEngine.invokeFunction(this.owner.scriptId, this.upFunc);
        }
    }

    @Override
    public void onTouchMove(float x, float y) {
        if (!TextUtils.isEmpty(this.moveFunc)) {
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchMove_x", new ParameterObject(x));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchMove_y", new ParameterObject(y));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchMove_x_GL", new ParameterObject(x - ScreenMetrics.centerX));
            this.owner.scriptEngine.setVariable(this.owner.scriptId, "onTouchMove_y_GL", new ParameterObject(ScreenMetrics.centerY - y));
            this.owner.scriptEngine.invokeFunction(this.owner.scriptId, this.moveFunc);
        }
    }
}
