/*
 * Fills one child row with the name, the phone digits and a circle-cropped profile image. It also
 * fills two text slots, tvFirstItem and tvSecondItem, which act as status labels or tappable
 * buttons. onBind resolves the day's attendance record and then passes it to bindStatus, which
 * picks one of three layouts from the status and from whether currentDate is today. Button clicks
 * change the resolved record in place and report it with an AttendanceAction. The row is not
 * redrawn here; it changes only when the adapter binds it again.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.extension.bindings.getDrawable
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceStatus
import com.dradalia.talsaro.util.getString
import app.databinding.ItemSimpleAttdChildRowBinding
import app.date.DateHelper
import java.util.Date

class SimpleAttdChildViewHolder(
    val binding: ItemSimpleAttdChildRowBinding,
    val onChildClick: (SimpleAttendanceStatus) -> Unit,
    val onUpdateChildStatus: (SimpleAttendance, SimpleAttdChildAdapter.AttendanceAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private val tag: String = SimpleAttdChildViewHolder::class.java.simpleName

    private fun onItemClick(view: View, item: SimpleAttendanceStatus) {
        onChildClick(item)
    }

    private fun bindStatus(attendance: SimpleAttendance, currentDate: String) {
        // isToday parses currentDate as yyyy-MM-dd; any status other than "present" or "absence",
        // including null, falls through to the no-status layout.
        val isToday = DateHelper.isToday(currentDate, "yyyy-MM-dd")

        when (attendance.status) {
            "present" -> {
                showPresent(attendance, isToday)
            }
            "absence" -> {
                showAbsence()
            }
            else -> {
                showNoStatus(attendance, isToday)
            }
        }
    }

    /**
     * styleButton's defaults remove the background and attach a no-op click, so the absence text
     * is a plain label, not a button.
     */
    private fun showAbsence() {
        // hide other buttons
        binding.tvFirstItem.isVisible = false

        val tvAbsence = binding.tvSecondItem
        tvAbsence.styleButton(
            text = getString(StringRes.rollbook_status_absence),
            textSize = 13,
            textColorInt = getColor(ColorRes.r500)
        )
    }

    /**
     * When in_time is missing, both slots are hidden at first, but the out_time branch below can
     * show the second one again. For example, a null in_time with an out_time of "17:00" shows
     * only the out-time label.
     */
    private fun showPresent(attendance: SimpleAttendance, isToday: Boolean) {
        attendance.in_time?.takeIf(String::isNotEmpty)?.let {
            val tvJustInfo = binding.tvFirstItem
            tvJustInfo.styleButton(
                text = getString(StringRes.keypad_attendance_attend_with_in_time, it),
                textSize = 13,
                textColorInt = getColor(ColorRes.b600)
            )
        } ?: run {
            // hide if no in_time, but keep its space
            binding.tvFirstItem.isInvisible = true

            // hide another too
            binding.tvSecondItem.isInvisible = true
        }

        attendance.out_time?.takeIf(String::isNotEmpty)?.let {
            val tvJustInfo = binding.tvSecondItem
            tvJustInfo.styleButton(
                text = getString(StringRes.keypad_attendance_endclass_with_out_time, it),
                textSize = 13,
                textColorInt = getColor(ColorRes.n700)
            )
        } ?: run {
            // The end-class button appears only when the row's date is today and out_time is null
            // or empty.
            if (isToday) {
                // show end class button
                val tvEndClass = binding.tvSecondItem
                tvEndClass.styleButton(
                    text = getString(StringRes.keypad_attendance_parent_end_class),
                    textSize = 14,
                    textColorInt = getColor(ColorRes.n700),
                    background = getDrawable(DrawableRes.button_rounded_n20_radius_8),
                    onClick = {
                        attendance.out_time = DateHelper.format(Date(), "HH:mm")
                        onUpdateChildStatus(attendance, SimpleAttdChildAdapter.AttendanceAction.EndClassAction)
                    }
                )
            } else {
                // hide another available button
                binding.tvSecondItem.isVisible = false
            }
        }
    }

    private fun showNoStatus(attendance: SimpleAttendance, isToday: Boolean) {
        // Past or future dates get no buttons; isInvisible keeps their layout space so rows stay
        // aligned.
        if (isToday) {
            // show both attendance buttons
            val tvAbsence = binding.tvFirstItem
            tvAbsence.styleButton(
                text = getString(StringRes.rollbook_status_absence),
                textSize = 14,
                textColorInt = getColor(ColorRes.r500),
                background = getDrawable(DrawableRes.button_rounded_r50_radius_8),
                onClick = {
                    attendance.status = "absence"
                    onUpdateChildStatus(attendance, SimpleAttdChildAdapter.AttendanceAction.AbsentAction)
                }
            )
            val tvAttendance = binding.tvSecondItem
            tvAttendance.styleButton(
                text = getString(StringRes.rollbook_status_attendance),
                textSize = 14,
                textColorInt = getColor(ColorRes.b600),
                background = getDrawable(DrawableRes.button_rounded_b50_radius_8),
                onClick = {
                    attendance.status = "present"
                    attendance.in_time = DateHelper.format(Date(), "HH:mm")
                    onUpdateChildStatus(attendance, SimpleAttdChildAdapter.AttendanceAction.PresentAction)
                }
            )
        } else {
            // hide both attendance buttons, keeping their space
            binding.tvFirstItem.isInvisible = true
            binding.tvSecondItem.isInvisible = true
        }
    }

    private fun loadProfileImage(url: String) {
        // A null picture arrives here as an empty string; the placeholder is shown while loading.
        Glide.with(binding.ivProfile)
            .load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(DrawableRes.vic_profile_adult))
            .into(binding.ivProfile)
    }

    /**
     * Every call overwrites visibility, text, size, color, background and click listener, so a
     * recycled view does not keep the previous row's styling.
     */
    private fun AppCompatTextView.styleButton(
        text: String = "",
        textSize: Int,
        textColorInt: Int,
        background: Drawable? = null,
        onClick: () -> Unit = {},
    ): AppCompatTextView {
        val view = this
        view.isVisible = true
        view.text = text
        // The size is applied in dip units.
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        view.setTextColor(textColorInt)
        view.background = background
        view.setOnClickListener { onClick() }
        view.invalidate()

        return view
    }

    fun onBind(item: SimpleAttendanceStatus, currentDate: String) {
        // The stored record is cloned, so clicks change a copy and not the item's own data. When
        // no record exists for the date, a new one is built with the child's id and the date.
        val attendance: SimpleAttendance = item.getAttendance(currentDate)?.let { it.clone() as SimpleAttendance }
            ?: run {
                val attendance = SimpleAttendance.initAttendance()
                attendance.apply {
                    child_id = item.child_id
                    date_attended = currentDate
                }
            }

        val profileUrl = item.picture?.small ?: ""
        loadProfileImage(profileUrl)

        binding.tvChildName.text = item.name
        // A null value falls back to "", which clears text left over from a recycled row.
        binding.tvPhoneNumber.text = item.phoneLastDigits ?: ""

        binding.layoutChildInfo.setOnClickListener {
            onItemClick(it, item)
        }

        // This runs last, once a non-null record is guaranteed.
        bindStatus(attendance, currentDate)
    }
}
