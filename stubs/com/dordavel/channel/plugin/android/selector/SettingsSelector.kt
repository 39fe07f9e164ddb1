// Stand-in for the support-chat plugin's settings selector (the plugin is not served).
package com.dordavel.channel.plugin.android.selector

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.rx.functions.Action1

object SettingsSelector {
    @JvmStatic
    fun bindLanguage(action: Action1<Language?>): Binder = SettingsStore.get().language.bind(action)
}
