/*
 * A bottom sheet offering four ways to add media: take a photo, pick several photos, pick one
 * photo, or pick a video. Each choice dismisses the sheet, starts PhotoChooser from the host
 * activity with request code 500 and an action string, and then reports click analytics. The
 * caller must call setActivity and setArguments before the view is created, because the view setup
 * and click handlers read both. The arguments map supplies the keys "isGoneVideo", "currentCount",
 * "maxCount", "videoCount" and "videoMaxCount".
 */
package com.dradalia.talsaro.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dradalia.talsaro.PhotoChooser
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.presentation.core.TrackingBottomSheetFragment
import com.dradalia.talsaro.presentation.popup.ToastPopup
import app.databinding.DialogAddPhotoVideoBinding
import java.io.Serializable
import java.util.HashMap

class AddPhotoVideoDialog : TrackingBottomSheetFragment() {

    /**
     * While this is null, no picker is started and no analytics event is sent; the sheet only
     * dismisses itself.
     */
    private var hostActivity: Activity? = null

    private lateinit var binding: DialogAddPhotoVideoBinding
    /**
     * A plain in-memory map filled through setArguments rather than a Bundle, so its values live
     * only in this instance.
     */
    private val arguments: MutableMap<String?, Any?> = HashMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogAddPhotoVideoBinding.inflate(inflater, container, false)
        binding.lblTakePicture.setOnClickListener { onTakePhotoClick(it) }
        binding.lblPickPicture.setOnClickListener { onPickPhotosClick(it) }
        binding.lblPickOnePicture.setOnClickListener { onPickOnePhotoClick(it) }
        // The video row is hidden only when "isGoneVideo" was set to exactly 1; an absent key or
        // any other value keeps it visible.
        binding.lblPickVideo.visibility = if (arguments.get("isGoneVideo") == 1) View.GONE else View.VISIBLE
        binding.lblPickVideo.setOnClickListener { onPickVideoClick(it) }
        return binding.root
    }

    private fun onTakePhotoClick(view: View) {
        dismiss()

        hostActivity?.let {
            val intent = Intent(requireContext(), PhotoChooser::class.java)
            intent.setAction("take_photo")
            // The activity is started from the host rather than the fragment, so the result goes
            // to the host's onActivityResult. All four choices share code 500, and the host tells
            // them apart by the intent action.
            it.startActivityForResult(intent, 500)
        }

        when (val activity = hostActivity) {
            is TemplateAppCompatActivity -> {
                // Only hosts of type TemplateAppCompatActivity get events; other hosts still
                // launch the picker but report nothing.
                activity.reportGaEvent(activity.tiaraPage, "click", "addPhotoVideo|camera", 0)
                AnalyticsTrackers.reportEvent(activity.trackScreenName, "${activity.trackScreenName}_사진찍기")
            }
        }
    }

    private fun onPickPhotosClick(view: View) {
        dismiss()

        hostActivity?.let {
            val intent = Intent(requireContext(), PhotoChooser::class.java)
            // If "currentCount" or "maxCount" was never set, the extra is put as null.
            intent.putExtra("currentCount", arguments.get("currentCount") as Serializable?)
            intent.putExtra("maxCount", arguments.get("maxCount") as Serializable?)
            intent.setAction("multi_photo")
            it.startActivityForResult(intent, 500)
        }

        when (val activity = hostActivity) {
            is TemplateAppCompatActivity -> {
                activity.reportGaEvent(activity.tiaraPage, "click", "addPhotoVideo|selectMulti", 0)
                AnalyticsTrackers.reportEvent(activity.trackScreenName, "${activity.trackScreenName}_사진앨범여러장올리기")
            }
        }
    }

    private fun onPickOnePhotoClick(view: View) {
        dismiss()

        hostActivity?.let {
            val intent = Intent(requireContext(), PhotoChooser::class.java)
            intent.setAction("single_photo")
            it.startActivityForResult(intent, 500)
        }

        when (val activity = hostActivity) {
            is TemplateAppCompatActivity -> {
                activity.reportGaEvent(activity.tiaraPage, "click", "addPhotoVideo|selectOne", 0)
                AnalyticsTrackers.reportEvent(activity.trackScreenName, "${activity.trackScreenName}_사진앨범편집모드")
            }
        }
    }

    private fun onPickVideoClick(view: View) {
        dismiss()

        // Missing keys default to 0, so with neither key set, 0 < 0 fails and the limit toast
        // shows instead of the picker. For example, a count of 1 with a maximum of 3 launches the
        // picker, while 3 and 3 shows the toast.
        val videoCount: Int = arguments["videoCount"] as Int? ?: 0
        val videoMaxCount: Int = arguments["videoMaxCount"] as Int? ?: 0

        if (videoCount < videoMaxCount) {
            hostActivity?.let {
                val intent = Intent(requireContext(), PhotoChooser::class.java)
                intent.setAction("video")
                it.startActivityForResult(intent, 500)
            }
        } else {
            hostActivity?.let { ToastPopup.show(it, StringRes.attach_video_count_limit, 2) }
        }

        // This event is reported even when the limit toast was shown instead of the picker.
        when (val activity = hostActivity) {
            is TemplateAppCompatActivity -> {
                activity.reportGaEvent(activity.tiaraPage, "click", "addPhotoVideo|video", 0)
                AnalyticsTrackers.reportEvent(activity.trackScreenName, "${activity.trackScreenName}_동영상선택")
            }
        }
    }

    /**
     * Values are stored as Int, which is what the video-count casts and the Serializable extras
     * expect.
     */
    fun setArguments(key: String, value: Int) {
        arguments[key] = value
    }

    fun setActivity(activity: AppCompatActivity?) {
        hostActivity = activity
    }
}
