/*
 * Sends a successful folder content-list body through the same onNoticeListSuccess callback the
 * all-notices handler uses, so both lists share one success path.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.notice.NoticeList
import kotlinx.coroutines.CoroutineScope

class ApiContentListForFolderOnSuccess(private val response: ApiResult, val viewModel: NoticeReadViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (response as ApiResult.Success).body?.let {
            viewModel.onNoticeListSuccess(it as NoticeList)
        }
    }
}
