/*
 * Compound header view showing a profile picture, a name and a date, inflated from a generated
 * binding and styled from XML attributes. The init block reads each styled attribute once, using
 * the companion's dp defaults converted to pixels when an attribute is absent. It applies the
 * values to the bound child views and then recycles the TypedArray. Afterwards callers fill the
 * name and date through setters backed by setTextAndShowIfNotNull, and ProfilePictureLoader
 * reaches the public binding to set the picture.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ProfileBinding
import app.date.DateHelper
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.setTextAndShowIfNotNull

class ProfileView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAt: Int = 0) : ConstraintLayout(context, attrs, defStyleAt) {

    val binding: ProfileBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout to this view, so binding must be assigned before any
        // attribute is applied to its children.
        binding = ProfileBinding.inflate(inflater, this, true)
        val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableIds.ProfileView, defStyleAt, 0)
        try {
            val dateMarginTop = typedArray.getDimensionPixelSize(
                    StyleableIds.ProfileView_date_marginTop, SizeUtil.convertDpToPx(context, DEFAULT_DATE_MARGIN_TOP))
            // Sizes come back already in pixels, so they are applied below with COMPLEX_UNIT_PX;
            // with no attribute, 12 dp is converted by SizeUtil.
            val dateTextSize = typedArray.getDimensionPixelSize(
                    StyleableIds.ProfileView_date_textSize, SizeUtil.convertDpToPx(context, DEFAULT_DATE_TEXT_SIZE)).toFloat()
            val nameIsBold = typedArray.getBoolean(StyleableIds.ProfileView_name_isBold, DEFAULT_NAME_BOLD)
            val nameMarginStart = typedArray.getDimensionPixelSize(
                    StyleableIds.ProfileView_name_marginStart, SizeUtil.convertDpToPx(context, DEFAULT_NAME_MARGIN_START))
            val nameTextSize = typedArray.getDimensionPixelSize(
                    StyleableIds.ProfileView_name_textSize, SizeUtil.convertDpToPx(context, DEFAULT_NAME_TEXT_SIZE)).toFloat()
            val pictureWidthHeight = typedArray.getDimensionPixelSize(
                    StyleableIds.ProfileView_picture_width_height, SizeUtil.convertDpToPx(context, DEFAULT_PICTURE_WIDTH_HEIGHT))
            binding.dateTextView.run {
                // The margin is set only when the child has ConstraintLayout params; otherwise the
                // attribute has no effect.
                if (layoutParams is LayoutParams) (layoutParams as LayoutParams).topMargin = dateMarginTop
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dateTextSize)
            }
            binding.nameTextView.run {
                // Keeps the current typeface family and switches only between bold and normal
                // style.
                setTypeface(typeface, if (nameIsBold) Typeface.BOLD else Typeface.NORMAL)
                if (layoutParams is LayoutParams) (layoutParams as LayoutParams).marginStart = nameMarginStart
                setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize)
            }
            binding.pictureImageView.run {
                // One attribute drives both width and height, so the picture is always square, 50
                // dp by default.
                layoutParams.width = pictureWidthHeight
                layoutParams.height = pictureWidthHeight
            }
        } finally {
            typedArray.recycle()
        }
    }

    fun setProfileDate(date: String?) = binding.dateTextView.setTextAndShowIfNotNull(date) {
        // Input must be in yyyy-MM-dd; it is parsed and reformatted with the dateformat_yyyyMd2
        // pattern before display.
        val cal = DateHelper.getCalendar(it, "yyyy-MM-dd")
        DateHelper.format(cal, StringRes.dateformat_yyyyMd2)
    }

    fun setProfileName(name: String?) = binding.nameTextView.setTextAndShowIfNotNull(name)

    fun setOnProfileClickListener(listener: View.OnClickListener) {
        binding.backgroundConstraintLayout.setOnClickListener(listener)
    }

    companion object {
        const val DEFAULT_DATE_MARGIN_TOP = 4.0
        const val DEFAULT_DATE_TEXT_SIZE = 12.0
        const val DEFAULT_NAME_BOLD = true
        const val DEFAULT_NAME_MARGIN_START = 10.0
        const val DEFAULT_NAME_TEXT_SIZE = 16.0
        const val DEFAULT_PICTURE_WIDTH_HEIGHT = 50.0
    }
}
