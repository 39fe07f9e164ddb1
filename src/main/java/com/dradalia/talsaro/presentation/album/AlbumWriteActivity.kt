package com.dradalia.talsaro.presentation.album

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.AlbumWriteBinding
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.util.ImageRequestOptions

class AlbumWriteActivity {
    private class HomepagePostConfirmCallback(private val sharedCallback: PopupResultListener) : (Boolean) -> Unit {
        override fun invoke(sharingResult: Boolean) {
            sharedCallback.onCancelled(sharingResult)
        }
    }

    private class ImageAddAction(private val list: ArrayList<ImageInfo>, private val activity: AlbumWriteActivity) : () -> Unit {
        override fun invoke() {
            // Images are added one by one in list order.
            for (imageInfo in list) {
                activity.addImage(imageInfo)
            }
        }
    }

    private class ImageInfoWildcardListTypeToken : fc.a_2<List<ImageInfo>>()

    private class ImageInfoListTypeToken : fc.a_2<ArrayList<ImageInfo>>()

    private class BabyThumbFirstLoader(private val url: String, private val binding: AlbumWriteBinding) : (RequestManager) -> Unit {
        override fun invoke(babyThumbLoader: RequestManager) {
            babyThumbLoader.load(url).apply(ImageRequestOptions.DIOThumbChild).into(binding.imgKidPhoto)
        }
    }

    private class BabyThumbSecondLoader(private val url: String, private val binding: AlbumWriteBinding) : (RequestManager) -> Unit {
        override fun invoke(babyThumbLoader: RequestManager) {
            babyThumbLoader.load(url).apply(ImageRequestOptions.DIOThumbChild).into(binding.imgKidPhoto)
        }
    }

    private class EllipsisPreDrawListener(private val binding: AlbumWriteBinding, private val constraints: ConstraintSet, private val activity: AlbumWriteActivity) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            val layout = binding.lblSelectKid.layout
            if (layout != null) {
                // When the kid label is ellipsized, it switches to match-constraint width (0) and
                // the count label to wrap-content (-2) so the count stays visible. Otherwise the
                // two are swapped.
                if (layout.getEllipsisCount(binding.lblSelectKid.lineCount) > 1) {
                    constraints.constrainWidth(binding.lblSelectKid.id, 0)
                    constraints.constrainWidth(binding.lblEctCount.id, -2)
                } else {
                    constraints.constrainWidth(binding.lblSelectKid.id, -2)
                    constraints.constrainWidth(binding.lblEctCount.id, 0)
                }
                // The constraints are applied once, and then the listener removes itself so later
                // frames keep this layout.
                constraints.applyTo(activity.binding.layoutSelectKid)
                activity.binding.lblSelectKid.viewTreeObserver.removeOnPreDrawListener(this)
            } else {
                // The label has no layout yet; just stop listening.
                binding.lblSelectKid.viewTreeObserver.removeOnPreDrawListener(this)
            }
            // Returning true lets the current frame draw in both branches.
            return true
        }
    }

    /**
     * A do-nothing action for callers that require a callback.
     */
    private object OnCreateEmptyAction : () -> Unit {
        override fun invoke() {
        }
    }
}
