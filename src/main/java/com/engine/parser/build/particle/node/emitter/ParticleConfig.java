/*
 * Keeps its particles in one array whose first count slots are live; a dying particle is swapped
 * just past count and its object is reused by a later spawn. dispatchDraw steps the simulation
 * with updateFrame, using the wall-clock time since the previous step, and draw then rebuilds
 * vertices and indices from the live particles. prepareTexture supplies a generated sprite when no
 * other texture is set. Every setter only stores its value, which is read the next time it is
 * used. Raising the maximum takes effect for spawning at once, but lowering it trims live
 * particles only when applyChanges runs.
 */
package com.engine.parser.build.particle.node.emitter;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.cmcm.gl.engine.c3dengine.display.ScreenInfo;
import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.cmcm.gl.engine.color.GLColor;
import com.cmcm.gl.engine.graphics.TextureManager;
import com.cmcm.gl.engine.texture.Texture;

import java.util.Arrays;
import java.util.Objects;
import java.util.Random;

/**
 * The node that runs a particle emitter. Each frame it drops the particles whose life has ended,
 * moves and fades the rest, and each generator interval spawns the percentage of the maximum (at
 * least one) up to the maximum, each drawn from the configured ranges. Times are in milliseconds,
 * speeds in units per second, alphas in 0..255. A setting takes effect on the next particles;
 * applyChanges rebuilds the pool for the maximum.
 */
public class ParticleConfig extends Object3d {
    /**
     * The type whose sprite fades out from its centre; any other type gets an opaque square.
     */
    public static final String TYPE_HALO = "halo";
    /**
     * Side of the generated sprite in pixels, and the default particle width and height.
     */
    private static final int SPRITE_SIZE = 16;

    /** One live particle, in the node's own coordinates. */
    public static class Particle {
        public float x, y, z;
        public float speedX, speedY, speedZ;
        /**
         * Added to the x and y motion each step but, unlike speed, never changed by gravity.
         */
        public float floatingX, floatingY;
        /**
         * In degrees; only rotationZ turns the drawn quad.
         */
        public float rotationX, rotationY, rotationZ;
        public float angularX, angularY, angularZ;
        public float width, height;
        /**
         * scale is the current value, moved from startScale to endScale over the life by
         * updateLook.
         */
        public float startScale, endScale, scale;
        /**
         * startAlpha is drawn in 0..255; alpha is what updateLook derives from it, the fades and
         * the colour alpha.
         */
        public float startAlpha, alpha;
        public float r, g, b;
        /**
         * Both in milliseconds; the particle is dropped on the step where age reaches life.
         */
        public long age, life;
    }

    /**
     * Shared by range, vary and angular for every value drawn.
     */
    protected final Random random = new Random();
    /**
     * Slots 0 to count-1 hold live particles; later slots hold dead ones kept for reuse, or null
     * when never used.
     */
    private Particle[] pool;
    private int count;
    /**
     * -1 means no step yet, so the first step moves nothing.
     */
    private long lastFrameTime = -1;
    /**
     * -1 means no round yet, so the first step spawns at once.
     */
    private long lastGenerateTime = -1;
    private Texture sprite;
    /**
     * The type the current sprite was built for; a different particleType makes prepareTexture
     * rebuild it.
     */
    private String spriteType;

