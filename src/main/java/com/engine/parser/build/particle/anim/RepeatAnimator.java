/*
 * Replays an Animator in place: when a run ends, onEnd rewinds frame to 0 and counts one replay
 * instead of letting the owner remove it, until the count is used up; setOwner clears that count.
 */
package com.engine.parser.build.particle.anim;

import com.engine.parser.particle.SceneObject;

/**
 * An animator that runs again repeatCount times after its first run (INFINITE: for ever).
 */
public abstract class RepeatAnimator extends Animator {
    public static final int INFINITE = -1;
    private int repeatCount;
    private int repeated;

    protected RepeatAnimator(int duration) {
        super(duration);
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    @Override
    protected void onEnd() {
        // With repeatCount 2 the run plays three times; the default 0 plays it once.
        if (this.repeatCount == INFINITE || this.repeated < this.repeatCount) {
            this.repeated++;
            this.frame = 0;
        } else {
            super.onEnd();
        }
    }

    @Override
    public void setOwner(SceneObject owner) {
        super.setOwner(owner);
        this.repeated = 0;
    }
}
