// Stand-in for the support-chat plugin's lounge delegate (the plugin is not served): what the lounge's screens ask
// of the lounge.
package io.channel.plugin.android.feature.lounge

import com.dordavel.channel.plugin.android.activity.base.navigation.OnGlobalNavigationButtonClickListener
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType
import com.dordavel.channel.plugin.android.enumerate.Transition
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.view.loadingbox.model.LoadState

interface LoungeActivityDelegate : OnGlobalNavigationButtonClickListener {
    val page: String

    fun setNavigationTabVisibility(loadState: LoadState<*>)

    fun startChat(contentType: ChatContentType, chatId: String, transition: Transition)

    fun startNewChat(transition: Transition)

    fun switchTab(type: LoungeScreenType)
}
