package com.engine.parser.particle;

import android.text.TextUtils;

import com.engine.parser.build.EngineContext;
import com.engine.parser.build.particle.node.emitter.ParticleConfig;

/**
 * A glowing tail left behind as the node moves (along a path, say): a particle a frame is left
 * where the node is, stays there while the node goes on, and shrinks and fades out over the
 * tail's length in frames. The texture, when given, is the tail's.
 */
public class LightTailElement extends TexturedWidget {
    public static final int DEFAULT_LENGTH = 30;
    private static final int FRAME_TIME = 1000 / 60;

    public LightTailElement(EngineContext context, int length, String texture) {
        super(context, new TailConfig(length > 0 ? length : DEFAULT_LENGTH));
        if (!TextUtils.isEmpty(texture)) {
            setTexture(texture);
        }
    }

    private static class TailConfig extends ParticleConfig {
        private float lastX;
        private float lastY;
        private float lastZ;

        TailConfig(int length) {
            super(TYPE_HALO, length);
            setParticleLifespan(length * FRAME_TIME);
            setParticleFadingOutAnimationTime(length * FRAME_TIME);
            setParticleEndSizeScale(0);
            setIsParticleSquareSize(true);
        }

        @Override
        public void updateFrame() {
            // The particles are the node's own: move them back by the node's move to keep them in place.
            float dx = position().x - lastX;
            float dy = position().y - lastY;
            float dz = position().z - lastZ;
            for (int i = 0; i < getParticleCount(); i++) {
                Particle p = getParticle(i);
                p.x -= dx;
                p.y -= dy;
                p.z -= dz;
            }
            lastX = position().x;
            lastY = position().y;
            lastZ = position().z;
            super.updateFrame();
        }
    }
}
