/*
 * Hosts a single WebView screen that loads a URL passed by intent and adjusts its title, back
 * handling and close button to an integer mode extra. onCreate reads the mode, sets the title
 * flags and configures the WebView through initWebView. It then asks CdnGlobalManager whether the
 * URL is a Talsaro domain, and either loads the URL here or hands it to an external browser and
 * closes. Page scripts call back into the activity through the "App" JavaScript interface, and
 * onPageFinished injects scripts that feed meta-tag values into App.setTitle and App.setTitleBack.
 * File uploads park the WebView's callback in mFilePathCallback until the activity-result launcher
 * answers it.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.DrawableRes as DrawableResources
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import app.databinding.ActivityWebviewBinding
import app.date.BlankStringUtil
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.json.getUrl
import com.dradalia.talsaro.webview.CookieHelper
import com.dradalia.talsaro.webview.KWebChromeClient
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.webview.KWebViewClient
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import org.json.JSONObject
import java.util.Locale

open class WebviewActivity : TemplateAppCompatActivity(), View.OnClickListener {

    /**
     * Inflated on first access, and every later use goes to the same instance. onCreate passes its
     * root to setContentView before initWebView touches binding.webView.
     */
    protected val binding by lazy { ActivityWebviewBinding.inflate(layoutInflater) }

    /**
     * Registered as a property initializer because the androidx result API must be registered
     * before the activity is started. A result with no data, such as a cancelled picker, answers
     * the pending callback with an empty array rather than null.
     */
    private val resultLauncherFileChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        mFilePathCallback?.onReceiveValue(
            when {
                (result.data == null) -> arrayOf()
                else -> parseFileChooserUris(result.data!!, result) ?: arrayOf()
            }
        )
        // Clearing after answering means the same WebView callback is never answered twice, and
        // the next onShowFileChooser finds nothing pending.
        mFilePathCallback = null
    }

    protected val toolbar: Toolbar
        get() = binding.includedToolbar.toolbar
    /**
     * Stays -1 when the intent has no mode extra. Modes 1, 2, 8 and 9 skip the login check, 1, 2
     * and 6 take the title from a meta tag, 6 also routes back and close through the page and a
     * confirm dialog, 3 uses the page title, 7 keeps the intent title and 9 slides in the floating
     * button.
     */
    var mode = -1
    /**
     * Set by onShowFileChooser and consumed by resultLauncherFileChooser, so at most one file
     * request is outstanding at a time.
     */
    protected var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * True only when the no_toolbar extra equals "true" in any letter case; the page can read it
     * through App.isNoToolbar.
     */
    var isNoToolbar = false

    //<editor-fold desc="CONTROL_PARAMETERS">
    private var isShowingBtnClose = false // 액션바 닫기 버튼 유무
    /**
     * Set only in mode 3 and read by onReceivedTitle.
     */
    private var isUpdateTitleFromTagTitle = false // 액션바 타이틀 유무
    /**
     * Set only in mode 7; it makes onCreate reapply the intent title even for URLs on the app
     * host.
     */
    private var isUpdateTitleFromIntent = false // 인텐트로 받은 타이틀 사용 여부
    /**
     * Set in modes 1, 2 and 6, and makes onPageFinished inject the navigation-title script.
     */
    private var isUpdateTitleFromTagMeta = false // 액션바 타이틀 유무
    /**
     * Set only in mode 6; it enables the navigation-back script and routes back presses to the
     * page's goBackFromApp.
     */
    private var isUpdateTitleBackFromTagMeta = false // 액션바 상 뒤로가기 버튼 유무

    companion object {
        //<editor-fold desc="PARAMETERS">
        const val PARAM_URL = "url"
        const val PARAM_NO_TOOL_BAR = "no_toolbar"
        const val PARAM_TITLE = "title"
        const val PARAM_MODE = "mode"
        //</editor-fold>

        @JvmStatic
        fun makeIntent(context: Context?, url: String?, noToolbar: String? = null, title: String? = null, mode: Int? = null): Intent? {
            // A null context or URL yields no intent, and callers then start nothing.
            context ?: return null
            url ?: return null

            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra(PARAM_URL, url)
            // Empty toolbar or title strings are left out, so onCreate reads them as null. For
            // example, makeIntent(ctx, "u", title = "") carries only the url extra.
            if(!noToolbar.isNullOrEmpty()){
                intent.putExtra(PARAM_NO_TOOL_BAR, noToolbar)
            }
            if(!title.isNullOrEmpty()){
                intent.putExtra(PARAM_TITLE, title)
            }
            // The mode extra is written only when given; otherwise onCreate falls back to -1.
            mode?.let {
                intent.putExtra(PARAM_MODE, mode)
            }
            return intent
        }
        //</editor-fold>

        //<editor-fold desc="SPEC_FUNCTIONS">
        @JvmStatic
        fun showGuide(context: Context, amIParent: Boolean) {
            // Chooses the parent or center information link from remote config. A null link makes
            // makeIntent return null, so no screen opens.
            val url = when (amIParent) {
                true -> RemoteConfigManager.getInstance().informationLinkParent
                false -> RemoteConfigManager.getInstance().informationLinkCenter
            }
            val intent = makeIntent(context, url, title = context.getString(StringResourceIds.information_landing_title))
            if (intent != null) {
                context.startActivity(intent)
            }
        }

        fun showMenuFAQ(context: Context) {
            // Opens the FAQ link with the FAQ title and default mode -1, so the intent title is
            // kept unless the URL is off the app host.
            val intent = makeIntent(context, RemoteConfigManager.getInstance().homeFaqLink, title = context.getString(StringResourceIds.uv_faq))
            if (intent != null) {
                context.startActivity(intent)
            }
        }
        //</editor-fold>
    }

    /**
     * Bridge whose openWindow opens the requested URL in a new instance of openActivity. It passes
     * the URL as intent data rather than as the url extra, and onCreate's fallback to intent.data
     * picks it up there. The current mode is carried over so the new screen behaves the same way.
     */
    inner class WebBridge(parentActivity: Activity, openActivity: Class<*>, webView: WebView, layout: CustomSwipeRefreshLayout?, s: String?) : KWebViewBridge(parentActivity, openActivity, webView, layout, s) {
        override fun openWindow(json: JSONObject) {
            val url = json.getUrl()
            // A JSON request without a URL is ignored.
            if(url != null){
                this.parentActivity.startActivity(Intent(parentActivity, openActivity).apply {
                    this.data = Uri.parse(url)
                    putExtra(PARAM_MODE, this@WebviewActivity.mode)
                })
            }
        }
    }

    private fun addJavascriptInterface() {
        // openActivity is this class, so windows opened from the page become new WebviewActivity
        // screens; no refresh layout is attached.
        WebBridge(this, WebviewActivity::class.java, binding.webView, null, null).addBridgeInterface()
    }

    private fun clearCache() {
        // Halts any load in progress and replaces the page with a blank document. finish and
        // onBackPressed both call this before closing.
        binding.webView.stopLoading()
        binding.webView.loadUrl("about:blank")
    }

    internal fun goBack() {
        // Without back history this does nothing, so the page's backwardPressed call cannot close
        // the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        }
    }

    private fun goBackOnBollog() {
        // Only in mode 6: the back press is handed to the page's goBackFromApp function, and the
        // activity neither navigates nor closes itself here.
        if (isUpdateTitleBackFromTagMeta) {
            try {
                binding.webView.loadUrl("javascript:goBackFromApp()")
            } catch (e: Exception) {
                AppLog.i("<WebviewActivity>", e.message)
            }
        }
    }

    internal fun goExit() {
        // A dialog cannot be shown over an activity that is finishing or already destroyed.
        if (isFinishing || isDestroyed) {
            return
        }
        val message = getString(StringResourceIds.photostore_webview_close_confirm)
        // Asks before closing. Confirming calls the overridden finish, which clears the page
        // first, and cancelling keeps the screen open.
        ConfirmDialog.Builder()
            .with(this)
            .warning()
            .title(getActionBarTitle())
            .content(message)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.confirm) {
                finish()
            }
            .build()
            .show()
    }

    // 파일 선택 결과 인텐트에서 Uri 목록 추출
    private fun parseFileChooserUris(intent: Intent, result: ActivityResult): Array<Uri>? {
        // A single pick arrives in intent.data and is read by FileChooserParams.parseResult; a
        // multiple pick arrives in clipData, one URI per item. For example, three selected files
        // give an array of three. data is checked first, so clipData is ignored when both are set,
        // and neither gives null, which the caller turns into an empty array.
        return when {
            (intent.data != null) -> WebChromeClient.FileChooserParams.parseResult(result.resultCode, intent)

            (intent.clipData != null) -> Array<Uri>(intent.clipData?.itemCount ?: 0) { index ->
                intent.clipData!!.getItemAt(index).uri
            }

            else -> null
        }
    }

    private fun initWebView() {
        // Works with useWideViewPort and loadWithOverviewMode, set below, so the page starts
        // scaled to fit its width.
        binding.webView.setInitialScale(1)
        binding.webView.setPadding(0, 0, 0, 0)
        // Both clients share loadingSpinner as their progress view, which onCreate hides at the
        // start.
        binding.webView.webChromeClient = InnerWebChromeClient(this, null, binding.loadingSpinner)
        binding.webView.webViewClient = InnerWebViewClient(this, null, binding.loadingSpinner, null)
        // The name "App" must match the window.App calls that onPageFinished injects for setTitle
        // and setTitleBack.
        binding.webView.addJavascriptInterface(InnerJavaScriptInterface(), "App")

        addJavascriptInterface()

        // Every WebView download goes to KDownloadManager into the public Downloads directory,
        // named from the Content-Disposition header when possible.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            AppLog.d(TAG, "[DOWNLOAD_START] $url")
            var filename: String? = null
            if (contentDisposition != null) {
                // The search runs on a lowercased copy, so "FileName=" also matches, and the last
                // occurrence wins. index + 9 skips the nine characters of "filename=".
                var index = contentDisposition.lowercase(Locale.getDefault()).lastIndexOf("filename=")
                if (index >= 0) {
                    filename = contentDisposition.substring(index + 9)
                    index = filename.lastIndexOf(";")
                    if (index > 0) {
                        // This keeps everything before the last ';' and drops any surrounding
                        // quotes. For `"a.pdf";` or `a.pdf;`, that leaves `a.pdf`.
                        filename = filename.substring(0, index).trim { it <= ' ' }.removeSurrounding("\"")
                    }
                }
            }
            // Falls back to the last URL path segment when the header has no usable name. That
            // segment can itself be null, for example on a bare host URL, and then a name is
            // guessed from the URL and MIME type.
            if (filename == null || filename.trim { it <= ' ' }.isEmpty()) {
                filename = Uri.parse(url).lastPathSegment ?: URLUtil.guessFileName(url, contentDisposition, mimetype)
            }
            // The !! relies on the fallback above having set a name whenever the header gave none.
            KDownloadManager.download(this@WebviewActivity, url, filename!!, Environment.DIRECTORY_DOWNLOADS, -1)
        }

        val server = binding.webView
        val settings: WebSettings = server.settings
        // Adds the app's own agent token to WebView's default user agent only once. A default "X"
        // becomes "X <token>", a default that already has the token is left as it is, and a blank
        // or null default is replaced by the token alone.
        val customAgentTalsaro = DeviceUtil.getCustomAgentTalsaro()
        val baseAgent = settings.userAgentString
        if (baseAgent != null) {
            val newAgent =
                if (baseAgent.trim { it <= ' ' }.isNotEmpty()) {
                    if (!baseAgent.contains(customAgentTalsaro)) {
                        "$baseAgent $customAgentTalsaro"
                    } else {
                        null
                    }
                } else {
                    customAgentTalsaro
                }
            if (newAgent != null) {
                settings.userAgentString = newAgent
            }
        } else {
            settings.userAgentString = customAgentTalsaro
        }
        // JavaScript is required for the App interface, the bridge and the title scripts that
        // onPageFinished injects.
        settings.setJavaScriptEnabled(true)

        settings.pluginState = WebSettings.PluginState.ON
        settings.setDomStorageEnabled(true)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = true
        // Lets page media start playing without a tap.
        settings.mediaPlaybackRequiresUserGesture = false
        settings.displayZoomControls = false

        // HTTPS 페이지에서 HTTP 이미지/미디어 리소스 로드 허용 (스크립트 등 능동 콘텐츠는 차단)
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE


        // Turns on cookie acceptance for this WebView through CookieHelper.
        CookieHelper.setAcceptCookie(binding.webView)
    }

    /**
     * Sends the URL to whatever app handles ACTION_VIEW. A failure, such as no handler, is
     * reported instead of thrown, and onCreate closes this screen either way.
     */
    fun openAnotherBrowser(url: String) {
        try {
            startActivity(Intent(
                "android.intent.action.VIEW",
                Uri.parse(url)
            ))
        } catch (e: Exception) {
            AppLog.report(e.message!!)
        }
    }

    /**
     * Every close path, whether the confirm dialog, the floating button, the page's close call or
     * a missing URL, passes through here, so the page is blanked before the activity ends.
     */
    override fun finish() {
        clearCache()
        super.finish()
    }

    /**
     * Also reached from btnMain and InnerWebViewClient.onBackPressed. Apart from mode 6, this
     * closes the screen without checking the WebView's back history.
     */
    override fun onBackPressed() {
        // 웹뷰 백 버튼이 눌려졌을 때!
        if (mode == 6) {
            // 웹뷰에서 인식하는 endPoint를 호출합니다.
            goBackOnBollog()
            return
        }

        clearCache()
        super.onBackPressed()
    }

    /**
     * btnMain acts as back. lblFltButton, which mode 9 makes visible, returns RESULT_OK to the
     * caller and closes.
     */
    override fun onClick(v: View) {
        if (isFinishing) {
            return
        }
        if (binding.btnMain == v) {
            onBackPressed()
        } else if (binding.lblFltButton == v) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The mode is read before super.onCreate so that ignoreLoginCheck is already set when
        // TemplateAppCompatActivity.onCreate runs.
        mode = intent.getIntExtra(PARAM_MODE, -1)

        if (mode == 1 ||
            mode == 2 ||
            mode == 8 ||
            mode == 9) {

            ignoreLoginCheck = true
        }

        super.onCreate(savedInstanceState)
        // If the base class already finished the activity, setup stops here.
        if (isFinishing) return

        setContentView(binding.root)
        setStatusBarColor(ColorResources.talsaro_notification_white)

        // The toolbar starts with the app name, which the next lines replace with the intent title
        // when one is given.
        updateUIToolbar(toolbar, StringResourceIds.app_name, ColorResources.tool_bar_font3, ColorResources.tool_bar_background3, DrawableResources.vic_back_toolbar3)

        val title = intent.getStringExtra(PARAM_TITLE)
        setActionBarTitle(title)

        binding.btnMain.setOnClickListener(this)
        binding.lblFltButton.setOnClickListener(this)

        binding.loadingSpinner.visibility = View.GONE

        initWebView()
        // The intent.data fallback serves screens opened by WebBridge.openWindow, which pass the
        // URL as data.
        var url: String? = intent.getStringExtra(PARAM_URL)
        if (url == null && intent != null) {
            if (intent.data != null) {
                url = intent.data.toString()
            }
        }
        if (url == null) {
            // Without any URL there is nothing to show, so the screen closes right away.
            finish()
            return
        }

        if ("true".equals(intent.getStringExtra(PARAM_NO_TOOL_BAR), ignoreCase = true)) {
            isNoToolbar = true
            binding.includedToolbar.toolbar.visibility = View.GONE
        }

        if (mode == 1 || mode == 2) {
            // 액션바 타이틀 지정을 위해서 웹뷰 endpoint에서 <meta name='navigation-title' content='TITLE_NAME_HERE' /> 정의해줘야 함
            isUpdateTitleFromTagMeta = true
        } else if (mode == 6) {
            // 액션바 타이틀 지정을 위해서 웹뷰 endpoint에서 <meta name='navigation-title' content='TITLE_NAME_HERE' /> 정의해줘야 함
            isUpdateTitleFromTagMeta = true
            isUpdateTitleBackFromTagMeta = true
        } else if (mode == 3) {
            // 액션바 타이틀 지정을 위해서 웹뷰 endpoint에서 <title>TITLE_NAME_HERE</title> 정의해줘야 함
            isUpdateTitleFromTagTitle = true
        } else if (mode == 7) {
            isUpdateTitleFromIntent = true
        } else if (mode == 9) {
            // Mode 9 slides the floating button in from the bottom over 500 ms and makes it
            // visible.
            val startAnim: Animation = AnimationUtils.loadAnimation(this@WebviewActivity, AnimRes.slide_in_from_bottom)
            startAnim.duration = 500
            binding.lblFltButton.startAnimation(startAnim)
            binding.lblFltButton.visibility = View.VISIBLE
        } else {
            // 일단 기본값은 초기 타이틀로 고정 , INTENT의 PARAM_TITLE 사용
        }

        AppLog.d(TAG, "[URL] $url")

        // Reapplies the intent title in capitalised words when the URL is not on MyApp.mHostAddr,
        // or when the mode takes its title from a meta tag or the intent. For example, mode 7 on
        // an app-host URL still gets the capitalised title.
        if (!url.startsWith(MyApp.mHostAddr) || isUpdateTitleFromTagMeta || isUpdateTitleFromIntent) {
            // 사용하고 있는 타이틀을 지정한다
            setActionBarTitle(StringUtil.toCapWords(title))

            if (mode != 1 && mode != 2) {
                // Only mode 6 gets here: it disables the home button and turns on the close icon
                // that onPrepareOptionsMenu shows.
                if (mode == 6) {
                    supportActionBar?.setHomeButtonEnabled(false)
                    isShowingBtnClose = true
                }
            }

        }


        // The domain check decides the destination. Talsaro domains load in this WebView, and any
        // other URL is handed to an external browser while this screen closes. The result callback
        // switches to Main because WebView calls must run on the UI thread.
        apiCoroutineScope.launch {
            CdnGlobalManager.instance.checkTalsaroDomain(url) { isTalsaroDomain ->
                withContext(Dispatchers.Main) {
                    when (isTalsaroDomain) {
                        true -> binding.webView.loadUrl(url)
                        false -> {
                            openAnotherBrowser(url)
                            finish()
                        }
                    }
                }
            }
        }


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The inflated menu holds the confirm item, and onPrepareOptionsMenu decides whether it is
        // shown.
        menuInflater.inflate(MenuIds.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Order matters here. Mode 6 always gives the key to the page, and otherwise the key steps
        // back through WebView history before any default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // 웹뷰 백 버튼이 눌려졌을 때!
            if (mode == 6) {
                // 웹뷰에서 인식하는 endPoint를 호출합니다.
                goBackOnBollog()
                return true
            }

            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Shown as a close icon only when onCreate set isShowingBtnClose, which happens in mode 6;
        // otherwise it is hidden. The invalidateOptionsMenu calls in the title handlers re-run
        // this check.
        val executeBtn: MenuItem = menu.findItem(ViewIdConstants.menu_confirm)
        if (isShowingBtnClose) {
            executeBtn.setIcon(DrawableResources.vic_close_toolbar3)
        } else {
            executeBtn.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        val optionId = item.itemId
        // The close item asks through goExit instead of finishing directly.
        if (optionId == ViewIdConstants.menu_confirm) {

            goExit()
            return true
        }
        return super.selectOptionsItem(item)
    }

    fun setAutoAuthCode(code: String) {
        // The code is joined in as-is, so the page evaluates it as a JavaScript expression; for
        // example, "123456" becomes the number 123456 in the id_code field.
        var strJavaScript = "javascript:"
        strJavaScript += "document.getElementById('id_code').value ="
        strJavaScript += code

        try {
            binding.webView.loadUrl(strJavaScript)
        } catch (e: Exception) {
            AppLog.i("<WebviewActivity>", e.message)
        }
    }

    /**
     * Methods reachable from page scripts as window.App. WebView calls them off the UI thread, so
     * UI work here is handed to delayOnLifecycle with zero delay.
     */
    private inner class InnerJavaScriptInterface {
        @JavascriptInterface
        fun backwardPressed() {
            AppLog.v(TAG, "[webview] backwardPressed")
            this@WebviewActivity.delayOnLifecycle(0L) {
                if (!this@WebviewActivity.isFinishing) {
                    goBack()
                }
            }
        }

        @JavascriptInterface
        fun closePressed() {
            AppLog.v(TAG, "[webview] closePressed")
            this@WebviewActivity.delayOnLifecycle(0L) {
                if (!this@WebviewActivity.isFinishing) {
                    // As in InnerWebViewClient.finish, mode 6 asks for confirmation and other
                    // modes close at once.
                    if (mode == 6) {
                        goExit()
                    } else {
                        finish()
                    }
                }
            }
        }


        @JavascriptInterface
        fun isNoToolbar() {
            AppLog.v(TAG, "[webview] isNoToolbar")
            try {
                this@WebviewActivity.delayOnLifecycle(0L) {
                    // Answers the page by calling its isNoToolbarListener function with true or
                    // false.
                    binding.webView.loadUrl("javascript:isNoToolbarListener(${this@WebviewActivity.isNoToolbar})")
                }
            } catch (e: Exception) {
                AppLog.v(TAG, "[webview] " + e.message)
            }
        }

        @JavascriptInterface
        fun photostore_gallery() {
            AppLog.d(TAG, "photostore_gallery()")
            // Opens the image picker with startActivity, so no selection comes back to this
            // activity or to the page.
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "vnd.android.cursor.dir/image"
            intent.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            this@WebviewActivity.startActivity(intent)
        }

        @JavascriptInterface
        fun setTitle(title: String) {
            AppLog.v(TAG, "[webview] setTitle : $title")
            // Newlines are removed and the text is trimmed; a blank result is ignored. For
            // example, " My\nPage " becomes "MyPage" before toCapWords, and the menu is refreshed
            // only when setActionBarTitle returns true.
            val value =
                (if (title.trim { it <= ' ' }.isNotEmpty()) {
                    title.replace("\n", "")
                } else title).trim { it <= ' ' }

            if (value.trim { it <= ' ' }.isNotEmpty()) {
                this@WebviewActivity.delayOnLifecycle(0L) {
                    if (!this@WebviewActivity.isFinishing) {
                        if (setActionBarTitle(StringUtil.toCapWords(value.trim { it <= ' ' }))) {
                            invalidateOptionsMenu()
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        fun setTitleBack(isVisible: String) {
            AppLog.v(TAG, "[webview] setTitleBack : $isVisible")
            // Only "true", in any letter case and after newlines and surrounding spaces are
            // dropped, enables the home button. The "UNDEFINED" fallback injected by
            // onPageFinished, or a blank value, disables it.
            val showBack =
                if (isVisible.trim { it <= ' ' }.isNotEmpty()) {
                    val filtered = (isVisible.replace("\n", "")).trim { it <= ' ' }
                    if (filtered.trim { it <= ' ' }.isNotEmpty()) {
                        "true".equals(filtered, ignoreCase = true)
                    }
                    else {
                        false
                    }
                }
                else {
                    false
                }
            this@WebviewActivity.delayOnLifecycle(0L) {
                if (!this@WebviewActivity.isFinishing) {
                    supportActionBar?.run {
                        this.setHomeButtonEnabled(showBack)
                        this@WebviewActivity.invalidateOptionsMenu()
                    }
                }
            }
        }
    }


    private inner class InnerWebChromeClient(activity: WebviewActivity, bar: ProgressBar?, progressView: ProgressBar) : KWebChromeClient(activity, bar, progressView) {

        override fun onShowFileChooser(
            webView: WebView,
            callback: ValueCallback<Array<Uri>>?,
            params: FileChooserParams?
        ): Boolean {
            // An earlier request still waiting is answered with null first, so the page is not
            // left blocked before the new callback is stored.
            if (mFilePathCallback != null) {
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
            }

            mFilePathCallback = callback

            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {

                addCategory(Intent.CATEGORY_OPENABLE)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                type = "*/*"

                val mimeTypes = params?.acceptTypes
                if (mimeTypes.isNullOrEmpty() || with(BlankStringUtil) { mimeTypes.isAllEmpty() }) {
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("*/*"))
                }
                else {
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                }

                // Multiple picks come back in clipData, which parseFileChooserUris reads item by
                // item.
                if(params?.mode == FileChooserParams.MODE_OPEN_MULTIPLE){
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }
            }

            resultLauncherFileChooser.launch(Intent.createChooser(intent, "File Chooser"))
            // Returning true tells WebView that this code will answer the callback.
            return true
        }

        /**
         * @param view
         * @param title : 웹상에 마크업된 title타이틀 태그
         * 1. <title> 스펙대로 마크업 된 HTML일 경우 title 변수에 해당 값이 할당된다.
         * 2. <meta name='navigation-title' content='' />은 위와 별개로 다음 이벤트에 의해 값이 할당된다.
         * @see InnerWebViewClient.onPageFinished
         */
        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            // Acts only in mode 3 and ignores blank titles.
            if(isFinishing) return
            if (!title.isNullOrEmpty() && title.trim { it <= ' ' }.isNotEmpty() && isUpdateTitleFromTagTitle) {
                if(this@WebviewActivity.setActionBarTitle(title)){
                    invalidateOptionsMenu()
                }
            }
        }

    }


    private inner class InnerWebViewClient internal constructor(activity: WebviewActivity, bar: ProgressBar?, progressView: ProgressBar, guideLayout: View?) : KWebViewClient(activity, bar, progressView, guideLayout) {
        override fun finish() {
            // Page-requested closes ask for confirmation in mode 6 and close directly in other
            // modes.
            if (mode == 6) {
                goExit()
            } else {
                this@WebviewActivity.finish()
            }
        }

        override fun onBackPressed() {
            this@WebviewActivity.onBackPressed()
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Skips title scripts once the activity is closing.
            if (isFinishing) return

            super.onPageFinished(view, url)
            if (isUpdateTitleFromTagMeta) {
                var strTitle = view.title
                if (strTitle != null && strTitle.trim { it <= ' ' }.isNotEmpty() && (strTitle.startsWith("http://") || strTitle.startsWith("https://"))) {
                    strTitle = ""
                }
                // The script sends the content of the navigation-title meta tag to App.setTitle,
                // or the page title when no such tag exists.
                val strJavascript = "javascript:" + "window." + "App" + "." +
                        "setTitle" + "(document.getElementsByName('navigation-title').length > 0 ? document.getElementsByName('navigation-title')[0].getAttribute('content') : '" + strTitle + "');"
                view.loadUrl(strJavascript)
            }
            if (isUpdateTitleBackFromTagMeta) {
                // Sends the navigation-back meta content, or the literal "UNDEFINED", to
                // App.setTitleBack, which treats anything but "true" as hide.
                view.loadUrl("javascript:" + "window." + "App" + "." +
                        "setTitleBack" + "(document.getElementsByName('navigation-back').length > 0 ? document.getElementsByName('navigation-back')[0].getAttribute('content') : '" + "UNDEFINED" + "');")
            }

            if (url != null && url.contains("/account/find-password")) {
            }
        }

        override fun processShouldOverrideUrlLoading(view: WebView, url: String, request: WebResourceRequest?): Boolean {

            AppLog.d(this.TAG, "processShouldOverrideUrlLoading : $url")
            // ispmobile links are handed to an installed app, and true means WebView skips them.
            // If no app handles the link, or any exception occurs, false lets WebView handle the
            // URL; all other URLs go to the base client.
            try { // ISP 앱 스킴 처리
                if (url.startsWith("ispmobile://")) {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        this@WebviewActivity.startActivity(intent)
                        return true
                    } catch (e: ActivityNotFoundException) {
                        /* empty */
                    }
                } else {
                    return super.processShouldOverrideUrlLoading(view, url, request)
                }
            } catch (e: Exception) {
                /* empty */
            }
            return false
        }

    }
}
