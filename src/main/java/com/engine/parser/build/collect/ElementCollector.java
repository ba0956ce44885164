package com.engine.parser.build.collect;

import android.view.MotionEvent;

import com.engine.parser.build.input.TouchState;
import com.engine.parser.particle.SceneObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Every element built for a scene, children before their parents. The host hit-tests touches
 * through it: a touch goes to the first element hit, which keeps it until the finger lifts.
 */
public class ElementCollector {
    private final ArrayList<SceneObject> elements = new ArrayList<>();
    private SceneObject touchTarget;

    public void add(SceneObject element) {
        this.elements.add(element);
    }

    public List<SceneObject> getElements() {
        return this.elements;
    }

    public SceneObject hitTest(float x, float y) {
        for (SceneObject element : this.elements) {
            SceneObject hit = element.hitTest(x, y);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /**
     * Forwards a touch (a MotionEvent action, screen pixels); true while an element takes it.
     */
    public boolean dispatchTouch(int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchTarget = hitTest(x, y);
            if (this.touchTarget != null) {
                this.touchTarget.getTouchListener().onTouchDown(x, y);
            }
        } else if (this.touchTarget == null) {
            return false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (TouchState.touchMoveEnabled) {
                this.touchTarget.getTouchListener().onTouchMove(x, y);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.touchTarget.getTouchListener().onTouchUp(x, y);
            this.touchTarget = null;
            return true;
        }
        return this.touchTarget != null;
    }
}
