/*
 * Builds display state for a sent or scheduled medication request from either the request itself
 * or its archive entry. All values are set once in the constructor.
 */
package com.dradalia.talsaro.presentation.medication

import app.date.DateHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.flow.MutableStateFlow

class MedicationWriteUiState(
    dict: MedicationModel?,
    archive: ArchiveModel?,
    isArchive: Boolean,
) {
    val childName: MutableStateFlow<String> = MutableStateFlow("")
    val className: MutableStateFlow<String> = MutableStateFlow("")
    val thumbnailUrl: MutableStateFlow<String?> = MutableStateFlow(null)
    val requestDesc: MutableStateFlow<String> = MutableStateFlow("")
    val scheduledDate: MutableStateFlow<String> = MutableStateFlow("")
    val scheduledDateVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        val scheduled = archive?.scheduled
        // isArchive picks the archive as the source for names and thumbnail. The scheduled time
        // always comes from the archive, and the fallback picture always comes from the request.
        val item = if (isArchive) archive else dict

        childName.value = item?.child_name.orEmpty()
        className.value = item?.class_name.orEmpty()

        // Use the item's thumbnail unless it is blank, otherwise fall back to the child's picture
        thumbnailUrl.value = item?.childPictureThumbnail?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }
            ?: dict?.child?.picture?.thumbnailUrl

        // A scheduled time gives the scheduled description with the date in long year-month-day
        // form; without one, the plain request message is shown.
        requestDesc.value = scheduled?.let {
            getString(StringResourceIds.medication_scheduled_request_desc, DateHelper.format(it, getString(StringResourceIds.date_long_yMd)))
        } ?: getString(StringResourceIds.injection_request_msg)

        scheduledDateVisible.value = scheduled != null

        // Empty when nothing is scheduled.
        scheduledDate.value = scheduled?.let { DateFormatUtil.getScheduledGMTDate(it) }.orEmpty()
    }
}
