/*
 * Shows a chat preview card on the home screen and forwards taps to callbacks with the chat's id.
 * setItem must run before clicks do anything, because every listener reads chatId and does nothing
 * while it is null. Once attached to a window, the view subscribes to operation-state changes and
 * renders them in its working-state view.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.databinding.ChViewMainChatCardBinding

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.selector.ChannelSelectorKt

internal class MainChatCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewMainChatCardBinding>(context, attrs, defStyleAttr) {

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    /**
     * Set only by setItem, so it stays null until the first item arrives.
     */
    private var chatId: String? = null

    /**
     * Callers replace these callbacks; the empty defaults turn a click before assignment into a
     * no-op.
     */
    var onChatClick: (String) -> Unit = {}

    var onChatLongClick: (String) -> Unit = {}

    init {
        binding.chViewMainChat.setOnClickListener {
            chatId?.let { onChatClick(it) }
        }

        binding.chViewMainChat.setOnLongClickListener {
            chatId?.let { onChatLongClick(it) }
            // Returning true consumes the long press even when chatId is null, so no regular click
            // follows it.
            true
        }

        binding.chButtonMessageInputView.setOnClickListener {
            chatId?.let { onChatClick(it) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Skips the subscription when the view is rendered by layout tooling in edit mode.
        if (isInEditMode) return

        ChannelSelectorKt.bindOperationState { showManagerAvatars, inOperation, expectedResponseDelay, awayOption, _, nextOperatingAt, _ ->
            binding.chViewMainChatManagerWorkingState.setState(
                ManagerWorkingStateView.State.create(
                    showManagers = showManagerAvatars,
                    inOperation = inOperation,
                    expectedResponseDelay = expectedResponseDelay,
                    awayOption = awayOption,
                    nextOperatingAt = nextOperatingAt,
                    // No managers are passed, so the card shows the icon state only
                    managers = emptyList()
                )
            )
        }.bind(this)
    }

    fun setItem(item: ChatMessageContentItem) {
        chatId = item.chatId
        binding.chViewMainChat.setItem(item)
    }

    /**
     * Inflates with attachToParent true, so the layout becomes this view's child and nothing else
     * has to add it.
     */
    override fun initBinding(): ChViewMainChatCardBinding {
        return ChViewMainChatCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
}
