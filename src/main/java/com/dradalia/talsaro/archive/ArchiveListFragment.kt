package com.dradalia.talsaro.archive

import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.PaginationScrollListener
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class ArchiveListFragment : KFragment<ArchiveListFragmentModel>() {

    override val bindingInflater = ::ArchiveListFragmentBindingInflater

    /**
     * Feeds the next-page request; the cast requires a WrapLinearLayoutManager or throws.
     */
    inner class LoadMoreScrollListener(layoutManager: RecyclerView.LayoutManager?) :
        PaginationScrollListener(layoutManager as WrapLinearLayoutManager) {

        override fun loadNextPage() {
            pageNumber += 1

            // Set before the request so isLoading blocks duplicate page loads meanwhile.
            loadPending = true
            apiList()
        }

        override fun isLastPage(): Boolean {
            // A null nextPage marks the end, so no further pages are requested.
            return nextPage == null
        }

        override fun isLoading(): Boolean {
            return loadPending
        }

        override fun getTotalPageCount(): Int {
            // Fixed upper bound; isLastPage, not this count, ends paging in practice.
            return 500
        }
    }
}
