/*
 * Hosts a WebView screen whose page can call native features through a JavaScript bridge: in-app
 * purchases, saving base64 images, file uploads, and back and resume events. A subclass runs
 * initWebView, which sets up the WebView clients and settings and then registers the bridge,
 * before it loads pages with loadUrl or loadUrlWithToken. A purchase starts in inappPurchase,
 * which stores the order fields on the shared InAppPaymentModule singleton and sets
 * purchaseInProgress; while that flag is true, touches and back presses are ignored. The module
 * then reports through inAppPaymentModuleCallback, which answers the page and clears the flag.
 * File uploads ask for permission, open a system picker, and hand the chosen URIs back through
 * resultLauncherFileChooser into the held ValueCallback.
 */
package com.dradalia.talsaro.webview2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.app.AppService
import app.databinding.ActivityWebviewBridgeBinding
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.inapp.InAppPaymentModule
import com.dradalia.talsaro.network.ThirdPartyTokenManager
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.DownloadStorage
import com.dradalia.talsaro.util.ImageUtil
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.json.getData
import com.dradalia.talsaro.util.json.getExtension
import com.dradalia.talsaro.util.json.getFileName
import com.dradalia.talsaro.util.json.getFunction
import com.dradalia.talsaro.util.json.getInAppProductId
import com.dradalia.talsaro.util.json.getOrderHash
import com.dradalia.talsaro.util.json.getOrderProductId
import com.dradalia.talsaro.util.throttleFirst
import com.dradalia.talsaro.webview.CookieHelper
import com.dradalia.talsaro.webview.KWebChromeClient
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.webview.KWebViewClient
import com.dradalia.talsaro.webview2.callback.JsCallback
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import kotlinx.coroutines.launch
import logging.AppLog
import org.json.JSONObject
import repository.DomainConfig
import app.date.BlankStringUtil
import app.date.UrlUtil
import java.util.HashMap

