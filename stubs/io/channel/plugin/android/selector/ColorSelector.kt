// Stand-in for the support-chat plugin's color selector (the plugin is not served): the lounge's colors from the
// channel's brand color.
package io.channel.plugin.android.selector

import android.content.Context
import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.store.ChannelStore
import io.channel.plugin.android.model.color.ChatStartButtonColorSet
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.color.FormSubmitButtonColorSet

internal object ColorSelector {
    fun bindChannelTabColor(context: Context, action: (ColorSpec) -> Unit): Binder =
        ChannelStore.get().channelState.bind { channel -> channel?.let { action(ColorSpec.Argb(it.color)) } }

    fun bindFormSubmitButtonColorSet(context: Context, action: (FormSubmitButtonColorSet) -> Unit): Binder =
        bindNewChatButtonColor { action(FormSubmitButtonColorSet(it.textColor, it.backColor)) }

    fun bindNewChatButtonColor(action: (ChatStartButtonColorSet) -> Unit): Binder =
        ChannelStore.get().channelState.bind { channel ->
            channel?.let {
                val text = if (it.brightness > 0.7) ColorSpec.Argb(0xCC000000.toInt()) else ColorSpec.Argb(0xFFFFFFFF.toInt())
                action(ChatStartButtonColorSet(ColorSpec.Argb(it.color), ColorSpec.Argb(it.color), text))
            }
        }
}
