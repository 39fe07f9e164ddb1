package com.dradalia.talsaro.session

import android.content.Context
import com.dradalia.talsaro.data.PushTokenHelper
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog
import com.dradalia.talsaro.task.TaskListener
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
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
}