    private String particleType;
    private int maxParticles;
    private int generatorInterval;
    private float generatorPercentagePerFrame;
    /**
     * Milliseconds before variance.
     */
    private int particleLifespan = 1000;
    private float particleLifeVariance;
    private float particleStartPositionXMin, particleStartPositionXMax;
    private float particleStartPositionYMin, particleStartPositionYMax;
    private float particleStartPositionZMin, particleStartPositionZMax;
    private float particleStartSpeedXMin, particleStartSpeedXMax;
    private float particleStartSpeedYMin, particleStartSpeedYMax;
    private float particleStartSpeedZMin, particleStartSpeedZMax;
    private float particleStartRotationMin, particleStartRotationMax;
    /**
     * Both 255, so particles start fully opaque unless set.
     */
    private int particleStartAlphaMin = 255, particleStartAlphaMax = 255;
    private int particleFadingInAnimationTime, particleFadingOutAnimationTime;
    private float particleWidth = SPRITE_SIZE, particleWidthVariance;
    private float particleHeight = SPRITE_SIZE, particleHeightVariance;
    private boolean isParticleSquareSize;
    private boolean isParticleCrossFlip;
    private float particleStartSizeScale = 1, particleStartSizeScaleVariance;
    private float particleEndSizeScale = 1, particleEndSizeScaleVariance;
    private float particleGravityX, particleGravityY, particleGravityZ;
    private float particleFloatingSpeedX, particleFloatingSpeedXVariance;
    private float particleFloatingSpeedY, particleFloatingSpeedYVariance;
    /**
     * Every channel full, so without colour settings particles stay white and keep their start
     * alpha.
     */
    private GLColor particleStartColor = new GLColor(0xFFFFFFFF);
    private GLColor particleEndColor = new GLColor(0xFFFFFFFF);
    private boolean isParticleDisappearedIfOutofScreen;
    private boolean isTextureDoubleSide;
    /**
     * Zero or less makes startBoosting spawn the maximum.
     */
    private int emitterParticleCount;
    private float particleAbsAngularSpeedX, particleAbsAngularSpeedY, particleAbsAngularSpeedZ;
    private float particleAbsAngularSpeedXVariance, particleAbsAngularSpeedYVariance, particleAbsAngularSpeedZVariance;

    /** The pool is first built for maxParticles. */
    public ParticleConfig(String particleType, int maxParticles) {
        this.particleType = particleType;
        this.maxParticles = maxParticles;
        // Builds an empty pool of maxParticles slots.
        applyChanges();
    }

    /** Commits what needs a rebuild: the pool is sized for the maximum, dropping particles past it. */
    public void applyChanges() {
        // copyOf keeps the existing Particle objects up to the new length and pads with null; a
        // negative maximum gives an empty pool.
        this.pool = Arrays.copyOf(this.pool == null ? new Particle[0] : this.pool, Math.max(this.maxParticles, 0));
        // Live particles past the new end are lost: 50 live with the maximum lowered to 20 leaves
        // the 20 in slots 0 to 19.
        this.count = Math.min(this.count, this.pool.length);
    }

    public int getPoolSize() {
        return this.pool.length;
    }

    public int getParticleCount() {
        return this.count;
    }

    public Particle getParticle(int index) {
        // Only indices below getParticleCount are live; later slots hold dead particles or null.
        return this.pool[index];
    }

    /** One step: drop, move and fade the live particles, then spawn when the interval is over. */
    public void updateFrame() {
        long now = SystemClock.uptimeMillis();
        // Elapsed milliseconds since the previous step; SystemClock.uptimeMillis counts from boot
        // and does not go back.
        long dt = this.lastFrameTime < 0 ? 0 : now - this.lastFrameTime;
        this.lastFrameTime = now;
        // Runs backwards because drop moves the last live particle into slot i, and that particle
        // has already been stepped.
        for (int i = this.count - 1; i >= 0; i--) {
            Particle p = this.pool[i];
            p.age += dt;
            // Dropped before moving, so a dying particle is never moved or drawn on its last step.
            if (p.age >= p.life) {
                drop(i);
                continue;
            }
            // Speeds are per second, so 16 ms moves a particle at speed 100 by 1.6 units.
            move(p, dt / 1000f);
            updateLook(p);
            // Checked after moving, against the new position.
            if (this.isParticleDisappearedIfOutofScreen && isOutOfScreen(p)) {
                drop(i);
            }
        }
        // A generator round at most once a tick, however often the frame is stepped in it.
        if (this.lastGenerateTime < 0 || now > this.lastGenerateTime && now - this.lastGenerateTime >= this.generatorInterval) {
            this.lastGenerateTime = now;
            // With a maximum of 100 and 5 percent, round(5) gives 5 a round; a percentage of 0
            // still gives 1.
            spawn(Math.max(1, Math.round(this.maxParticles * this.generatorPercentagePerFrame / 100f)));
        }
    }

