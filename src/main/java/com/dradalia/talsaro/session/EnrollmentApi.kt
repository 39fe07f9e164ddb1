package com.dradalia.talsaro.session

import android.content.Context
import com.dradalia.talsaro.api.ApiCallback
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.data.PushTokenHelper
import com.dradalia.talsaro.data.repository.EnrollmentRepositoryImpl
import com.dradalia.talsaro.network.model.enrollment.EnrollmentList
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog
import com.dradalia.talsaro.task.TaskListener
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The older API calls that the root screens make as statics.
 */
object EnrollmentApi {

    /** Task id of the test push; the listener gets the push's result bundle ("code") under it. */
    const val TASK_SEND_FCM_MSG = 10009

    /**
     * Sends a test push to this device's token through [PushTokenHelper.sendFcmMessage], then closes the
     * progress and reports the result on the main thread.
     */
    @JvmStatic
    fun sendFcmMsg(context: Context, listener: TaskListener, progress: CustomProgressDialog?, params: HashMap<String, String>) {
        GlobalScope.launch(Dispatchers.IO) {
            PushTokenHelper.sendFcmMessage(HashMap<String, String?>(params), FirebaseInstanceId.getInstance().token, "high") { result ->
                withContext(Dispatchers.Main) {
                    PopupHelper.closeProgress(progress)
                    listener.onTaskCompleted(TASK_SEND_FCM_MSG, result ?: android.os.Bundle())
                }
            }
        }
    }

    /**
     * Loads the enrollments of the user's centre or classes, every page, into InfoManager.mEnrollmentList (as the
     * current screens load them), then tells the callback, if any: onSuccess (the list is InfoManager's; no page body
     * or call is passed) or onFailure with the reason.
     */
    @JvmStatic
    fun api_enrollment_list(callback: ApiCallback<EnrollmentList>?) {
        MainScope().launch {
            EnrollmentRepositoryImpl().getEnrollmentList { success, reason ->
                withContext(Dispatchers.Main) {
                    if (success) callback?.onSuccess(null, null, null)
                    else callback?.onFailure(ApiResponse<EnrollmentList>(Throwable(reason)))
                }
                true
            }
        }
    }
}
