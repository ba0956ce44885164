// Stand-in for the launcher GL engine's mesh: given geometry, or a UV sphere of a radius, columns and rows.
package com.cmcm.gl.engine.c3dengine.objects;

public class Mesh extends Object3d {
    public Mesh(float[] vertices, int[] indices) {
        super(vertices, indices);
    }

    /** A sphere: (columns + 1) * (rows + 1) vertices, two triangles per cell. */
    public Mesh(float radius, int columns, int rows) {
        super(new float[(columns + 1) * (rows + 1) * 3], new int[columns * rows * 6]);
        int v = 0;
        for (int row = 0; row <= rows; row++) {
            double theta = Math.PI * row / rows;
            for (int column = 0; column <= columns; column++) {
                double phi = 2.0 * Math.PI * column / columns;
                this.vertices[v++] = (float) (radius * Math.sin(theta) * Math.cos(phi));
                this.vertices[v++] = (float) (radius * Math.cos(theta));
                this.vertices[v++] = (float) (radius * Math.sin(theta) * Math.sin(phi));
            }
        }
        int i = 0;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                int a = row * (columns + 1) + column;
                int b = a + columns + 1;
                this.indices[i++] = a;
                this.indices[i++] = b;
                this.indices[i++] = a + 1;
                this.indices[i++] = b;
                this.indices[i++] = b + 1;
                this.indices[i++] = a + 1;
            }
        }
    }
}
