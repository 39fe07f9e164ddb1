package com.dradalia.talsaro.presentation.readviewpager

import callback.ActionCallback
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.widget.CommentUiState
import java.util.Calendar

/**
 * Abstract base for read-pager screens; it only declares the ViewEvent types that subclasses emit
 * and the view reacts to.
 */
abstract class ReadViewPagerBaseViewModel : BaseViewModel() {

    data class ShowContentOptionPopup(val content: String) : ViewEvent()

    object DismissPopup : ViewEvent()

    object ClosePopup : ViewEvent()

    /**
     * 예정된 일정 수정 popup 노출
     *
     *
     */
    data class ShowEtiquettePopupReselect(val scheduleCalendar: Calendar) : ViewEvent()

    object EtiquetteTimeAlert : ViewEvent()

    object ShowRetry : ViewEvent()

    /**
     * 필요할 경우 도움말(tip) 레이아웃 show
     *
     *
     * @param onClosed tip layout 이 닫힐 때 호출되는 콜백
     */
    data class ShowTipLayoutIfNeed(val onClosed: ActionCallback) : ViewEvent()

    object Cancelled : ViewEvent()

    object HideEmptyState : ViewEvent()

    data class UpdateCommentEditText(val text: String) : ViewEvent()

    data class UpdateCommentPhotos(val imageInfos: ArrayList<ImageInfo>) : ViewEvent()

    data class UpdateCommentVideo(val videoInfo: VideoInfo) : ViewEvent()

    data class UpdateCommentDocument(val fileInfo: FileInfo) : ViewEvent()

    /**
     * Identifies the comment being edited by its id.
     */
    data class UpdateModifyComment(val commentId: Long) : ViewEvent()

    /**
     * Carries the full comment list plus prevCommentItem, so the view can compare against the
     * previous state; isScrollDown tells it whether to scroll after applying.
     */
    data class UpdateUIComment(
        val mCommentItem: List<CommentModel>,
        val isScrollDown: Boolean,
        val prevCommentItem: CommentUiState?
    ) : ViewEvent()
}
