package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.display.ScreenInfo;
import com.engine.parser.build.EngineContext;
import com.engine.parser.build.particle.node.emitter.ParticleConfig;

/**
 * Count square points of the given size at random places over the screen, each twinkling (fading
 * in, then out) for its duration and replaced by a new one when it ends.
 */
public class ParticlePointNode extends TexturedWidget {
    public static final int DEFAULT_DURATION = 2000;
    private final ParticleConfig config;

    public ParticlePointNode(EngineContext context, int count, float size) {
        super(context, new ParticleConfig(ParticleConfig.TYPE_HALO, count));
        config = (ParticleConfig) node;
        config.setGeneratorPercentagePerFrame(100);
        config.setParticleWidth(size);
        config.setIsParticleSquareSize(true);
        config.setParticleStartPositionXMin(-ScreenInfo.screenWidth / 2f);
        config.setParticleStartPositionXMax(ScreenInfo.screenWidth / 2f);
        config.setParticleStartPositionYMin(-ScreenInfo.screenHeight / 2f);
        config.setParticleStartPositionYMax(ScreenInfo.screenHeight / 2f);
        setDuration(DEFAULT_DURATION);
    }

    public void setDuration(int duration) {
        config.setParticleLifespan(duration);
        config.setParticleFadingInAnimationTime(duration / 2);
        config.setParticleFadingOutAnimationTime(duration / 2);
    }
}
