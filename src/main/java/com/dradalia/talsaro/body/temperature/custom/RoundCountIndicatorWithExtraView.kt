/*
 * Compound view showing a round count with a unit label as two adjoining halves, plus either a
 * time with an edit button or a temperature. The init block draws the rounded backgrounds in code,
 * then a styled boolean chooses which of the two modes is visible. Callers then set the count, the
 * time and the edit listener here, while TemperatureBinder fills the temperature through the
 * public binding.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.RoundCountIndicatorBinding
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.ViewBackgroundUtil
import com.dradalia.talsaro.util.doAndShowIf
import app.fever.applyTimeFormat

class RoundCountIndicatorWithExtraView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAt: Int = 0) : ConstraintLayout(context, attrs, defStyleAt) {

    val binding: RoundCountIndicatorBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = RoundCountIndicatorBinding.inflate(inflater, this, true)
        // The 25 dp radius fills the first two slots for the count and the last two for the unit,
        // giving the two halves complementary corners.
        val radiusPx = SizeUtil.convertDpToPx(context, 25.0).toFloat()
        ViewBackgroundUtil.drawRoundBackground(
                binding.roundCountTextView,
                ColorRes.white,
                SizeUtil.convertDpToPx(context, 1.0),
                ColorRes.gray_2,
                floatArrayOf(radiusPx, radiusPx, 0f, 0f))
        ViewBackgroundUtil.drawRoundBackground(
                binding.roundUnitTextView,
                ColorRes.gray_2,
                SizeUtil.convertDpToPx(context, 1.0),
                ColorRes.gray_2,
                floatArrayOf(0f, 0f, radiusPx, radiusPx))
        val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableIds.RoundCountIndicatorWithExtraView, defStyleAt, 0)
        try {
            // Defaults to true, so without the attribute the time row shows and the temperature
            // views stay hidden.
            val timeTextVisible = typedArray.getBoolean(StyleableIds.RoundCountIndicatorWithExtraView_time_isVisible, true)
            binding.editTimeTextView.doAndShowIf(timeTextVisible) {
                ViewBackgroundUtil.drawRoundBackground(binding.editTimeTextView, ColorRes.gray_1, SizeUtil.convertDpToPx(context, 4.0))
            }
            binding.timeTextView.setVisibleIf(timeTextVisible)
            // The temperature prefix and value take the inverse of the time flag, so only one mode
            // shows at a time.
            binding.temperaturePrefixTextView.setVisibleIf(!timeTextVisible)
            binding.temperatureTextView.setVisibleIf(!timeTextVisible)
        } finally {
            typedArray.recycle()
        }
    }

    fun setRoundCount(count: Int?) {
        // A null count leaves the current text untouched
        binding.roundCountTextView.text = count?.toString() ?: return
    }

    fun setTime(time: String?) {
        binding.timeTextView.applyTimeFormat(time)
    }

    fun setOnEditTimeClickListener(listener: View.OnClickListener) {
        binding.editTimeTextView.setOnClickListener(listener)
    }

    companion object
}
