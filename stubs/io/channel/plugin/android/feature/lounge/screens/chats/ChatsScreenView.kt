// Stand-in for the support-chat plugin's lounge chat list (the plugin is not served; its own view stands nowhere):
// the user's chats from ChatsScreenPresenter as chat rows; a tap opens the chat, a long press offers to leave it,
// and the new-chat button starts one.
package io.channel.plugin.android.feature.lounge.screens.chats

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType
import com.dordavel.channel.plugin.android.enumerate.Transition
import com.dordavel.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.chats.adapter.ChatsScreenAdapterContract
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.presentation.common.message.view.ChatView
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadState

@SuppressLint("ViewConstructor")
internal class ChatsScreenView(
    context: Context,
    private val loungeActivityDelegate: LoungeActivityDelegate
) : TabScreenView<ChatsScreenView.Binding>(context), ChatsScreenContract.View, ChatsScreenAdapterContract.Model {

    class Binding(context: Context) : ViewBinding {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val scroll = ScrollView(context).apply { addView(list) }
        val empty = TextView(context).apply { text = ResUtils.getString(context, "ch.user_chats.empty") }
        val newChat = Button(context).apply { text = ResUtils.getString(context, "ch.chat.start_new_chat") }
        private val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(scroll, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(empty)
            addView(newChat)
        }

        override fun getRoot() = root
    }

    override val presenter: ChatsScreenContract.Presenter by lazy { ChatsScreenPresenter(this, this) }

    override fun initBinding() = Binding(context).also { addView(it.root) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.newChat.setOnClickListener { loungeActivityDelegate.startNewChat(Transition.SLIDE_FROM_RIGHT) }
        presenter.init()
    }

    override fun setItems(items: List<ChatMessageContentItem>, onCommitted: () -> Unit) {
        binding.list.removeAllViews()
        items.forEach { item ->
            binding.list.addView(ChatView(context).apply {
                setItem(item)
                setOnClickListener {
                    loungeActivityDelegate.startChat(ChatContentType.USER_CHAT, item.chatId, Transition.SLIDE_FROM_RIGHT)
                }
                setOnLongClickListener {
                    presenter.leaveChat(item.chatId)
                    true
                }
            })
        }
        onCommitted()
    }

    override fun setLoadState(state: LoadState<Boolean>) {
        binding.empty.visibility = if (state is IdleState && state.value) VISIBLE else GONE
        loungeActivityDelegate.setNavigationTabVisibility(state)
    }

    override fun onUnreadChange(unread: Int) = Unit

    override fun setNewChatButtonVisibility(visible: Boolean) {
        binding.newChat.visibility = if (visible) VISIBLE else GONE
    }

    override fun isScrollOnTop(): Boolean = binding.scroll.scrollY == 0

    override fun scrollToTop() = binding.scroll.scrollTo(0, 0)

    override fun onReadingChange(reading: Boolean) = Unit
}
