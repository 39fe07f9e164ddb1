/*
 * Builds the author line of a notice: writer name, thumbnail, a formatted date and its colour, and
 * the counts of parents who have or have not read it. A draft-box archive entry, when given,
 * supplies the thumbnail and a scheduled date in the draft-schedule colour; otherwise the notice's
 * own thumbnail and creation date are used. All values are set once in the init block.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.util.DateFormatUtil
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

class NoticeWriterInfo(
    val noticeModel: NoticeModel,
    val archiveModel: ArchiveModel?
) {
    val writerName = MutableStateFlow("")
    val writerThumbUrl = MutableStateFlow<String?>(null)
    val thumbImageOption = MutableStateFlow(4)
    val date = MutableStateFlow("")
    val dateColor = MutableStateFlow(ColorResources.gray_7)
    val deliveredCountVisible = MutableStateFlow(false)
    val deliveredCountClickable = MutableStateFlow(false)
    val imgDeliveredMoreVisible = MutableStateFlow(false)

    /**
     * Read counts stay null unless the read-confirmation block below applies; the setters are
     * private, so only init assigns them.
     */
    var readDone: Int? = null
        private set
    var readNotYet: Int? = null
        private set

    init {
        writerName.value = noticeModel.authorName

        val calendar = Calendar.getInstance()
        // Date priority: the archive's scheduled time, then the notice's creation time, then the
        // current time.
        calendar.time = archiveModel?.scheduled
            ?: noticeModel.created
            ?: Date()

        archiveModel?.let {
            writerThumbUrl.value = it.authorPictureThumbnail
            date.value = DateFormatUtil.getDateStringOnScheduledDetailArticle(calendar)
            dateColor.value = ColorResources.text_draft_schedule_time
        } ?: run {
            writerThumbUrl.value = noticeModel.authorPictureThumbnail
            date.value = DateFormatUtil.getDateStringOnDetailArticle(calendar)
            dateColor.value = ColorResources.gray_7
        }

        // read confirmation by parents, shown to non-parent users
        deliveredCountVisible.value = false
        if (null == noticeModel.survey && null != noticeModel.read_by_parent && !InfoManager.amIParent()) {

            readDone = noticeModel.read_by_parent.read_count
            // Unread is total minus read, clamped at zero: total 10 with read 12 gives 0 rather
            // than -2.
            readNotYet = (noticeModel.read_by_parent.total_count - noticeModel.read_by_parent.read_count).coerceAtLeast(0)

            // Both counts are already set at this point, so the null fallbacks to 0 only guard the
            // types.
            if (0 <= (readDone ?: 0) + (readNotYet ?: 0)) {
                deliveredCountVisible.value = true

                // When no one is left unread (for example 10 of 10 read) the count cannot be
                // tapped and has no chevron.
                if (null != readNotYet && 0 == readNotYet) {
                    deliveredCountClickable.value = false
                    imgDeliveredMoreVisible.value = false
                } else {
                    deliveredCountClickable.value = true
                    imgDeliveredMoreVisible.value = true
                }
            }
        }
    }
}
