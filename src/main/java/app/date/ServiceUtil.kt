/*
 * Tells whether a service of the given class shows up in the ActivityManager's running-service
 * list, matching by fully qualified class name.
 */
package app.date

import android.app.ActivityManager
import android.content.Context
import com.dradalia.common.app.KnApp

object ServiceUtil {
    private val TAG = ServiceUtil::class.java.simpleName

    @JvmStatic
    fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        try {
            val manager = KnApp.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            // Integer.MAX_VALUE puts no cap on how many running services are listed.
            manager.getRunningServices(Integer.MAX_VALUE).forEach {
                if (serviceClass.name == it.service.className) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            // treated as not running
        }
        // Reached only when the lookup throws, which is reported as not running.
        return false
    }
}
