/*
 * Selectable symptom tile whose label and icon come from XML attributes read once in init. A click
 * on its background flips that view's selected state and only then calls the caller's listener, so
 * the listener sees the new state.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SymptomBinding
import com.dradalia.talsaro.StyleableIds

class SymptomView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAt: Int = 0) : ConstraintLayout(context, attrs, defStyleAt) {

    private val binding: SymptomBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = SymptomBinding.inflate(inflater, this, true)
        val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableIds.SymptomView, defStyleAt, 0)
        try {
            // A missing attribute gives null text and a null drawable, leaving the views empty.
            binding.symptomTextView.text = typedArray.getText(StyleableIds.SymptomView_symptom_text)
            binding.symptomImageView.setImageDrawable(typedArray.getDrawable(StyleableIds.SymptomView_symptom_srcCompat))
        } finally {
            typedArray.recycle()
        }
    }

    fun setOnSymptomClickListener(listener: View.OnClickListener) {
        binding.symptomBackgroundConstraintLayout.setOnClickListener {
            // The toggled view is the background layout, not this SymptomView itself.
            view -> handleClick(listener, view)
        }
    }

    // Toggles the selected state before notifying the listener
    private fun handleClick(listener: View.OnClickListener, view: View) {
        view.isSelected = view.isSelected.not()
        listener.onClick(view)
    }
}
