// Stand-in for the support-chat plugin's channel selectors (the plugin and its chat service are not served): the
// channel of the channel store; no operating hours, managers or welcome message come from a chat service here, so
// the channel counts as operating and online, with no managers, no operating times and no welcome message.
@file:JvmName("ChannelSelectors")

package io.channel.plugin.android.selector

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.store.ChannelStore
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.feature.lounge.screens.home.view.ChannelNameView
import io.channel.plugin.android.view.bottomsheet.operation.OperationTime
import io.channel.plugin.android.view.button.OperationTimeView
import java.util.TimeZone
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.presentation.common.message.model.WelcomeMessageContentItem

internal fun bindChannel(action: (Channel?) -> Unit): Binder = ChannelStore.get().channelState.bind { action(it) }

internal fun bindWelcomeMessage(action: (WelcomeMessageContentItem?) -> Unit): Binder =
    ChannelStore.get().channelState.bind { action(null) }

internal object ChannelSelectorKt {
    /**
     * Tells (show manager avatars, operating, expected response delay, away option, online, next operating time,
     * managers) for the channel.
     */
    fun bindOperationState(
        action: (Boolean, Boolean, ExpectedResponseDelay, AwayOption, Boolean, Long?, List<Manager>) -> Unit
    ): Binder = ChannelStore.get().channelState.bind {
        action(false, true, ExpectedResponseDelay.Instant, AwayOption.ACTIVE, true, null, emptyList())
    }
}

/**
 * The channel name's look: the channel's avatar and name over a cover image, else its name tinted to stand out on
 * the brand color.
 */
internal fun bindChannelNameViewType(action: (ChannelNameView.Type) -> Unit): Binder =
    ChannelStore.get().channelState.bind { channel ->
        channel ?: return@bind
        action(
            if (channel.coverImageUrl != null) ChannelNameView.Type.Default(channel)
            else ChannelNameView.Type.EmptyCoverArea(
                channel.name ?: "",
                if (channel.brightness > 0.7) ChannelNameView.Color.AbsoluteBlack else ChannelNameView.Color.AbsoluteWhite
            )
        )
    }

/** No operating times come from a chat service here: an operating channel counts as always open, else away. */
internal fun bindOperationTimeViewState(action: (OperationTimeView.State) -> Unit): Binder =
    ChannelStore.get().channelState.bind { channel ->
        channel ?: return@bind
        action(if (channel.inOperation == true) OperationTimeView.State.Operate24Hours else OperationTimeView.State.Away)
    }

/** The channel's time zone (the device's here) and operating times (none known here). */
internal fun bindOperationTimes(action: (String, List<OperationTime>) -> Unit): Binder =
    ChannelStore.get().channelState.bind { channel ->
        channel ?: return@bind
        action(TimeZone.getDefault().id, emptyList())
    }
