package com.engine.parser.particle;

import com.engine.parser.build.EngineContext;
import com.engine.parser.build.particle.node.emitter.ParticleConfig;

/**
 * Square particles of the given size born round (centerX, centerY), startCount a frame up to the
 * maximum and initCount at once at the start, that wind outward about that centre for their
 * lifespan: force turns them half a turn a second and moves them out force sizes a second.
 */
public class ParticleSpiral2 extends TexturedWidget {

    public ParticleSpiral2(EngineContext context, int maximum, float size, int lifespan, float force,
                           float centerX, float centerY, int startCount, int initCount) {
        super(context, new SpiralConfig(maximum, size, force, centerX, centerY));
        ParticleConfig config = (ParticleConfig) node;
        config.setParticleLifespan(lifespan);
        config.setParticleFadingOutAnimationTime(lifespan / 2);
        config.setParticleWidth(size);
        config.setIsParticleSquareSize(true);
        config.setGeneratorPercentagePerFrame(startCount * 100f / Math.max(1, maximum));
        config.setEmitterParticleCount(initCount);
        config.startBoosting();
    }

    private static class SpiralConfig extends ParticleConfig {
        private final float size;
        private final float force;
        private final float centerX;
        private final float centerY;

        SpiralConfig(int maximum, float size, float force, float centerX, float centerY) {
            super(TYPE_HALO, maximum);
            this.size = size;
            this.force = force;
            this.centerX = centerX;
            this.centerY = centerY;
        }

        @Override
        protected void initParticle(Particle p) {
            super.initParticle(p);
            // Born half a size from the centre, in a direction of its own.
            double angle = random.nextFloat() * 2 * Math.PI;
            p.x = centerX + (float) Math.cos(angle) * size / 2;
            p.y = centerY + (float) Math.sin(angle) * size / 2;
        }

        @Override
        protected void move(Particle p, float seconds) {
            double angle = Math.atan2(p.y - centerY, p.x - centerX) + force * Math.PI * seconds;
            double radius = Math.hypot(p.x - centerX, p.y - centerY) + force * size * seconds;
            p.x = centerX + (float) (Math.cos(angle) * radius);
            p.y = centerY + (float) (Math.sin(angle) * radius);
        }
    }
}
