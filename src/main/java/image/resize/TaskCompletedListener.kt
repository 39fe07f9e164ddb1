package image.resize

import android.os.Bundle

/**
 * Told when a background task has finished: the task's id and the values of its response
 * (for example "code", the HTTP status).
 */
interface TaskCompletedListener {
    fun onTaskCompleted(id: Int, rspBundle: Bundle)
}
