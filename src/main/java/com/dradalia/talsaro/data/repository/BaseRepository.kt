/*
 * Runs suspend Retrofit calls on the IO dispatcher and turns each outcome into an ApiResult: a
 * successful response, an error response, or a caught exception. On success it first applies
 * role-change handling to the body, which can start a follow-up center request through the same
 * wrapper. It then sets the app calendar from the response's date header. Role-change handling
 * only runs between enableRoleChange and disableRoleChange calls, and that flag belongs to each
 * repository instance.
 */
package com.dradalia.talsaro.data.repository

import app.preferences.PreferenceStore
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.child.IChangeRole
import com.dradalia.talsaro.util.AppCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog
import retrofit2.Response
import java.util.Date

abstract class BaseRepository: NamedRepository() {
    open var skipNotFound: Boolean = false

    open val pref: PreferenceStore = PreferenceStore()

    private var roleChangeEnabled = false
    val hasPossibleRoleChangeFlag get() = roleChangeEnabled

    /**
     * applyRoleChange pushes this into responses only when it is above zero, so the -1 default
     * means no center id is set.
     */
    private var centerId = -1L

    // Applies the stored center id to role-change responses and reloads the center info when the role changed
    private suspend fun applyRoleChange(res: Any?) {
        if(roleChangeEnabled && res is IChangeRole) {
            if (centerId > 0) {
                res.setCenterId(centerId)
            }
            // A changeRole() result of -1 counts as no change, so the center info is not reloaded.
            if (res.changeRole() != -1L) {
                getCenterInfo()
            }
        }
    }

    private suspend fun getCenterInfo() {
        AppLog.v("BaseRepository", "getCenterInfo()")
        // The call goes through apiHandler, so a failure comes back as a non-Success result and
        // the stored center info is left as it was.
        val result = apiHandler { MyApp.mKApiService.center(InfoManager.getCenterNo()) }
        if (result is ApiResult.Success) {
            // The shared center info is only written on the Main dispatcher, and a null body keeps
            // the previous value.
            withContext(Dispatchers.Main) {
                val body = result.body as CenterModel?
                if (body != null) {
                    InfoManager.mNewCenterInfo = body
                }
            }
        }
    }

    fun disableRoleChange() {
        roleChangeEnabled = false
    }
    fun enableRoleChange() {
        roleChangeEnabled = true
    }


    private fun parseDateHeader(response: Response<*>): String? {
        val date: Date? = response.headers().getDate("date")
        return date?.toString()
    }

    private fun isHostMatch(response: Response<*>): Boolean {
        val urlHost: String = response.raw().request.url.host
        return MyApp.mHostAddr?.replace("https://", "").equals(urlHost, ignoreCase = true)
    }

    // Takes the server time from the "date" header, but only for responses from our own host
    private fun syncServerTime(response: Response<*>) {
        var dateStr: String? = parseDateHeader(response)

        // Both an empty string and a response from another host become null, so the single check
        // below decides whether the time is set.
        if (dateStr != null && (dateStr.isEmpty() || !isHostMatch(response))) {
            dateStr = null
        }
        if (dateStr != null) {
            AppCalendar.getInstance().setTime(dateStr)
        }
    }

    suspend fun <T> apiHandler(calledApi: suspend () -> Response<T>): ApiResult =
        withContext(Dispatchers.IO) {
            try {
                with(calledApi()) {
                    // This runs for success and error responses alike, but not when calledApi
                    // throws.
                    ApiManager.clearSerializeNullMembers()
                    if(isSuccessful) {
                        // applyRoleChange suspends until any center reload finishes, so the
                        // calendar is only set after that.
                        applyRoleChange(body())
                        syncServerTime(this)
                        ApiResult.Success(this)
                    }
                    else
                        ApiResult.Failure.Error(this)
                }
            } catch (e: JsonSyntaxException) {
                // Only JSON parse errors are logged; any other exception is returned without a log
                // entry.
                AppLog.e(getClassName(), e.message.toString())
                ApiResult.Failure.ExceptionFailure(e)
            } catch (e: MalformedJsonException) {
                AppLog.e(getClassName(), e.message.toString())
                ApiResult.Failure.ExceptionFailure(e)
            } catch (e: Exception) {
                ApiResult.Failure.ExceptionFailure(e)
            }
        }

}
