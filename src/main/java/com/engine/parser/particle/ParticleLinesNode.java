package com.engine.parser.particle;

import com.engine.parser.build.EngineContext;
import com.engine.parser.build.particle.node.emitter.ParticleConfig;

/**
 * Lines of the given width and length shooting out of the node's point in every direction, each
 * turned along its way at two lengths a second with the given alpha (0..255): createSpeed new ones
 * a frame up to the maximum, initCount at once at the start, each dropped once off screen.
 */
public class ParticleLinesNode extends TexturedWidget {
    public static final int LIFESPAN = 3000;

    public ParticleLinesNode(EngineContext context, int maximum, int initCount, float width, float length,
                             int createSpeed, float particleAlpha) {
        super(context, new LinesConfig(maximum, length));
        ParticleConfig config = (ParticleConfig) node;
        config.setParticleLifespan(LIFESPAN);
        config.setIsParticleDisappearedIfOutofScreen(true);
        config.setParticleWidth(width);
        config.setParticleHeight(length);
        config.setParticleStartAlphaMin((int) particleAlpha);
        config.setParticleStartAlphaMax((int) particleAlpha);
        config.setGeneratorPercentagePerFrame(createSpeed * 100f / Math.max(1, maximum));
        config.setEmitterParticleCount(initCount);
        config.startBoosting();
    }

    private static class LinesConfig extends ParticleConfig {
        private final float length;

        LinesConfig(int maximum, float length) {
            super(TYPE_HALO, maximum);
            this.length = length;
        }

        @Override
        protected void initParticle(Particle p) {
            super.initParticle(p);
            double angle = random.nextFloat() * 2 * Math.PI;
            p.speedX = (float) Math.cos(angle) * 2 * length;
            p.speedY = (float) Math.sin(angle) * 2 * length;
            // A line's length runs along its height, turned to its way.
            p.rotationZ = (float) Math.toDegrees(angle) - 90;
        }
    }
}
