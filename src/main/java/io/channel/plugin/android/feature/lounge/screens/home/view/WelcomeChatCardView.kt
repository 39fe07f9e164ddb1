/*
 * Shows the welcome-message card with a new-chat button and a manager working-state row, updating
 * them from two selector subscriptions started when the view is attached. Tapping either the
 * message area or the button calls the same onNewChatClick callback, which the host assigns. The
 * welcome item and the operation state are bound separately, so each part refreshes on its own.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.databinding.ChViewWelcomeChatCardBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.ifTrue
import io.channel.plugin.android.presentation.common.message.model.WelcomeMessageContentItem
import io.channel.plugin.android.selector.ChannelSelectorKt
import io.channel.plugin.android.selector.bindWelcomeMessage
import io.channel.plugin.android.view.button.NewChatButton

internal class WelcomeChatCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewWelcomeChatCardBinding>(context, attrs, defStyleAttr) {
    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    /**
     * Left null until the host sets it, and taps made before then do nothing.
     */
    var onNewChatClick: (() -> Unit)? = null

    init {
        binding.chLayoutWelcomeCardMessage.setOnClickListener {
            onNewChatClick?.invoke()
        }

        binding.chButtonWelcomeCardNewChat.setOnClickListener {
            onNewChatClick?.invoke()
        }
    }

    override fun initBinding(): ChViewWelcomeChatCardBinding {
        return ChViewWelcomeChatCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Skips the selector bindings in the layout editor preview.
        if (isInEditMode) return

        bindWelcomeMessage { item: WelcomeMessageContentItem? ->
            if (item != null) {
                binding.chViewWelcomeChat.setItem(item)
            }
        }.bind(this)

        ChannelSelectorKt.bindOperationState {
            enableFileAction, isOperatingTime, expectedResponseDelay, _, isOnline, awayReservedTime, managers ->
            // welcome message item
            binding.chViewWelcomeChat.setChatItemContentAlpha(isOnline.ifTrue(1f, 0.4f))

            // new chat button
            binding.chButtonWelcomeCardNewChat.setState(
                NewChatButton.State.create(isOnline, awayReservedTime)
            )

            // The working-state row is shown only while online, which is why AwayOption.ACTIVE is
            // passed. The manager list is passed only when it holds two or more entries, so a
            // single manager yields an empty list.
            binding.chViewWelcomeChatManagerWorkingState.run {
                if (isOnline) {
                    visibility = VISIBLE
                    setState(
                        ManagerWorkingStateView.State.create(
                            enableFileAction,
                            isOperatingTime,
                            expectedResponseDelay,
                            AwayOption.ACTIVE,
                            awayReservedTime,
                            managers.takeIf { it.size >= 2 } ?: emptyList()
                        )
                    )
                } else {
                    visibility = GONE
                }
            }
        }.bind(this)
    }
}
