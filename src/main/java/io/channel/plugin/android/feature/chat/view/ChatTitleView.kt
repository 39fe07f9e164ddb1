/*
 * Header view for a chat screen that shows a title, zero, one or two avatars, and a status line.
 * setState passes a LoadState to the root view's setState along with a lambda that fills the title
 * and avatars from a State. setOperationTimeVisibility separately sets the status text from an
 * OperationTime variant. The status text is a TextSpec: translation keys for the response delay,
 * away and out-of-office cases, or plain formatted text for the next operating time. That time
 * uses the current language setting and the device's 24-hour preference.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.databinding.ChViewChatTitleBinding
import com.dordavel.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.model.text.TextSpec
import io.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal class ChatTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChatTitleBinding>(context, attrs, defStyleAttr) {

    /**
     * The four status variants the status line can show. The two objects carry no data and are
     * matched by equality below.
     */
    internal sealed interface OperationTime {
        data class ExpectedResponse(val expectedResponseDelay: ExpectedResponseDelay) : OperationTime
        data class NextOperation(val nextOperatingAt: Long) : OperationTime
        object AwayActive: OperationTime
        object OutOfOffice: OperationTime
    }

    init {
        // Lets child views draw outside this view's bounds.
        clipChildren = false
    }

    override fun initBinding(): ChViewChatTitleBinding {
        return ChViewChatTitleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Only sets the status text. The status view is made VISIBLE by the setState lambda, not here.
     */
    fun setOperationTimeVisibility(operationTime: OperationTime) {
        when (operationTime) {
            is OperationTime.ExpectedResponse -> {
                binding.chTextChatTitleOperationTime.setTextSpec(
                    TextSpec.Translate(operationTime.expectedResponseDelay.shortKey)
                )
            }
            is OperationTime.NextOperation -> {
                // The language and the 24-hour preference are read at call time. A later change
                // shows only after this method is called again.
                binding.chTextChatTitleOperationTime.setTextSpec(
                    TextSpec.Plain(
                        TimeUtils.formatOperationTime(
                            context = context,
                            language = SettingsStore.get().language.get(),
                            is24HourFormat = DateFormat.is24HourFormat(context),
                            time = operationTime.nextOperatingAt
                        )
                    )
                )
            }

            else -> {
                // Because the interface is sealed and the first two variants are handled above,
                // only AwayActive or OutOfOffice reach this branch. Both are singletons, so ==
                // matches them.
                if (operationTime == OperationTime.AwayActive) {
                    binding.chTextChatTitleOperationTime.setTextSpec(
                        TextSpec.Translate("ch.response_status.away_active")
                    )
                } else if (operationTime == OperationTime.OutOfOffice) {
                    binding.chTextChatTitleOperationTime.setTextSpec(
                        TextSpec.Translate("ch.response_status.out_of_office")
                    )
                }
            }
        }
    }

    fun setState(loadState: LoadState<State>) {
        binding.root.setState(loadState) { state ->
            binding.chLayoutChatTitleAvatar.visibility = View.VISIBLE
            binding.chTextChatTitleTitle.setTextSpec(TextSpec.Plain(state.title))
            binding.chTextChatTitleOperationTime.visibility = View.VISIBLE

            // Two or more profiles use the stacked pair, and extra entries are ignored. For
            // example, three profiles show profiles[0] on top and profiles[1] below.
            if (state.profiles.size > 1) {
                binding.chLayoutChatTitleSingleAvatar.visibility = View.GONE
                binding.chLayoutChatTitleDoubleAvatar.visibility = View.VISIBLE
                binding.chAvatarChatTitleTopAvatar.set(state.profiles[0])
                binding.chAvatarChatTitleBottomAvatar.set(state.profiles[1])
            } else if (state.profiles.size == 1) {
                binding.chLayoutChatTitleDoubleAvatar.visibility = View.GONE
                binding.chLayoutChatTitleSingleAvatar.visibility = View.VISIBLE
                binding.chAvatarChatTitleSingleAvatar.set(state.profiles.first())
            } else {
                // No profiles hides the container and both avatar layouts, leaving only the title
                // and status.
                binding.chLayoutChatTitleAvatar.visibility = View.GONE
                binding.chLayoutChatTitleSingleAvatar.visibility = View.GONE
                binding.chLayoutChatTitleDoubleAvatar.visibility = View.GONE
            }
        }
    }

    /**
     * Loaded content for the header. profiles decides the avatar layout, and title is shown as
     * plain text.
     */
    internal data class State(val profiles: List<ProfileEntity>, val title: String?)
}
