// Stand-in for the launcher GL engine's texture handle: a GL id (0 = none) and the uploaded size.
package com.cmcm.gl.engine.texture;

public class Texture {
    private int id;
    private int width;
    private int height;

    public Texture(int id) {
        this.id = id;
    }

    /** managed: owned and deleted by a cache rather than by its node; the stand-in holds no GL memory either way. */
    public Texture(int id, boolean managed) {
        this(id);
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean isValid() {
        return this.id != 0;
    }
}
