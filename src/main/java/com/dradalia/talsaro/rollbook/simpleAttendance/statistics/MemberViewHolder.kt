/*
 * Binds one member row: onBind loads the member's small picture, sets the name and phone digits,
 * then fills the two count cells. Each count cell goes through styleTextView, which makes it
 * visible, sets 16dp text in that cell's color and clears its background. styleTextView returns
 * the same view, so its click listener can be cleared in the same chain.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.databinding.ItemSimpleAttdStatisticsRowBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceMemberDetail

class MemberViewHolder(val binding: ItemSimpleAttdStatisticsRowBinding): RecyclerView.ViewHolder(binding.root) {
    private val tag = MemberViewHolder::class.java.simpleName

    private fun bindCounts(presentCount: Int, absenceCount: Int) {
        // Present count uses n700 and absence count uses r500. Clearing the listener means no
        // click handler set earlier on a recycled view stays active.
        binding.tvFirstItem.styleTextView(presentCount.toString(), 16, getColor(ColorResources.n700)).setOnClickListener(null)
        binding.tvSecondItem.styleTextView(absenceCount.toString(), 16, getColor(ColorResources.r500)).setOnClickListener(null)
    }

    /**
     * The image is circle-cropped, and the adult profile drawable is shown while it loads.
     */
    private fun loadImage(url: String) {
        Glide.with(binding.ivProfile).load(url)
            .apply(RequestOptions.circleCropTransform()
                .placeholder(DrawableResources.vic_profile_adult)
            )
            .into(binding.ivProfile)
    }

    // Shows the view with the given text, size (dp), color and background
    private fun AppCompatTextView.styleTextView(text: String = "", textSizeDp: Int, textColor: Int, background: Drawable? = null): AppCompatTextView {
        visibility = View.VISIBLE
        this.text = text
        // Size is in dip, so 16 keeps the same physical size on any density but ignores the user's
        // font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp.toFloat())
        setTextColor(textColor)
        // Background defaults to null, so callers that omit it remove any earlier background.
        this.background = background
        return this
    }

    fun onBind(item: SimpleAttendanceMemberDetail) {
        // A missing picture or small url becomes an empty string rather than skipping the load, so
        // a recycled row still starts a new request for this member.
        item.picture.let { loadImage(it?.small ?: "") }
        binding.tvChildName.text = item.name
        // Null digits become empty text, so a recycled row never keeps a previous member's number.
        binding.tvPhoneNumber.text = item.phone_last_digits ?: ""
        bindCounts(item.present_count, item.absence_count)
    }
}
