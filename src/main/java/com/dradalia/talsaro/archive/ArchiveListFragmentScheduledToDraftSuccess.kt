/*
 * After a scheduled item becomes a draft, reloads the list and calls onOptionMenuSelected. It then
 * returns to page 0 and shows a cancellation toast.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult

fun ArchiveListFragment.handleScheduledToDraftSuccess(response: ApiResult.Success) =
        listActivity.run {
            reloadList()
            onOptionMenuSelected()
            movePageToAndReload(0)
            showToast(StringResourceIds.scheduled_canceled)
        }
