package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import repository.MemberApi

/**
 * Each call goes through apiHandler, so callers always receive an ApiResult instead of the raw
 * service result.
 */
class ChatBotRepositoryImpl: BaseRepository(), MemberApi {

    override suspend fun getMember(deviceId: String): ApiResult = apiHandler { MyApp.mKApiService.channel_talk_member(deviceId) }

}
