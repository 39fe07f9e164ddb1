// Stand-in for the support-chat plugin's store base (the plugin is not served): one instance of each store.
package com.dordavel.channel.plugin.android.store.base

abstract class Store {
    abstract fun reset()

    companion object {
        private val instances = HashMap<Class<*>, Store>()

        @JvmStatic
        @Synchronized
        fun <T : Store> getInstance(type: Class<T>): T =
            type.cast(instances.getOrPut(type) { type.getDeclaredConstructor().newInstance() })!!
    }
}
