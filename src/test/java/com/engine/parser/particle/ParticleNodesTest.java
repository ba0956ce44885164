/*
 * Drives each particle element for a few frames with real sleeps between updateFrame calls and
 * checks counts, sizes, motion and fading on the ParticleConfig it renders through. The frames
 * helper sets the timing: one immediate update, then count more, each after millis ms. frames(x,
 * 0, 0) is therefore a single update.
 */
package com.engine.parser.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.engine.parser.build.particle.node.emitter.ParticleConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParticleNodesTest {

    /**
     * Casts the node to ParticleConfig, so it suits only elements that render through one.
     */
    private static ParticleConfig frames(SceneObject element, int count, int millis) {
        element.updateFrame();
        for (int i = 0; i < count; i++) {
            SystemClock.sleep(millis);
            element.updateFrame();
        }
        return (ParticleConfig) element.getNode();
    }

    @Test
    public void emitterSpraysOneParticleEveryLifeOverMaximum() {
        // Five over a 500 ms life gives one every 100 ms; updates at 0, 50, 100, 150 and 200 ms
        // see births at 0, 100 and 200.
        ParticleConfig config = frames(new ParticleEmitterNode(null, 5, 500, 8), 4, 50);
        // Born at 0, 100 and 200 ms, sized as given, flying out.
        assertEquals(3, config.getParticleCount());
        assertEquals(8, config.getParticle(0).height, 0);
        ParticleConfig.Particle first = config.getParticle(0);
        assertTrue(first.x != 0 || first.y != 0);
    }

    @Test
    public void burstSpawnsTheMaximumAtOnceAgainEachSurvivalDuration() {
        // Six particles at once, the set replaced after 100 ms.
        ParticleBurst burst = new ParticleBurst(null, 6, 100, 4);
        ParticleConfig config = frames(burst, 0, 0);
        assertEquals(6, config.getParticleCount());
        // Drawn as a quad a particle, each as wide as its size.
        assertEquals(24, config.numVertices());
        // Six quads of four vertices make 24; with three floats a vertex, index 6 is the third
        // vertex's x, 4 across from the first.
        assertEquals(4, config.vertices()[6] - config.vertices()[0], 0.01);
        // Cross-flipped: a second quad across, in depth; double-sided: back faces too.
        config.setIsParticleCrossFlip(true);
        config.setIsTextureDoubleSide(true);
        frames(burst, 0, 0);
        // Crossing doubles the vertices to 48; indices are 6 particles × 2 quads × 12, six per
        // face with back faces added.
        assertEquals(48, config.numVertices());
        assertEquals(6 * 2 * 12, config.indices().length);
        // Offset 12 starts the fifth vertex, the first of the crossed quad; its z values at +2 and
        // +8 span the size.
        assertEquals(4, config.vertices()[12 + 8] - config.vertices()[12 + 2], 0.01);
        // Updates at 0, 45 and 90 ms: still inside the 100 ms survival, already fading.
        frames(burst, 2, 45);
        assertEquals(6, config.getParticleCount());
        assertTrue(config.getParticle(0).alpha < 1);
        // At 100 ms the burst restarts, so particle 0 is new.
        frames(burst, 1, 10);
        assertEquals(6, config.getParticleCount());
        assertEquals(0, config.getParticle(0).age);
    }

    @Test
    public void pointsTwinkleForTheirDurationAndAreReplaced() {
        ParticlePointNode points = new ParticlePointNode(null, 10, 3);
        points.setDuration(100);
        ParticleConfig config = frames(points, 0, 0);
        assertEquals(10, config.getParticleCount());
        frames(points, 1, 50);
        // Halfway through its 100 ms, a point is at full alpha.
        assertEquals(1, config.getParticle(0).alpha, 0.01);
        frames(points, 1, 60);
        assertEquals(10, config.getParticleCount());
        // Past 100 ms each point is replaced, at age 0 and alpha 0, so alpha rises and falls over
        // each duration.
        assertEquals(0, config.getParticle(0).age);
        assertEquals(0, config.getParticle(0).alpha, 0);
    }

    @Test
    public void spiralWindsOutwardAboutItsCentre() {
        ParticleSpiral2 spiral = new ParticleSpiral2(null, 50, 10, 2000, 1, 30, 40, 2, 8);
        ParticleConfig config = (ParticleConfig) spiral.getNode();
        // Eight exist straight after construction, before any frame.
        assertEquals(8, config.getParticleCount());
        ParticleConfig.Particle p = config.getParticle(0);
        double startAngle = Math.atan2(p.y - 40, p.x - 30);
        // Particle 0 starts 5 from the centre (30, 40).
        assertEquals(5, Math.hypot(p.x - 30, p.y - 40), 0.01);

        // Six updates over 500 ms; p keeps the same particle, so it is measured again below.
        frames(spiral, 5, 100);

        // Half a second: out by five, round by a quarter turn; two new ones a frame.
        assertEquals(10, Math.hypot(p.x - 30, p.y - 40), 0.01);
        // IEEEremainder folds the angle change into ±π, so a wrap past π still reads as a quarter
        // turn; 8 + 2 × 6 updates = 20.
        assertEquals(Math.PI / 2, Math.IEEEremainder(Math.atan2(p.y - 40, p.x - 30) - startAngle, 2 * Math.PI), 0.01);
        assertEquals(20, config.getParticleCount());
    }

    @Test
    public void linesShootOutAlongTheirWayAndDropOffScreen() {
        ParticleLinesNode lines = new ParticleLinesNode(null, 10, 4, 2, 50, 1, 128);
        ParticleConfig config = (ParticleConfig) lines.getNode();
        assertEquals(4, config.getParticleCount());
        ParticleConfig.Particle p = config.getParticle(0);
        assertEquals(50, p.height, 0);
        assertEquals(2, p.width, 0);
        assertEquals(128 / 255f, p.alpha, 0.01);
        // Speed 100, and rotationZ equals the heading in degrees minus 90, modulo 360, so each
        // line is drawn along its path.
        assertEquals(100, Math.hypot(p.speedX, p.speedY), 0.01);
        assertEquals(0, Math.IEEEremainder(Math.toDegrees(Math.atan2(p.speedY, p.speedX)) - 90 - p.rotationZ, 360), 0.01);

        frames(lines, 2, 20);
        // Three updates from 4 give 7, one more per update.
        assertEquals(7, config.getParticleCount());
        // Moved off screen, all are dropped within their life: only the new one is left.
        lines.getPosition().x = 10000;
        // Every live one is dropped this update; only the particle spawned in it remains.
        frames(lines, 1, 20);
        assertEquals(1, config.getParticleCount());
    }

    @Test
    public void lightTailStaysWhereTheNodeWas() {
        LightTailElement tail = new LightTailElement(null, 0, "");
        ParticleConfig config = (ParticleConfig) tail.getNode();
        // Forty frames moving the node 10 each, ending at x = 390; the count is allowed 2 off
        // DEFAULT_LENGTH as the 16 ms sleeps jitter.
        for (int i = 0; i < 40; i++) {
            tail.getPosition().x = 10 * i;
            frames(tail, 0, 0);
            SystemClock.sleep(16);
        }
        // A particle a frame, left where the node was, the older ones fading and shrinking.
        assertEquals(LightTailElement.DEFAULT_LENGTH, config.getParticleCount(), 2);
        for (int i = 0; i < config.getParticleCount(); i++) {
            ParticleConfig.Particle p = config.getParticle(i);
            // Particle x is relative to the node's final position 390, so 390 + x is where the
            // node stood, a multiple of 10.
            float left = 390 + p.x;
            assertEquals(0, left % 10, 0.01);
            // Scale falls linearly with age: at half its life a particle is at 0.5.
            assertEquals(1 - p.age / (float) p.life, p.scale, 0.01);
        }
    }
}
