/*
 * A flipbook plane. applyAttributes parses the texture names and how long each is held;
 * prepareRender picks the name for the current tick and swaps in a new SceneTextureCache only when
 * that name differs from the held one; drawIfVisible loads and sizes that cache before the plane
 * draws; onPostDraw advances the tick.
 */
package com.engine.parser.build.particle.node;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.cmcm.gl.render.DrawContext;
import com.engine.parser.build.EngineContext;
import com.engine.parser.particle.SceneObject;
import com.engine.parser.particle.SceneTextureCache;

import java.util.Map;

/**
 * A plane that plays its frames' textures in turn, each for interval frames, over and over. Each
 * frame's texture is loaded by name through SceneTextureCache, like a TexturedWidget's.
 */
public class FrameImageNode extends SceneObject {
    public static final String FRAMES = "frames";
    public static final String INTERVAL = "interval";
    private String[] frames = new String[0];
    private int interval = 1;
    private int tick;
    private SceneTextureCache cache;

    public FrameImageNode(EngineContext context, float width, float height) {
        super(context, new Object3d());
        ((Object3d) this.node).setSize(width, height);
    }

    /**
     * frames: the frames' texture names, comma-separated; interval: frames each is shown (1).
     */
    public static FrameImageNode applyAttributes(EngineContext context, Map<String, String> attrs, FrameImageNode frameImage) {
        // Splits at each comma and drops the whitespace around it.
        if (attrs.containsKey(FRAMES))
            frameImage.frames = attrs.get(FRAMES).split("\\s*,\\s*");
        if (attrs.containsKey(INTERVAL))
            frameImage.interval = Math.max(1, Integer.parseInt(attrs.get(INTERVAL)));
        return frameImage;
    }

    @Override
    public void prepareRender(DrawContext drawContext) {
        super.prepareRender(drawContext);
        if (this.frames.length > 0) {
            // With interval 3 and two names, ticks 0 to 2 show the first name, 3 to 5 the second,
            // and tick 6 wraps back to the first.
            String name = this.frames[this.tick / this.interval % this.frames.length];
            // A new cache is obtained and set on the node only when the name changes, so a held
            // frame costs no lookup.
            if (this.cache == null || !this.cache.matches(this.context, name, true, false)) {
                this.cache = SceneTextureCache.obtain(this.context, name, true, false);
                this.node.texture(this.cache.getTexture());
            }
            // Only a visible plane with some opacity marks its texture as in use.
            if (this.node.visible() && this.node.alpha() > 0.0f) {
                this.cache.markUsed();
            }
        }
    }

    @Override
    public void drawIfVisible() {
        // Null until prepareRender has found a frame, which never happens while the name list is
        // empty.
        if (this.cache != null) {
            this.cache.load();
            this.cache.updateSize();
        }
        super.drawIfVisible();
    }

    @Override
    public void onPostDraw() {
        // One tick per post-draw call, so interval counts these calls.
        this.tick++;
    }
}
