/*
 * Shows error text in its own TextView, appended to the TextInputLayout and styled from
 * attributes. The built-in error is set to a single space, which turns on the error state without
 * showing its own text. setErrorMessage with a message shows the view and sets the error state;
 * with null it hides both. Because the view is made INVISIBLE rather than GONE, its space stays
 * reserved.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.SizeUtil

import kotlin.math.roundToInt

class CustomTextInputLayout : TextInputLayout {
	private val errorTextView: TextView

	constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		errorTextView = TextView(context)
		errorTextView.layoutParams = LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT,
			LinearLayout.LayoutParams.WRAP_CONTENT
		)
		val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CustomTextInputLayout)
		errorTextView.text = typedArray.getString(StyleableIds.CustomTextInputLayout_errorMessage) ?: ""
		// Falls back to 12sp converted to pixels when no size is given.
		errorTextView.setTextSize(
			TypedValue.COMPLEX_UNIT_PX,
			typedArray.getDimensionPixelSize(
				StyleableIds.CustomTextInputLayout_errorTextSize,
				with(SizeUtil) { context.sp2px(12f) }
			).toFloat()
		)
		errorTextView.setCompoundDrawablesWithIntrinsicBounds(
			typedArray.getResourceId(StyleableIds.CustomTextInputLayout_errorIcon, 0)
				.takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) },
			null, null, null
		)
		// 4dp in pixels; for example, a density of 2.5 gives 10.
		errorTextView.compoundDrawablePadding = (DeviceUtil.density * 4).roundToInt()
		val typedArrayColor = typedArray.getColor(StyleableIds.CustomTextInputLayout_errorTextColor, 0)
		// A color of 0 counts as unset and keeps the TextView's default color.
		if (0 != typedArrayColor) errorTextView.setTextColor(typedArrayColor)
		addView(errorTextView)
		error = " "
		hideErrorMessage()
	}

	private fun hideErrorMessage() {
		error = null
		errorTextView.visibility = INVISIBLE
	}

	private fun showErrorMessage() {
		error = " "
		errorTextView.visibility = VISIBLE
	}

	fun setErrorMessage(errorMessage: String?) {
		if (null == errorMessage) {
			hideErrorMessage()
		} else {
			errorTextView.text = errorMessage
			showErrorMessage()
		}
	}
}
