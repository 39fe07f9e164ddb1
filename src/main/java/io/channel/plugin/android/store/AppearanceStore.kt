/*
 * Holds the plugin's current Appearance in a shared State that starts as LIGHT;
 * getCurrentAppearance reads it from the store instance and falls back to LIGHT when nothing is
 * held.
 */
package io.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.open.model.Appearance

internal class AppearanceStore : Store() {

    /**
     * Nothing is reset here, so a reset of this store leaves the chosen appearance as it was.
     */
    override fun reset() {

    }

    val appearance = State<Appearance>(Appearance.LIGHT)

    companion object {
        @JvmStatic
        fun get(): AppearanceStore {
            return getInstance(AppearanceStore::class.java)
        }

        @JvmStatic
        fun getCurrentAppearance(): Appearance {
            val appearance = get().appearance.get()
            return appearance.orElse(Appearance.LIGHT)
        }
    }
}
