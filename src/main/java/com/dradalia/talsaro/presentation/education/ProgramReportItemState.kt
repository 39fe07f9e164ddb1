/*
 * Holds the display state of one activity-report item, computed once from the model at
 * construction. The subject falls back to the no-name string when blank, and content carries a
 * visibility flag.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.flow.MutableStateFlow

class ProgramReportItemState(activitiesProgramItem: ActivityReportModel, val isAttachedData: Boolean) {
    val subject = MutableStateFlow("")

    val content = MutableStateFlow("")
    val contentVisible = MutableStateFlow(false)

    init {
        activitiesProgramItem.title.let { title ->
            subject.value = title
            // A whitespace-only title such as "  " trims to empty, so it gets the same fallback.
            subject.value?.let { empty ->
                // 공백 제거
                if (empty.trim().isEmpty()) {
                    subject.value = getString(StringRes.no_name)
                }
            }
            ?: run {
                subject.value = getString(StringRes.no_name)
            }
        }

        // init content
        content.value = activitiesProgramItem.content ?: ""
        // Content is visible only if it has a non-space character. A null content becomes "" and
        // stays hidden.
        contentVisible.value = content.value?.trim()?.isNotEmpty() ?: false
    }
}