    /** Spawns the emitter particle count at once (the maximum when no count is set). */
    public void startBoosting() {
        // Capped by spawn at the free room below the maximum.
        spawn(this.emitterParticleCount > 0 ? this.emitterParticleCount : this.maxParticles);
    }

    /** Drops every particle now, or, without immediately, lets each fade out from now on. */
    public void killAllParticleItems(boolean immediately) {
        if (immediately) {
            // The objects stay in the pool for later spawns.
            this.count = 0;
            return;
        }
        for (int i = 0; i < this.count; i++) {
            Particle p = this.pool[i];
            // Shortening life to now plus the fade-out time makes updateLook run the fade-out from
            // this moment: age 300, life 1000 and fade-out 200 give life 500; a particle already
            // nearer its end keeps its life, and a fade-out of 0 drops all at the next step.
            p.life = Math.min(p.life, p.age + this.particleFadingOutAnimationTime);
        }
    }

    /** Spawns up to n particles, never more live ones than the maximum. */
    protected void spawn(int n) {
        // Stops when n are spawned or the live count reaches the maximum, whichever comes first.
        for (int k = 0; k < n && this.count < this.maxParticles; k++) {
            if (this.count == this.pool.length) {
                // Only reached when the maximum was raised without applyChanges; the loop
                // condition guarantees the pool is then shorter than maxParticles.
                this.pool = Arrays.copyOf(this.pool, this.maxParticles);
            }
            if (this.pool[this.count] == null) {
                // A Particle is allocated only the first time its slot is used; after that the
                // object is reused.
                this.pool[this.count] = new Particle();
            }
            Particle p = this.pool[this.count++];
            initParticle(p);
            // Gives the new particle its age-0 look before it is drawn.
            updateLook(p);
        }
    }

    /** Draws a new particle's values from the configured ranges. */
    protected void initParticle(Particle p) {
        p.age = 0;
        // At least 1 ms, so updateLook never divides by a zero life; 1000 with variance 200 gives
        // from 800 up to just under 1200.
        p.life = (long) Math.max(1, this.particleLifespan + vary(this.particleLifeVariance));
        p.x = range(this.particleStartPositionXMin, this.particleStartPositionXMax);
        p.y = range(this.particleStartPositionYMin, this.particleStartPositionYMax);
        p.z = range(this.particleStartPositionZMin, this.particleStartPositionZMax);
        p.speedX = range(this.particleStartSpeedXMin, this.particleStartSpeedXMax);
        p.speedY = range(this.particleStartSpeedYMin, this.particleStartSpeedYMax);
        p.speedZ = range(this.particleStartSpeedZMin, this.particleStartSpeedZMax);
        p.floatingX = this.particleFloatingSpeedX + vary(this.particleFloatingSpeedXVariance);
        p.floatingY = this.particleFloatingSpeedY + vary(this.particleFloatingSpeedYVariance);
        // Only the Z turn gets a start range; X and Y start at 0.
        p.rotationX = 0;
        p.rotationY = 0;
        p.rotationZ = range(this.particleStartRotationMin, this.particleStartRotationMax);
        // The sign is chosen at random for each axis, so the settings give a magnitude only.
        p.angularX = angular(this.particleAbsAngularSpeedX, this.particleAbsAngularSpeedXVariance);
        p.angularY = angular(this.particleAbsAngularSpeedY, this.particleAbsAngularSpeedYVariance);
        p.angularZ = angular(this.particleAbsAngularSpeedZ, this.particleAbsAngularSpeedZVariance);
        p.width = this.particleWidth + vary(this.particleWidthVariance);
        // A square particle copies its width and ignores the height settings.
        p.height = this.isParticleSquareSize ? p.width : this.particleHeight + vary(this.particleHeightVariance);
        p.startScale = this.particleStartSizeScale + vary(this.particleStartSizeScaleVariance);
        p.endScale = this.particleEndSizeScale + vary(this.particleEndSizeScaleVariance);
        // Drawn as a float, so it can fall between the integer bounds.
        p.startAlpha = range(this.particleStartAlphaMin, this.particleStartAlphaMax);
    }

