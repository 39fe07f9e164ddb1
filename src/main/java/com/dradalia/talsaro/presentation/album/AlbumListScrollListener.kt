/*
 * Pagination scroll listener for the album list that keeps its paging state on the activity and
 * passes every scroll on to the banner layout.
 */
package com.dradalia.talsaro.presentation.album

import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.PaginationScrollListener
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.databinding.AlbumListBinding

class AlbumListScrollListener(
    private val binding: AlbumListBinding,
    private val activity: AlbumListActivity,
    layoutManager: RecyclerView.LayoutManager?
) : PaginationScrollListener(layoutManager as WrapLinearLayoutManager) {
    override fun loadNextPage() {
        activity.isLoading = true
        // Loading is flagged before the request so isLoading() answers true for later scrolls; for
        // example, pageNo 2 becomes 3, then apiAlbumList runs.
        activity.pageNo += 1
        activity.apiAlbumList()
    }

    override fun getTotalPageCount(): Int = activity.pageNo
    override fun isLastPage(): Boolean = activity.nextPageUrl == null
    override fun isLoading(): Boolean = activity.isLoading

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        binding.layoutBanner.onScrolled(recyclerView, dx, dy)
    }
}
