/*
 * Decides which profiles and title a chat header shows and hands both to the action callback. It
 * combines four sources: the channel state, the managers, the operators and the language, through
 * a Binder4 bound at construction. The lambda reads the current userChat field. setUserChat swaps
 * that field and then calls revoke on the store binder. unbind releases the store binder.
 */
package io.channel.plugin.android.feature.chat.binder

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.bind.StoreBinder
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.ManagerStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.binder.Binder4
import com.dordavel.rx.functions.Action2
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.model.entity.ProfileEntity

internal class ChatTitleBinder(
    private var userChat: UserChat,
    private var action: Action2<List<ProfileEntity?>, String?>
) : Binder() {

    private val binder: StoreBinder = Binder4(
        ChannelStore.get().channelState,
        ManagerStore.get().managers,
        ManagerStore.get().operators,
        SettingsStore.get().language
    ).bind { channel, managers, operators, language ->
        val inOperation = channel?.inOperation == true
        val delayed = ExpectedResponseDelay.fromValue(channel?.expectedResponseDelay)

        // An assigned chat always shows a single profile. If the assignee is missing from
        // managers, the callback receives a list holding null and a null title.
        if (userChat.assigneeId != null) {
            val manager = managers?.get(userChat.assigneeId)
            // A manager flagged to display as the channel is replaced by the channel's profile and
            // name.
            if (manager?.displayAsChannel == true) {
                action.call(listOf(channel), channel?.name)
            } else {
                action.call(listOf(manager), manager?.name)
            }
        } else {
            // This branch is taken only when the flag is explicitly false. A null channel makes
            // the comparison false and falls through to the later branches.
            if (channel?.showOperatorProfile == false) {
                action.call(listOf(channel), channel.name)
            } else if (operators != null && operators.size >= 2 && inOperation && delayed != ExpectedResponseDelay.Delayed) {
                action.call(operators.toList().subList(0, 2), channel?.name)
            } else {
                action.call(listOf(channel), channel?.name)
            }
        }
    }

    fun setUserChat(userChat: UserChat) {
        this.userChat = userChat
        binder.revoke()
    }

    override fun unbind() {
        binder.unbind()
    }
}