    /** Moves by speed and floating speed, speeds up by gravity and turns by angular speed. */
    protected void move(Particle p, float seconds) {
        // Only x and y get the floating speed; z moves by speed alone.
        p.x += (p.speedX + p.floatingX) * seconds;
        p.y += (p.speedY + p.floatingY) * seconds;
        p.z += p.speedZ * seconds;
        // Gravity changes speed after the move, so it shows in the position from the next step:
        // with speedY 0, gravityY 100 and half a second, y stays put and speedY becomes 50.
        p.speedX += this.particleGravityX * seconds;
        p.speedY += this.particleGravityY * seconds;
        p.speedZ += this.particleGravityZ * seconds;
        p.rotationX += p.angularX * seconds;
        p.rotationY += p.angularY * seconds;
        p.rotationZ += p.angularZ * seconds;
    }

    /** Fades in and out, and scales and colours from start to end over the particle's life. */
    private void updateLook(Particle p) {
        // Runs from 0 at spawn toward 1; a live particle never reaches 1 because it is dropped
        // when age reaches life.
        float t = (float) p.age / p.life;
        float fade = 1;
        if (this.particleFadingInAnimationTime > 0 && p.age < this.particleFadingInAnimationTime) {
            // A fade-in of 200 ms at age 50 gives 0.25.
            fade = (float) p.age / this.particleFadingInAnimationTime;
        }
        long left = p.life - p.age;
        if (this.particleFadingOutAnimationTime > 0 && left < this.particleFadingOutAnimationTime) {
            // A fade-out of 200 ms with 100 ms left gives 0.5; where both ramps apply, the smaller
            // one wins.
            fade = Math.min(fade, (float) left / this.particleFadingOutAnimationTime);
        }
        GLColor s = this.particleStartColor;
        GLColor e = this.particleEndColor;
        p.scale = lerp(p.startScale, p.endScale, t);
        // Start alpha over 255, times the fade, times the colour alpha blended from start to end.
        p.alpha = p.startAlpha / 255f * fade * lerp(s.a, e.a, t);
        p.r = lerp(s.r, e.r, t);
        p.g = lerp(s.g, e.g, t);
        p.b = lerp(s.b, e.b, t);
    }

    private boolean isOutOfScreen(Particle p) {
        // A particle must pass the half-screen bound by its full scaled size before it counts as
        // out.
        float margin = Math.max(p.width, p.height) * p.scale;
        // Treats the screen as centred on the origin, and adds only the node's position to the
        // particle's.
        return Math.abs(position().x + p.x) > ScreenInfo.screenWidth / 2f + margin
                || Math.abs(position().y + p.y) > ScreenInfo.screenHeight / 2f + margin;
    }

    private void drop(int index) {
        Particle dead = this.pool[index];
        // Swaps with the last live particle, so order is not kept and the dead object stays in the
        // pool for reuse.
        this.pool[index] = this.pool[--this.count];
        this.pool[this.count] = dead;
    }

    private float range(float min, float max) {
        // Also works with min above max, giving a value between the two.
        return min + this.random.nextFloat() * (max - min);
    }

    private float vary(float variance) {
        // From -variance up to just under +variance.
        return (this.random.nextFloat() * 2 - 1) * variance;
    }

    private float angular(float abs, float variance) {
        // With abs 90 and variance 10, gives a speed from just over 80 up to 100 in either
        // direction.
        return (this.random.nextBoolean() ? 1 : -1) * (abs + vary(variance));
    }

    private static float lerp(float from, float to, float t) {
        return from + (to - from) * t;
    }

