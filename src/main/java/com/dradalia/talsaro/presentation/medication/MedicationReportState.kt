/*
 * Derives display flags and texts for a medication report once, at construction, and exposes them
 * as MutableStateFlows; a null report leaves the defaults, root visible and everything else hidden
 * or empty.
 */
package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.network.model.medication.MedicationReport
import com.dradalia.talsaro.util.getString
import app.date.DateHelper
import kotlinx.coroutines.flow.MutableStateFlow

class MedicationReportState(
    report: MedicationReport?,
    isOwner: Boolean,
    canEditAll: Boolean,
    isEditable: Boolean,
    hideModified: Boolean,
    dateString: String,
) {
    val rootVisible = MutableStateFlow(true)
    val reportModifyVisible = MutableStateFlow(false)
    val reportCommentVisible = MutableStateFlow(false)
    val reportComment = MutableStateFlow("")
    val modifiedDateVisible = MutableStateFlow(false)
    val modifiedDate = MutableStateFlow("")
    val reportConfirmDateAndName = MutableStateFlow("")

    init {
        report?.let {
            // Edit control shows for anyone with canEditAll, or for the owner when the report is
            // editable.
            reportModifyVisible.value = canEditAll || (isEditable && isOwner)

            val special_note = report.special_note ?: ""
            // A null or blank note keeps the comment hidden and empty.
            if (special_note.trim().isNotEmpty()) {
                reportCommentVisible.value = special_note.trim().isNotEmpty()
                reportComment.value = special_note
            }

            // The modified line shows only when both timestamps exist, differ, and hideModified is
            // false; it is formatted with date_short_yMd.
            if (report.created != null && report.modified != null && report.created!! != report.modified!!) {
                modifiedDateVisible.value = if (hideModified) false else true
                if (modifiedDateVisible.value) {
                    modifiedDate.value = getString(
                        StringRes.injection_report_modified,
                        DateHelper.format(
                            report.modified,
                            getString(
                                StringRes.date_short_yMd,
                            ),
                        ),
                    )
                } else {
                    modifiedDate.value = ""
                }
            } else {
                modifiedDateVisible.value = false
            }

            // dateString must be yyyy-MM-dd; it is reformatted with date_short_yMd and joined to
            // the author name by one space.
            reportConfirmDateAndName.value = DateHelper.format(
                dateString,
                "yyyy-MM-dd",
                getString(
                    StringRes.date_short_yMd,
                ),
            ) +
                " " + report.authorRealName
        }
    }
}
