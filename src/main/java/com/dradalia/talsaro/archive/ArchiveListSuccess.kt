/*
 * Applies one page of archive list results to the fragment. The response's next link becomes
 * nextPage. A page without a previous link is the first page, so it replaces archiveItems and
 * editItems, and each new non-comment item joins editItems. Unless the fragment is finishing, the
 * first page scrolls to the top and a loading footer is re-added while a next page remains. On
 * first resume, the sending-count popup shows when the intent's archiveType matches fragmentType.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.draftbox.ArchiveList

internal fun handleArchiveListSuccess(fragment: ArchiveListFragment, success: ApiResult.Success) {
    // With a null body nothing below runs, so loadPending and the refresh spinner stay as they
    // were.
    val body = success.body as ArchiveList?

    body?.apply {
        // This is read before nextPage is overwritten, since a loading footer only exists when the
        // previous response had a next page.
        val hadNextPage = fragment.nextPage != null
        fragment.nextPage = next

        val isFirstPage = previous == null

        if (hadNextPage) {
            fragment.adapter.removeLoadingFooter()
        }
        fragment.loadPending = false
        results?.let { newItems ->

            if (isFirstPage) {
                fragment.archiveItems.clear()
                fragment.editItems.clear()
            }
            fragment.archiveItems.addAll(newItems)

            fragment.adapter.swap(fragment.archiveItems)
            fragment.adapter.checkUploadingItems()

            for (model in newItems) {
                if (model.isComment.not()) fragment.editItems.add(model)
            }

            // An empty page while in edit mode calls the menu action, which leaves edit mode.
            if (newItems.size == 0) {
                if (fragment.listActivity.isEditMode) {
                    fragment.listActivity.onOptionMenuSelected()
                }
            }

            if (fragment.fragmentType == "scheduled") {
                if (fragment.listActivity.isEditMode) fragment.swapWithStoredArchiveList()
            }
        }

        if (!fragment.isFinishing()) {
            if (isFirstPage) {
                fragment.binding.recyclerView.scrollToPosition(0)
            }
            fragment.closeProgress()
            if (fragment.nextPage != null) {
                fragment.adapter.addLoadingFooter()
            }
            if (fragment.binding.swipeRefresh.isRefreshing) {
                fragment.binding.swipeRefresh.isRefreshing = false
            }

            fragment.listActivity.invalidateOptionsMenu()
            if ((fragment.firstResume && (fragment.listActivity
                    .getIntent()
                    .getStringExtra("archiveType") == fragment.fragmentType))
            ) {
                fragment.listActivity.showSendingItemCountPopup(fragment.resolveRequestCode(fragment.listActivity))
                fragment.firstResume = false
            }

            fragment.updateUiAfterApi()
            fragment.updateUIFailedList()
        }
    }
}