    /** Without a texture of its widget, the node draws its particles with a plain sprite for its type. */
    public void prepareTexture() {
        // Another texture set on the node takes priority and is left alone.
        if (texture() != null && texture() != this.sprite) {
            return;
        }
        // Built once, and again only when the particle type has changed since.
        if (this.sprite == null || !Objects.equals(this.particleType, this.spriteType)) {
            this.spriteType = this.particleType;
            int[] pixels = new int[SPRITE_SIZE * SPRITE_SIZE];
            // 7.5 for a 16-pixel side, halfway between the two middle pixels.
            float c = (SPRITE_SIZE - 1) / 2f;
            for (int i = 0; i < pixels.length; i++) {
                // The distance from the centre in units of c: 0 at the centre, about 1 at the
                // middle of an edge, about 1.41 in a corner.
                float d = (float) Math.hypot(i % SPRITE_SIZE - c, i / SPRITE_SIZE - c) / c;
                // A halo fades out from its centre; any other type is a plain square.
                int alpha = TYPE_HALO.equals(this.particleType) ? (int) (255 * Math.max(0, 1 - d)) : 255;
                // White, with the alpha in the top byte of the ARGB_8888 pixel.
                pixels[i] = (alpha << 24) | 0xFFFFFF;
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, SPRITE_SIZE, SPRITE_SIZE, Bitmap.Config.ARGB_8888);
            this.sprite = new Texture(0);
            TextureManager.uploadBitmap(this.sprite, bitmap, false, false);
            // The pixels are uploaded, so the bitmap can be freed straight away.
            bitmap.recycle();
        }
        texture(this.sprite);
    }

    /** A frame of the node: one step of the particles, then the engine draws them. */
    @Override
    public void dispatchDraw() {
        // The step happens in dispatchDraw, so particles only move while the node is being drawn,
        // by the real time passed.
        updateFrame();
        super.dispatchDraw();
    }

    /**
     * The node's geometry is a quad for each live particle, sized, scaled and turned as it is now: two
     * crossed quads when cross-flipped, each with its back face too when double-sided.
     */
    @Override
    protected void draw() {
        int quads = this.isParticleCrossFlip ? 2 : 1;
        // The first six indices are the two front triangles of a quad; the six added for
        // double-sided use the same triangles in reverse winding, for the back face.
        int[] faces = this.isTextureDoubleSide ? new int[]{0, 1, 2, 0, 2, 3, 0, 2, 1, 0, 3, 2} : new int[]{0, 1, 2, 0, 2, 3};
        // 4 corners of 3 coordinates each gives 12 floats a quad.
        float[] points = new float[this.count * quads * 12];
        int[] triangles = new int[this.count * quads * faces.length];
        int n = 0;
        for (int i = 0; i < this.count; i++) {
            Particle p = this.pool[i];
            // rotationZ is kept in degrees.
            double turn = Math.toRadians(p.rotationZ);
            float cos = (float) Math.cos(turn);
            float sin = (float) Math.sin(turn);
            // Half extents, since the corners sit either side of the particle's centre.
            float w = p.width * p.scale / 2;
            float h = p.height * p.scale / 2;
            // Corners in the order the face indices expect: (-w, h), (-w, -h), (w, -h), (w, h).
            float[] corners = {-w, h, -w, -h, w, -h, w, h};
            for (int q = 0; q < quads; q++, n++) {
                for (int c = 0; c < 4; c++) {
                    // Turns the corner by rotationZ within the x-y plane.
                    float dx = corners[c * 2] * cos - corners[c * 2 + 1] * sin;
                    float dy = corners[c * 2] * sin + corners[c * 2 + 1] * cos;
                    // The crossing quad is the first one turned a quarter about the upright axis.
                    points[n * 12 + c * 3] = p.x + (q == 0 ? dx : 0);
                    points[n * 12 + c * 3 + 1] = p.y + dy;
                    points[n * 12 + c * 3 + 2] = p.z + (q == 0 ? 0 : dx);
                }
                for (int k = 0; k < faces.length; k++) {
                    // Each quad owns four vertices, so its indices start at n times 4.
                    triangles[n * faces.length + k] = n * 4 + faces[k];
                }
            }
        }
        // Both arrays are new each draw, sized for the particles live now.
        this.vertices = points;
        this.indices = triangles;
    }

