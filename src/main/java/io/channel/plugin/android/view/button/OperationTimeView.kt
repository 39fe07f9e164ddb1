/*
 * Renders a tappable operation-status row in one of three looks: a link that opens the
 * operation-times bottom sheet, an always-open badge, or an away badge. The view holds two pieces
 * of state, colorType and state, and each setter stores its value and then calls resolveTheme,
 * which redraws everything from both. setOperationTimes only installs a click listener, and that
 * listener checks the state when it fires. Because of this, setState and setOperationTimes may be
 * called in either order.
 */
package io.channel.plugin.android.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.databinding.ChComponentOperationTimeBinding

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.bottomsheet.operation.ChOperationTimesBottomSheet
import io.channel.plugin.android.view.bottomsheet.operation.OperationTime

internal class OperationTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChComponentOperationTimeBinding>(context, attrs, defStyleAttr) {

    /**
     * The icon goes to a different image per state: the right arrow for ShowingOperationTime and
     * the left state image for the other two.
     */
    internal enum class State(
        @DrawableRes val iconResource: Int,
        val translationKey: String
    ) {
        ShowingOperationTime(
            iconResource = R.drawable.ch_icon_chevron_small_right,
            translationKey = "ch.chat.expect_response_delay.out_of_working.detail"
        ),

        Operate24Hours(
            iconResource = R.drawable.ch_icon_lightning_filled,
            translationKey = "ch.working_time.always_open"
        ),

        Away(
            iconResource = R.drawable.ch_icon_breaktime,
            translationKey = "ch.working_time.out_of_office"
        )
    }

    /**
     * Icon and text colours are ColorSpec values, while the background is a colour resource that
     * resolveTheme turns into a themed state list for the card.
     */
    internal enum class ColorType(
        val leftIconColor: ColorSpec,
        val rightIconColor: ColorSpec,
        val textColor: ColorSpec,
        @ColorRes val backgroundColor: Int,
    ) {
        AbsoluteWhite(
            leftIconColor = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_light),
            rightIconColor = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_light),
            textColor = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_normal),
            backgroundColor = R.color.ch_operation_time_absolute_light_background_selector
        ),

        AbsoluteBlack(
            leftIconColor = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_lighter),
            rightIconColor = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_light),
            textColor = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_light),
            backgroundColor = R.color.ch_operation_time_absolute_dark_background_selector
        ),

        Semantic(
            leftIconColor = ColorSpec.Semantic(R.color.ch_txt_black_dark),
            rightIconColor = ColorSpec.Semantic(R.color.ch_txt_black_darker),
            textColor = ColorSpec.Semantic(R.color.ch_txt_black_darker),
            backgroundColor = R.color.ch_operation_time_semantic_background_selector
        )
    }

    /**
     * No init block calls resolveTheme, so these defaults only take effect after the first
     * setColorType or setState call.
     */
    private var colorType: ColorType = ColorType.Semantic

    private var state: State = State.ShowingOperationTime

    private fun resolveTheme() = binding {
        // Only ShowingOperationTime enables the row; for Operate24Hours and Away the root is
        // disabled.
        root.isEnabled = (state == State.ShowingOperationTime)
        chButtonOperationBackground.setCardBackgroundColor(
            getThemedStateColorList(this@OperationTimeView, colorType.backgroundColor)
        )

        chImageOperationState.setTint(colorType.leftIconColor)
        chTextOperationState.setTextColor(colorType.textColor)
        chImageRightArrow.setTint(colorType.rightIconColor)

        // This check and the one below are exact opposites, so exactly one of the two images is
        // visible. For example, Away hides the arrow and shows the breaktime icon on the left.
        if (state == State.ShowingOperationTime) {
            chImageRightArrow.visibility = View.VISIBLE
            chImageRightArrow.setImageResource(state.iconResource)
        } else {
            chImageRightArrow.visibility = View.GONE
        }

        if (state != State.ShowingOperationTime) {
            chImageOperationState.visibility = View.VISIBLE
            chImageOperationState.setImageResource(state.iconResource)
        } else {
            chImageOperationState.visibility = View.GONE
        }
        // The label always follows the state's key, so changing only the colour type still
        // reapplies the same text.
        chTextOperationState.setTextKey(state.translationKey)
    }

    override fun initBinding(): ChComponentOperationTimeBinding =
        ChComponentOperationTimeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setColorType(colorType: ColorType) {
        this.colorType = colorType
        resolveTheme()
    }

    /**
     * Each call replaces the previous listener, and the timeZone and list are captured for later
     * clicks. The listener does not run the sheet immediately.
     */
    fun setOperationTimes(
        timeZone: String,
        operationTimes: List<OperationTime>
    ) = binding.root.setOnClickListener {
        // The state is read at click time, not when the listener is set, so a later setState(Away)
        // stops the sheet from opening.
        if (state == State.ShowingOperationTime) {
            ChOperationTimesBottomSheet(
                context,
                timeZone,
                operationTimes
            ).show()
        }
    }

    fun setState(state: State) {
        this.state = state
        resolveTheme()
    }
}
