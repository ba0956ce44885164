// Stand-in for the launcher GL engine's weak map: weak keys by identity; hands back the values of collected keys.
package com.cmcm.gl.engine.collection;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TrackingWeakMap<K, V> extends AbstractMap<K, V> {
    private final ReferenceQueue<K> queue = new ReferenceQueue<>();
    private final Map<KeyRef<K>, V> entries = new HashMap<>();
    private final List<V> removed = new ArrayList<>();

    private static final class KeyRef<K> extends WeakReference<K> {
        private final int hash;

        KeyRef(K key, ReferenceQueue<K> queue) {
            super(key, queue);
            this.hash = System.identityHashCode(key);
        }

        @Override
        public int hashCode() {
            return this.hash;
        }

        @Override
        public boolean equals(Object other) {
            // Live keys compare by identity; a cleared reference equals only itself.
            if (this == other) {
                return true;
            }
            if (!(other instanceof KeyRef)) {
                return false;
            }
            Object key = get();
            return key != null && key == ((KeyRef<?>) other).get();
        }
    }

    @SuppressWarnings("unchecked")
    private void expunge() {
        for (Reference<? extends K> ref; (ref = this.queue.poll()) != null; ) {
            V value = this.entries.remove((KeyRef<K>) ref);
            if (value != null) {
                this.removed.add(value);
            }
        }
    }

    @Override
    public V put(K key, V value) {
        expunge();
        return this.entries.put(new KeyRef<>(key, this.queue), value);
    }

    /** The values whose keys were collected since the last call. */
    public List<V> getRemovedValues() {
        expunge();
        List<V> result = new ArrayList<>(this.removed);
        this.removed.clear();
        return result;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        expunge();
        Set<Map.Entry<K, V>> live = new LinkedHashSet<>();
        for (Map.Entry<KeyRef<K>, V> entry : this.entries.entrySet()) {
            K key = entry.getKey().get();
            if (key != null) {
                live.add(new SimpleEntry<>(key, entry.getValue()));
            }
        }
        return live;
    }
}
