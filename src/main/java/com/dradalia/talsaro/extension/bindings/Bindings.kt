/*
 * Data binding adapters that map XML attributes onto view setters, backgrounds drawn by
 * ViewBackgroundUtil, and Glide image loads. Colors and drawables given by id resolve against the
 * application context from MyApp.get() through getColor and getDrawable, not against the bound
 * view's context.
 */
package com.dradalia.talsaro.extension.bindings

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.adapter.UploadFailedAdapter
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.ViewBackgroundUtil
import com.dradalia.talsaro.util.setOnClickListenerThrottle
import com.dradalia.talsaro.util.setOnClickListenerThrottleAll
import com.dradalia.talsaro.widget.CancelAvailableEditText
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

@BindingAdapter("drawableLeft")
fun setDrawableLeftResource(view: TextView, @DrawableRes resId: Int) {
    // Sets only the left compound drawable and clears the other three; resId 0 removes it.
    view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}

/**
 * The action and the possibly null delay go unchanged to the throttled click helper.
 */
@BindingAdapter("onclick_throttle")
fun bindOnClickThrottle(view: View, action: Runnable, delay: Long?) {
    view.setOnClickListenerThrottle(action, delay)
}

@BindingAdapter("onclick_throttle_all")
fun bindOnClickThrottleAll(view: View, action: Runnable, delay: Long?) {
    view.setOnClickListenerThrottleAll(action, delay)
}

@BindingAdapter("drawableRight")
fun setDrawableRightResource(view: TextView, @DrawableRes resId: Int) {
    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
}

/**
 * Binds integer resource ids to android:background; 0 removes the background.
 */
@BindingAdapter("android:background")
fun setBackgroundResource(view: View, @DrawableRes resId: Int) {
    view.setBackgroundResource(resId)
}

@BindingAdapter("android:visible")
infix fun View.setVisibleIf(visible: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space; infix lets
    // Kotlin write view setVisibleIf condition.
    visibility = if (visible) View.VISIBLE else View.GONE
}


@BindingAdapter("setColor")
fun setTextColorRes(view: TextView, @ColorRes colorId: Int) {
    view.setTextColor(getColor(colorId))
}

/**
 * The fill and the window background both use colorInt, with no stroke and radius 999f.
 */
@BindingAdapter("setColorCircle")
fun View.drawCircleWithColorInt(@ColorInt colorInt: Int) {
    ViewBackgroundUtil.drawBackgroundWithColorInt(
        view = this,
        backgroundColor = colorInt,
        strokeWidth = 0,
        windowBackgroundColor = colorInt,
        radius = 999f
    )
}

/**
 * With requireAll false the adapter runs when either attribute is set and the missing one takes
 * its default, so setColorRound alone gives radius 0 and setRadius alone uses color 0.
 */
@BindingAdapter(
    value = ["setColorRound", "setRadius"],
    requireAll = false
)
fun View.drawRoundWithColorInt(
    @ColorInt color: Int,
    radius: Float
) {
    ViewBackgroundUtil.drawBackgroundWithColorInt(
        view = this@drawRoundWithColorInt,
        backgroundColor = color,
        strokeWidth = 0,
        windowBackgroundColor = color,
        radius = floatArrayOf(SizeUtil.convertDpToPx(this.context, radius.toDouble()).toFloat())
    )
}


@BindingAdapter("show_right_icon")
fun CancelAvailableEditText.isShowRightIcon(isShowRightIcon: Boolean) {
    this.isShowRightIcon = isShowRightIcon
    this.setDrawableIcon()
}

@BindingAdapter("app:errorText")
fun TextInputLayout?.setErrorText(s: String?) {
    // A null layout is ignored; otherwise UIExtension.setErrorText resets the error and then
    // applies it.
    this?.let { UIExtension.setErrorText(it, s) }
}

@BindingAdapter("imageBitmap")
fun setImgBitmap(imageView: ImageView, bitmap: Bitmap?) {
    // A null bitmap leaves the image unchanged; otherwise the thumbnail options are combined with
    // 8 dp rounded corners.
    if (bitmap != null) {
        Glide.with(imageView)
            .load(bitmap)
            .apply(
                ImageRequestOptions
                    .getDIOThumbPhoto()
                    .apply(
                        RequestOptions()
                            .transform(RoundedCorners(SizeUtil.dp2px(8)))
                    )
            )
            .into(imageView)
    }
}

@BindingAdapter("app:imageResId")
fun setImageResource(view: ImageView, @DrawableRes resId: Int) {
    // Zero or negative ids are skipped so the current image stays, which covers an unset binding
    // value of 0.
    if (resId > 0) {
        view.setImageResource(resId)
    }

}

@BindingAdapter("items")
fun setItems(listView: RecyclerView, items: List<*>) {
    // Only an UploadFailedAdapter receives the list, and any other adapter or none makes this a
    // no-op. Elements that are not UploadInfo are dropped, so a list of one UploadInfo and one
    // String submits one item.
    if (listView.adapter is UploadFailedAdapter) {
        (listView.adapter as UploadFailedAdapter).submitList(items.filterIsInstance<UploadInfo>())
    }
}

/**
 * Same effect as the "selected" attribute below; both only set isSelected.
 */
@BindingAdapter("setSelected")
fun setSelected(view: View, isLike: Boolean) {
    view.isSelected = isLike
}


@BindingAdapter("selected")
fun onSelectedSet(view: View, isLike: Boolean) {
    view.isSelected = isLike
}

fun getColor(@ColorRes color: Int): Int = ContextCompat.getColor(MyApp.get(), color)

fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(MyApp.get(), resId)


/**
 * By default all three attributes must be present for this adapter to run. placeHolder shows while
 * loading and failRes on error. The image is center-cropped, with source and transformed data both
 * kept in the disk cache, and the load runs inside GlideHelper's safeGlide block.
 */
@BindingAdapter("imageUrl", "placeHolder", "failRes")
fun setImage(imageView: ImageView, url: String?, placeHolder: Drawable, failRes: Drawable) {
    GlideHelper.with(imageView).safeGlide {
        it.setDefaultRequestOptions(
            RequestOptions()
                .placeholder(placeHolder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(failRes)
        )
            .load(url)
            .into(imageView)
    }
}
