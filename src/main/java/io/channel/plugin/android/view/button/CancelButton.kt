/*
 * Draws a card-backed cancel icon button styled by one of three types that set its icon color,
 * background color and elevation. The type is read from the XML attribute at construction, and
 * resolveTheme then pushes it onto the bound card and icon. setType swaps the type at runtime and
 * reapplies it.
 */
package io.channel.plugin.android.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.databinding.ChComponentCancelButtonBinding

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec

internal class CancelButton @JvmOverloads internal constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChComponentCancelButtonBinding>(context, set, defStyleAttr) {
    private lateinit var type: Type

    init {
        // Children may draw inside this view's padding instead of being clipped at it.
        clipToPadding = false

        val typedArray = context.obtainStyledAttributes(set, R.styleable.CancelButton, 0, 0)
        // A missing attribute yields Dark's id 0, and an unknown id also falls back to Dark
        // through find, so the lateinit type is set before resolveTheme reads it.
        type = Type.find(typedArray.getInt(R.styleable.CancelButton_ch_cb_buttonType, Type.Dark.id))
        typedArray.recycle()

        resolveTheme()
    }

    fun resolveTheme() {
        // Only Floating is raised, with a card elevation of 6; Dark and Light lie flat at 0.
        binding.chViewButtonBackground.cardElevation = when (type) {
            Type.Floating -> 6.0f
            else -> 0.0f
        }
        binding.chViewButtonBackground.setCardBackgroundColor(type.buttonBackgroundColor)
        binding.chImageButtonIcon.setTint(type.buttonIconColor)
    }

    fun setType(type: Type) {
        this.type = type
        resolveTheme()
    }

    override fun initBinding(): ChComponentCancelButtonBinding {
        return ChComponentCancelButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    enum class Type(
        val id: Int,
        val buttonIconColor: ColorSpec,
        val buttonBackgroundColor: ColorSpec,
    ) {
        Dark(
            0,
            ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark),
            ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_lighter)
        ),
        Floating(
            1,
            ColorSpec.Semantic(R.color.ch_txt_black_dark),
            ColorSpec.Semantic(R.color.ch_bg_white_high),
        ),
        Light(
            2,
            ColorSpec.Semantic(R.color.ch_txt_black_dark),
            ColorSpec.Semantic(R.color.ch_bg_black_lighter),
        ),
        ;

        companion object {
            /**
             * This is a linear scan over the entries. For example, find(1) gives Floating and
             * find(7) gives Dark.
             */
            fun find(id: Int): Type {
                return values().firstOrNull { it.id == id } ?: Dark
            }
        }
    }
}
