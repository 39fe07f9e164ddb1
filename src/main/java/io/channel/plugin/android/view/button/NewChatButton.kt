/*
 * Renders the start-new-chat button with two alternate faces: a gradient card for when chat is
 * operating, and an out-of-operation layout with an icon and a message. Text size, padding, corner
 * radius and the label key come from XML attributes at construction and apply to both faces. On
 * attach, colors come from ColorSelector, or from fixed preview colors in the layout editor, and
 * the Active face is shown. setState, often fed by State.create, switches faces afterwards.
 */
package io.channel.plugin.android.view.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.databinding.ChViewNewChatButtonBinding
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.SettingsStore

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.selector.ColorSelector
import io.channel.plugin.android.util.DimenUtils
import io.channel.plugin.android.util.TimeUtils

internal class NewChatButton @JvmOverloads internal constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView<ChViewNewChatButtonBinding>(context, set, defStyle) {
    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    init {
        val array = context.theme.obtainStyledAttributes(set, R.styleable.NewChatButton, 0, 0)
        try {
            // The default is 15 sp converted to pixels. The pixel value goes to both labels with
            // COMPLEX_UNIT_PX so it is not scaled a second time.
            val textSize = array.getDimensionPixelSize(R.styleable.NewChatButton_ch_ncb_textSize, DimenUtils.spToPx(context, 15))
            binding.chTextNewChatButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            binding.chTextOutOfOperation.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

            val horizontalPadding = array.getDimensionPixelSize(R.styleable.NewChatButton_ch_ncb_horizontalPadding, 0)
            val verticalPadding = array.getDimensionPixelSize(R.styleable.NewChatButton_ch_ncb_verticalPadding, 0)
            // Horizontal padding goes to left and right and vertical padding to top and bottom,
            // the same on both faces; a missing attribute means zero.
            binding.chLayoutChatStartButton.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            binding.chButtonOutOfOperationButton.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

            val radius = array.getDimensionPixelSize(R.styleable.NewChatButton_ch_ncb_borderRadius, 0)
            binding.chCardChatStartButton.radius = radius.toFloat()
            binding.chLayoutOutOfOperationButton.radius = radius.toFloat()

            // getString returns null when the attribute is absent, and that null is passed on as
            // it is.
            binding.chTextNewChatButton.setTextKey(array.getString(R.styleable.NewChatButton_ch_ncb_textKey))
        } finally {
            array.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor, fixed colors replace the ColorSelector binding, so the preview
        // still gets text, icon and gradient colors.
        if (isInEditMode) {
                with(binding) {
                    chTextNewChatButton.setTextColor(ColorSpec.Argb(Color.parseColor("#FFABBFFA")))
                    chImageNewChatButtonIcon.setTint(ColorSpec.Argb(Color.parseColor("#FFABBFFA")))

                    chLayoutChatStartButton.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            getThemedColor(
                                this@NewChatButton,
                                ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_dark)
                            ),
                            getThemedColor(
                                this@NewChatButton,
                                ColorSpec.Argb(Color.parseColor("#FFABBFFA"))
                            )
                        )
                    )
                }
        } else {
            // Each color set received repaints the text, the icon and a left-to-right gradient
            // from backColor to gradientColor. getThemedColor turns each ColorSpec into an int for
            // the drawable.
            ColorSelector.bindNewChatButtonColor { colorSet ->
                with(binding) {
                    chTextNewChatButton.setTextColor(colorSet.textColor)
                    chImageNewChatButtonIcon.setTint(colorSet.textColor)

                    chLayoutChatStartButton.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            getThemedColor(this@NewChatButton, colorSet.backColor),
                            getThemedColor(this@NewChatButton, colorSet.gradientColor)
                        )
                    )
                }
            }.bind(this)
        }

        // Every attach resets the face to Active, so a state set before attaching, or before a
        // detach and reattach, is overwritten.
        setState(State.Active)
    }

    /**
     * The listener goes on the two inner clickable views rather than on this view, so a tap on
     * either face fires it, and passing null clears both.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.chCardChatStartButton.setOnClickListener(listener)
        binding.chButtonOutOfOperationButton.setOnClickListener(listener)
    }

    /**
     * After each call exactly one face is visible; OutOfOperation also fills in the icon and the
     * text.
     */
    fun setState(state: State) {
        if (state is State.Active) {
            binding.chCardChatStartButton.visibility = View.VISIBLE
            binding.chLayoutOutOfOperationButton.visibility = View.GONE
        } else if (state is State.OutOfOperation) {
            binding.chCardChatStartButton.visibility = View.GONE
            binding.chLayoutOutOfOperationButton.visibility = View.VISIBLE

            binding.chImageOutOfOperationIcon.setImageResource(state.iconResId)
            // NextOperationTime formats nextOperatingAt using the stored language and the device's
            // 24-hour setting. Disabled shows a translated fixed string.
            binding.chTextOutOfOperation.text = when(state) {
                is State.OutOfOperation.NextOperationTime -> TimeUtils.formatOperationTime(
                    context,
                    SettingsStore.get().language.get() as Language,
                    DateFormat.is24HourFormat(context),
                    state.nextOperatingAt,
                )
                is State.OutOfOperation.Disabled -> "ch.response_status.out_of_office".translate(context)
            }
        }
    }

    override fun initBinding(): ChViewNewChatButtonBinding
    {
        return ChViewNewChatButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    sealed interface State {
        object Active: State

        /**
         * Each out-of-operation variant carries the drawable that setState shows as its icon.
         */
        sealed class OutOfOperation(val iconResId: Int): State {
            object Disabled: OutOfOperation(R.drawable.ch_icon_chat_error)
            class NextOperationTime(val nextOperatingAt: Long): OutOfOperation(R.drawable.ch_icon_breaktime)
        }

        companion object {
            /**
             * Operating wins over any time. For example, create(true, 1000L) gives Active,
             * create(false, 1000L) gives NextOperationTime(1000) and create(false, null) gives
             * Disabled.
             */
            fun create(operating: Boolean, nextOperatingAt: Long?): State {
                return when {
                    operating -> Active
                    nextOperatingAt != null -> OutOfOperation.NextOperationTime(nextOperatingAt)
                    else -> OutOfOperation.Disabled
                }
            }
        }
    }
}
