/*
 * Collects the views that a native ad is drawn into, plus the image resources used for them. The
 * constructor needs at least one asset view besides the container. It picks default image
 * resources only for views that are present. The binder is stored as a tag on the container view,
 * so it stays with that view rather than with this object. Builder gathers the same arguments one
 * at a time and passes them to the constructor.
 */
package com.kakao.adfit.ads.media

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import com.kakao.adfit.ads.R

@Keep
class NativeAdLayout(
    val containerView: ViewGroup,
    val containerViewClickable: Boolean = false,
    val titleView: TextView? = null,
    val bodyView: TextView? = null,
    val callToActionButton: Button? = null,
    val adInfoIconView: ImageView? = null,
    adInfoIconResIds: ImageResIds? = null,
    val profileIconView: ImageView? = null,
    profileIconResIds: ImageResIds? = null,
    val profileNameView: TextView? = null,
    val mediaAdView: MediaAdView? = null,
    mediaAdImageResIds: ImageResIds? = null,
) {

    @Keep
    class ImageResIds(val defaultResId: Int, val errorResId: Int = 0)

    /**
     * Resource ids follow the view: with no adInfoIconView the result is null even if ids were
     * passed. With a view and no ids it becomes ImageResIds(R.drawable.adfit_ad_info) with
     * errorResId 0.
     */
    val adInfoIconResIds = adInfoIconView?.let { adInfoIconResIds ?: ImageResIds(R.drawable.adfit_ad_info) }
    val profileIconResIds = profileIconView?.let { profileIconResIds ?: ImageResIds(R.drawable.adfit_inapp_error_icon_reload) }
    /**
     * This is keyed on mediaAdView's mainImageView, so a MediaAdView without a main image view
     * gets null here even when ids were given.
     */
    val mediaAdImageResIds = mediaAdView?.mainImageView?.let { mediaAdImageResIds ?: ImageResIds(R.drawable.adfit_error_bg) }

    init {
        // containerView and containerViewClickable are not counted, so a layout with only a
        // clickable container still throws.
        if (titleView == null && bodyView == null && callToActionButton == null &&
            adInfoIconView == null &&
            profileIconView == null && profileNameView == null &&
            mediaAdView == null
        ) {
            throw IllegalArgumentException("NativeAdLayout is empty")
        }
    }

    /**
     * The value is kept in the container view's tag under R.id.adfit_binder, so every
     * NativeAdLayout built over the same container sees the same binder. The safe cast gives null
     * when that tag holds anything else.
     */
    var binder: NativeAdBinder?
        get() = containerView.getTag(R.id.adfit_binder) as? NativeAdBinder
        internal set(binder) = containerView.setTag(R.id.adfit_binder, binder)

    @Keep
    class Builder(private val containerView: ViewGroup) {
        private var titleView: TextView? = null
        private var bodyView: TextView? = null
        private var callToActionButton: Button? = null
        private var containerViewClickable = false
        private var adInfoIconView: ImageView? = null
        private var adInfoIconResIds: ImageResIds? = null
        private var profileIconView: ImageView? = null
        private var profileIconResIds: ImageResIds? = null
        private var profileNameView: TextView? = null
        private var mediaAdView: MediaAdView? = null
        private var mediaAdImageResIds: ImageResIds? = null

        fun setTitleView(titleView: TextView): Builder {
            this.titleView = titleView
            return this
        }

        fun setBodyView(bodyView: TextView): Builder {
            this.bodyView = bodyView
            return this
        }

        fun setCallToActionButton(callToActionButton: Button): Builder {
            this.callToActionButton = callToActionButton
            return this
        }

        fun setContainerViewClickable(containerViewClickable: Boolean): Builder {
            this.containerViewClickable = containerViewClickable
            return this
        }

        // Unlike setProfileIconView, this accepts a null view, which clears an earlier one. The
        // ids are ignored when the view is null.
        fun setAdInfoIconView(
            adInfoIconView: ImageView?,
            adInfoIconResIds: ImageResIds? = null
        ): Builder {
            this.adInfoIconView = adInfoIconView
            // The ids are replaced along with the view, so calling again without ids falls back to
            // the default resource.
            this.adInfoIconResIds = adInfoIconResIds
            return this
        }

        fun setProfileIconView(
            profileIconView: ImageView,
            profileIconResIds: ImageResIds? = null
        ): Builder {
            this.profileIconView = profileIconView
            this.profileIconResIds = profileIconResIds
            return this
        }

        fun setProfileNameView(profileNameView: TextView): Builder {
            this.profileNameView = profileNameView
            return this
        }

        fun setMediaAdView(
            mediaAdView: MediaAdView?,
            mediaAdImageResIds: ImageResIds? = null
        ): Builder {
            this.mediaAdView = mediaAdView
            this.mediaAdImageResIds = mediaAdImageResIds
            return this
        }

        // Throws IllegalArgumentException when no asset view was set.
        fun build(): NativeAdLayout {
            return NativeAdLayout(
                containerView,
                containerViewClickable,
                titleView,
                bodyView,
                callToActionButton,
                adInfoIconView,
                adInfoIconResIds,
                profileIconView,
                profileIconResIds,
                profileNameView,
                mediaAdView,
                mediaAdImageResIds,
            )
        }
    }

}
