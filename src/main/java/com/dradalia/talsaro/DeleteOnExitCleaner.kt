/*
 * Removes old entries from the deleteOnExit subfolder of the given cache directory each time it is
 * invoked.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.util.FileUtil
import java.io.File
import java.util.Calendar

internal class DeleteOnExitCleaner(private val cacheDirectory: File) {

    operator fun invoke() {
        val deleteOnExitDir = File(cacheDirectory, "deleteOnExit")
        // Calendar.add rolls across month and year boundaries, and timeInMillis hands the cutoff
        // to FileUtil.deleteDir as epoch milliseconds.
        val calendar = Calendar.getInstance()
        // Deletes entries older than one day
        calendar.add(Calendar.DATE, -1)
        FileUtil.deleteDir(deleteOnExitDir, calendar.timeInMillis)
    }

}
