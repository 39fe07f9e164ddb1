/*
 * Fetches the user's info and turns the result into a status code. Only when that code is 200 does
 * it run six refresh calls concurrently and wait for all of them. It then logs timings, passes the
 * code to completed, and sets analytics user properties last, so completed runs only after every
 * refresh has finished.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog

suspend fun CoroutineScope.updateAllInfoBody(
    completed: suspend (code: Int) -> Unit,
    loginUseCase: LoginUseCaseImpl,
    forcedCreateDevice: Boolean,
    ignoreErrorHandler: Boolean,
) {
    val start0 = System.currentTimeMillis()

    var deferred = async {
        // Stays 997 when the success handler returns null.
        var code = 997
        when (val apiResponse = loginUseCase.userRepository.getUserInfo()) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    loginUseCase.updateMeInfoSuccess(apiResponse, forcedCreateDevice)?.let { code = it }
                }
            }
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    // Stores the failure's code through the callback; unless ignoreErrorHandler is
                    // set, this call may throw.
                    userGetInfoOnFailure(apiResponse, intRef = { code = it }, ignoreErrorHandler = ignoreErrorHandler)
                }
            }
        }
        code
    }
    val lastCode = deferred.await()
    val end0 = System.currentTimeMillis()
    if (lastCode == HttpURLConnection.HTTP_OK) {
        // The jobs are children of the receiver scope, and joinAll holds back completed until
        // every refresh ends.
        listOf<Job>(
            launch {
                updateCenterInfo(loginUseCase)
            },
            launch {
                loginUseCase.updateEnrollmentList()
            },
            launch {
                updateClassList(loginUseCase)
            },
            launch {
                if (loginUseCase.hasNewPush()) {
                    loginUseCase.apiNotification()
                }
            },
            launch {
                loginUseCase.updateGlobalSetting()
            },
            launch {
                loginUseCase.getPartnerList {
                    // the result is not needed here
                }
            }
        ).joinAll()
    }
    val end1 = System.currentTimeMillis()
    // Logs total, fetch and refresh durations; for example, fetch done at 300 ms and refresh at
    // 1000 ms gives 1000, 300, 700.
    AppLog.debug(
        "LoginModel",
        "code : ${lastCode}, during time : ${end1 - start0}, ${end0 - start0},  ${end1 - end0}"
    )

    completed(lastCode)

    AnalyticsTrackers.setUserProperties()
}
