/*
 * Shows children in a RecyclerView, each with a profile thumbnail, name and birthday line. The
 * list is replaced as a whole through setData. For each row, onBindViewHolder joins the formatted
 * birth date with either a today label or a D-day label, colours the two parts with separate
 * spans, and tints the card when the D-day is zero.
 */
package com.dradalia.talsaro.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.date.DateHelper
import app.databinding.ItemDialogBirthdayListBinding
import com.bumptech.glide.Glide
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.getString

class ChildBirthdayAdapter (val context: Context): RecyclerView.Adapter<ChildBirthdayAdapter.BirthdayViewHolder>() {

    private var birthdayList: List<ChildModel> = listOf()

    override fun getItemCount(): Int = birthdayList.size

    class BirthdayViewHolder(val binding: ItemDialogBirthdayListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BirthdayViewHolder, pos: Int) {
        /**
         * Leaves the row as it is when no list is held, so an empty list is never indexed.
         */
        if(birthdayList.isEmpty()) return
        birthdayList[pos].run {
            with(holder.binding) {
                // When there is no picture or thumbnail URL, an empty string is passed to Glide.
                Glide.with(ivProfile)
                    .load(picture?.thumbnailUrl ?: "")
                    .apply(ImageRequestOptions.DIOThumbChild)
                    .into(ivProfile)
                tvProfileName.text = name
                // Both date_birth readings use the pattern yyyy-MM-dd. The D-day value is narrowed
                // to Int, and zero selects the today label here and the tinted card further down.
                val dDay =  DateHelper.getDDay(date_birth, "yyyy-MM-dd").toInt()
                val dDayText = if(dDay == 0) getString(StringResourceIds.today) else getString(StringResourceIds.d_day_x, dDay).toString()
                val date = DateHelper.format(DateHelper.getCalendar(date_birth, "yyyy-MM-dd"), getString(StringResourceIds.date_long_Md))
                val text = "$date $dDayText"
                tvBirthday.text = SpannableString(text).apply {
                    // The spans split the text at the joining space. For a date of length 6, the
                    // first span covers indices 0 to 5 and the second runs from 7 to the end,
                    // leaving index 6 uncoloured.
                    setSpan(ForegroundColorSpan(getColor(ColorResources.n700)),0, date.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(getColor(ColorResources.n90)),date.length+1, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                viewProfile.setCardBackgroundColor(if(dDay == 0) getColor(ColorResources.p10) else Color.WHITE)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): BirthdayViewHolder {
        return BirthdayViewHolder(ItemDialogBirthdayListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    fun setData(birthdayList: List<ChildModel>) {
        // Only the reference is stored here; no notify call is made.
        this.birthdayList = birthdayList
    }
}
