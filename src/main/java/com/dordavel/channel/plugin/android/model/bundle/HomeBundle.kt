/*
 * Combines a list response of user chats with an optional single-chat response into one bundle,
 * deduplicating each kind of entity by id and carrying the lounge media types through unchanged.
 */
package com.dordavel.channel.plugin.android.model.bundle

import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat

import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

data class HomeBundle(
    val userChats: List<UserChat>,
    val sessions: List<Session>,
    val messages: List<Message>,
    val managers: List<Manager>,
    val bots: List<Bot>,
    val loungeMediaTypes: List<String>,
) {
    companion object {
        @JvmStatic
        fun newInstance(
            loungeResponse: LoungeRepo,
            userChatsResponse: UserChatsRepo,
            userChatResponse: UserChatRepo?,
        ): HomeBundle {
            // The single chat is appended after the list and distinctBy keeps the first item per
            // id, so when both hold the same id the list's copy is kept; a null userChatResponse
            // adds nothing.
            val userChats =
                (userChatsResponse.userChats.orEmpty() + listOfNotNull(userChatResponse?.userChat)).distinctBy { it.id }
            val sessions =
                (userChatsResponse.sessions.orEmpty() + listOfNotNull(userChatResponse?.session)).distinctBy { it.id }
            val messages =
                (userChatsResponse.messages.orEmpty() + listOfNotNull(userChatResponse?.message)).distinctBy { it.id }
            // Managers come as a list from both sides, so orEmpty replaces listOfNotNull here;
            // duplicates across the two lists collapse to the first one seen.
            val managers =
                (userChatsResponse.managers.orEmpty() + userChatResponse?.managers.orEmpty()).distinctBy { it.id }
            val bots =
                (userChatsResponse.bots.orEmpty() + listOfNotNull(userChatResponse?.bot)).distinctBy { it.id }
            // Lounge media types come only from the lounge response and are neither merged nor
            // deduplicated.
            val loungeMediaTypes = loungeResponse.loungeMediaTypes

            return HomeBundle(
                userChats = userChats,
                sessions = sessions,
                messages = messages,
                managers = managers,
                bots = bots,
                loungeMediaTypes = loungeMediaTypes,
            )
        }
    }
}
