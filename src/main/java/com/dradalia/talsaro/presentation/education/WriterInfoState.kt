/*
 * Copies the author's name, thumbnail URL and formatted creation date from one activity report
 * into state flows. These are set once at construction.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.util.DateFormatUtil
import kotlinx.coroutines.flow.MutableStateFlow

class WriterInfoState(activitiesProgramItem: ActivityReportModel) {
    val writerName = MutableStateFlow<String>("")
    val writerThumbUrl = MutableStateFlow<String?>(null)
    val writeDate = MutableStateFlow("")

    init {
        writerName.value = activitiesProgramItem.authorName
        // The thumbnail stays null when the report has no author picture.
        writerThumbUrl.value = activitiesProgramItem.authorPicture?.thumbnailUrl

        writeDate.value = DateFormatUtil.format(
            activitiesProgramItem.created,
            StringRes.date_long_MdE,
            StringRes.time_long
        )
    }
}
