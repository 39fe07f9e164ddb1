// Stand-in for the support-chat plugin's settings store (the plugin is not served): the messenger's language and
// its translation and sound options.
package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.NotNullState
import com.dordavel.channel.plugin.android.store.state.State

class SettingsStore : Store() {
    val language = State<Language>(null)
    val showTranslation = NotNullState(true)
    val raiseSoundVibrate = NotNullState(true)

    override fun reset() {
        language.set(null)
    }

    companion object {
        @JvmStatic
        fun get(): SettingsStore = getInstance(SettingsStore::class.java)
    }
}
