package com.dradalia.talsaro.autoattd.absent

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.doAndShowIf

/**
 * Setters that the absence row's data binding calls.
 */
object NotifyAbsenceToParentViewHolderBindingAdapter {
    @JvmStatic
    fun setChildProfile(imageView: ImageView, imageUrl: String?) {
        // The child placeholder shows while loading or when there is no picture.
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

    /** A row without a parent name hides the label. */
    @JvmStatic
    fun onParentNameSet(textView: TextView, parentName: String?) = textView.doAndShowIf(!parentName.isNullOrBlank()) {
        textView.text = parentName
    }

    /** The alarm time comes as "HH:mm" and is shown as it is. */
    @JvmStatic
    fun setAbsentTime(textView: TextView, absentTime: String?) {
        textView.text = absentTime ?: ""
    }
}