abstract class WebViewBridgeActivity : WebViewBridgeActivityBase<ActivityWebviewBridgeBinding>(),
    CustomSwipeRefreshLayout.CanChildScrollUpCallback {

    /**
     * Must be assigned before serviceInAppUrl is read; reading the lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var domainRepository: DomainConfig

    /**
     * Holds the WebView's pending file-upload callback between onShowFileChooser and the picker
     * result. The WebView expects exactly one onReceiveValue per request, so every path that
     * replaces or finishes a request calls it and then clears the field.
     */
    protected var mFilePathCallback: ValueCallback<Array<Uri>?>? = null
    private var pendingUri: Uri? = null
    /**
     * True from inappPurchase until a success, failure or process error callback resets it. While
     * true, the touch listener consumes WebView touches and onBackPressed returns early.
     */
    private var purchaseInProgress = false
    /**
     * A shared singleton, so mInAppProductId, mOrderHash and mReturnFunction written in
     * inappPurchase are the same values the callbacks read back.
     */
    private val inAppPaymentModule = InAppPaymentModule.instance
    /**
     * Main-looper handler used by onSuccess so the dialog and the flag reset run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Read once in onCreate; when false, pull-to-refresh is switched off there. Subclasses
     * override it to keep refresh enabled.
     */
    internal open val canSwipeRefresh: Boolean = false

    //region views
    protected val webView: WebView by lazy { binding.webView }
    protected val loadingView: ProgressBar by lazy { binding.loadingSpinner }
    /**
     * Resolves to the same spinner as loadingView, so both client classes drive one widget.
     */
    protected val progressView: ProgressBar by lazy { binding.loadingSpinner }
    protected val errorPageView: View by lazy { binding.includedLayoutError.layoutErrorPage }
    private val toolbarView: Toolbar by lazy { binding.includedToolbar.toolbar }
    /**
     * Built on first use, normally from registerBridge in initWebView. It receives this activity's
     * class, the WebView, the swipe layout and the current application key, which is read at that
     * moment.
     */
    private val webViewBridgeImpl: InnerWebViewBridge by lazy {
        InnerWebViewBridge(
            this,
            this::class.java,
            binding.webView,
            binding.swipeRefresh,
            AppService.instance.applicationKey
        )
    }

    private fun registerBridge() {
        webViewBridgeImpl.addBridgeInterface()
    }

    private fun notifyResume() {
        // Gives the page a chance to react each time the screen returns to the foreground; the
        // result is ignored.
        webView.evaluateJavascript("javascript:window.talsaroAppEvent.onResume();", null)
    }
//endregion

    //region getter

    private val applicationKey: String
        get() = AppService.instance.applicationKey

    private val enabled: Boolean = true
    //endregion


    //------------------------------------------------------------------------------------------
    //  Purchasing Method
    //------------------------------------------------------------------------------------------
    //region Purchasing Method

    private val inAppPaymentModuleCallback = object :
        InAppPaymentModule.ModuleCallback {
        // Only USER_CANCELED is reported to the page as 'paymentcancelled'. Every other error code
        // reports 'completed', the same text a success sends, so the page cannot tell a failure
        // from a success by this value alone. A toast for the code is shown in both cases.
        override fun onFailure(errorCode: Int) {
            if (errorCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                /* user canceled */
                webViewBridgeImpl.runJavascriptCallback(
                    JsCallback(
                        inAppPaymentModule.mReturnFunction, "'paymentcancelled'"
                    )
                )
            } else {
                /* failed */
                webViewBridgeImpl.runJavascriptCallback(
                    JsCallback(
                        inAppPaymentModule.mReturnFunction, "'completed'"
                    )
                )
            }

            inAppPaymentModule.showErrorToast(this@WebViewBridgeActivity, errorCode)
            purchaseInProgress = false
        }

        // Posted to the main looper because it shows a dialog. The non-cancelable dialog is shown
        // before the page callback, and the flag is cleared last, inside the same posted block.
        override fun onSuccess(purchase: Purchase) {
            mainHandler.post {
                ConfirmDialog.Builder()
                    .with(this@WebViewBridgeActivity)
                    .title(R.string.thankyou)
                    .content(R.string.billing_result_ok)
                    .confirm(R.string.confirm) {}
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()

                webViewBridgeImpl.runJavascriptCallback(
                    JsCallback(inAppPaymentModule.mReturnFunction, "'completed'")
                )
                purchaseInProgress = false
            }
        }

        // Called when the billing module reports it is ready. process takes a success action,
        // which starts the purchase flow for the stored product, and an error action, which ends
        // the purchase for the page by sending 'completed' and clearing the flag.
        override fun onBillingModulesIsReady() {
            inAppPaymentModule.process({ launchPurchase(this@WebViewBridgeActivity) }, { errorCode ->
                AppLog.v(
                    TAG,
                    "onBillingModulesIsReady - billingModule.process(), errorCode:$errorCode"
                )
                webViewBridgeImpl.runJavascriptCallback(
                    JsCallback(inAppPaymentModule.mReturnFunction, "'completed'")
                )
                /* 구매과정 종료. 결제 중 다른 작업 허용 */
                purchaseInProgress = false
            })
        }

        // Takes the activity explicitly because inside this anonymous object, this refers to the
        // callback.
        private fun launchPurchase(activity: WebViewBridgeActivity) {
            activity.inAppPaymentModule.purchaseItem(activity)
        }
    }

    //endregion


    //------------------------------------------------------------------------------------------
    //  WebView utility Method
    //------------------------------------------------------------------------------------------
    //region WebView utility Method

    private val resultLauncherFileChooser: ActivityResultLauncher<Intent> =
        CompileHelper.registerForResult(
            this,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // 단일 선택은 data, 다중 선택은 clipData 로 전달된다.
            fun parseResultUris(intent: Intent, activityResult: ActivityResult): Array<Uri>? {
                // Stays null when the intent has neither data nor clipData, and the caller then
                // substitutes an empty array.
                var uris: Array<Uri>? = null
                if (intent.data != null) {
                    // A single pick. parseResult also checks the result code, so a non-OK result
                    // yields null here.
                    uris = WebChromeClient.FileChooserParams.parseResult(activityResult.resultCode, intent)
                } else if (intent.clipData != null) {
                    val itemCount = intent.clipData?.itemCount ?: 0
                    // A multiple pick, enabled by EXTRA_ALLOW_MULTIPLE. Each ClipData item is
                    // mapped to its URI. For example, three selected files give an array of three
                    // URIs. This branch does not check the result code.
                    uris = Array(itemCount) { i -> intent.clipData!!.getItemAt(i).uri }
                }
                return uris
            }

            // The callback is answered even when the user cancels. A null result.data turns into
            // an empty array, so the WebView's file input is never left waiting.
            if (mFilePathCallback != null) {
                val uris = result.data?.let { data -> parseResultUris(data, result) }
                mFilePathCallback!!.onReceiveValue(
                    uris ?: arrayOf<Uri>()
                )
            }

            // Cleared after answering so that a later onShowFileChooser does not send a second
            // value to an old callback.
            mFilePathCallback = null
        }

    protected open val innerWebViewClient: InnerWebViewClient by lazy {
        InnerWebViewClient(this, loadingView, progressView, errorPageView)
    }

    /**
     * Saves a base64 image from the page. Calls go through throttleFirst with a 300 ms window on
     * mainCoroutineScope, and only the calls it lets through reach this body.
     */
    private val throttleFirstSaveImage = throttleFirst<JSONObject>(
        300L,
        mainCoroutineScope
    ) { json ->
        AppLog.v(
            TAG,
            "saveAsBase64Image, json.fileName : ${json.getFileName()}\n" +
                "json.extension : ${json.getExtension()}\n" +
                "function : ${json.getFunction()}\n" +
                "json.data : ${json.getData()}"
        )
        // A missing data field is decoded as an empty string. If decoding gives no bitmap, nothing
        // is saved, no toast is shown and the page's function is never called back.
        val bitmap = ImageUtil.base64StringToBitmap(json.getData() ?: "")
        if (bitmap != null) {
            // 파일을 저장한다.
            val saveFileDocument = DownloadStorage.bitmapFileSave(this, bitmap, json.getFileName(), json.getExtension())
            // The page receives the quoted JavaScript string 'success' or 'fail', matching whether
            // bitmapFileSave returned true.
            val javaScriptState =
                if (saveFileDocument) "'success'" else "'fail'"
            // 결과를 보고한다.
            val stringResource = JsCallback(json.getFunction(), javaScriptState)
            webViewBridgeImpl.runJavascriptCallback(stringResource)
            // 결과를 표시한다.
            if (saveFileDocument) {
                showToast(getString(R.string.cnerp_image_down_success), 1)
            } else {
                showToast(getString(R.string.cnerp_image_down_fail), 2)
            }
        }
    }

    private fun configureWebView(webView: WebView) {
        // This static switch applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)

        // A scale of 0 leaves the initial zoom to the WebView's own default, which works together
        // with useWideViewPort and loadWithOverviewMode below.
        webView.setInitialScale(0)
        webView.setPadding(0, 0, 0, 0)

        val client = InnerWebChromeClient(
            this, loadingView, progressView
        )
        // Passes this activity to the chrome client as the host for full-screen content.
        client.setFullScreenChromeClient(this@WebViewBridgeActivity)
        webView.webChromeClient = client

        webView.webViewClient = innerWebViewClient
        // 결제 진행 중에는 웹뷰 터치를 막는다.
        webView.setOnTouchListener(View.OnTouchListener { view: View?, event: MotionEvent? ->
            this@WebViewBridgeActivity.purchaseInProgress
        })

        // JavaScript and DOM storage must be on for the bridge and page scripts. Automatic window
        // opening and multiple-window support let page scripts request new windows. Compatibility
        // mode permits some mixed HTTP content on HTTPS pages.
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.displayZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        val customAgent = DeviceUtil.getCustomAgentTalsaro()

        // The custom agent is appended once. The contains check keeps repeated configuration from
        // adding it twice. An empty default agent is replaced entirely.
        if (webSettings.userAgentString.isNullOrEmpty()) {
            webSettings.userAgentString = customAgent
        } else {
            if (!webSettings.userAgentString.contains(customAgent)) {
                webSettings.userAgentString = webSettings.userAgentString + " " + customAgent
            }
        }

        // webView Cookie 설정
        CookieHelper.setAcceptCookie(webView)
    }

    /**
     * evaluateJavascript returns the page's value as JSON text. toBooleanStrictOrNull maps only
     * "true" to true, so only an explicit true from the page blocks the back action. "false",
     * "null" (for example, an undefined result) or any other text falls through to going back. The
     * app goes back in history when possible and no error page is shown; otherwise it closes the
     * screen.
     */
    private fun handleBackResult(webView: WebView, activity: WebViewBridgeActivity, strBooleanResult: String) {
        val isBlocked = strBooleanResult.toBooleanStrictOrNull()
        val shouldGoBack = (isBlocked != true)
        if (shouldGoBack) {
            if (webView.canGoBack() && !activity.errorPageView.isShown) webView.goBack() else activity.closeScreen()
        }
    }

    /**
     * Stops any load in progress before reloading, then hides the refresh indicator so it does not
     * stay spinning while the page loads.
     */
    private fun refreshPage(binding: ActivityWebviewBridgeBinding) {
        binding.webView.stopLoading()
        binding.webView.reload()

        if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
    }

//endregion

    //------------------------------------------------------------------------------------------
    //  Loading Method
    //------------------------------------------------------------------------------------------
    //region Loading Method
    /**
     * 접속시 기본적으로 접속 url Key
     *
     * @property serviceInAppUrl
     */
    protected open val serviceInAppUrl: String
        get() = domainRepository.serviceInApp

    /**
     * With postParams false, the URL is loaded with paramMap added by UrlUtil. With postParams
     * true, the query parameters of that combined URL are moved into a form body, and the bare URL
     * is POSTed. An empty url does nothing.
     */
    protected fun loadUrl(
        url: String,
        paramMap: HashMap<String, String?> = hashMapOf(),
        postParams: Boolean = false
    ) {
        if (url.isEmpty()) return

        AppLog.v(TAG, "loadUrl : $url")

        val uri = UrlUtil.addParamsToUrl(Uri.parse(url), paramMap)
        // The trim drops spaces and control characters, so a blank result from UrlUtil loads
        // nothing.
        if (uri != null && uri.trim { it <= ' ' }.isNotEmpty()) {
            val targetUri = Uri.parse(uri)
            pendingUri = targetUri

            if (postParams) {
                val simpleUrl = UrlUtil.getSimpleUrl(targetUri)
                val hashMap = hashMapOf<String, String?>()
                UrlUtil.getQueryParam(hashMap, targetUri)
                val d = UrlUtil.makeParamString(hashMap)?.toByteArray()
                // If makeParamString returns null, no request is made. pendingUri and the token
                // refresh call below still run.
                if (d != null) {
                    webView.postUrl(simpleUrl, d)
                }
            } else {
                webView.loadUrl(uri)
            }
            // Called after every load that gets this far, with null as the argument.
            webViewBridgeImpl.innerRefreshToken(null)
        }
    }

    /**
     * Sets a did cookie when an advertising ID exists. It then makes sure an access_token cookie
     * is set before loading. With addTokenToParam, the token also goes into a POST body field
     * named by TARGET_PARAM_TOKEN.
     */
    protected fun loadUrlWithToken(
        url: String,
        addTokenToParam: Boolean = false
    ) {
        val did = DeviceUtil.googleAdId?.takeIf { it.isNotEmpty() }
        did?.let { CookieHelper.setCookie("did", it) }

        val token = ThirdPartyTokenManager.instance
            .getToken(applicationKey)

        // With no cached token, the method returns at once and the load happens later from the
        // refresh callbacks. A successful refresh sets and flushes the cookie first. A failed
        // refresh still loads the page, without a token, and its lambda returns false to the token
        // manager.
        if (token.isNullOrEmpty()) {
            apiCoroutineScope.launch {
                ThirdPartyTokenManager.instance.refreshToken(
                    applicationKey,
                    { token ->
                        CookieHelper.setCookie("access_token", token)
                        CookieHelper.flush()

                        if (addTokenToParam) {
                            loadUrl(url, hashMapOf(TARGET_PARAM_TOKEN to token), postParams = true)
                        } else {
                            loadUrl(url)
                        }
                    },
                    {
                        loadUrl(url)
                        false
                    }
                )
            }

            return
        } else {
            // Flushing writes the cookie to storage before the request, so the page request
            // carries it.
            CookieHelper.setCookie("access_token", token)
            CookieHelper.flush()

            if (addTokenToParam) {
                loadUrl(url, hashMapOf(TARGET_PARAM_TOKEN to token), postParams = true)
            } else {
                loadUrl(url)
            }
        }
    }
//endregion

    //------------------------------------------------------------------------------------------
    //  Getter & Extension Method
    //------------------------------------------------------------------------------------------
    //region Getter & Extension Method

    protected open fun closeScreen() {
        finish()
    }

    /**
     * title 등록
     *
     * @param titleValue
     * @return
     */
    protected fun setActionBarTitle2(titleValue: Int): Boolean {
        // A resource ID of 0 or below gives an empty title. The title is passed through
        // StringUtil.toCapWords. The method returns false when there is no support action bar.
        val title = if (titleValue > 0) getString(titleValue) else ""
        // 현재 화면의 제어권자 가져오기
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = StringUtil.toCapWords(title)
            return true
        }

        return false
    }

    fun callOnErpBeforeClose() {
        // Page hook called before an ERP screen closes; the result is ignored.
        webView.evaluateJavascript("javascript:window.talsaroAppEvent.onErpBeforeClose();", null)
    }

    /**
     * While the WebView is scrolled down, a pull gesture scrolls the page instead of starting a
     * swipe refresh.
     */
    override fun canSwipeRefreshChildScrollUp(): Boolean = binding.webView.scrollY > 0

    /**
     * Stops the current load and replaces the page with about:blank, which drops the page content
     * and its script state.
     */
    protected fun clearCache() {
        webView.let {
            it.stopLoading()
            it.loadUrl("about:blank")
        }
    }

    //endregion

    //------------------------------------------------------------------------------------------
    //  View & Life Cycle Method
    //------------------------------------------------------------------------------------------
    //region View & Life Cycle Method

    override val bindingInflater: (LayoutInflater) -> ActivityWebviewBridgeBinding
        get() = ActivityWebviewBridgeBinding::inflate

    /**
     * This class's onCreate does not call this method. A subclass must run it after the binding
     * exists and before loading any URL, so that the clients, settings and JavaScript bridge are
     * in place.
     */
    protected fun initWebView() {
        configureWebView(binding.webView)
        registerBridge()
    }

    /**
     * During a purchase, back presses are ignored. Otherwise the page is asked first, and
     * handleBackResult decides asynchronously from its answer.
     */
    override fun onBackPressed() {
        if (purchaseInProgress) return

        webView.evaluateJavascript("javascript:window.talsaroAppEvent.onBackPressed();") { strBooleanResult ->
            handleBackResult(this@WebViewBridgeActivity.webView, this, strBooleanResult)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When finish was already requested, toolbar, refresh and billing setup are skipped.
        if (isFinishing) return // 이미 finish 요청이면, 바인딩 등 후속 작업 하지 않음

        setStatusBarColor(R.color.tool_bar_background3)
        val binding = binding
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            0,
            R.color.tool_bar_font3,
            R.color.tool_bar_background3
        )
        binding.includedToolbar.divider.visibility = View.GONE
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        //로딩 레이아웃
        binding.loadingSpinner.visibility = View.GONE

        // The listener is attached even when refresh is disabled below. Turning isEnabled off
        // stops it from firing.
        binding.swipeRefresh.setOnRefreshListener { refreshPage(binding) }
        if (!canSwipeRefresh) {
            binding.swipeRefresh.isRefreshing = false
            binding.swipeRefresh.isEnabled = false
        }

        // 결제 기능을 현재 화면과 연결하고, 결제가 완료되지 않은 상황이면 결과를 처리하도록 요청한다.
        inAppPaymentModule.setUserCallback(inAppPaymentModuleCallback)
        inAppPaymentModule.checkNonConsumedPurchase(false)
    }

    override fun onDestroy() {
        // Releases the shared module and resets the flag, so a purchase still in flight no longer
        // reports to this destroyed screen through the flag.
        inAppPaymentModule.release()

        purchaseInProgress = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        notifyResume()
    }

    /**
     * Chrome client that adds permission-gated file uploads on top of KWebChromeClient.
     */
    inner class InnerWebChromeClient(
        activity: WebViewBridgeActivity,
        loadingView: ProgressBar,
        progressView: ProgressBar
    ) : KWebChromeClient(
        activity,
        loadingView,
        progressView
    ) {
        /**
         * 권한을 받은 뒤 파일 선택 화면을 연다.
         */
        override fun onShowFileChooser(
            webView: WebView,
            callback: ValueCallback<Array<Uri>?>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            // Returning true tells the WebView that a result will come later. If permission is
            // denied, no chooser opens and the callback receives null.
            this@WebViewBridgeActivity.lifecycleScope.launch {
                // 수신을 시작하기 전에 권한을 요청해야 한다.
                val requestPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33, media read permissions are split by type. Older versions use
                    // the single READ_EXTERNAL_STORAGE permission.
                    listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                        .toTypedArray()
                } else {
                    listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .toTypedArray()
                }
                val needMessage = getString(R.string.require_permisison_upload_image)

                PermissionUtil.requestPermission(
                    this@WebViewBridgeActivity,
                    requestPermissions,
                    rationaleMessage = needMessage,
                    onGranted = {
                        // 기존에 있던 하는 작업을 중단한다.
                        mFilePathCallback?.onReceiveValue(null)
                        mFilePathCallback = null
                        mFilePathCallback = callback
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.setType("*/*")

                        val acceptTypes: Array<String>
                        val raws = fileChooserParams?.acceptTypes?.takeIf { it.isNotEmpty() }
                        if (raws == null) {
                            acceptTypes = arrayOf<String>("*/*")
                        } else if (raws.contains(".png") || raws.contains(".jpg")) {
                            intent.setType("image/*")
                            acceptTypes = arrayOf<String>("image/*")
                        } else if (with(BlankStringUtil) { raws.isAllEmpty() }) {
                            acceptTypes = arrayOf<String>("*/*")
                        } else {
                            acceptTypes = raws
                        }

                        intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)

                        if (fileChooserParams != null) {
                            if (fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            }
                        }
                        resultLauncherFileChooser.launch(Intent.createChooser(intent, "File Chooser"))
                    },
                    onDenied = {
                        callback?.onReceiveValue(null)
                    }
                )
            }

            // Always true: the WebView waits for the callback, which is answered later from the
            // permission or picker result.
            return true
        }
    }

    /**
     * Bridge subclass that adds purchase, receipt and image-save handling on top of
     * KWebViewBridge.
     */
    inner class InnerWebViewBridge(
        parentActivity: Activity,
        openActivity: Class<*>,
        webView: WebView,
        swipeRefreshLayout: CustomSwipeRefreshLayout?,
        applicationKey: String?
    ) : KWebViewBridge(parentActivity, openActivity, webView, swipeRefreshLayout, applicationKey) {

        init {
            // Sets the inherited cancelableAlertView flag to true for this bridge.
            cancelableAlertView = true
        }

        /**
         * The three names below are handled by this class. Every other name is decided by
         * KWebViewBridge.
         */
        override fun hasFeature(feature: String?): Boolean {
            // 비지니스 로직의 기능에 대해 처리를 실현하고 있다
            val codeEmbedded = when (feature) {
                "requestverifyreceipt",
                "inapppurchase",
                "saveasbase64image" -> true

                else -> super.hasFeature(feature)
            }
            return codeEmbedded
        }

        /**
         * The JSON argument is not read; it only runs the same pending-purchase check that
         * onCreate runs.
         */
        override fun requestVerifyReceipt(json: JSONObject) {
            /* non-consumable */
            inAppPaymentModule.checkNonConsumedPurchase(false)
        }

        /**
         * Queries product details for the stored product. On an error code, the purchase ends: the
         * page gets 'completed' and purchaseInProgress is cleared.
         */
        private fun queryProductDetailAction(activity: WebViewBridgeActivity) {
            activity.inAppPaymentModule.queryProductDetail { errorCode ->
                AppLog.v(activity.TAG, "billingModule.queryProductDetail(), errorCode:$errorCode")
                activity.webViewBridgeImpl.runJavascriptCallback(
                    JsCallback(activity.inAppPaymentModule.mReturnFunction, "'completed'")
                )
                /* 구매과정 종료. 결제 중 다른 작업 허용 */
                activity.purchaseInProgress = false
            }
        }

        /**
         * Returns quietly, with no page callback, when any of the three order fields is missing.
         * Otherwise it locks the screen and stores the fields on the shared module. A missing
         * function name is stored as the text "null" because of toString.
         */
        override fun inappPurchase(json: JSONObject) {
            // 인앱결제 필요정보 수신
            if (json.getInAppProductId() == null || json.getOrderProductId() == null || json.getOrderHash() == null) return

            purchaseInProgress = true

            val activity = this@WebViewBridgeActivity

            inAppPaymentModule.mInAppProductId = json.getInAppProductId()!!
            inAppPaymentModule.mOrderProductId = json.getOrderProductId()!!
            inAppPaymentModule.mOrderHash = json.getOrderHash()!!
            inAppPaymentModule.mReturnFunction = json.getFunction().toString()

            // On success, product details are queried. On failure, the page gets 'completed' and
            // the lock is released.
            inAppPaymentModule.process({ queryProductDetailAction(activity) }, { errorCode ->
                AppLog.v(activity.TAG, "billingModule.process(), errorCode:$errorCode")
                activity.webViewBridgeImpl.runJavascriptCallback(
                    JsCallback(activity.inAppPaymentModule.mReturnFunction, "'completed'")
                )
                /* 구매과정 종료. 결제 중 다른 작업 허용 */
                activity.purchaseInProgress = false
            })
        }

        override fun saveAsBase64Image(json: JSONObject) {

            // Combines the app's required permissions with the version-specific media read
            // permissions. When the required list is empty, the denial message uses the read-only
            // wording.
            val requestPermissions = PermissionUtil.talsaroRequiredPermissions
            val requestPermissionsMediaContents = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                    .toTypedArray()
            } else {
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .toTypedArray()
            }
            val totalPermissions = requestPermissions.plus(requestPermissionsMediaContents)

            val activity = this@WebViewBridgeActivity

            // Runs in lifecycleScope, so the request is tied to this activity's lifecycle. If
            // permission is granted, the save goes through the throttled saver. If it is denied,
            // the page's function gets 'fail' at once.
            activity.lifecycleScope.launch {
                PermissionUtil.requestPermission(
                    activity,
                    totalPermissions,
                    rationaleMessage = getString(R.string.require_permission_store),
                    deniedMessage = getString(if (requestPermissions.isEmpty()) R.string.need_permission_storage_read else R.string.need_permission_storage),
                    deniedSetting = getString(R.string.check_problem_btn_appinfo_talsaro),
                    onGranted = {
                        activity.throttleFirstSaveImage(json)
                    },
                    onDenied = {
                        runJavascriptCallback(JsCallback(json.getFunction(), "'fail'"))
                    }
                )
            }
        }
    }


    /**
     * Open so subclasses can extend it through innerWebViewClient. It sends the base client's back
     * event to the activity's own back handling.
     */
    open inner class InnerWebViewClient(
        activity: WebViewBridgeActivity,
        loadingView: ProgressBar,
        progressView: ProgressBar,
        errorPageView: View
    ) : KWebViewClient(
        activity,
        loadingView,
        progressView,
        errorPageView
    ) {
        override fun onBackPressed() {
            this@WebViewBridgeActivity.onBackPressed()
        }
    }

    //endregion

    companion object {
        /**
         * Name of the POST field that carries the access token when loadUrlWithToken is called
         * with addTokenToParam.
         */
        const val TARGET_PARAM_TOKEN = "token"
    }

}
