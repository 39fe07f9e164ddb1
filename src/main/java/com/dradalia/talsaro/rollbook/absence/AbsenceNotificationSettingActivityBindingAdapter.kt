/*
 * Data binding adapters for the absence notification setting layout. The child_data_birth
 * attribute turns a birth date string into text, and the child_image attribute loads a picture URL
 * with Glide. @JvmStatic makes both plain static methods, which the generated binding code calls.
 */
package com.dradalia.talsaro.rollbook.absence

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.getString
import app.date.DateHelper

object AbsenceNotificationSettingActivityBindingAdapter {
    // Hides the view when the birth date cannot be parsed
    @BindingAdapter("child_data_birth")
    @JvmStatic
    fun onChildDataBirthSet(textView: TextView, birth: String?) {
        // The raw value must match the yyyyMMdd ISO pattern resource. When getCalendar gives null,
        // the else branch hides the view instead of showing broken text.
        val calendar = DateHelper.getCalendar(birth, getString(StringResourceIds.dateformat_iso_8601_yyyyMMdd))
        if (calendar != null) {
            // The parsed date is reformatted with the yyyyMd pattern and then placed into the
            // birth-info string resource.
            textView.text = textView.context.getString(StringResourceIds.absence_notification_setting_child_info_birth, DateHelper.format(calendar, getString(StringResourceIds.dateformat_yyyyMd)).toString())
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter("child_image")
    @JvmStatic
    fun onChildImageSet(imageView: ImageView, imageUrl: String?) {
        // The placeholder shows while the request runs. circleCrop makes the image round, and
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        GlideHelper.with(imageView.context).safeGlide { requestManager ->
            requestManager
                .load(imageUrl)
                .apply(RequestOptions()
                    .placeholder(DrawableResources.vic_profile_child)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop())
                .into(imageView)
        }
    }
}
