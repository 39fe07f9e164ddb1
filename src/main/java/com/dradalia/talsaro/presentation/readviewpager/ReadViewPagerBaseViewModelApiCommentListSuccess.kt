/*
 * Merges a page of comments into the view model's commentListResponse, sorts it with
 * CommentComparator, and fires UpdateUIComment with a new ArrayList copy of the results, the
 * scroll flag and getPagination(). A null body does nothing.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.util.comparator.CommentComparator
import java.util.ArrayList
import java.util.Collections

internal fun ReadViewPagerBaseViewModel.handleCommentListSuccess(response: ApiResult.Success, isScrollDown: Boolean) {
    val responseBody = response.body as CommentListResponse?

    responseBody?.let {
        // A previous value below 1, such as 0, marks the first page, so earlier comments are
        // discarded before merging.
        if (it.previous < 1) {
            commentListResponse = CommentListResponse()
        }
        commentListResponse.apply {
            count = it.count
            next = it.next
            results.addAll(0, it.results)
        }
        commentNext = commentListResponse.next


        Collections.sort(
            /*list = */commentListResponse.results,
            /*comparator = */CommentComparator()
        )
        fireEvent(
            ReadViewPagerBaseViewModel.UpdateUIComment(
                commentListResponse.results.mapTo(ArrayList()) { it },
                isScrollDown,
                getPagination()
            )
        )
    }
}
