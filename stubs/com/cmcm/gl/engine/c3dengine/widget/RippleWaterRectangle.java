// Stand-in for the launcher GL engine's water ripple rectangle: keeps its settings and pending drops; simulates nothing.
package com.cmcm.gl.engine.c3dengine.widget;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.cmcm.gl.engine.texture.Texture;

import java.util.ArrayList;
import java.util.List;

public class RippleWaterRectangle extends Object3d {
    private float damping;
    private float displacement;
    private float tick;
    private final List<float[]> drops = new ArrayList<>();

    public void setTexture(Texture texture) {
        texture(texture);
    }

    public void setDamping(float damping) {
        this.damping = damping;
    }

    public float getDamping() {
        return this.damping;
    }

    public void setDisplacement(float displacement) {
        this.displacement = displacement;
    }

    public float getDisplacement() {
        return this.displacement;
    }

    public void setTick(float tick) {
        this.tick = tick;
    }

    public float getTick() {
        return this.tick;
    }

    /** Drops water at (x, y); the renderer would start a ripple there. */
    public void touch(float x, float y) {
        this.drops.add(new float[]{x, y});
    }

    public List<float[]> getDrops() {
        return this.drops;
    }
}
