package app.request

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.DebugPreferences

/**
 * Shows the ad events that AdReportUseCaseImpl reports (impression, view, no-show) as toasts, in a
 * debug build with the "AdOnDebugView" switch on, as the ad views do with their debug mode.
 */
class EventToaster(private val context: Context) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun showEventToast(event: String, adId: Long, url: String? = null) {
        if (!(MyApp.mDebugMode && DebugPreferences.getInstance().getBoolean("AdOnDebugView", false))) return
        mainHandler.post {
            Toast.makeText(context, "$event id=$adId\n${url.orEmpty()}", Toast.LENGTH_SHORT).show()
        }
    }
}
