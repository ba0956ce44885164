package com.engine.parser.particle;

import com.engine.parser.build.EngineContext;
import com.engine.parser.build.particle.node.emitter.ParticleConfig;

/**
 * A point that keeps spraying square particles of the given size out in every direction, one
 * every survivalDuration / maximum, each living survivalDuration and fading out over its second
 * half, so that about the maximum are alive at once.
 */
public class ParticleEmitterNode extends TexturedWidget {

    public ParticleEmitterNode(EngineContext context, int maximum, int survivalDuration, float size) {
        super(context, new ParticleConfig(ParticleConfig.TYPE_HALO, maximum));
        ParticleConfig config = (ParticleConfig) node;
        config.setParticleLifespan(survivalDuration);
        config.setGeneratorInterval(survivalDuration / Math.max(1, maximum));
        config.setParticleFadingOutAnimationTime(survivalDuration / 2);
        config.setParticleWidth(size);
        config.setIsParticleSquareSize(true);
        // Up to two sizes a second, either way on each axis.
        config.setParticleStartSpeedXMin(-2 * size);
        config.setParticleStartSpeedXMax(2 * size);
        config.setParticleStartSpeedYMin(-2 * size);
        config.setParticleStartSpeedYMax(2 * size);
    }
}
