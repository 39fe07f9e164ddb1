package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import repository.NoticeTalkApi

class NoticeTalkRepositoryImpl : BaseRepository(), NoticeTalkApi {

    /**
     * Unlike the pin calls, the center is passed in by the caller, not read from InfoManager.
     */
    override suspend fun getNoticeTalkCount(centerNo: Long) : ApiResult {
        return apiHandler { MyApp.mKApiService.notice_talk_count(centerNo) }
    }
}
