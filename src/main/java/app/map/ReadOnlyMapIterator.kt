/*
 * Yields only the values of a PersistentMap. It delegates to a PersistentMapIterator built from
 * the map's firstKey and hashMap and unwraps the value of each entry it returns.
 */
package app.map

class ReadOnlyMapIterator<out V>(map: PersistentMap<V>) : Iterator<V> {
    private val entryIterator: PersistentMapIterator<V> = PersistentMapIterator(
        map.firstKey,
        map.hashMap
    )

    override fun hasNext(): Boolean {
        return this.entryIterator.hasNext()
    }

    override fun next(): V {
        return this.entryIterator.next().value
    }
}
