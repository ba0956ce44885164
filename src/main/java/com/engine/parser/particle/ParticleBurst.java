package com.engine.parser.particle;

import com.engine.parser.build.EngineContext;
import com.engine.parser.build.particle.node.emitter.ParticleConfig;

/**
 * Bursts the maximum of square particles of the given size out in every direction at once, every
 * survivalDuration; each lives survivalDuration, fading out over its second half.
 */
public class ParticleBurst extends TexturedWidget {

    public ParticleBurst(EngineContext context, int maximum, int survivalDuration, float size) {
        super(context, new ParticleConfig(ParticleConfig.TYPE_HALO, maximum));
        ParticleConfig config = (ParticleConfig) node;
        config.setParticleLifespan(survivalDuration);
        config.setGeneratorInterval(survivalDuration);
        config.setGeneratorPercentagePerFrame(100);
        config.setParticleFadingOutAnimationTime(survivalDuration / 2);
        config.setParticleWidth(size);
        config.setIsParticleSquareSize(true);
        // Up to four sizes a second, either way on each axis.
        config.setParticleStartSpeedXMin(-4 * size);
        config.setParticleStartSpeedXMax(4 * size);
        config.setParticleStartSpeedYMin(-4 * size);
        config.setParticleStartSpeedYMax(4 * size);
    }
}
