/*
 * Lets a subclass that stores entries by index expose standard collection views by implementing
 * the col* callbacks. Each view is created on first request and cached, so later calls return the
 * same object. Sizes come from colGetSize, and iteration walks indexes 0 to size-1. Removal
 * through an iterator relies on colRemoveAt moving later entries down one place.
 */
package com.telbenex.base.util;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * Key, value and entry views of an index-based map, built on the col* callbacks. Each view reads
 * and writes the map itself, and its iterators can remove the current entry.
 */
abstract class CollectionBase {
    /**
     * Lazily created view caches; null until the matching getter is first called.
     */
    private Set keySet;
    private Collection values;
    private Set entrySet;

    protected abstract int colGetSize();

    protected abstract int colIndexOfKey(Object k);

    protected abstract Object colGetEntry(int index, int offset);

    /**
     * Receives both the index and the key, so the subclass may use either to find the value.
     */
    protected abstract Object colGetValueAt(int index, Object key);

    protected abstract void colRemoveAt(int index);

    protected abstract void colPutValue(Object k, Object v);

    protected abstract void colClear();

    protected abstract int colIndexOfValue(Object value);

    protected abstract Map colGetMap();

    Set getKeySet() {
        if (keySet == null) {
            keySet = new AbstractSet() {
                @Override
                public Iterator iterator() {
                    return new ArrayIterator(0);
                }

                @Override
                public int size() {
                    return colGetSize();
                }

                @Override
                public boolean contains(Object o) {
                    // Any negative index from colIndexOfKey counts as absent.
                    return colIndexOfKey(o) >= 0;
                }

                @Override
                public boolean remove(Object o) {
                    int index = colIndexOfKey(o);
                    if (index < 0) {
                        return false;
                    }
                    colRemoveAt(index);
                    return true;
                }

                @Override
                public void clear() {
                    colClear();
                }
            };
        }
        return keySet;
    }

    Collection getValues() {
        if (values == null) {
            values = new AbstractCollection() {
                @Override
                public Iterator iterator() {
                    return new ArrayIterator(1);
                }

                @Override
                public int size() {
                    return colGetSize();
                }

                @Override
                public boolean contains(Object o) {
                    // Value lookup removes only the single index colIndexOfValue returns, so with
                    // duplicate values one entry goes per call.
                    return colIndexOfValue(o) >= 0;
                }

                @Override
                public boolean remove(Object o) {
                    int index = colIndexOfValue(o);
                    if (index < 0) {
                        return false;
                    }
                    colRemoveAt(index);
                    return true;
                }

                @Override
                public void clear() {
                    colClear();
                }
            };
        }
        return values;
    }

    Set getEntrySet() {
        if (entrySet == null) {
            // This set has no remove override, so AbstractCollection's remove is used: it walks
            // the entry iterator and removes through it.
            entrySet = new AbstractSet() {
                @Override
                public Iterator iterator() {
                    return new EntryIterator();
                }

                @Override
                public int size() {
                    return colGetSize();
                }

                @Override
                public boolean contains(Object o) {
                    if (!(o instanceof Map.Entry)) {
                        return false;
                    }
                    Map.Entry e = (Map.Entry) o;
                    int index = colIndexOfKey(e.getKey());
                    // Requires both a present key and an equal stored value. Objects.equals lets a
                    // null value match a null entry value.
                    return index >= 0 && Objects.equals(colGetValueAt(index, e.getKey()), e.getValue());
                }

                @Override
                public void clear() {
                    colClear();
                }
            };
        }
        return entrySet;
    }

    /** Walks slot offset (0 key, 1 value) of each entry. */
    private class ArrayIterator implements Iterator {
        final int offset;
        /**
         * Starting at -1 makes the first next land on index 0.
         */
        int index = -1;
        boolean canRemove;

        ArrayIterator(int offset) {
            this.offset = offset;
        }

        @Override
        public boolean hasNext() {
            return index + 1 < colGetSize();
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            index++;
            // Besides allowing removal, this flag marks that a current entry exists, which
            // EntryIterator checks.
            canRemove = true;
            return colGetEntry(index, offset);
        }

        @Override
        public void remove() {
            // Calling remove before next, or twice in a row, throws.
            if (!canRemove) {
                throw new IllegalStateException();
            }
            // The entries after it move down one place, so the next one now sits at this index.
            colRemoveAt(index);
            // Stepping back means the following next returns the entry that moved into this slot.
            // For example, with size 3 at index 1, removal leaves index 0, and next then reads
            // index 1, the former third entry.
            index--;
            canRemove = false;
        }
    }

    /**
     * Every next returns this same object, so its key and value always follow the iterator's
     * current position, not a fixed entry.
     */
    private class EntryIterator extends ArrayIterator implements Map.Entry {
        EntryIterator() {
            super(0);
        }

        @Override
        public Object next() {
            super.next();
            return this;
        }

        @Override
        public Object getKey() {
            checkEntry();
            return colGetEntry(index, 0);
        }

        @Override
        public Object getValue() {
            checkEntry();
            // The value is fetched with both the current index and its key.
            return colGetValueAt(index, colGetEntry(index, 0));
        }

        @Override
        public Object setValue(Object value) {
            // Going through getValue first means setValue also throws after a remove, before the
            // map is written.
            Object old = getValue();
            colPutValue(getKey(), value);
            return old;
        }

        private void checkEntry() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
        }

        @Override
        public boolean equals(Object o) {
            // Compares as any Map.Entry would, key and value each by Objects.equals, and the hash
            // is the XOR of their hashes.
            return o instanceof Map.Entry && Objects.equals(getKey(), ((Map.Entry) o).getKey())
                    && Objects.equals(getValue(), ((Map.Entry) o).getValue());
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
        }
    }
}
