package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.widget.RippleWaterRectangle;
import com.engine.parser.build.EngineContext;

/**
 * A flag: a grid of cells about gridUnit wide over the rectangle, waving along its width. The wave
 * runs from the pole (the left edge, held still) to the free edge, growing to the displacement
 * there, and moves on by tick radians a frame.
 */
public class FlagElement extends RippleWidget {
    private final float width;
    private final float[] grid;
    private float phase;

    public FlagElement(EngineContext context, float width, float height, int gridUnit) {
        super(context, width, height);
        this.width = width;
        int columns = Math.max(1, Math.round(width / gridUnit));
        int rows = Math.max(1, Math.round(height / gridUnit));
        this.grid = new float[(columns + 1) * (rows + 1) * 3];
        int[] indices = new int[columns * rows * 6];
        int v = 0;
        for (int row = 0; row <= rows; row++) {
            for (int column = 0; column <= columns; column++) {
                this.grid[v++] = width * column / columns - width / 2;
                this.grid[v++] = height / 2 - height * row / rows;
                v++;
            }
        }
        int i = 0;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                int a = row * (columns + 1) + column;
                int b = a + columns + 1;
                indices[i++] = a;
                indices[i++] = b;
                indices[i++] = a + 1;
                indices[i++] = b;
                indices[i++] = b + 1;
                indices[i++] = a + 1;
            }
        }
        ((RippleWaterRectangle) this.node).setGeometry(this.grid, indices);
        setDisplacement(gridUnit / 2f);
        setTick(0.1f);
    }

    @Override
    public void onPreUpdate() {
        super.onPreUpdate();
        RippleWaterRectangle flag = (RippleWaterRectangle) this.node;
        this.phase += flag.getTick();
        for (int v = 0; v < this.grid.length; v += 3) {
            float s = (this.grid[v] + this.width / 2) / this.width;
            this.grid[v + 2] = flag.getDisplacement() * s * (float) Math.sin(2 * Math.PI * s - this.phase);
        }
    }
}
