/*
 * Static helpers turn nullable child data into view content: text through string and date-format
 * resources, and images through Glide with a placeholder.
 */
package com.dradalia.talsaro.autoattd.talsaro

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.doAndShowIf
import com.dradalia.talsaro.util.getString
import app.date.DateHelper

object TalsaroChildViewHolderBindingAdapter {
    @JvmStatic
    fun onChildAndParentNameSet(textView: TextView, childName: String?, parentName: String?) = textView.doAndShowIf(childName?.isNotBlank() == true && parentName?.isNotBlank() == true) {
        textView.text = getString(R.string.child_and_parent_name, childName.orEmpty(), parentName.orEmpty())
    }

    @JvmStatic
    fun onChildDateBirthSet(textView: TextView, birthDate: String?) {
        // The input is read as yyyy-MM-dd, e.g. 2019-03-05, then rewritten with the pattern from
        // dateformat_yyyyMd.
        val calendar = DateHelper.getCalendar(birthDate, "yyyy-MM-dd")
        val dateString = DateHelper.format(calendar, getString(R.string.dateformat_yyyyMd)).toString()
        textView.text = dateString
    }

    @JvmStatic
    fun onChildImageSet(imageView: ImageView, imageUrl: String?) {
        // Caches both original and transformed images on disk and crops to a circle; the
        // placeholder shows while loading.
        Glide.with(imageView.context)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.vic_profile_child)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
            )
            .into(imageView)
    }

    @JvmStatic
    fun onSelectedSet(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
