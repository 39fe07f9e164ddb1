package app.registry;

import cache.CacheItem;

/**
 * Defines an interface to be used as an item registry.
 */
public interface ItemRegistry {
    /**
     * Each call reports success through its boolean result.
     */
    boolean add(final CacheItem item);

    boolean remove(final CacheItem item);

    boolean delete(final CacheItem item);
}