    public void setParticleType(String particleType) {
        // The sprite is rebuilt for the new type at the next prepareTexture.
        this.particleType = particleType;
    }

    public void setMaxParticles(int maxParticles) {
        // Spawning follows a raised maximum at once; trimming to a lower one waits for
        // applyChanges.
        this.maxParticles = maxParticles;
    }

    public void setGeneratorInterval(int generatorInterval) {
        this.generatorInterval = generatorInterval;
    }

    public void setGeneratorPercentagePerFrame(float generatorPercentagePerFrame) {
        // A percentage of the maximum spawned each round, at least one.
        this.generatorPercentagePerFrame = generatorPercentagePerFrame;
    }

    public void setParticleLifespan(int particleLifespan) {
        this.particleLifespan = particleLifespan;
    }

    public void setParticleLifeVariance(float particleLifeVariance) {
        this.particleLifeVariance = particleLifeVariance;
    }

    public void setParticleStartPositionXMin(float particleStartPositionXMin) {
        this.particleStartPositionXMin = particleStartPositionXMin;
    }

    public void setParticleStartPositionXMax(float particleStartPositionXMax) {
        this.particleStartPositionXMax = particleStartPositionXMax;
    }

    public void setParticleStartPositionYMin(float particleStartPositionYMin) {
        this.particleStartPositionYMin = particleStartPositionYMin;
    }

    public void setParticleStartPositionYMax(float particleStartPositionYMax) {
        this.particleStartPositionYMax = particleStartPositionYMax;
    }

    public void setParticleStartPositionZMin(float particleStartPositionZMin) {
        this.particleStartPositionZMin = particleStartPositionZMin;
    }

    public void setParticleStartPositionZMax(float particleStartPositionZMax) {
        this.particleStartPositionZMax = particleStartPositionZMax;
    }

    public void setParticleStartSpeedXMin(float particleStartSpeedXMin) {
        this.particleStartSpeedXMin = particleStartSpeedXMin;
    }

    public void setParticleStartSpeedXMax(float particleStartSpeedXMax) {
        this.particleStartSpeedXMax = particleStartSpeedXMax;
    }

    public void setParticleStartSpeedYMin(float particleStartSpeedYMin) {
        this.particleStartSpeedYMin = particleStartSpeedYMin;
    }

    public void setParticleStartSpeedYMax(float particleStartSpeedYMax) {
        this.particleStartSpeedYMax = particleStartSpeedYMax;
    }

    public void setParticleStartSpeedZMin(float particleStartSpeedZMin) {
        this.particleStartSpeedZMin = particleStartSpeedZMin;
    }

    public void setParticleStartSpeedZMax(float particleStartSpeedZMax) {
        this.particleStartSpeedZMax = particleStartSpeedZMax;
    }

    public void setParticleStartRotationMin(float particleStartRotationMin) {
        this.particleStartRotationMin = particleStartRotationMin;
    }

    public void setParticleStartRotationMax(float particleStartRotationMax) {
        this.particleStartRotationMax = particleStartRotationMax;
    }

    public void setParticleStartAlphaMin(int particleStartAlphaMin) {
        this.particleStartAlphaMin = particleStartAlphaMin;
    }

    public void setParticleStartAlphaMax(int particleStartAlphaMax) {
        this.particleStartAlphaMax = particleStartAlphaMax;
    }

    public void setParticleFadingInAnimationTime(int particleFadingInAnimationTime) {
        this.particleFadingInAnimationTime = particleFadingInAnimationTime;
    }

    public void setParticleFadingOutAnimationTime(int particleFadingOutAnimationTime) {
        this.particleFadingOutAnimationTime = particleFadingOutAnimationTime;
    }

    public void setParticleWidth(float particleWidth) {
        this.particleWidth = particleWidth;
    }

    public void setParticleWidthVariance(float particleWidthVariance) {
        this.particleWidthVariance = particleWidthVariance;
    }

    public void setParticleHeight(float particleHeight) {
        this.particleHeight = particleHeight;
    }

