// Stand-in for the support-chat plugin's stack of unread chats on the lounge home (the plugin is not served): the
// chats as stacked cards, with "read all" and "see all".
package io.channel.plugin.android.feature.lounge.screens.home.view.stack

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dordavel.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.presentation.common.message.view.ChatView

internal class UnreadChatStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val readAll = TextView(context).apply { text = ResUtils.getString(context, "ch.unread_chats.read_all") }
    private val seeAll = TextView(context).apply { text = ResUtils.getString(context, "ch.unread_chats.see_all") }
    private val stack = CardStackView(context)
    private var onChatClick: (String) -> Unit = {}

    init {
        orientation = VERTICAL
        addView(stack)
        addView(readAll)
        addView(seeAll)
        stack.setOnClickListener { if (stack.expanded) stack.collapse(true) else stack.expand(true) }
    }

    fun setOnReadAllClickListener(listener: () -> Unit) = readAll.setOnClickListener { listener() }

    fun setOnSeeAllClickListener(listener: () -> Unit) = seeAll.setOnClickListener { listener() }

    fun setOnChatClickListener(listener: (String) -> Unit) {
        onChatClick = listener
    }

    fun setItems(items: List<ChatMessageContentItem>) {
        stack.setViews(items.map { item ->
            ChatView(context).apply {
                setItem(item)
                setOnClickListener { onChatClick(item.chatId) }
            }
        })
    }

    /** While reading all, "read all" can't be tapped again. */
    fun setIsReading(reading: Boolean) {
        readAll.isEnabled = !reading
    }
}
