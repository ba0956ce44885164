// Stand-in for the launcher GL engine's 3D object: a scene node with vertices (x, y, z) and triangle indices.
package com.cmcm.gl.engine.c3dengine.objects;

import com.cmcm.gl.engine.c3dengine.node.SceneNode;

public class Object3d extends SceneNode {
    protected float[] vertices;
    protected int[] indices;
    private float width;
    private float height;

    public Object3d() {
        this(new float[0], new int[0]);
    }

    public Object3d(float[] vertices, int[] indices) {
        this.vertices = vertices;
        this.indices = indices;
    }

    /** Makes this object a width x height rectangle centred on its position (two triangles). */
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        float w = width / 2.0f;
        float h = height / 2.0f;
        this.vertices = new float[]{-w, h, 0, -w, -h, 0, w, -h, 0, w, h, 0};
        this.indices = new int[]{0, 1, 2, 0, 2, 3};
    }

    public float width() {
        return this.width;
    }

    public float height() {
        return this.height;
    }

    public float[] vertices() {
        return this.vertices;
    }

    public int[] indices() {
        return this.indices;
    }

    public int numVertices() {
        return this.vertices.length / 3;
    }

    @Override
    protected float[] boundsPoints() {
        return this.vertices;
    }

    /** Replaces the geometry: vertices (x, y, z) and triangle indices. */
    public void setGeometry(float[] vertices, int[] indices) {
        this.vertices = vertices;
        this.indices = indices;
    }
}
