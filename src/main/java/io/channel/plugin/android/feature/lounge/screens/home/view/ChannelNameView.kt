/*
 * Shows the channel name in one of two layouts, picked by a Type value, and each layout has its
 * own operation-time button. On attach the view subscribes to three selectors: one for the button
 * state, one for the Type and one for timezone and operation times. The first two store their
 * value and redraw through resolveTheme. The third pushes times into both buttons directly. Type
 * and button state are kept in fields, so each redraw uses the latest value of both.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.databinding.ChViewChannelNameBinding
import com.dordavel.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.selector.bindChannelNameViewType
import io.channel.plugin.android.selector.bindOperationTimeViewState
import io.channel.plugin.android.selector.bindOperationTimes
import io.channel.plugin.android.view.button.OperationTimeView

internal class ChannelNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChannelNameBinding>(context, attrs, defStyleAttr) {

    /**
     * Default shows an avatar and a semantic-coloured button, and EmptyCoverArea shows only the
     * name in a fixed black or white theme.
     */
    sealed class Type {
        data class Default(val channelProfile: ProfileEntity?) : Type()
        class EmptyCoverArea(
            val channelName: String,
            val themeColor: Color,
        ) : Type()
    }

    /**
     * Each constant pairs a text colour with the matching button colour type, so the name and the
     * button always share a theme.
     */
    enum class Color(
        val textColorSpec: ColorSpec,
        val operationTimeViewColorType: OperationTimeView.ColorType,
    ) {
        AbsoluteBlack(
            textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_dark),
            operationTimeViewColorType = OperationTimeView.ColorType.AbsoluteBlack
        ),
        AbsoluteWhite(
            textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark),
            operationTimeViewColorType = OperationTimeView.ColorType.AbsoluteWhite
        );
    }

    companion object {
        /**
         * A profile with null name and avatar, used as a placeholder before any real type is
         * bound.
         */
        private val EmptyChannelProfile = object : ProfileEntity {
            override val name: String? = null
            override val avatarUrl: String? = null
        }

        /**
         * The initial type, so the first redraw shows the Default layout with the unknown-name
         * fallback.
         */
        private val DefaultType = Type.Default(EmptyChannelProfile)
    }

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    private var type: Type = DefaultType

    private var operationTimeViewState = OperationTimeView.State.ShowingOperationTime

    /**
     * Exactly one of the two layouts is visible after each call. Only the visible layout's views
     * are refreshed, and the hidden one keeps whatever it had before.
     */
    private fun resolveTheme() {
        when (val currentType = type) {
            is Type.Default -> {
                binding.chLayoutDefaultType.visibility = View.VISIBLE
                binding.chLayoutEmptyCoverAreaType.visibility = View.GONE

                binding.chAvatarDefaultTypeChannelProfile.set(channelProfile = currentType.channelProfile)
                // A null profile or a null name falls back to the unknown label. With DefaultType
                // this is always the case.
                binding.chTextDefaultTypeChannelName.text = currentType.channelProfile?.name
                    ?: ResUtils.getUnknown(context)
                // The Default layout always uses the semantic colour type, whatever Color values
                // exist.
                binding.chButtonDefaultTypeShowOperationTime.setColorType(OperationTimeView.ColorType.Semantic)
                binding.chButtonDefaultTypeShowOperationTime.setState(operationTimeViewState)
            }

            is Type.EmptyCoverArea -> {
                binding.chLayoutDefaultType.visibility = View.GONE
                binding.chLayoutEmptyCoverAreaType.visibility = View.VISIBLE

                binding.chTextEmptyCoverAreaTypeChannelName.setTextColor(currentType.themeColor.textColorSpec)
                binding.chTextEmptyCoverAreaTypeChannelName.text = currentType.channelName
                binding.chButtonEmptyCoverAreaTypeShowOperationTime.setColorType(currentType.themeColor.operationTimeViewColorType)
                binding.chButtonEmptyCoverAreaTypeShowOperationTime.setState(operationTimeViewState)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        bindOperationTimeViewState {
            operationTimeViewState = it
            resolveTheme()
        }.bind(this)

        bindChannelNameViewType {
            type = it
            resolveTheme()
        }.bind(this)

        // Times go into both buttons, so switching layouts later needs no fresh times.
        bindOperationTimes { timezone, operationTimes ->
            binding.chButtonDefaultTypeShowOperationTime.setOperationTimes(timezone, operationTimes)
            binding.chButtonEmptyCoverAreaTypeShowOperationTime.setOperationTimes(timezone, operationTimes)
        }.bind(this)

        // Redraws once directly, so the stored type and state show even if no callback has fired
        // yet.
        resolveTheme()
    }

    override fun initBinding(): ChViewChannelNameBinding {
        return ChViewChannelNameBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
