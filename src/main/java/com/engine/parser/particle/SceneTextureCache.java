/*
 * Caches one GL texture per combination of owner context, resource name, source flag and wrap
 * mode, and keeps a static running estimate of texture memory across all instances. obtain reuses
 * a live pooled instance through weak references or creates and registers a new one. markUsed
 * stamps the current frame; load and updateSize act only on instances stamped in the current
 * frame, load decoding or reusing a bitmap and uploading it, updateSize adjusting the byte total.
 * gc evicts least-recently-used textures once the total reaches a budget that grows when
 * collections come close together and shrinks back when they do not. clearAll records the frame
 * that gc protects and subtracts the bytes of textures the registry has dropped.
 */
package com.engine.parser.particle;

import android.graphics.Bitmap;

import com.cmcm.gl.engine.c3dengine.bitmap.BitmapLoader;
import com.cmcm.gl.engine.c3dengine.core.Engine;
import com.cmcm.gl.engine.collection.TrackingWeakMap;
import com.cmcm.gl.engine.graphics.TextureManager;
import com.cmcm.gl.engine.texture.Texture;
import com.cmcm.gl.engine.util.MemoryUtils;
import com.cmcm.gl.log.Logger;
import com.engine.parser.build.EngineContext;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SceneTextureCache {
    /**
     * Frame recorded by clearAll; gc never deletes a texture whose lastFrame equals it.
     */
    private static int currentFrame;
    /**
     * Frame of the last collection, used to adapt maxSize and to stop gc running twice in the same
     * frame.
     */
    private static int lastGcFrame;
    private static final String TAG;
    /**
     * Scratch list that gc fills, sorts and clears on each run.
     */
    private static ArrayList sortList;
    /**
     * Maps every instance to its texture; clearAll reads its removed values to subtract their
     * bytes from currentSize.
     */
    private static TrackingWeakMap textureRegistry;
    private static LastUsedComparator lastUsedComparator = new LastUsedComparator();
    /**
     * Held weakly; matches compares it by identity, and load does nothing once it has been
     * collected.
     */
    private final WeakReference ownerRef;
    private final boolean fromPackage;
    /**
     * Decoded bitmap kept softly so a reload after eviction can skip decoding if memory allowed it
     * to survive.
     */
    private SoftReference softBitmap;
    /**
     * Package-private so LastUsedComparator can read it; stays 0 until markUsed is first called.
     */
    int lastFrame;
    private Texture texture;
    /**
     * Set by invalidate; makes the next load discard the soft bitmap and decode from source again.
     */
    private boolean dirty;
    private final boolean wrapRepeat;
    /**
     * Estimated bytes across all textures, counted as width times height times 4.
     */
    private static int currentSize = 0;
    /**
     * 62914560 bytes is 60 MiB and the gc threshold 52428800 is 50 MiB, so one collection frees at
     * least 10 MiB when enough candidates exist.
     */
    private static int defaultMaxSize = 62914560;
    private static int maxSize = defaultMaxSize;
    private static int gcThreshold = 52428800;
    /**
     * Bytes this instance contributes to currentSize; gc zeroes it when deleting the texture so
     * updateSize adds the full size back after a reload.
     */
    private int textureSize;
    private final String resourceName;


    static {
        TAG = SceneTextureCache.class.getSimpleName();
        sortList = new ArrayList();
        textureRegistry = new TrackingWeakMap();
    }

    public SceneTextureCache(EngineContext engineContext, String resourceName, boolean fromPackage, boolean wrapRepeat) {
        this.texture = new Texture(0, true);
        this.textureSize = 0;
        this.dirty = false;
        this.ownerRef = new WeakReference(engineContext);
        this.resourceName = resourceName;
        this.fromPackage = fromPackage;
        this.wrapRepeat = wrapRepeat;
        // Registering at construction makes every instance visible to gc and getCacheCount.
        textureRegistry.put(this, this.texture);
    }

    public static float toMb(int bytes) {
        // Rounds to two decimals, e.g. 1500000 bytes is 1.4305 MiB, times 100 gives 143.05, rounds
        // to 143, returns 1.43.
        return Math.round(bytes / 1024.0f / 1024.0f * 100.0f) / 100.0f;
    }

    private static void logTexture(String message) {
        Logger.verbose(TAG, "=======texture:     " + message);
    }

    public static float getMaxSizeMb() {
        return MemoryUtils.toMb(maxSize);
    }

    public static void clearAll() {
        currentFrame = Engine.getFrameCount();
        List removed = textureRegistry.getRemovedValues();
        for (int i = 0; i < removed.size(); i++) {
            Texture removedTexture = (Texture) removed.get(i);
            Logger.debug(TAG, "==========SceneTexture remove ===========" + removedTexture.getId() + "  w:" + removedTexture.getWidth() + "  h:" + removedTexture.getHeight());
            // Each removed texture is counted at 4 bytes per pixel, e.g. 512x512 subtracts 1048576
            // bytes.
            currentSize -= (removedTexture.getWidth() * removedTexture.getHeight()) * 4;
        }
        removed.clear();
    }

    public static float getCurrentSizeMb() {
        return MemoryUtils.toMb(currentSize);
    }

    public static int getCacheCount() {
        return textureRegistry.size();
    }

    public static void gc() {
        // Shrink the budget back towards the default once collections stop happening often
        if (Engine.getFrameCount() - lastGcFrame > 300 && maxSize != defaultMaxSize) {
            maxSize -= 5242880;
        }
        // Collects only at or above the budget and at most once per frame.
        if (currentSize >= maxSize && lastGcFrame != Engine.getFrameCount()) {
            // Collections less than 300 frames apart raise the budget by 5 MiB, e.g. 60 to 65 MiB,
            // so repeated pressure triggers fewer collections.
            if (Engine.getFrameCount() - lastGcFrame < 300) {
                maxSize += 5242880;
            }
            lastGcFrame = Engine.getFrameCount();
            int sizeBeforeGc = currentSize;
            logTexture("=======" + TAG + "===== Start GC - currentSize:" + toMb(currentSize) + "   maxSize:" + maxSize);
            int validCount = 0;
            // Every registered instance becomes a candidate; the valid count is used only in the
            // log line.
            for (Map.Entry entry : (Set<Map.Entry>) textureRegistry.entrySet()) {
                SceneTextureCache sceneTextureCache = (SceneTextureCache) entry.getKey();
                if (sceneTextureCache.getTexture().isValid()) {
                    validCount++;
                }
                sortList.add(sceneTextureCache);
            }
            // Least recently used first
            Collections.sort(sortList, lastUsedComparator);
            logTexture(TAG + "sortList size:" + sortList.size() + "  validCount:" + validCount);
            int deleteCount = 0;
            // Evicts in least-recently-used order until the total falls to 50 MiB or below, e.g.
            // at 62 MiB deleting a 4 MiB and then a 9 MiB texture leaves 49 MiB and stops the
            // loop.
            for (int i = 0; i < sortList.size() && currentSize > gcThreshold; i++) {
                SceneTextureCache candidate = (SceneTextureCache) sortList.get(i);
                if (candidate != null) {
                    Texture candidateTexture = candidate.getTexture();
                    // Skips textures with id 0 and any instance used in the frame recorded by
                    // clearAll.
                    if (candidateTexture.getId() != 0 && candidate.lastFrame != currentFrame) {
                        currentSize -= candidate.textureSize;
                        candidate.textureSize = 0;
                        Logger.info("remove scenetexture:" + candidate.resourceName);
                        TextureManager.deleteTexture(candidateTexture);
                        deleteCount++;
                    }
                }
            }
            // Clearing the scratch list keeps it from holding instances between runs.
            sortList.clear();
            logTexture("=====" + TAG + "======= End GC - currentSize:" + toMb(currentSize) + "   deleteCount:" + deleteCount + "   releaseSize:" + toMb(sizeBeforeGc - currentSize));
        }
    }

    /**
     * Weak references to every created instance, searched by obtain; staleRefs collects cleared
     * references for removal.
     */
    private static ArrayList pool = new ArrayList();
    private static ArrayList staleRefs = new ArrayList();

    public static SceneTextureCache obtain(EngineContext engineContext, String resourceName, boolean fromPackage, boolean wrapRepeat) {
        // Scans the pool linearly and stops at the first match, so cleared references after the
        // match are pruned on a later call.
        staleRefs.clear();
        int size = pool.size();
        SceneTextureCache sceneTextureCache = null;
        for (int i = 0; i < size; i++) {
            WeakReference weakReference = (WeakReference) pool.get(i);
            SceneTextureCache candidate = (SceneTextureCache) weakReference.get();
            if (candidate == null) {
                staleRefs.add(weakReference);
            } else if (candidate.matches(engineContext, resourceName, fromPackage, wrapRepeat)) {
                sceneTextureCache = candidate;
                break;
            }
        }
        pool.removeAll(staleRefs);
        staleRefs.clear();
        if (sceneTextureCache == null) {
            sceneTextureCache = new SceneTextureCache(engineContext, resourceName, fromPackage, wrapRepeat);
            pool.add(new WeakReference(sceneTextureCache));
        }
        Logger.debug(TAG + " mSceneTexturePool size:" + pool.size());
        return sceneTextureCache;
    }

    public Texture getTexture() {
        return this.texture;
    }

    public boolean matches(EngineContext engineContext, String resourceName, boolean fromPackage, boolean wrapRepeat) {
        // Compares the owner by identity; a collected owner reads as null and matches only a null
        // context.
        return this.ownerRef.get() == engineContext && this.resourceName.equals(resourceName) && this.fromPackage == fromPackage && this.wrapRepeat == wrapRepeat;
    }

    public void updateSize() {
        // Acts only for instances marked used this frame, adding the difference to the total, e.g.
        // a 256x256 texture counts 262144 bytes and growing it to 512x512 adds 786432 more.
        if (this.lastFrame == Engine.getFrameCount()) {
            int size = (this.texture.getWidth() * this.texture.getHeight()) * 4;
            if (this.textureSize != size) {
                currentSize = (int) (((float) (size - this.textureSize)) + ((float) currentSize));
                this.textureSize = size;
            }
        }
    }

    public void invalidate() {
        this.dirty = true;
    }

    public void load() {
        // Does nothing unless markUsed ran this frame, so off-screen instances are never uploaded.
        if (this.lastFrame == Engine.getFrameCount()) {
            EngineContext engineContext = (EngineContext) this.ownerRef.get();
            // Uploads when there is no texture id yet or a reload was requested, and only while
            // the owner context is alive.
            if ((this.texture.getId() == 0 || this.dirty) && engineContext != null) {
                Bitmap bitmap = null;
                // A dirty reload drops the soft bitmap so the image is decoded fresh from its
                // source.
                if (this.dirty) {
                    this.dirty = false;
                    if (this.softBitmap != null) {
                        this.softBitmap.clear();
                    }
                } else if (this.softBitmap != null) {
                    bitmap = (Bitmap) this.softBitmap.get();
                }
                // A surviving, unrecycled soft bitmap is uploaded without decoding again.
                if (bitmap != null && !bitmap.isRecycled()) {
                    Logger.debug("prepare texture use soft bitmap :" + this.resourceName);
                } else if (this.fromPackage) {
                    bitmap = engineContext.loadBitmap(this.resourceName);
                    this.softBitmap = new SoftReference(bitmap);
                } else {
                    // Names not loaded through the context must parse as integer resource ids,
                    // otherwise NumberFormatException is thrown.
                    bitmap = BitmapLoader.loadResource(Engine.getContext(), Integer.parseInt(this.resourceName));
                    this.softBitmap = new SoftReference(bitmap);
                }
                if (bitmap == null) {
                    // A null bitmap from any source is fatal and reports the package and resource
                    // name.
                    throw new RuntimeException("theme engine error: NULLBITMAP - packageName:" + engineContext.getPackageName() + "   resourceName:" + this.resourceName);
                }
                TextureManager.uploadBitmap(this.texture, bitmap, false, this.wrapRepeat);
            }
        }
    }

    public void markUsed() {
        // Must run in the same frame before load and updateSize, which check this stamp.
        this.lastFrame = Engine.getFrameCount();
    }
}
