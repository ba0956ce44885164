package com.engine.parser.build.particle.anim;

import com.engine.parser.particle.SceneObject;

/**
 * Animates its owner frame by frame: each update advances one frame of the duration and applies
 * the progress (0 to 1). At the end it removes itself from its owner.
 */
public abstract class Animator implements AnimatorListener {
    protected SceneObject owner;
    protected int duration;
    protected int frame;
    private boolean paused;

    protected Animator(int duration) {
        this.duration = duration;
    }

    /**
     * Called when it is added to an owner: it starts from the beginning.
     */
    public void setOwner(SceneObject owner) {
        this.owner = owner;
        this.frame = 0;
    }

    public SceneObject getOwner() {
        return this.owner;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void update() {
        if (this.paused) {
            return;
        }
        this.frame++;
        apply(this.duration > 0 ? Math.min(1.0f, (float) this.frame / this.duration) : 1.0f);
        if (this.frame >= this.duration) {
            onEnd();
        }
    }

    protected void onEnd() {
        this.owner.removeAnimator(this);
    }

    /**
     * Called when its owner lets go of it.
     */
    public void onRemoved() {
    }

    @Override
    public void dispatchEvent(int event) {
        if (event == EVENT_PAUSE) {
            this.paused = true;
        } else if (event == EVENT_RESUME) {
            this.paused = false;
        } else if (event == EVENT_CANCEL) {
            this.owner.removeAnimator(this);
        }
    }

    protected abstract void apply(float progress);
}
