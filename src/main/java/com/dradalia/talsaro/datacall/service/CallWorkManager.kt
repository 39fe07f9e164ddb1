/*
 * Implements a WorkManager worker that turns its input data into an Intent for RingService and
 * starts that service, in the foreground on API 26 and later.
 */
package com.dradalia.talsaro.datacall.service

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters

class CallWorkManager(
    val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        return try {
            val serviceIntent = Intent(context, RingService::class.java).apply {
                // The "callType" and "data" keys must match what RingCallHelper puts into the work
                // input; a missing key yields null.
                action = inputData.getString("callType")
                putExtra("data", inputData.getString("data"))
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

}
