/*
 * Shows an error screen chosen from four preset states, each fixing a title, an optional
 * description and whether a refresh button appears. Calling setState redraws the view, first
 * picking between a generic error image and the current channel's avatar, then filling the texts
 * and button visibility. The view starts in the Default state, and the refresh action is wired
 * separately through setOnRefreshClickListener.
 */
package io.channel.plugin.android.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.dordavel.channel.plugin.android.databinding.ChViewChannelErrorBinding
import com.dordavel.channel.plugin.android.store.ChannelStore

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.text.TextSpec

internal class ChannelErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChannelErrorBinding>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Only the two states with showRefreshButton true, CannotUseServiceTemporary and Default,
     * offer a refresh. UnAvailableChannel is the only state without a description.
     */
    internal enum class State(
        val titleTextSpec: TextSpec,
        val descriptionTextSpec: TextSpec?,
        val showRefreshButton: Boolean
    ) {
        UnAvailableChannel(
            titleTextSpec = TextSpec.Translate("ch.error.channel_unavailable.title"),
            descriptionTextSpec = null,
            showRefreshButton = false
        ),

        InvalidAccess(
            titleTextSpec = TextSpec.Translate("ch.error.default.title"),
            descriptionTextSpec = TextSpec.Translate("ch.error.unavailable.description"),
            showRefreshButton = false
        ),

        CannotUseServiceTemporary(
            titleTextSpec = TextSpec.Translate("ch.error.server.title"),
            descriptionTextSpec = TextSpec.Translate("ch.error.description"),
            showRefreshButton = true
        ),

        Default(
            titleTextSpec = TextSpec.Translate("ch.error.default.title"),
            descriptionTextSpec = TextSpec.Translate("ch.error.description"),
            showRefreshButton = true
        )
    }

    /**
     * Runs at construction, so a newly inflated view already shows the Default title, description
     * and refresh button.
     */
    init {
        setState(State.Default)
    }

    /**
     * Every branch leaves exactly one of the image and the avatar visible. Only InvalidAccess
     * consults the channel store.
     */
    private fun resolveErrorImage(state: State) {
        when (state) {
            State.UnAvailableChannel,
            State.CannotUseServiceTemporary,
            State.Default -> {
                binding.chImageChannelError.visibility = View.VISIBLE
                binding.chAvatarChannelError.visibility = View.GONE
            }
            State.InvalidAccess -> {
                // Show the channel avatar when a channel is known, otherwise the generic error image
                val channel = ChannelStore.get().channelState.get()
                if (channel == null) {
                    binding.chImageChannelError.visibility = View.VISIBLE
                } else {
                    binding.chImageChannelError.visibility = View.GONE
                }

                binding.chAvatarChannelError.apply {
                    if (channel != null) {
                        visibility = View.VISIBLE
                        set(channel)
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    override fun initBinding(): ChViewChannelErrorBinding =
        ChViewChannelErrorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the previous listener. When the callback is null, tapping the button does
     * nothing.
     */
    fun setOnRefreshClickListener(refreshCallback: (() -> Unit)?) = binding {
        chButtonChannelErrorRefresh.setOnClickListener {
            refreshCallback?.invoke()
        }
    }

    /**
     * The error image is resolved before the texts, so every state change also re-evaluates the
     * avatar.
     */
    fun setState(
        state: State
    ) = binding {
        resolveErrorImage(state)
        chTextChannelErrorTitle.text =
            state.titleTextSpec.getText(context)

        with(chTextChannelErrorDescription) {
            // A null description hides the view entirely; for example, UnAvailableChannel shows
            // only the title.
            when (val textSpec = state.descriptionTextSpec) {
                null -> visibility = View.GONE
                else -> {
                    visibility = View.VISIBLE
                    text = textSpec.getText(this@ChannelErrorView.context)
                }
            }
        }

        with(chButtonChannelErrorRefresh) {
            // For example, InvalidAccess and UnAvailableChannel hide the button, and any listener
            // already set stays attached.
            visibility = if (state.showRefreshButton) View.VISIBLE else View.GONE
        }
    }
}
