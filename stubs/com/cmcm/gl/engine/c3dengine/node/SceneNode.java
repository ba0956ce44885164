// Stand-in for the launcher GL engine's scene node: keeps transform, state, children and bounds; draws nothing.
package com.cmcm.gl.engine.c3dengine.node;

import com.cmcm.gl.engine.c3dengine.utils.CoordinateConverter;
import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.ShaderProgram;
import com.cmcm.gl.engine.texture.Texture;
import com.cmcm.gl.render.DrawContext;

import java.util.ArrayList;

public class SceneNode {
    private final Vector3 position = new Vector3();
    private final Vector3 rotation = new Vector3();
    private final Vector3 scale = new Vector3(1.0f, 1.0f, 1.0f);
    private final ArrayList<SceneNode> children = new ArrayList<>();
    private final float[] lightPosition = new float[3];
    private SceneNode parent;
    private float alpha = 1.0f;
    private boolean depthTest;
    private float scaleUnit = 1.0f;
    private int renderFaceType;
    private Texture texture;
    private ShaderProgram customShader;
    /** Local axis-aligned bounds in x and y (minX, minY, maxX, maxY); null until calAABB finds any. */
    private float[] bounds;

    public Vector3 position() {
        return this.position;
    }

    public Vector3 rotation() {
        return this.rotation;
    }

    public Vector3 scale() {
        return this.scale;
    }

    public float alpha() {
        return this.alpha;
    }

    public void alpha(float alpha) {
        this.alpha = alpha;
    }

    /** The stand-in's nodes are always shown: the scene objects keep their own visibility. */
    public boolean visible() {
        return true;
    }

    public boolean depthTestEnabled() {
        return this.depthTest;
    }

    public void depthTestEnabled(boolean enabled) {
        this.depthTest = enabled;
    }

    public void addChild(SceneNode child) {
        if (child.parent != null) {
            child.parent.removeChild(child);
        }
        child.parent = this;
        this.children.add(child);
    }

    public void removeChild(SceneNode child) {
        if (this.children.remove(child)) {
            child.parent = null;
        }
    }

    public int numChildren() {
        return this.children.size();
    }

    public SceneNode getChildAt(int index) {
        return this.children.get(index);
    }

    public SceneNode parent() {
        return this.parent;
    }

    public Texture texture() {
        return this.texture;
    }

    public void texture(Texture texture) {
        this.texture = texture;
    }

    public ShaderProgram getCustomShader() {
        return this.customShader;
    }

    public void setCustomShader(ShaderProgram shaderProgram) {
        this.customShader = shaderProgram;
    }

    public int getRenderFaceType() {
        return this.renderFaceType;
    }

    public void setRenderFaceType(int faceType) {
        this.renderFaceType = faceType;
    }

    public float getScaleUnit() {
        return this.scaleUnit;
    }

    public void setScaleUnit(float scaleUnit) {
        this.scaleUnit = scaleUnit;
    }

    public void setLightPosition(float x, float y, float z) {
        this.lightPosition[0] = x;
        this.lightPosition[1] = y;
        this.lightPosition[2] = z;
    }

    /** Geometry points (x, y, z triples) of this node itself; a bare node has none. */
    protected float[] boundsPoints() {
        return null;
    }

    /** Computes the node's x/y bounds from its own points and its children's bounds. */
    public void calAABB() {
        this.bounds = null;
        float[] points = boundsPoints();
        if (points != null) {
            for (int i = 0; i + 1 < points.length; i += 3) {
                extend(points[i], points[i + 1]);
            }
        }
        for (SceneNode child : this.children) {
            child.calAABB();
            if (child.bounds != null) {
                float sx = child.scale.x * child.scaleUnit;
                float sy = child.scale.y * child.scaleUnit;
                extend(child.position.x + child.bounds[0] * sx, child.position.y + child.bounds[1] * sy);
                extend(child.position.x + child.bounds[2] * sx, child.position.y + child.bounds[3] * sy);
            }
        }
    }

    private void extend(float x, float y) {
        if (this.bounds == null) {
            this.bounds = new float[]{x, y, x, y};
        } else {
            this.bounds[0] = Math.min(this.bounds[0], x);
            this.bounds[1] = Math.min(this.bounds[1], y);
            this.bounds[2] = Math.max(this.bounds[2], x);
            this.bounds[3] = Math.max(this.bounds[3], y);
        }
    }

    /**
     * Hit test of a screen point (pixels, y down) against the bounds calAABB computed, after moving
     * it into the GL space about the screen centre (y up) and then into this node's local space.
     */
    public SceneNode getHittingObjectTarget(float x, float y, boolean deep) {
        if (this.bounds == null) {
            return null;
        }
        ArrayList<SceneNode> chain = new ArrayList<>();
        for (SceneNode n = this; n != null; n = n.parent) {
            chain.add(0, n);
        }
        float[] gl = CoordinateConverter.convertCoordinates(x, y);
        float lx = gl[0];
        float ly = gl[1];
        for (SceneNode n : chain) {
            lx = (lx - n.position.x) / (n.scale.x * n.scaleUnit);
            ly = (ly - n.position.y) / (n.scale.y * n.scaleUnit);
        }
        if (lx < this.bounds[0] || lx > this.bounds[2] || ly < this.bounds[1] || ly > this.bounds[3]) {
            return null;
        }
        return this;
    }

    /** The pass before drawing; a node with work to do before it is drawn overrides it. */
    public void prepare(DrawContext drawContext) {
    }

    /** Draws this node, then its children; the stand-in renders nothing. */
    public void dispatchDraw() {
        draw();
        for (int i = 0; i < this.children.size(); i++) {
            this.children.get(i).dispatchDraw();
        }
    }

    protected void draw() {
    }

    public void destroy() {
        for (SceneNode child : new ArrayList<>(this.children)) {
            child.destroy();
        }
        if (this.parent != null) {
            this.parent.removeChild(this);
        }
        this.texture = null;
    }
}
