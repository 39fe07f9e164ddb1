package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import repository.MemberApi

/**
 * Each call goes through apiHandler, so callers always receive an ApiResponse2 instead of the raw
 * service result.
 */
class ChatBotRepositoryImpl: BaseRepository(), MemberApi {

    override suspend fun getMember(deviceId: String): ApiResponse2 = apiHandler { MyApp.mKApiService.channel_talk_member(deviceId) }

}
