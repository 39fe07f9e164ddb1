/*
 * A compound view with two rounded chips, one for a class and one for a round count, each with its
 * own click listener. At construction a boolean styled attribute decides the layout once. When the
 * class chip is shown, the round count chip keeps its own width and loses its start constraint.
 * When the class chip is hidden, the round count chip is stretched from the parent start. The
 * setters only write chip text, so they can be called in any order afterwards.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import app.databinding.FilterIndicatorBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.ViewBackgroundUtil
import com.dradalia.talsaro.util.getString

class FilterIndicatorView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding = FilterIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The same 4 dp radius, converted to pixels, is used for both chips.
        val boxRoundedCornerInDp = SizeUtil.convertDpToPx(context, 4.0).toFloat()
        ViewBackgroundUtil.drawRoundBackground(binding.classIndicatorTextView, ColorResources.gray_1, boxRoundedCornerInDp)
        ViewBackgroundUtil.drawRoundBackground(binding.roundCountIndicatorTextView, ColorResources.gray_1, boxRoundedCornerInDp)

        // The TypedArray is recycled in the finally block even if reading it throws.
        val array = context.theme.obtainStyledAttributes(attributeSet, StyleableIds.FilterIndicatorView, defStyleAttr, 0)
        try {
            // The default is true, so a layout that omits the attribute shows the class chip.
            val isClassVisible = array.getBoolean(StyleableIds.FilterIndicatorView_class_isVisible, true)
            when (isClassVisible) {
                true -> {
                    binding.classIndicatorTextView.visibility = View.VISIBLE
                    (binding.roundCountIndicatorTextView.parent as? ConstraintLayout)?.let { parent ->
                        ConstraintSet().run {
                            // The set is cloned from the current parent, so the other views keep
                            // their constraints when it is applied.
                            clone(parent)
                            // Clearing the start constraint and using WRAP_CONTENT lets the chip
                            // size to its text.
                            clear(binding.roundCountIndicatorTextView.id, START)
                            constrainWidth(binding.roundCountIndicatorTextView.id, WRAP_CONTENT)
                            applyTo(parent)
                        }
                    }?.also { (binding.roundCountIndicatorTextView.layoutParams as? ConstraintLayout.LayoutParams)?.setMarginStart(0) }
                }
                else -> {
                    binding.classIndicatorTextView.visibility = View.GONE
                    // Stretch the round count indicator over the space left by the hidden class indicator.
                    (binding.roundCountIndicatorTextView.parent as? ConstraintLayout)?.let { parent ->
                        ConstraintSet().run {
                            clone(parent)
                            connect(binding.roundCountIndicatorTextView.id, START, PARENT_ID, START)
                            // MATCH_CONSTRAINT makes the width fill the space between the chip's
                            // constraints.
                            constrainWidth(binding.roundCountIndicatorTextView.id, MATCH_CONSTRAINT)
                            // The 20 dp start margin is set in the following also block, after
                            // applyTo writes the cloned margins back, and only when the parent is
                            // a ConstraintLayout.
                            applyTo(parent)
                        }
                    }?.also { (binding.roundCountIndicatorTextView.layoutParams as? ConstraintLayout.LayoutParams)?.marginStart = SizeUtil.convertDpToPx(context, 20.0) }
                }
            }
        } finally {
            array.recycle()
        }
    }

    fun setClass(`class`: String?) {
        // A null class clears the chip text.
        binding.classIndicatorTextView.text = `class` ?: ""
    }

    fun setOnClassIndicatorClickListener(onClickListener: OnClickListener) {
        binding.classIndicatorTextView.setOnClickListener(onClickListener)
    }

    fun setOnRoundCountIndicatorClickListener(onClickListener: OnClickListener) {
        binding.roundCountIndicatorTextView.setOnClickListener(onClickListener)
    }

    fun setRoundCount(roundCount: Int?) {
        // A null count shows the all-rounds text, and zero or a negative count shows the empty
        // text. A count of 3, for example, fills the format with 3.
        binding.roundCountIndicatorTextView.text = roundCount?.let { if (it > 0) getString(StringResourceIds.round_count_format, it) else getString(StringResourceIds.empty_round_count) } ?: getString(StringResourceIds.all_round_count)
    }

    companion object
}
