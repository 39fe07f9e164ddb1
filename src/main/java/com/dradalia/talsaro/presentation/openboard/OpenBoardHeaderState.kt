/*
 * Works out a post's header values once, at construction, and holds each in a state flow. When an
 * archive entry is given, its author, scheduled time, scheduled-date format and draft-schedule
 * colour are used. Otherwise the post's author, creation date, regular detail format and gray
 * colour are used. Null dates fall back to the current time.
 */
package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.util.DateFormatUtil
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

class OpenBoardHeaderState(
    openBoardModel: OpenBoardModel,
    archive: ArchiveModel?
) {
    val writerName = MutableStateFlow("")
    val writerThumbUrl: MutableStateFlow<String?> = MutableStateFlow(null)
    val thumbImageOption = MutableStateFlow(3)
    val date = MutableStateFlow("")
    val dateColor = MutableStateFlow(ColorRes.gray_7)

    init {
        // 3 for parent authors, 4 for everyone else
        if ((archive?.authorType ?: openBoardModel.author?.type) == "parent") {
            thumbImageOption.value = 3
        } else {
            thumbImageOption.value = 4
        }

        val calendar = Calendar.getInstance()
        // Archive scheduled time first, then post creation time, then now.
        calendar.time = archive?.scheduled ?: openBoardModel.created ?: Date()

        if (archive != null) {
            writerName.value = archive.authorName
            writerThumbUrl.value = archive.authorPictureThumbnail
            date.value = DateFormatUtil.getDateStringOnScheduledDetailArticle(calendar)
            dateColor.value = ColorRes.text_draft_schedule_time
        } else {
            writerName.value = openBoardModel.authorName
            writerThumbUrl.value = openBoardModel.authorPictureThumbnail
            date.value = DateFormatUtil.getDateStringOnDetailArticle(calendar)
            dateColor.value = ColorRes.gray_7
        }
    }
}
