/*
 * Shows a popup with a fixed sample video and logs each view, write and play event to analytics
 * along with center and member identifiers. onCreate fills the year into the event text, shows the
 * video thumbnail and wires the buttons to onClick. onClick then closes the popup, dismisses it
 * with a saved timestamp, finishes with RESULT_OK, or plays the video. The VideoInfo reaches
 * playback through the play button's tag, which showKageThumbnail sets.
 */
package com.dradalia.talsaro.presentation.report

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.dradalia.talsaro.PreviewMovieActivity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.PopupTeachersdayBinding
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.util.ImageRequestOptions
import dagger.hilt.android.AndroidEntryPoint
import app.preferences.PreferenceStore
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class TeachersdayActivity : HiltTeachersdayActivity(), View.OnClickListener {
    /**
     * Holds the dismissal time that btnDontShow writes.
     */
    @Inject
    lateinit var pref: PreferenceStore

    override val bindingInflater: (LayoutInflater) -> PopupTeachersdayBinding
        get() {
        return PopupTeachersdayBinding::inflate
    }

    /**
     * Loads thumbnailOriginal into kageThumbnail and reveals the dimmed background and play
     * button; the VideoInfo is kept as the button's tag so onClick can hand it to playVideo.
     */
    private fun showKageThumbnail(info: VideoInfo) {
        Glide.with(this@TeachersdayActivity)
            .load(info.thumbnailOriginal)
            .apply(ImageRequestOptions.getDIOThumbPhoto())
            .into(binding.kageThumbnail)
        binding.kageThumbnail.setVisibility(View.VISIBLE)
        // Alpha 0x45 is 69 of 255, about 27% opaque.
        binding.ivBackground.setImageAlpha(0x45)
        binding.ivBackground.setVisibility(View.VISIBLE)
        binding.ivPlay.setVisibility(View.VISIBLE)
        binding.ivPlay.setOnClickListener(this)
        binding.ivPlay.setTag(info)
    }

    /**
     * Logs the write event, then returns RESULT_OK to the caller before finishing.
     */
    private fun completeWrite() {
        AnalyticsTrackers.trackEvent(
            "popupTeachersday",
            "write",
            "ns_no:" + InfoManager.getCenterNo() +
                "|ns_name:" + InfoManager.getMyCenterName() +
                "|mb_no:" + InfoManager.getMyId() +
                "|mb_id:" + InfoManager.getMyUserName()
        )
        setResult(RESULT_OK)
        finish()
    }

    override fun onClick(view: View) {
        // Clicks arriving after finish has started are ignored.
        if (isFinishing) {
            return
        }
        if (view === binding.btnClose) {
            onBackPressed()
        } else if (view === binding.btnDontShow) {
            // The current time in milliseconds is stored and committed before the popup closes.
            pref.putLong("anniversaryPopupTime_teachersday", System.currentTimeMillis())
            pref.commit()
            onBackPressed()
        } else if (view === binding.btnWrite || view === binding.btnWrite2) {
            completeWrite()
        } else if (view === binding.ivPlay) {
            // as? yields null for a missing tag or one of another type, and playVideo then returns
            // without acting.
            val videoInfo = binding.ivPlay.getTag() as? VideoInfo
            playVideo(this@TeachersdayActivity, videoInfo)
        }
    }

    private fun playVideo(activity: Activity, videoInfo: VideoInfo?) {
        if (videoInfo == null) {
            return
        }
        val url = videoInfo.streamingUrl
        // The trim treats every character up to a space, control characters included, as blank, so
        // a whitespace-only URL also gets the toast.
        if (url == null || url.trim { it <= ' ' }.isEmpty()) {
            ToastPopup.show(
                this@TeachersdayActivity,
                StringResourceIds.cant_play_video,
                3
            )
            return
        }

        // youtube URLs go to whatever app handles a VIEW intent; kage URLs open
        // PreviewMovieActivity from the WifiAlertDialog callback; any other type starts nothing.
        if (videoInfo.source_type == "youtube") {
            activity.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(url)
                )
            )
        } else if (videoInfo.source_type == "kage") {
            val intent = Intent(activity, PreviewMovieActivity::class.java)
            intent.putExtra("uri", url)
            intent.putExtra("already_upload", true)
            intent.putExtra("isAllowedDownload", false)
            WifiAlertDialog.showIfNecessary(activity, StringResourceIds.play) {
                activity.startActivity(intent)
            }
        }
        // Tracked after the branch, whatever the source type, so a type that starts nothing is
        // still logged as a play.
        AnalyticsTrackers.trackEvent(
            "popupTeachersday",
            "play",
            "ns_no:" + InfoManager.getCenterNo() +
                "|ns_name:" + InfoManager.getMyCenterName() +
                "|mb_no:" + InfoManager.getMyId() +
                "|mb_id:" + InfoManager.getMyUserName()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so touches outside the window do not close the popup.
        setFinishOnTouchOutside(false)
        super.onCreate(savedInstanceState)
        val cal = Calendar.getInstance()
        // The current year from Calendar fills in the event period message.
        binding.lblEventPeriod.setText(getString(StringResourceIds.teachersday_message_02, cal.get(Calendar.YEAR)))
        showKageThumbnail(sampleVideoInfo())

        binding.btnDontShow.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnWrite.setOnClickListener(this)
        binding.btnWrite2.setOnClickListener(this)

        AnalyticsTrackers.trackEvent(
            "popupTeachersday",
            "view",
            "ns_no:" + InfoManager.getCenterNo() +
                "|ns_name:" + InfoManager.getMyCenterName() +
                "|mb_no:" + InfoManager.getMyId() +
                "|mb_id:" + InfoManager.getMyUserName()
        )
    }

    /**
     * A fixed kage VideoInfo, which onCreate shows in place of any fetched video.
     */
    private fun sampleVideoInfo() = VideoInfo().apply {
        high = "https://kids-v.kakaocdn.net/dn/OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px/video_high.mp4"
        low = "https://kids-v.kakaocdn.net/dn/OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px/video_low.mp4"
        preview = "https://kids-v.kakaocdn.net/dn/OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px/pre1.jpg"
        preview_small = "https://kids-v.kakaocdn.net/dn/OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px/pre1_small.jpg"
        source_type = "kage"
        access_key = "OzPvT/hlwhPk0XKUh/a6yEMd3HuSb09cOlf3U9px"
        file_size = 53980328L
        mFileType = 0
        original_file_name = ""
        sequence = 0
    }
}
