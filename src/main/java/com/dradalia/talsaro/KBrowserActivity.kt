/*
 * Runs an in-app browser screen whose launch URI carries the target address and control options as
 * query parameters. onCreate and onNewIntent both go through loadInitialUrl. That method parses
 * and validates the target. It then either hands outer links straight off when whitelist checking
 * is on, or verifies the domain off the main thread and then picks a toolbar style on the main
 * thread. openUrl and openUrlWithToken add user, device and token data, set cookies, and load or
 * POST into the WebView, or open another browser. Page scripts and the activity exchange
 * image-edit results, QR scan results and the back-press flag through javascript: URLs and the
 * bridge interface.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.DrawableRes as DrawableIds
import com.dradalia.talsaro.StringResourceIds as TranslationIds
import com.dradalia.talsaro.ColorResources as ColorIds
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.ThirdPartyTokenManager
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.role.User
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.webview.CookieHelper
import com.dradalia.talsaro.webview.WebViewCallback
import com.dradalia.talsaro.webview.KWebView
import com.dradalia.talsaro.webview.KWebViewBridge
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import org.json.JSONObject
import app.date.UrlUtil
import app.network.api.AdInfoStore

class KBrowserActivity : KBrowserInjectingWebView(), WebViewCallback {
    /**
     * Built on first access through innerWebViewClient, so it captures loadingView, progressView
     * and errorPageView as they are at that moment.
     */
    private val innerWebViewClientLazy: KBrowserWebViewClient by lazy { KBrowserWebViewClient(this, loadingView, progressView, errorPageView) }

    /**
     * Filled from the ttype query parameter in loadInitialUrl and read by initWebView, so it must
     * be set before the bridge is added.
     */
    private var templateType: String? = null

    @Inject lateinit var adLeadFormUseCase: AdInfoStore

    /**
     * Called only from setupTalsaroToolbar, so pages shown with the plain toolbar get no bridge
     * from this class.
     */
    private fun initWebView() {
        KWebViewBridge(this, KBrowserActivity::class.java, binding.webView, binding.swipeRefresh, templateType).addBridgeInterface()
    }

    /**
     * Keeps only strings beginning with "http", which also covers https, or the local asset
     * prefix; any other scheme yields null, and loadInitialUrl then shows a toast and finishes.
     */
    private fun validateUrl(uri: String?): String? {
        return if (uri == null) {
            null
        } else if ((!uri.startsWith("http")) && (!uri.startsWith("file:///android_asset/"))) {
            null
        } else {
            uri
        }
    }

    /**
     * Used only for verified pages that are not marked outer. The toolbar stays hidden unless the
     * intent has a "title" extra, and the point menu slug gets the white arrow with background2
     * colors while every other slug gets the set 3 resources.
     */
    private fun setupTalsaroToolbar() {
        isNoToolbar = true

        val binding = binding

        val navigationIconResourceId: Int
        val titleColorResourceId: Int
        val backgroundColorResourceId: Int
        if (KB_SLUG_POINTMENU == pageType) {
            navigationIconResourceId = DrawableIds.vic_arrow_back_white
            titleColorResourceId = ColorIds.tool_bar_font_common
            backgroundColorResourceId = ColorIds.tool_bar_background2
        } else {
            navigationIconResourceId = DrawableIds.vic_back_toolbar3
            titleColorResourceId = ColorIds.tool_bar_font3
            backgroundColorResourceId = ColorIds.tool_bar_background3
        }

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        // The title starts empty; a visible title comes only from the "title" extra below.
        updateUIToolbar(toolbar, "", titleColorResourceId, backgroundColorResourceId, navigationIconResourceId)

        val titleFromIntent: String? = intent.getStringExtra("title")
        if (null != titleFromIntent) {
            isNoToolbar = false
            setActionBarTitle(titleFromIntent)
        }

        // Null means the extra is absent, in which case onBackButtonUI lets the page drive the up
        // button instead.
        val enableBackButton: Boolean? = getEnableBackButton()
        if (null != enableBackButton) {
            supportActionBar?.setDisplayHomeAsUpEnabled(enableBackButton)
        }

        val divider: View = binding.includedToolbar.divider
        divider.visibility = View.GONE

        setupJavaScriptInterface(true)

        initWebView()
    }

    /**
     * Used for outer or unverified pages: the same background color id fills both color slots, no
     * navigation icon is given and no JavaScript bridge is attached.
     */
    private fun setupPlainToolbar() {
        val backgroundColorResourceId = ColorIds.tool_bar_background3

        val binding = binding

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, "", backgroundColorResourceId, backgroundColorResourceId, null)

        val divider: View = binding.includedToolbar.divider
        divider.visibility = View.GONE
    }

    private fun loadInitialUrl() {
        val params: HashMap<String, String?> = HashMap()

        val from: Uri? = launchUri
        UrlUtil.getQueryParam(params, from)

        pageType = params[PARAM_SLUG]

        val urlTarget = (params[PARAM_URL] ?: from?.toString())
        val outer = params[PARAM_OUTER]
        templateType = params[PARAM_TTYPE]

        val url = validateUrl(urlTarget)
        if (null == url) {
            showToast(TranslationIds.bad_access, 3)
            finish()
        } else {
            // Case-insensitive, so both "y" and "Y" mark an outer link.
            val isOuter = "y".equals(outer, true)

            if (isOuter) {
                // With whitelist checking on, an outer link skips domain verification: it opens
                // outside the WebView, gets user parameters only if its domain is whitelisted, and
                // the activity finishes. With checking off, it falls through to the asynchronous
                // path below.
                if (CdnGlobalManager.getInstance().isCheckableWhiteListDomain) {
                    val checkWhiteDomain = CdnGlobalManager.getInstance().checkWhiteDomain(url)
                    openUrl(false, url, params, params.containsKey(TARGET_PARAM_TOKEN), checkWhiteDomain)
                    finish()
                    return
                }
            }

            // The domain check runs on apiCoroutineScope and its result is switched to Main
            // because everything after it touches views.
            apiCoroutineScope.launch {
                verifyTalsaroDomain(url) { valid ->
                    withContext(Dispatchers.Main) {
                        // The activity may finish while the check is pending, so views are left
                        // alone in that case.
                        if (isFinishing || isDestroyed) {
                            return@withContext
                        }

                        // Control parameters are dropped so they are not forwarded to the target
                        // page; slug and token stay in the map.
                        params.remove(PARAM_URL)
                        params.remove(PARAM_OUTER)
                        params.remove(PARAM_TTYPE)

                        // In-app styling and the bridge need both an inner link and a verified
                        // domain.
                        val isTalsaRoInnerView = (!isOuter) && valid
                        if (isTalsaRoInnerView) {
                            setupTalsaroToolbar()
                        } else {
                            setupPlainToolbar()
                        }

                        // Both this flag and the template name below require a verified domain and
                        // a non-empty template, so whenever the token path is taken,
                        // addUserInfoParams is true.
                        val usingTemplate = valid && !templateType.isNullOrEmpty()

                        val thirdPartyTemplateName = (templateType).takeIf {
                            (valid && !it.isNullOrEmpty())
                        }
                        if (null != thirdPartyTemplateName) {
                            openUrlWithToken(isTalsaRoInnerView, url, params, thirdPartyTemplateName, usingTemplate)
                        } else {
                            openUrl(isTalsaRoInnerView, url, params, params.containsKey(TARGET_PARAM_TOKEN), valid)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a tri-state: the extra's value when present, otherwise null, so callers can tell an
     * explicit false from an absent extra.
     */
    private fun getEnableBackButton(): Boolean? {
        return if (intent.hasExtra("enableBackButton")) {
            intent.getBooleanExtra("enableBackButton", false)
        } else {
            null
        }
    }

    /**
     * Writes into the caller's map. With addUserInfoParams it sets user id (only when a role
     * exists), user type, name, device id, a fixed knv value, country and device "a", overwriting
     * any same-named keys. It then builds the final URL, and a null or blank result stops here
     * without finishing.
     */
    private fun openUrl(
            asWebView: Boolean,
            url: String?,
            paramsOld: HashMap<String, String?>,
            hasTokenInParams: Boolean,
            addUserInfoParams: Boolean
    ) {
        if (url.isNullOrEmpty()) {
            finish()
            return
        }

        if (addUserInfoParams) {
            // 사용자 정보를 추가한다.
            val myUser: User? = InfoManager.myRole
            if (null != myUser) {
                paramsOld[TARGET_PARAM_USERID] = myUser.id.toString()
            }
            paramsOld[TARGET_PARAM_USERTYPE] = RoleManager.getInstance().whoAmI()
            paramsOld[TARGET_PARAM_USERNAME] = InfoManager.getMyUserName()

            paramsOld[TARGET_PARAM_DEVICEID] = DeviceUtil.mDeviceId
            paramsOld[TARGET_PARAM_KNV] = "28588753"
            paramsOld[TARGET_PARAM_COUNTRY] = InfoManager.getMyCountryCode()
            paramsOld[TARGET_PARAM_DEVICE] = "a"
        }

        val uri: Uri = url.toUri()
        val newUrl: String? = UrlUtil.addParamsToUrl(uri, paramsOld)
        if (null == newUrl) {
            return
        }

        if (newUrl.trim { it <= ' ' }.isNotEmpty()) {
            if (asWebView) {
                DeviceUtil.googleAdId?.run {
                    // No "did" cookie is set when the ad id is empty or user parameters are off;
                    // an earlier cookie is not cleared.
                    val dId = if (isEmpty() || !addUserInfoParams) null else this
                    dId?.let {
                        CookieHelper.setCookie("did", it)
                    }
                }
                // With a token, the token also goes into the access_token cookie, using an empty
                // string when its map value is null. The combined URL is then split into its base
                // address and query, and the query is sent as a UTF-8 POST body, so the parameters
                // are not part of the loaded address.
                if (hasTokenInParams) {
                    val to: Uri = newUrl.toUri()

                    val token: String? = paramsOld[TARGET_PARAM_TOKEN]

                    CookieHelper.setCookie("access_token", token ?: "")
                    CookieHelper.flush()

                    val simpleUrl: String = UrlUtil.getSimpleUrl(to)

                    val paramsLast = HashMap<String, String?>()
                    UrlUtil.getQueryParam(paramsLast, to)
                    val params: String? = UrlUtil.makeParamString(paramsLast)

                    // If no parameter string can be built, nothing is loaded and the method still
                    // returns.
                    if (null != params) {
                        webView.postUrl(simpleUrl, params.toByteArray(StandardCharsets.UTF_8))
                    }

                    return
                } else {
                    CookieHelper.flush()
                }

                webView.loadUrl(newUrl)
            } else {
                openAnotherBrowser(newUrl)
                finish()
            }
        }
    }

    /**
     * Uses a cached token for the template when there is one. Otherwise it shows a popup, asks
     * ThirdPartyTokenManager to refresh, and on success opens the URL with the new token. On
     * failure it offers retry, which calls this method again with the same arguments, or cancel,
     * which finishes.
     */
    private fun openUrlWithToken(
        openAsWebView: Boolean,
        url: String?,
        paramsOld: HashMap<String, String?>,
        templateType: String,
        addUserInfoParams: Boolean
    ) {
        if (templateType.isEmpty()) {
            return
        }

        var token = ThirdPartyTokenManager.instance.getToken(templateType)
        if (!token.isNullOrEmpty()) {
            paramsOld.remove(TARGET_PARAM_TOKEN)
            paramsOld[TARGET_PARAM_TOKEN] = token

            openUrl(openAsWebView, url, paramsOld, true, addUserInfoParams)
            return
        }

        apiCoroutineScope.launch {
            queryPopup(2500)

            ThirdPartyTokenManager.instance.refreshToken(templateType, {
                paramsOld.remove(TARGET_PARAM_TOKEN)
                paramsOld[TARGET_PARAM_TOKEN] = it

                openUrl(openAsWebView, url, paramsOld, true, addUserInfoParams)
            }) {
                if (!isFinishing) {
                    ConfirmDialog.Builder()
                        .with(this@KBrowserActivity)
                        .title(TranslationIds.notification)
                        .content(TranslationIds.error_request_fail)
                        .cancel(TranslationIds.cancel) {
                            finish()
                        }
                        .confirm(TranslationIds.retry) {
                            openUrlWithToken(
                                openAsWebView,
                                url,
                                paramsOld,
                                templateType,
                                addUserInfoParams
                            )
                        }
                        .build()
                        .show()
                }
                // The failure lambda hands true back to refreshToken.
                true
            }

            // Runs once refreshToken returns, closing what queryPopup opened.
            closeProgress()
        }
    }

    /**
     * Called from page script. lifecycleScope runs the launch on the main thread, where the
     * permission request and startActivityForResult belong. SDK 33 and later ask for the image and
     * video media permissions; older versions ask for external storage reading. The editor's
     * result comes back in onActivityResult under REQUEST_EDIT_IMAGE.
     */
    @JavascriptInterface
    override fun editCoverImage(x: Int, y: Int) {
        lifecycleScope.launch {
            val permissionRequired: Array<String> = if (Build.VERSION.SDK_INT >= 33) { // Android 13
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            val rationale: String = getString(TranslationIds.require_permisison_upload_image)

            PermissionUtil.requestPermission(this@KBrowserActivity, permissionRequired, rationale, null, null, null, {
                val intent = Intent(this@KBrowserActivity, EditImageWithUpload::class.java)
                intent.putExtra("x", x)
                intent.putExtra("y", y)
                startActivityForResult(intent, REQUEST_EDIT_IMAGE)
            })
        }
    }

    /**
     * The base class reads this property, which returns the lazily built client.
     */
    override val innerWebViewClient: KWebView.InnerWebViewClient
        get() = innerWebViewClientLazy

    /**
     * Inner so it can reach the activity's webView and TAG.
     */
    protected inner class KBrowserWebViewClient(
        activity: KBrowserActivity,
        loadingView: ProgressBar,
        progressView: ProgressBar,
        errorPageView: View
    ) : KWebView.InnerWebViewClient(activity, loadingView, progressView, errorPageView) {

        /**
         * If the page has no such meta tag, the string 'false' is passed. The script runs before
         * the base class finishes its own page-finished work.
         */
        override fun onPageFinished(view: WebView, url: String) {
            // 페이지의 kbrowser-backaction meta 값으로 뒤로가기 처리 여부를 전달한다.
            view.loadUrl("javascript:window.App.setEnableBackPress(document.getElementsByName('kbrowser-backaction').length > 0 ? document.getElementsByName('kbrowser-backaction')[0].getAttribute('content') : 'false');")
            super.onPageFinished(view, url)
        }

        /**
         * Resets the layer type on the activity's webView, not on the view argument, at every page
         * start, and only when it is not already NONE.
         */
        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            val browserView: WebView = webView
            if (browserView.layerType != View.LAYER_TYPE_NONE) {
                AppLog.i(TAG, "Layout_TYPE_NONE")
                browserView.setLayerType(View.LAYER_TYPE_NONE, null)
            }
            super.onPageStarted(view, url, bitmap)
        }
    }

    /**
     * Edit-image results are forwarded whenever data is present, whatever the result code: missing
     * strings become empty and missing numbers become -1. QR results are handled only for OK or
     * CANCELED, and any other code is ignored.
     */
    @JavascriptInterface
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_EDIT_IMAGE) {
            val accessKey = data?.getStringExtra("accessKey")
            val fileName = data?.getStringExtra("fileName")
            val width = data?.getIntExtra("width", -1) ?: -1
            val height = data?.getIntExtra("height", -1) ?: -1
            val fileSize = data?.getLongExtra("fileSize", -1L) ?: -1L

            data?.run {
                javaScriptInterface?.setCoverImageFromMobile(accessKey.orEmpty(), fileName.orEmpty(), width, height, fileSize)
            }
        } else if (requestCode == REQUEST_QRCODE_SCAN) {
            if (RESULT_OK == resultCode) {
                if (null != data) {
                    val capturedData = data.getStringExtra("data")
                    if (null != capturedData && capturedData.trim { it <= ' ' }.isNotEmpty()) {
                        // JSONObject.quote turns the scan text into a JavaScript string literal
                        // with quotes and escapes, for example abc"d becomes "abc\"d", so the text
                        // cannot break out of the call.
                        val script: String = "javascript:knQRcodeCapturedListener(" + JSONObject.quote(capturedData) + ")"

                        webView.loadUrl(script)
                    } else {
                        AppLog.i(TAG, "capturedData is null")
                    }
                }
            } else if (RESULT_CANCELED == resultCode) {
                val script: String = "javascript:knQRcodeCaptureFailedListener()"

                webView.loadUrl(script)
            }
        }
    }

    /**
     * The page controls the up button only when the intent gave no enableBackButton extra. The
     * change is scheduled through delayOnLifecycle with zero delay instead of being applied
     * inline.
     */
    override fun onBackButtonUI(isOn: Boolean) {
        if (null == getEnableBackButton()) {
            delayOnLifecycle(0L) {
                supportActionBar?.setDisplayHomeAsUpEnabled(isOn)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base onCreate may already have finished the activity, so loading is skipped.
        if (isFinishing) {
            return
        }

        loadInitialUrl()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(MenuIds.menu_kbrowser, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reruns the full load path, including domain verification and toolbar setup.
        loadInitialUrl()
    }

    /**
     * The point menu gets a white close icon. On other pages, close is hidden only when the
     * enableBackButton extra is explicitly true.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val close: MenuItem? = menu.findItem(ViewIdConstants.menu_close)
        if (null != close) {
            if (KB_SLUG_POINTMENU == pageType) {
                close.setIcon(DrawableIds.vic_closed_white)
            } else {
                if (true == getEnableBackButton()) {
                    close.isVisible = false
                }
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * On knbook and sbus pages, close shows an exit dialog instead of finishing.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == ViewIdConstants.menu_close) {
            if (KB_SLUG_KNBOOK == pageType) {
                showTalsaRoBookExitDialog()
                return true
            } else if (KB_SLUG_SBUS == pageType) {
                showSchoolBusExitDialog()
                return true
            }

            finish()
            return true
        }
        return super.selectOptionsItem(item)
    }

    /**
     * Screen name reported for tracking.
     */
    override val trackScreenName: String
        get() {
        return "인앱브라우저"
    }

    /**
     * False only when the interface exists and its flag is false; a missing interface or a null
     * flag counts as the page handling back.
     */
    override fun isHandleBackInPage(): Boolean {
        val isHandle: Boolean? = javaScriptInterface?.isEnableBackPress
        return null == isHandle || true == isHandle
    }

    companion object {
        /**
         * Slug values compared against pageType to choose toolbar, menu and close behavior.
         */
        const val KB_SLUG_KNBOOK = "knbook"

        const val KB_SLUG_KPHOTO = "kphoto"

        const val KB_SLUG_POINTMENU = "point_menu"

        const val KB_SLUG_SBUS = "sbus"

        // 주어진 URL
        const val PARAM_URL = "url"

        // 주어진 슬러그
        const val PARAM_SLUG = "slug"

        // 외부 링크 여부
        const val PARAM_OUTER = "outer"

        const val PARAM_TTYPE = "ttype"

        const val PARAM_NEXT = "next"

        const val PARAM_NO_TOOL_BAR = "no_toolbar"

        /**
         * Request codes told apart in onActivityResult.
         */
        const val REQUEST_QRCODE_SCAN = 2
        const val REQUEST_EDIT_IMAGE = 1

        // 대상 URL에 붙는 parameter
        const val TARGET_PARAM_COUNTRY = "country"
        const val TARGET_PARAM_DEVICE = "device"
        const val TARGET_PARAM_DEVICEID = "device_id"
        const val TARGET_PARAM_KNV = "knv"
        const val TARGET_PARAM_TOKEN = "token"
        const val TARGET_PARAM_USERID = "user_id"
        const val TARGET_PARAM_USERNAME = "username"
        const val TARGET_PARAM_USERTYPE = "user_type"

        /**
         * Returns null for a null context. Otherwise it builds the app-schema "kbrowser" URI. Only
         * non-empty slug, ttype and next are added, isInner false adds outer=y and noToolbar adds
         * "true". For example, an outer link gives a query with url and outer=y, which
         * loadInitialUrl later reads.
         */
        @Suppress("SameParameterValue")
        @JvmOverloads
        @JvmStatic
        fun makeIntent(
                context: Context?,
                url: String,
                slug: String? = null,
                isInner: Boolean = true,
                ttype: String? = null,
                next: String? = null,
                noToolbar: Boolean = false
        ): Intent? {
            if (context == null) {
                return null
            }
            val params = HashMap<String, String?>()
            params[PARAM_URL] = url

            if (!slug.isNullOrEmpty()) {
                params[PARAM_SLUG] = slug
            }
            if (!isInner) {
                params[PARAM_OUTER] = "y"
            }
            if (!ttype.isNullOrEmpty()) {
                params[PARAM_TTYPE] = ttype
            }
            if (!next.isNullOrEmpty()) {
                params[PARAM_NEXT] = next
            }
            if (noToolbar) {
                params[PARAM_NO_TOOL_BAR] = "true"
            }

            return makeIntentWithData(context, UrlUtil.addParamsToUrl(AppService.instance.appSchemaUri("kbrowser"), params))
        }

        /**
         * Carries the given string, parsed as a URI, as the intent data for this activity.
         */
        @JvmStatic
        fun makeIntentWithData(context: Context, url: String): Intent {
            val intent = Intent(context, KBrowserActivity::class.java)
            intent.data = Uri.parse(url)
            return intent
        }

        /**
         * Same as the string overload but takes an already parsed URI.
         */
        @JvmStatic
        fun makeIntentWithData(context: Context, uri: Uri): Intent {
            val intent = Intent(context, KBrowserActivity::class.java)
            intent.data = uri
            return intent
        }
    }
}
