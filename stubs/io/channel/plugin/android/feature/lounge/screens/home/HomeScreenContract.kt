// Stand-in for the support-chat plugin's lounge home contract and presenter (the plugin and its chat service are
// not served): the home shows the user's chats from the stand-in Api (the newest open one as the main chat, those
// with a badge as unread), the channel's contacts from AppMessengerBinder, and no media (no chat service gives a
// lounge feed); leaving or reading chats goes through the stand-in Api.
package io.channel.plugin.android.feature.lounge.screens.home

import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.model.bundle.HomeBundle
import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.entity.LoungeMedia
import io.channel.plugin.android.base.contract.BasePresenterContract
import io.channel.plugin.android.base.presenter.BasePresenter
import io.channel.plugin.android.feature.lounge.screens.home.binder.AppMessengerBinder
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.presentation.common.message.producer.ChatMessageItemsProducer
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

internal interface HomeScreenContract {
    interface View {
        val page: String
        fun onChatsChange(item: ChatMessageContentItem?, unreadChatItems: List<ChatMessageContentItem>)
        fun onConnectFetch(url: String)
        fun onContactsChange(contacts: List<Contact>)
        fun onHomeStateChange(state: LoadState<Unit>)
        fun onLoungeMediaStateChange(state: LoadState<List<LoungeMedia>>)
        fun onReadingChange(reading: Boolean)
        fun scrollToTop()
    }

    interface Presenter : BasePresenterContract {
        fun init()
        fun fetchLoungeData()
        fun fetchConnect(name: String)
        fun leaveChat(chatId: String)
        fun readAll()
    }
}

internal class HomeScreenPresenter(
    private val view: HomeScreenContract.View,
    private val hasPhoneFeature: Boolean,
) : BasePresenter(), HomeScreenContract.Presenter {
    private var appMessengerBinder: AppMessengerBinder? = null

    private val producer = ChatMessageItemsProducer { items ->
        val mainChat = items.firstOrNull { !it.shouldDim }
        view.onChatsChange(mainChat, items.filter { it.badgeItem != null })
        appMessengerBinder?.setHasMainChat(mainChat != null)
    }

    override fun init() {
        unbindAll()
        appMessengerBinder = AppMessengerBinder(hasPhoneFeature) { items ->
            view.onContactsChange(items.filterIsInstance<Contact>())
        }.also { it.bind(this) }
        fetchLoungeData()
    }

    override fun fetchLoungeData() {
        view.onHomeStateChange(LoadingState)
        Api.getUserChats(order = "DESC", next = null, limit = 50)
            .onError { view.onHomeStateChange(ErrorState(it)) }
            .call { response ->
                val bundle = HomeBundle.newInstance(LoungeRepo(), response, null)
                producer.reset()
                producer.handleResponse(bundle.userChats, bundle.sessions, bundle.messages, bundle.managers, bundle.bots)
                view.onLoungeMediaStateChange(IdleState(emptyList()))
                view.onHomeStateChange(IdleState(Unit))
            }
            .bind(this)
    }

    override fun fetchConnect(name: String) = Unit

    override fun leaveChat(chatId: String) {
        Api.leaveUserChat(userChatId = chatId).callWithoutResult { fetchLoungeData() }.bind(this)
    }

    override fun readAll() {
        view.onReadingChange(true)
        Api.readAll().onComplete { view.onReadingChange(false) }.call().bind(this)
    }
}
