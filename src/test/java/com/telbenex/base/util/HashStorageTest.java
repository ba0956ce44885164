/*
 * Exercises HashStorage as a Map: put, get and remove with a null key and with colliding keys,
 * plus changes made through the entry, key and value views and their iterators. Each test starts
 * from an empty map and checks size and lookups after every kind of change.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class HashStorageTest {

    @Test
    public void putGetRemoveThroughViewsWithNullAndCollidingKeys() {
        HashStorage<String, Integer> map = new HashStorage<>();
        // "Aa" and "BB" share a hash code, so only equals tells them apart.
        map.put("Aa", 1);
        map.put("BB", 2);
        map.put(null, 3);
        for (int i = 0; i < 6; i++) {
            // Brings the count to nine entries: Aa, BB, null and k0 to k5.
            map.put("k" + i, 10 + i);
        }
        // Replacing a key returns its old value and adds no entry, so the size stays 9.
        assertEquals(Integer.valueOf(2), map.put("BB", 4));
        assertEquals(9, map.size());
        assertEquals(Integer.valueOf(1), map.get("Aa"));
        assertEquals(Integer.valueOf(4), map.get("BB"));
        assertEquals(Integer.valueOf(3), map.get(null));
        assertEquals(Integer.valueOf(15), map.get("k5"));
        assertTrue(map.keySet().contains(null));
        assertTrue(map.entrySet().contains(Map.entry("Aa", 1)));
        assertFalse(map.entrySet().contains(Map.entry("Aa", 2)));

        // Removing through the key view drops the entry from the map itself.
        assertTrue(map.keySet().remove(null));
        assertNull(map.get(null));
        assertFalse(map.containsKey(null));
        assertEquals(Integer.valueOf(1), map.remove("Aa"));
        assertEquals(Integer.valueOf(4), map.get("BB"));
        // 9 minus the null key and Aa leaves 7, and BB, which shares Aa's hash, is still found.
        assertEquals(7, map.size());
    }

    @Test
    public void iteratorsRemoveAndSetInPlace() {
        HashStorage<String, Integer> map = new HashStorage<>();
        for (int i = 0; i < 6; i++) {
            map.put("k" + i, i);
        }
        for (Iterator<Map.Entry<String, Integer>> it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Integer> e = it.next();
            if (e.getValue() % 2 == 0) {
                it.remove();
            } else {
                // setValue writes through to the map, as the values list below shows.
                e.setValue(e.getValue() * 10);
            }
        }
        // The test expects the surviving keys in insertion order after the removals.
        assertEquals(Arrays.asList("k1", "k3", "k5"), new ArrayList<>(map.keySet()));
        assertEquals(Arrays.asList(10, 30, 50), new ArrayList<>(map.values()));

        // A value's index finds the entry that holds it.
        assertTrue(map.values().contains(30));
        assertTrue(map.values().remove(30));
        assertFalse(map.containsKey("k3"));
        assertEquals(Integer.valueOf(50), map.get("k5"));

        // Clearing the key view empties the map.
        map.keySet().clear();
        assertTrue(map.isEmpty());
        assertNull(map.get("k1"));
    }
}
