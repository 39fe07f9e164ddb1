/*
 * Drives the chat list screen. init shows a loading state and subscribes to the user, the default
 * bot, the socket status and language, bus events and the operation state, binding each
 * subscription to this presenter. Fetched pages and live events all go into a
 * ChatMessageItemsProducer, which passes items back through handleItems to the adapter. A READY
 * socket starts a full fetch, which resets the producer and the paging cursor. fetchNextChats then
 * pages onward with the stored next token.
 */
package io.channel.plugin.android.feature.lounge.screens.chats

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.enumerate.SocketStatus
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.RxBus
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.BotStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.SocketStore
import com.dordavel.channel.plugin.android.store.UserStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import com.dordavel.channel.plugin.android.store.binder.Binder2

import io.channel.plugin.android.base.presenter.BasePresenter
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.feature.lounge.screens.chats.adapter.ChatsScreenAdapterContract
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.response.ChatSessionBus
import io.channel.plugin.android.model.socket.UserChatSocketData
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.presentation.common.message.producer.ChatMessageItemsProducer
import io.channel.plugin.android.selector.ChannelSelectorKt
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

internal class ChatsScreenPresenter constructor(
    private val view: ChatsScreenContract.View,
    private val adapter: ChatsScreenAdapterContract.Model,
) : BasePresenter(), ChatsScreenContract.Presenter {

    /**
     * Paging cursor taken from the last response. While it is null, fetchNextChats sends no
     * request.
     */
    private var next: String? = null

    /**
     * The producer takes handleItems as its output callback, so each item list it produces reaches
     * the adapter through that method.
     */
    private val producer: ChatMessageItemsProducer = ChatMessageItemsProducer(::handleItems)

    override fun init() {
        view.setLoadState(LoadingState)

        // The unread count falls back to 0 when the user or its unread value is null.
        Binder1(UserStore.get().user)
            .bind { user ->
                view.onUnreadChange(user?.unread.orElse(0))
            }
            .bind(this, BindAction.BIND_USER)

        Binder1(BotStore.get().defaultBotId)
            .bind { botId ->
                producer.handleDefaultBotId(botId)
            }
            .bind(this, BindAction.BIND_BOT)

        // This fires when either the socket status or the language changes. Only the status is
        // checked, so changing the language while the socket is READY also reloads the chats.
        Binder2(
            SocketStore.get().socketState,
            SettingsStore.get().language
        ).bind {
            socketStatus: SocketStatus?,
            language: Language? ->
            if (socketStatus == SocketStatus.READY) {
                fetchChats()
            }
        }.bind(this, BindAction.BIND_SOCKET_STATE)

        RxBus.bind({
            when (it) {
                is UserChatSocketData -> {
                    producer.handleUserChatSocketData(it.userChat, it.message, it.manager, it.bot)
                }

                is ChatSessionBus -> {
                    // A removed session is cleared in the producer by passing null. Otherwise the
                    // new session is passed for that chat.
                    if (it.removed) {
                        producer.handleSession(it.session.chatId, null)
                    } else {
                        producer.handleSession(it.session.chatId, it.session)
                    }
                }

                is Message -> {
                    producer.handleMessage(it)
                }

                is Manager -> {
                    producer.handleManager(it)
                }

                is Bot -> {
                    producer.handleBot(it)
                }

                is Channel -> {
                    producer.handleChannel(it)
                }
            }
        }, this, BindAction.BIND_SOCKET)

        // Of the seven operation-state values, only the fifth, the new-chat button visibility, is
        // read here.
        ChannelSelectorKt.bindOperationState { _, _, _, _, newChatButtonVisible, _, _ ->
            view.setNewChatButtonVisibility(newChatButtonVisible)
        }.bind(this)
    }

    private fun handleItems(newItems: List<ChatMessageContentItem>) {
        // The scroll position is read before the adapter update. If the list was at the top, it is
        // scrolled back there once the new items are applied.
        val isScrollOnTop = view.isScrollOnTop()
        adapter.setItems(newItems) {
            // The idle state records whether the list is empty; for example, a response with no
            // chats gives IdleState(true).
            view.setLoadState(IdleState(newItems.isEmpty()))

            if (isScrollOnTop) {
                view.scrollToTop()
            }
        }
    }

    private fun handleResponse(response: UserChatsRepo) {
        // The cursor is stored even when it is null, and a null cursor ends paging.
        next = response.next

        // Missing lists become empty lists, so the producer always receives non-null collections.
        val userChats = response.userChats ?: emptyList()
        val sessions = response.sessions ?: emptyList()
        val messages = response.messages ?: emptyList()
        val managers = response.managers ?: emptyList()
        val bots = response.bots ?: emptyList()

        producer.handleResponse(
            userChats = userChats,
            sessions = sessions,
            messages = messages,
            managers = managers,
            bots = bots,
        )
    }

    override fun fetchChats() {
        // For a full reload, the cursor and producer state are cleared before the request, so
        // earlier chats are not merged with the new first page.
        view.setLoadState(LoadingState)
        next = null
        producer.reset()

        // Requests the first page of 50 in DESC order. An error replaces the screen content with
        // ErrorState.
        Api.getUserChats(
            order = "DESC",
            next = null,
            limit = 50
        ).onError { error ->
            view.setLoadState(ErrorState(error))
        }.call { response ->
            handleResponse(response)
        }.bind(this, BindAction.FETCH_USER_CHATS)
    }

    override fun fetchNextChats() {
        // Skips while a request bound to FETCH_USER_CHATS is running. This applies to a full
        // reload too, so paging cannot overlap it or another page request.
        if (isRunning(BindAction.FETCH_USER_CHATS)) return

        // With no token, nothing happens. Errors on later pages also switch the whole screen to
        // ErrorState.
        next?.let { requestToken ->
            Api.getUserChats(
                order = "DESC",
                next = requestToken,
                limit = 50
            ).onError { error ->
                view.setLoadState(ErrorState(error))
            }.call { response ->
                handleResponse(response)
            }.bind(this, BindAction.FETCH_USER_CHATS)
        }
    }

    override fun leaveChat(chatId: String) {
        Api.leaveUserChat(
            userChatId = chatId
        ).callWithoutResult {
            // The chat is removed from the producer only inside the callWithoutResult callback,
            // not when the request is sent.
            producer.handleUserChatDelete(chatId)
        }.bind(this)
    }

    override fun readAll() {
        // Repeated calls are ignored while a read-all request is in flight. The reading flag is
        // set before the request and cleared in onComplete.
        if (isRunning(BindAction.READ_CHATS)) return
        view.onReadingChange(true)

        Api.readAll()
            .onComplete {
                view.onReadingChange(false)
            }
            .call()
            .bind(this, BindAction.READ_CHATS)
    }

}
