/*
 * Bridges a HashStorage to CollectionBase by forwarding each col* callback to the matching storage
 * operation. Size, lookups, removals, puts and clears all act directly on the same storage, and
 * colGetMap hands back the storage itself as the Map.
 */
package com.telbenex.base.util;

import java.util.Map;

/**
 * Adapts a HashStorage to the CollectionBase callbacks.
 */
class MapKeyedAdapter extends CollectionBase {
    final HashStorage storage;

    MapKeyedAdapter(HashStorage storage) {
        this.storage = storage;
    }

    @Override
    protected int colGetSize() {
        return storage.size;
    }

    @Override
    protected int colIndexOfKey(Object k) {
        // A null key cannot call hashCode, so it takes the separate indexOfNullKey path. Every
        // other key is looked up with its own hash.
        return k == null ? storage.indexOfNullKey()
                : storage.indexOfKey(k, k.hashCode());
    }

    @Override
    protected Object colGetEntry(int index, int offset) {
        // storage.array keeps two slots per entry, starting at twice the entry index. For example,
        // entry 3 with offset 1 reads slot 7.
        return storage.array[(index << 1) + offset];
    }

    @Override
    protected Object colGetValueAt(int index, Object key) {
        return storage.getValueAt(index, key);
    }

    @Override
    protected void colRemoveAt(int index) {
        storage.removeAt(index);
    }

    @Override
    protected void colPutValue(Object k, Object v) {
        storage.put(k, v);
    }

    @Override
    protected void colClear() {
        storage.clear();
    }

    @Override
    protected int colIndexOfValue(Object value) {
        return storage.indexOfValue(value);
    }

    @Override
    protected Map colGetMap() {
        return storage;
    }
}