    public void setParticleHeightVariance(float particleHeightVariance) {
        this.particleHeightVariance = particleHeightVariance;
    }

    public void setIsParticleSquareSize(boolean isParticleSquareSize) {
        this.isParticleSquareSize = isParticleSquareSize;
    }

    public void setIsParticleCrossFlip(boolean isParticleCrossFlip) {
        this.isParticleCrossFlip = isParticleCrossFlip;
    }

    public void setParticleStartSizeScale(float particleStartSizeScale) {
        this.particleStartSizeScale = particleStartSizeScale;
    }

    public void setParticleStartSizeScaleVariance(float particleStartSizeScaleVariance) {
        this.particleStartSizeScaleVariance = particleStartSizeScaleVariance;
    }

    public void setParticleEndSizeScale(float particleEndSizeScale) {
        this.particleEndSizeScale = particleEndSizeScale;
    }

    public void setParticleEndSizeScaleVariance(float particleEndSizeScaleVariance) {
        this.particleEndSizeScaleVariance = particleEndSizeScaleVariance;
    }

    public void setParticleGravityX(float particleGravityX) {
        this.particleGravityX = particleGravityX;
    }

    public void setParticleGravityY(float particleGravityY) {
        this.particleGravityY = particleGravityY;
    }

    public void setParticleGravityZ(float particleGravityZ) {
        this.particleGravityZ = particleGravityZ;
    }

    public void setParticleFloatingSpeedX(float particleFloatingSpeedX) {
        this.particleFloatingSpeedX = particleFloatingSpeedX;
    }

    public void setParticleFloatingSpeedXVariance(float particleFloatingSpeedXVariance) {
        this.particleFloatingSpeedXVariance = particleFloatingSpeedXVariance;
    }

    public void setParticleFloatingSpeedY(float particleFloatingSpeedY) {
        this.particleFloatingSpeedY = particleFloatingSpeedY;
    }

    public void setParticleFloatingSpeedYVariance(float particleFloatingSpeedYVariance) {
        this.particleFloatingSpeedYVariance = particleFloatingSpeedYVariance;
    }

    public void setParticleStartColor(GLColor particleStartColor) {
        this.particleStartColor = particleStartColor;
    }

    public void setParticleEndColor(GLColor particleEndColor) {
        this.particleEndColor = particleEndColor;
    }

    public void setIsParticleDisappearedIfOutofScreen(boolean isParticleDisappearedIfOutofScreen) {
        this.isParticleDisappearedIfOutofScreen = isParticleDisappearedIfOutofScreen;
    }

    public void setIsTextureDoubleSide(boolean isTextureDoubleSide) {
        this.isTextureDoubleSide = isTextureDoubleSide;
    }

    public void setEmitterParticleCount(int emitterParticleCount) {
        this.emitterParticleCount = emitterParticleCount;
    }

    public void setParticleAbsAngularSpeedX(float particleAbsAngularSpeedX) {
        this.particleAbsAngularSpeedX = particleAbsAngularSpeedX;
    }

    public void setParticleAbsAngularSpeedY(float particleAbsAngularSpeedY) {
        this.particleAbsAngularSpeedY = particleAbsAngularSpeedY;
    }

    public void setParticleAbsAngularSpeedZ(float particleAbsAngularSpeedZ) {
        this.particleAbsAngularSpeedZ = particleAbsAngularSpeedZ;
    }

    public void setParticleAbsAngularSpeedXVariance(float particleAbsAngularSpeedXVariance) {
        this.particleAbsAngularSpeedXVariance = particleAbsAngularSpeedXVariance;
    }

    public void setParticleAbsAngularSpeedYVariance(float particleAbsAngularSpeedYVariance) {
        this.particleAbsAngularSpeedYVariance = particleAbsAngularSpeedYVariance;
    }

    public void setParticleAbsAngularSpeedZVariance(float particleAbsAngularSpeedZVariance) {
        this.particleAbsAngularSpeedZVariance = particleAbsAngularSpeedZVariance;
    }
}
