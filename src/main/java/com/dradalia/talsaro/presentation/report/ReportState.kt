/*
 * Holds one report with flags about its author and attachments, and exposes its text as observable
 * flows seeded from the model once at construction.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.network.model.report.ReportModel
import kotlinx.coroutines.flow.MutableStateFlow

class ReportState(
    val reportModel:          ReportModel,
    val authorIsParent:       Boolean,
    val isAttachedData:       Boolean,
    val isSessionTeachersDay: Boolean,
    val stat:                 ReportStatListViewModel?,
) {
    val content                     = MutableStateFlow("")
    val contentVisible              = MutableStateFlow(false)


    init {
        content.value               = reportModel.content ?: ""
        // Text made only of whitespace or control characters counts as empty, and so does a null
        // value.
        contentVisible.value        = reportModel.content?.trim { it <= ' ' }.isNullOrEmpty().not()
    }
}
