/*
 * Keeps map entries in parallel arrays and finds them by linear scan, so each lookup costs time in
 * proportion to size rather than hashing into buckets. indexOf sends null keys to indexOfNullKey
 * and other keys to indexOfKey, and get, containsKey, put and remove all go through it. New
 * entries are appended, and removeAt shifts later entries down, so entries 0..size-1 stay packed
 * in insertion order. The key, value and entry collections all come from one adapter made on first
 * request.
 */
package com.telbenex.base.util;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

/**
 * A map kept in arrays: entry i has its key's hash in hashes[i] and its key and value side by
 * side in array[2i] and array[2i+1]. Its keySet, values and entrySet are views over it.
 */
public class HashStorage<K, V> extends AbstractMap<K, V> {
    /**
     * hashes.length stays half of array.length: both start at 4 and 8, and put grows them together
     * to 2x and 4x the old entry count.
     */
    int[] hashes = new int[4];
    Object[] array = new Object[8];
    int size;
    private MapKeyedAdapter collections;

    int indexOfKey(Object key, int hash) {
        for (int i = 0; i < size; i++) {
            // The stored hash is compared first, so equals runs only on likely matches; key is
            // non-null on this path.
            if (hashes[i] == hash && key.equals(array[i << 1])) {
                return i;
            }
        }
        return -1;
    }

    int indexOfNullKey() {
        for (int i = 0; i < size; i++) {
            // A null key is matched by identity alone; its stored hash of 0 plays no part in this
            // search.
            if (array[i << 1] == null) {
                return i;
            }
        }
        return -1;
    }

    int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(value, array[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    private int indexOf(Object key) {
        return key == null ? indexOfNullKey() : indexOfKey(key, key.hashCode());
    }

    /**
     * The value of entry index, whose key is key.
     */
    @SuppressWarnings("unchecked")
    V getValueAt(int index, Object key) {
        // The value sits in the odd slot after its key, so entry 2 reads array[5].
        return (V) array[(index << 1) + 1];
    }

    @SuppressWarnings("unchecked")
    V removeAt(int index) {
        V old = (V) array[(index << 1) + 1];
        // Example: with size 3, removing index 0 moves hashes[1..2] to [0..1] and array[2..5] to
        // [0..3].
        System.arraycopy(hashes, index + 1, hashes, index, size - index - 1);
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (size - index - 1) << 1);
        size--;
        // Nulls the old last pair so the array keeps no reference to the shifted-out key and
        // value.
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        return old;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public V get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? getValueAt(index, key) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        int index = indexOf(key);
        if (index >= 0) {
            V old = (V) array[(index << 1) + 1];
            array[(index << 1) + 1] = value;
            return old;
        }
        // Full: with 4 entries, hashes grows to 8 and array to 16, keeping two slots per entry.
        if (size == hashes.length) {
            hashes = Arrays.copyOf(hashes, size * 2);
            array = Arrays.copyOf(array, size * 4);
        }
        // A null key gets hash 0.
        hashes[size] = key == null ? 0 : key.hashCode();
        array[size << 1] = key;
        array[(size << 1) + 1] = value;
        size++;
        return null;
    }

    @Override
    public V remove(Object key) {
        int index = indexOf(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public void clear() {
        // Only the used key and value slots are cleared; hashes past size are never read, so they
        // are left as they are.
        Arrays.fill(array, 0, size << 1, null);
        size = 0;
    }

    private MapKeyedAdapter getCollections() {
        // Made on first use and reused for keySet, values and entrySet.
        if (collections == null) {
            collections = new MapKeyedAdapter(this);
        }
        return collections;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<K> keySet() {
        return getCollections().getKeySet();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Collection<V> values() {
        return getCollections().getValues();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Entry<K, V>> entrySet() {
        return getCollections().getEntrySet();
    }
}
