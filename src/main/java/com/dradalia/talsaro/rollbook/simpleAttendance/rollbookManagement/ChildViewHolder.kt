/*
 * Binds one child row of the rollbook management list. Each bind hides the arrow and first item,
 * loads the profile picture, and shows the name and phone digits. It also turns the second item
 * into a red delete button that passes the child to onUpdateChildStatus, the callback
 * MemberAdapter supplies.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.databinding.ItemSimpleAttdChildRowBinding
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.extension.bindings.getDrawable
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceMemberDetail
import com.dradalia.talsaro.util.getString

class ChildViewHolder(
    val binding: ItemSimpleAttdChildRowBinding,
    val onUpdateChildStatus: (SimpleAttendanceMemberDetail) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val tag = ChildViewHolder::class.java.simpleName

    /**
     * Runs on every bind, so a recycled row never keeps a visible arrow or first item; INVISIBLE
     * keeps the arrow's space, while GONE removes the first item's.
     */
    private fun hideArrowAndFirstItem() {
        binding.ivArrowRight.visibility = View.INVISIBLE
        binding.tvFirstItem.visibility = View.GONE
    }

    /**
     * Crops the image to a circle and shows the adult profile placeholder while it loads.
     */
    private fun loadProfileImage(url: String) {
        Glide.with(binding.ivProfile)
            .load(url)
            .apply(
                RequestOptions.circleCropTransform()
                    .placeholder(DrawableRes.vic_profile_adult)
            )
            .into(binding.ivProfile)
    }

    /**
     * Returns the same view so a click listener can be chained; the size is in dip, so 14 means 14
     * dp and ignores the user's font scale.
     */
    private fun AppCompatTextView.styleAs(text: String, textSize: Int, textColor: Int, background: Drawable): AppCompatTextView {
        visibility = View.VISIBLE
        setText(text)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        setTextColor(textColor)
        setBackground(background)
        return this
    }

    fun onBind(item: SimpleAttendanceMemberDetail) {
        hideArrowAndFirstItem()

        // A missing picture falls back to an empty url.
        loadProfileImage(item.picture?.small ?: "")

        binding.tvChildName.text = item.name
        binding.tvPhoneNumber.text = item.phone_last_digits ?: ""
        // The listener is replaced on each bind, so a recycled row reports the item it shows now,
        // not an earlier one.
        with(binding.tvSecondItem) {
            // The drawable is asserted non-null, so a missing resource throws during bind.
            styleAs(
                getString(StringRes.delete), 14,
                getColor(ColorRes.r500),
                getDrawable(DrawableRes.button_rounded_r50_radius_8)!!
            ).setOnClickListener {
                onUpdateChildStatus(item)
            }
        }
    }
}
