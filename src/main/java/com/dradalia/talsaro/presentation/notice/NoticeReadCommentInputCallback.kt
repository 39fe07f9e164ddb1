/*
 * Relays comment input widget events on the notice read screen to the binding's view model and the
 * fragment. Keyboard show and hide become focus changes, the schedule buttons switch scheduled
 * commenting, and writing passes the text and attachments to the fragment, then logs analytics.
 * Each view model call is skipped while the binding holds no view model.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.widget.comment.CommentInputCallback
import com.dradalia.talsaro.widget.comment.CommentInputData
import app.databinding.FragmentNoticeReadBinding

internal class NoticeReadCommentInputCallback(
    private val binding: FragmentNoticeReadBinding,
    private val fragment: NoticeReadFragment,
) : CommentInputCallback {
    override fun showKeyboard() {
        binding.viewModel?.onFocusCommentText(true)
    }

    override fun hideKeyboard() {
        binding.viewModel?.onFocusCommentText(false)
    }

    override fun onClickScheduled(isScheduled: Boolean) {
        binding.viewModel?.onClickBtnScheduledComment(isScheduled)
    }

    /**
     * Changing an existing schedule keeps scheduling on, so this reuses the toggle call with true.
     */
    override fun onClickScheduledChange() {
        binding.viewModel?.onClickBtnScheduledComment(true)
    }

    override fun onClickWrite(commentInputData: CommentInputData) {
        // The callback's flag picks the events: true logs only a schedule event, while false logs
        // a send event and a report named after the screen.
        fragment.onClickWriteComment(true, commentInputData.contents, commentInputData.videoInfo, commentInputData.imageInfos, commentInputData.documentInfo) { isSchedule ->
            if (isSchedule) {
                AnalyticsTrackers.trackEvent("comment", "schedule", fragment.type)
            } else {
                AnalyticsTrackers.trackEvent("comment", "send", fragment.type)
                AnalyticsTrackers.reportEvent(fragment.getScreenName(), fragment.getScreenName() + "_댓글전송")
            }
        }
    }

    override fun onClickPhoto(position: Int, imageList: ArrayList<ImageInfo>) {
    }

    override fun onClickVideo(videoInfo: VideoInfo) {
    }

    override fun onClickDocument(fileInfo: FileInfo) {
    }
}
