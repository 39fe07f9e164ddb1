/*
 * Bridges a page running in a WebView to native Android screens. The page calls the
 * @JavascriptInterface methods, which read preferences, start activities, play speech or change
 * views, and some answer by loading "javascript:" URLs back into the same WebView. Four
 * constructors pick a BaseView2 adapter, so close and back requests reach an activity, a
 * KWebFragment or a KWebAlarmCenterFragment without the bridge knowing which host it has.
 * JavascriptInterface methods run on a WebView background thread, so most view work is handed to
 * delayOnLifecycle on the activity with a zero delay instead of touching views directly. The host
 * reads isEnableBackPress and must call setIsNoToolbar before the page asks for that flag.
 */
package com.dradalia.talsaro.webview

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.QRScanActivity
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.manager.TtsManager
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.StringUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog
import org.json.JSONObject

/**
 * The activity is nullable because a fragment's activity may be missing. Most bridge methods
 * return early in that case.
 */
class KNJavaScriptInterface private constructor(
    private val activity: Activity?,
    private val titleView: View?,
    private val webView: WebView,
    private val swipeRefreshLayout: SwipeRefreshLayout?,
    private val TAG: String,
    private val iBaseView: BaseView2
) {
    /**
     * Starts false and changes only when the page calls setEnableBackPress.
     */
    var isEnableBackPress = false
        private set

    /**
     * Stays null unless the activity implements WebViewCallback. Calls made through it then do
     * nothing.
     */
    private var onTalsaroBookListener: WebViewCallback? = null
    /**
     * Reported to the page by isNoToolbar(). Defaults to false until the host sets it.
     */
    private var isNoToolbar = false

    constructor(
        activity: KWebView,
        titleView: View?,
        webView: WebView,
        swipeRefreshLayout: SwipeRefreshLayout?,
        tag: String
    ) : this(
        activity = activity,
        titleView = titleView,
        webView = webView,
        swipeRefreshLayout = swipeRefreshLayout,
        TAG = tag,
        iBaseView = ActivityBaseView(activity)
    )
    /**
     * baseFragment.activity is null when the fragment is detached, which leaves the bridge with no
     * activity.
     */
    constructor(
        baseFragment: KWebFragment,
        titleView: View?,
        webView: WebView,
        swipeRefreshLayout: SwipeRefreshLayout?,
        tag: String
    ) : this(
        activity = baseFragment.activity,
        titleView = titleView,
        webView = webView,
        swipeRefreshLayout = swipeRefreshLayout,
        TAG = tag,
        iBaseView = FragmentBaseView(baseFragment)
    )
    /**
     * requireActivity throws if the fragment is not attached, so build this only after attachment.
     */
    constructor(
        baseFragment: KWebAlarmCenterFragment,
        titleView: View?,
        webView: WebView,
        swipeRefreshLayout: SwipeRefreshLayout?,
        tag: String
    ) : this(
        activity = baseFragment.requireActivity(),
        titleView = titleView,
        webView = webView,
        swipeRefreshLayout = swipeRefreshLayout,
        TAG = tag,
        iBaseView = AlarmCenterBaseView(baseFragment)
    )

    /** For the older web screens (webview.BaseWebActivity), which have no swipe layout to hand over. */
    constructor(
        activity: Activity,
        titleView: View?,
        webView: WebView,
        tag: String
    ) : this(
        activity = activity,
        titleView = titleView,
        webView = webView,
        swipeRefreshLayout = null,
        TAG = tag,
        iBaseView = ActivityBaseView(activity)
    )

    /**
     * Runs after the primary constructor has stored the activity, so the listener is taken from
     * whichever host was passed in.
     */
    init {
        if (activity is WebViewCallback) onTalsaroBookListener = activity
    }

    /**
     * When the WebView has no history, the host's own back handling runs. For the alarm center
     * host this does nothing.
     */
    private fun goBack(view: WebView?) {
        if (view != null && view!!.canGoBack()) {
            view!!.goBack()
        } else iBaseView.onBackPressed()
    }

    /**
     * Any parse failure logs a warning and returns defValue. For example, "42" gives 42, while ""
     * or "abc" gives defValue.
     */
    private fun parseLong(str: String, defValue: Long) =
        try {
            java.lang.Long.parseLong(str)
        } catch (e: Exception) {
            AppLog.w(TAG, "parseLong(), source:$str", e)
            defValue
        }

    // deprecated
    @JavascriptInterface
    fun launchKPhotoEditorStr(
        userHash: String,
        photoHash: String,
        photoPk: String,
        isPinching: Boolean
    ) {
        AppLog.e(TAG, "PhotoPrint is Deprecated")
    }

    // deprecated
    @JavascriptInterface
    fun launchKPhotoEditorForNormalPrintStr(
        userHash: String,
        photoHash: String,
        photoPk: String,
        isPinching: Boolean
    ) {
        AppLog.e(TAG, "PhotoPrint is Deprecated")
    }

    @JavascriptInterface
    fun checkKPhotoStatusStr(userHash: String, photoHash: String, photoPk: String) {

        if (activity == null)
            return

        // A photoPk that cannot be parsed becomes -1, which fails the check below.
        val photoPkValue = parseLong(photoPk, -1)
        var status = 10

        // The preference key is the photoPk digits followed by userHash, so photoPk "42" and
        // userHash "ab" read key "42ab". photoHash is only checked for blankness and is not part
        // of the key. Blank hashes or a negative pk leave status at 10.
        if (userHash.trim { it <= ' ' }.isNotEmpty() && photoHash.trim { it <= ' ' }.isNotEmpty() && photoPkValue > -1) {
            status = KidsPreferences.getInstance().getInt(photoPkValue.toString() + userHash, 10)
        }
        AppLog.i(TAG, "checkKPhotoStatusStr = userHash=$userHash photoHash=$photoHash photoPk=$photoPkValue")

        // This fixes the value that the deferred block sends to the page.
        val finalStatus = status
        activity.delayOnLifecycle(0L) {
            webView.loadUrl("javascript:checkKPhotoStatusListener($finalStatus)")
        }
    }

    // deprecated
    @JavascriptInterface
    fun restartKPhotoUploadStr(userHash: String, photoHash: String, photoPk: String, restartSeqList: String) {
        AppLog.e(TAG, "PhotoPrint is Deprecated")
    }

    @JavascriptInterface
    fun closePressed() {
        if (activity == null)
            return

        // This path uses a fresh main-dispatcher coroutine, not delayOnLifecycle. The isFinishing
        // check runs on the main thread, so a repeated close does not finish the host twice.
        CoroutineScope(Dispatchers.Main).launch {
            if (iBaseView.isFinishing()) return@launch
            iBaseView.finish()
        }

    }

    @JavascriptInterface
    fun backwardPressed() {
        if (activity == null)
            return
        // The finishing check runs inside the deferred block because the host may close between
        // the call and the block running.
        activity.delayOnLifecycle(0L) {
            if (iBaseView.isFinishing()) return@delayOnLifecycle
            goBack(webView)
        }
    }

    @JavascriptInterface
    fun editCoverImage(width: Int, height: Int) {
        // Does nothing when the activity is not a WebViewCallback.
        onTalsaroBookListener?.editCoverImage(width, height)
    }

    @JavascriptInterface
    fun knQRcodeCapture() {
        if (activity == null)
            return
        val i = Intent(activity, QRScanActivity::class.java)
        // The result comes back to the activity's onActivityResult with request code 2, not to
        // this bridge.
        activity.startActivityForResult(i, 2)
    }

    @JavascriptInterface
    fun knPlayTTS(msgData: String) {
        // Speech plays only when TTS is initialised. The 3000 ms vibration happens either way.
        if (TtsManager.getInstance().isInitTTS()) {
            TtsManager.getInstance().play(msgData)
        }
        DeviceUtil.vibrate(MyApp.get(), 3000L)
    }


    @JavascriptInterface
    fun isNoToolbar() {
        val activity = activity ?: return
        try {
            activity.delayOnLifecycle(0L) {
                // Sends the flag's value at the time the block runs, not at the time of the call.
                webView.loadUrl("javascript:isNoToolbarListener($isNoToolbar)")
            }
        } catch (e: Exception) {
            AppLog.i("<WebviewActivity>", e.message)
        }
    }

    @JavascriptInterface
    fun setCoverImageFromMobile(path: String, name: String, width: Int, height: Int, size: Long) {
        // JSONObject.quote escapes path and name, so quotes or backslashes in them cannot break
        // the generated script. The numbers are wrapped in single quotes, so the page receives
        // them as strings.
        val str = "javascript:setCoverImageFromMobile(${JSONObject.quote(path)},${JSONObject.quote(name)},'$width','$height','$size')"
        try {
            activity?.delayOnLifecycle(0L) {
                webView.loadUrl(str)
            }
        } catch (e: Exception) {
            AppLog.i("<WebviewActivity>", e.message)
        }

    }

    // Called by the web page to toggle back press handling; the listener updates its back button UI
    @JavascriptInterface
    fun setEnableBackPress(isBoolean: String) {
        AppLog.i(TAG, "setEnableBackPress = $isBoolean")
        // toBoolean is true only for "true" in any letter case. "1", "yes" or "" give false.
        isEnableBackPress = isBoolean.toBoolean()
        val isShow = isEnableBackPress
        onTalsaroBookListener?.onBackButtonUI(isShow)
    }

    @JavascriptInterface
    fun setEnableSwipeRefresh(isBoolean: String) {
        AppLog.v(TAG, "setEnableSwipeRefresh = $isBoolean")

        // The finishing and destroyed checks repeat inside the block because the activity can
        // close before it runs.
        if ((swipeRefreshLayout == null) || (activity == null) || activity.isFinishing || activity.isDestroyed) {
            AppLog.v(TAG, "swipeRefreshLayout or activity is NULL")
            return
        }

        val value = isBoolean.toBoolean()
        activity.delayOnLifecycle(0L) {
            if (activity.isFinishing || activity.isDestroyed) return@delayOnLifecycle
            // Disabling also stops any refresh spinner that is running. Enabling leaves the
            // current spinner state alone.
            if (!value) {
                swipeRefreshLayout?.isRefreshing = false
            }
            // The layout is written only when the enabled state would actually change.
            if (value != swipeRefreshLayout?.isEnabled) {
                swipeRefreshLayout?.isEnabled = value
            }
        }
    }

    @JavascriptInterface
    fun setLayerTypeSoftware(
        isOn: Boolean
    ) {
        if (activity == null) {
            return
        }
        AppLog.i(TAG, "LAYER_TYPE$isOn")

        activity.delayOnLifecycle(0L) {
            // true switches the WebView to software rendering. false removes any explicit layer
            // type.
            if (isOn) {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            } else {
                webView.setLayerType(View.LAYER_TYPE_NONE, null)
            }
        }
    }

    @JavascriptInterface
    fun setTitle(title: String) {
        if (activity == null || titleView == null) {
            return
        }

        // Newlines are removed and the edges trimmed, so "\n my title \n" becomes "my title"
        // before toCapWords. A title made only of whitespace or newlines is ignored.
        var str = title.replace("\n", "").trim { it <= ' ' }
        if (title.trim { it <= ' ' }.isNotEmpty() && str.trim { it <= ' ' }.isNotEmpty()) {
            activity.delayOnLifecycle(0L) {
                if (iBaseView.isFinishing() ) return@delayOnLifecycle
                // A titleView that is neither a TextView nor a Toolbar is left unchanged.
                if (titleView is TextView) {
                    titleView.text =
                        StringUtil.toCapWords(str.trim { it <= ' ' })
                    titleView.invalidate()
                } else if (titleView is Toolbar) {
                    titleView.title =
                        StringUtil.toCapWords(str.trim { it <= ' ' })
                    titleView.invalidate()
                }
            }
        }
    }

    fun setIsNoToolbar(isNoToolbar: Boolean) {
        this.isNoToolbar = isNoToolbar
    }

    @JavascriptInterface
    fun photostore_gallery() {
        if (activity == null) {
            return
        }
        AppLog.d(TAG, "photostore_gallery()")
        // This uses startActivity rather than startActivityForResult, so the picked image is not
        // returned to this bridge or the page.
        val gallery = Intent(Intent.ACTION_PICK)
        gallery.type = "vnd.android.cursor.dir/image"
        gallery.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        activity.startActivity(gallery)
    }

    /**
     * Lets the bridge close, check and go back on different host types through one interface.
     */
    interface BaseView2 {
        fun finish()
        fun isFinishing(): Boolean
        fun onBackPressed()
    }

    class ActivityBaseView(private val activity: Activity) : BaseView2 {
        override fun finish() {
            activity.finish()
        }

        override fun isFinishing(): Boolean {
            return activity.isFinishing
        }

        override fun onBackPressed() {
            activity.onBackPressed()
        }
    }

    class FragmentBaseView(private val fragment: KWebFragment) : BaseView2 {
        override fun finish() {
            fragment.finish()
        }

        /**
         * For fragment hosts, a detached view counts as finishing, which makes the bridge skip
         * close, back and title work.
         */
        override fun isFinishing(): Boolean {
            return !fragment.isAttachedView()
        }

        override fun onBackPressed() {
            fragment.onMainBackPressed()
        }
    }

    /**
     * Back presses that the WebView cannot handle are dropped for this host.
     */
    class AlarmCenterBaseView(private val fragment: KWebAlarmCenterFragment) : BaseView2 {
        override fun finish() {
            fragment.finish()
        }

        override fun isFinishing(): Boolean {
            return !fragment.isAttachedView()
        }

        override fun onBackPressed() {
            // no-op
        }
    }
}
