/*
 * Shows a numbered or bulleted line as two text views, a prefix and a body, split at a delimiter.
 * Layout attributes supply the text, delimiter, depth, HTML flag, size and color at construction,
 * and the public setters change them later. Both construction and setText route through
 * bindIndentText, which does the split.
 */
package com.dradalia.talsaro.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import app.databinding.IndentTextviewBinding

import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.StringUtil

import kotlin.math.roundToInt

class IndentTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = IndentTextviewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.IndentTextView)
        try {
            val isHtml = typedArray.getBoolean(StyleableIds.IndentTextView_indent_text_html, false)
            val delimiter = typedArray.getString(StyleableIds.IndentTextView_indent_delimiter) ?: ". "
            val depth = typedArray.getInt(StyleableIds.IndentTextView_bullet_type, 0)
            typedArray.getString(StyleableIds.IndentTextView_indent_text)?.also {
                bindIndentText(isHtml, delimiter, depth, it)
            }

            // Default size is 1dp converted to pixels
            typedArray.getDimension(
                    StyleableIds.IndentTextView_indent_text_size,
                    (1 * DeviceUtil.density).roundToInt().toFloat()
            ).let {
                binding.tvNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                binding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }

            // The attribute color is applied only to plain text; for HTML text both views keep
            // their layout colors until setTextColor is called.
            if (!isHtml) {
                val color = typedArray.getColor(
                        StyleableIds.IndentTextView_indent_text_color,
                        ContextCompat.getColor(context, ColorResources.n200)
                )
                binding.tvNum.setTextColor(color)
                binding.tvDesc.setTextColor(color)
            }
        } finally {
            typedArray.recycle()
        }
    }

    private fun bindIndentText(
        isHtml: Boolean,
        delimiter: String,
        depth: Int,
        text: CharSequence
    ) {
        val delimiterPosition = text.indexOf(delimiter)
        // Depth 1 takes the first delimiter.length characters as the prefix wherever the delimiter
        // sits; otherwise the prefix is set only when the delimiter starts at index 1 or 2, e.g.
        // "12. Apply" gives "12. ", and any other case leaves tvNum's previous text.
        if(depth == 1) {
            binding.tvNum.text = text.subSequence(0, delimiter.length).toString()
        } else if(delimiterPosition in 1 until 3) {
            binding.tvNum.text = text.subSequence(0, delimiter.length+delimiterPosition).toString()
        }
        // The body starts right after the first delimiter, index 4 for "12. Apply", giving
        // "Apply", parsed in legacy HTML mode when isHtml is set.
        binding.tvDesc.text =
        if(isHtml) {
            HtmlCompat.fromHtml(text.subSequence(delimiterPosition+delimiter.length, text.length).toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            text.subSequence(delimiterPosition+delimiter.length, text.length).toString()
        }
    }

    fun setText(content: CharSequence, delimiter: String = ". ", depth: Int = 0) {
        bindIndentText(StringUtil.isHtml(content.toString()), delimiter, depth, content)
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the root view's
     * context.
     */
    fun setTextColor(color: Int) {
        binding.tvNum.setTextColor(ContextCompat.getColor(rootView.context, color))
        binding.tvDesc.setTextColor(ContextCompat.getColor(rootView.context, color))
    }

    /**
     * Sizes here are in sp, while the attribute size from init is applied in pixels.
     */
    fun setTextSize(size: Int) {
        binding.tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        binding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    companion object
}
