/*
 * Maps each selectable button icon to a drawable resource id through a function of one Boolean, so
 * callers get the drawable by passing a flag instead of storing two ids per entry.
 */
package io.channel.plugin.android.open.enumerate

import com.dradalia.talsaro.R

/**
 * Callers must invoke drawableResId with the flag to get an id, because no entry stores a plain
 * Int.
 */
enum class ChannelButtonIcon(
    val drawableResId: (Boolean) -> Int
) {
    Channel({
        // Channel is the only entry whose drawable depends on the flag: true gives
        // ch_icon_channel_gradient, false gives ch_icon_channel_filled_gradient.
        if (it) R.drawable.ch_icon_channel_gradient
        else R.drawable.ch_icon_channel_filled_gradient
    }),
    /**
     * This and every later entry ignore the flag and always return the same resource.
     */
    ChatBubbleFilled({ R.drawable.ch_icon_chat_bubble_filled_gradient }),
    ChatProgressFilled({ R.drawable.ch_icon_chat_progress_filled_gradient }),
    ChatQuestionFilled({ R.drawable.ch_icon_chat_question_filled_gradient }),
    ChatLightningFilled({ R.drawable.ch_icon_chat_lightning_filled_gradient }),
    ChatBubbleAltFilled({ R.drawable.ch_icon_chat_bubble_alt_filled_gradient }),
    SmsFilled({ R.drawable.ch_icon_sms_filled_gradient }),
    CommentFilled({ R.drawable.ch_icon_comment_filled_gradient }),
    SendForwardFilled({ R.drawable.ch_icon_send_forward_filled_gradient }),
    HelpFilled({ R.drawable.ch_icon_help_filled_gradient }),
    ChatProgress({ R.drawable.ch_icon_chat_progress_gradient }),
    ChatQuestion({ R.drawable.ch_icon_chat_question_gradient }),
    ChatBubbleAlt({ R.drawable.ch_icon_chat_bubble_alt_gradient }),
    Sms({ R.drawable.ch_icon_sms_gradient }),
    Comment({ R.drawable.ch_icon_comment_gradient }),
    SendForward({ R.drawable.ch_icon_send_forward_gradient }),
    Communication({ R.drawable.ch_icon_communication_gradient }),
    Headset({ R.drawable.ch_icon_headset_gradient }),
}
