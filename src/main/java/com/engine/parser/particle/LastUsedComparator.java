/*
 * Orders SceneTextureCache entries by the frame they were last marked used, earliest first, so
 * sorting puts eviction candidates at the front; a null entry counts as frame 0.
 */
package com.engine.parser.particle;

import java.util.Comparator;

class LastUsedComparator implements Comparator {
    LastUsedComparator() {
    }

    @Override
    public int compare(Object first, Object second) {
        return compareLastUsed((SceneTextureCache) first, (SceneTextureCache) second);
    }

    public int compareLastUsed(SceneTextureCache cache, SceneTextureCache otherCache) {
        int frame = cache != null ? cache.lastFrame : 0;
        int otherFrame = otherCache != null ? otherCache.lastFrame : 0;
        return frame - otherFrame;
    }
}
