package com.engine.parser.particle;

import java.util.Comparator;

/**
 * Orders caches by ascending lastFrame, so gc() sees the least recently used first.
 */
class LastUsedComparator implements Comparator {
    LastUsedComparator() {
    }

    @Override
    public int compare(Object first, Object second) {
        return compareLastUsed((SceneTextureCache) first, (SceneTextureCache) second);
    }

    public int compareLastUsed(SceneTextureCache sceneTextureCache, SceneTextureCache otherCache) {
        int otherFrame = 0;
        // A null entry counts as frame 0 and sorts first.
        int frame = sceneTextureCache != null ? sceneTextureCache.lastFrame : 0;
        if (otherCache != null) {
            otherFrame = otherCache.lastFrame;
        }
        return frame - otherFrame;
    }
}
