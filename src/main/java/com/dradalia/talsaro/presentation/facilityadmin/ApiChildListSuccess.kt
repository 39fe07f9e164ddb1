package com.dradalia.talsaro.presentation.facilityadmin

/**
 * Internal helper for [AdminBabyActivity.apiChildList].
 * Called when the backend returns [com.dradalia.talsaro.data.retrofit.ApiResult.Success].
 *
 * @param responseApi [com.dradalia.talsaro.data.retrofit.ApiResult.Success] wrapper containing the result.
 */
internal fun AdminBabyActivity.applyChildList(responseApi: com.dradalia.talsaro.data.retrofit.ApiResult) {
    // A null body skips every update, leaving the adapter and page state unchanged.
    val list = (responseApi as com.dradalia.talsaro.data.retrofit.ApiResult.Success).body
            as com.dradalia.talsaro.network.model.child.ChildListResponse?

    list?.let {
        // The next value becomes the upper bound MemberScrollListener compares the page number
        // against.
        loadedPages[0] = list.next
        memberCount = list.count
        // A previous value below 1 marks the first page, so old rows are cleared rather than
        // appended to.
        if (list.previous < 1)
            memberAdapter.clearItems()
        list.results?.let { item ->
            memberAdapter.addItems(item)
        }
        mPageAdapter.notifyDataSetChanged()
        mRequestStatus?.setDone(600)
    }
}
