/*
 * Builds a ConcurrentHashMap with the caller's initial capacity and returns it typed as a plain
 * Map.
 */
package app.codec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMaps {

    public static final <K, V> Map<K, V> createConcurrentMap(int initialCapacity) {
        return new ConcurrentHashMap<>(initialCapacity);
    }
}
