package app.imagevector.cache

import android.content.res.Configuration
import android.content.res.Resources
import vector.ImageVector
import java.lang.ref.WeakReference

class ImageVectorCache {
    /**
     * Values are held weakly, so an entry lasts only while something else holds it; get returns
     * null once it is collected.
     */
    private val entries: HashMap<ThemeIdKey, WeakReference<ImageVectorEntry>> = hashMapOf()

    /**
     * Clears all of the values from the cache.
     */
    fun clear() {
        entries.clear()
    }

    /**
     * Returns the cached [ImageVectorEntry] associated with the [key] made up of a [Resources.Theme]
     * and an `id`, or null if there is none or it has already been garbage collected.
     */
    operator fun get(key: ThemeIdKey): ImageVectorEntry? {
        return entries[key]?.get()
    }

    /**
     * Stores the [entry] for later use in the cache and associates it with the [key] which is
     * made up of a [Resources.getTheme] and an `id`.
     * Note that this does not retain a strong reference, so if there are no additional strong
     * references, this value can be removed from the cache during GC.
     */
    operator fun set(key: ThemeIdKey, entry: ImageVectorEntry) {
        entries[key] = WeakReference(entry)
    }

    /**
     * Prunes entries from the cache that are unusable due to configuration changes that are not
     * handled by the respective entry, along with entries that have already been garbage collected.
     *
     * @param configChanges Bit mask of the changing configurations since the last call to prune.
     */
    fun prune(configChanges: Int) {
        // An explicit iterator lets entries be removed during the loop without a
        // ConcurrentModificationException.
        val it = entries.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()?.value?.get()
            if (entry == null || willValueChange(configChanges, entry)) {
                it.remove()
            }
        }
    }

    private fun willValueChange(configChanges: Int, entry: ImageVectorEntry): Boolean {
        // Configuration.needNewResources checks the changed bits against the entry's configFlags;
        // with configChanges of 0, only collected entries are removed.
        return Configuration.needNewResources(configChanges, entry.configFlags)
    }

    data class ImageVectorEntry(
        val imageVector: ImageVector,
        val configFlags: Int
    )

    data class ThemeIdKey(
        val theme: Resources.Theme,
        val id: Int
    ) {
        override fun toString(): String {
            return "Key(theme=$theme, id=$id)"
        }
    }
}
