package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.network.model.point.RewardPoint
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import app.network.api.UserPointService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.PointApi

class PointMenuUseCaseImpl(
    private val pointMenuRepository: PointApi,
) : UserPointService {

    /**
     * Whether the point menu may be shown to the current user.
     *
     *  @return boolean
     */
    private fun isPointMenuVisible(): Boolean {
        // Each check is a hard gate, and the show-rate sampling runs only after the user passes
        // all of them.
        return when {
            !InfoManager.isKoreaCenter()    -> false
            !InfoManager.isUserApproved()   -> false
            InfoManager.isMemorial()        -> false
            InfoManager.isTrial()           -> false
            else                            -> isInPointShowRate()
        }
    }

    /**
     * Point menu exposure ratio control
     *  - The remote `main_point_show_rate` (1–10) selects users by the last digit of their id;
     *    a rate of 10 exposes the menu to every valid user.
     *
     * @return Boolean
     */
    private fun isInPointShowRate(): Boolean {
        val userId = InfoManager.getMyId()
        val rate = RemoteConfigManager.getInstance()
            .getRemoteMainPointShowRate()

        /**
         * A rate outside 1–10 or an invalid userId hides the menu.
         */
        return rate in 1..10 && userId > 0L &&
                (userId % 10) in 0..(rate - 1).toLong()
    }

    /**
     * Point retrieval use case
     *
     * - If the user is not eligible for the point menu, only onFailure is called.
     *
     * - Callbacks run on the main thread.
     */
    override suspend fun getUserPoint(
        onSuccess: ((Int) -> Unit)?,
        onFailure: (() -> Unit)?
    ) {
        // Ineligible users get onFailure without any network request being made.
        if (!isPointMenuVisible()) {
            onFailure?.invoke()
            return
        }

        when (val response = pointMenuRepository.getPoint()) {
            is ApiResult.Success -> {
                // Both branches switch to Main so that callbacks never run on the caller's
                // dispatcher.
                withContext(Dispatchers.Main) {
                    val body = response.body as RewardPoint?
                    if (body == null) {
                        onFailure?.invoke()
                    } else if (body.hasHistory && body.availablePoints >= 0) {
                        onSuccess?.invoke(body.availablePoints)
                    } else {
                        onFailure?.invoke()
                    }
                }
            }

            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    // onFailure runs before the throw, so the caller is notified even when the
                    // exception then propagates out of getUserPoint.
                    onFailure?.invoke()
                    if (!response.isErrorHandle) {
                        throw KApiException(response)
                    }
                }
            }
        }
    }
}
