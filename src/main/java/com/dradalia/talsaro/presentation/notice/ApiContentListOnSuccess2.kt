package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.notice.NoticeList
import kotlinx.coroutines.CoroutineScope

class ApiContentListOnSuccess2(private val response: ApiResponse2, val viewModel: NoticeReadViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (response as ApiResponse2.Success).body?.let {
            viewModel.onNoticeListSuccess(it as NoticeList)
        }
    }
}
