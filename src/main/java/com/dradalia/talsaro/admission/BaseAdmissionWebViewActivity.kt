/*
 * Hosts an admission web page for parents and turns links on its own scheme host into native
 * screens. The lazily built AdmissionWebViewClient compares each URL's host with myScheme's host.
 * On a match it strips the leading slash from the path, treats the rest as a sub-scheme, and hands
 * it with the child_id, request_id and path query values to openSubScheme, which starts one of
 * three admission activities. Other URLs go to the parent client. Only a parent gets past
 * onCreate, and back and the close menu item both end in closeScreen.
 */
package com.dradalia.talsaro.admission

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.webview2.WebViewBridgeActivity
import logging.AppLog

abstract class BaseAdmissionWebViewActivity : WebViewBridgeActivity() {
    /**
     * Built on the first read of innerWebViewClient rather than at construction, so the parent's
     * loading, progress and error views are taken at that point.
     */
    private val admissionWebViewClient: AdmissionWebViewClient by lazy {
        AdmissionWebViewClient(this@BaseAdmissionWebViewActivity, loadingView, progressView, errorPageView)
    }

    inner class AdmissionWebViewClient(activity: BaseAdmissionWebViewActivity,
        loadingView: ProgressBar,
        progressView: ProgressBar,
        errorPageView: View
    ) : InnerWebViewClient(activity, loadingView, progressView, errorPageView) {

        /**
         * Routes the client's finish to the outer activity, so finish calls in
         * processShouldOverrideUrlLoading close this screen.
         */
        public override fun finish() {
            this@BaseAdmissionWebViewActivity.finish()
        }

        /**
         * Back from the client goes to this activity's onBackPressed, which calls closeScreen.
         */
        public override fun onBackPressed() {
            this@BaseAdmissionWebViewActivity.onBackPressed()
        }

        /**
         * Returns true only when the URL was consumed here or by the parent client; for a matching
         * host the result is openSubScheme's, so an unknown sub-scheme gives false.
         */
        public override fun processShouldOverrideUrlLoading(view: WebView, url: String, request: WebResourceRequest?): Boolean {
            var isProcess = false
            AppLog.verbose(TAG, "processShouldOverrideUrlLoading : $url")
            url.let { tmp ->
                Uri.parse(tmp).let { uri ->
                    Uri.parse(myScheme).let { baseUri ->
                        // 자체 스킴 호스트면 서브 스킴으로 직접 처리
                        if (baseUri.host == uri.host) {
                            isProcess = true
                            var path = uri.path
                            path?.let { tmpPath ->
                                val length = tmpPath.length
                                // coerceAtMost(1) drops the leading slash without failing on an
                                // empty path: "/archive" becomes "archive", and "" stays "". A
                                // null path passes through as null.
                                tmpPath.substring(length.coerceAtMost(1))
                            }.let {
                                // With no sub-scheme the screen closes only when myScheme itself
                                // carries a path; either way true is returned.
                                if (it.isNullOrEmpty()) {
                                    if (!baseUri.path.isNullOrEmpty()) {
                                        finish()
                                    }
                                } else {
                                    val childId = uri.getQueryParameter("child_id")
                                    val requestId = uri.getQueryParameter("request_id")
                                    val pathStr = uri.getQueryParameter("path")
                                    // Example: a URL on the same host with path "/inputDoc" and
                                    // query "child_id=3" opens AdmissionRequestInputDoc with
                                    // child_id "3" and null request and path values.
                                    isProcess = openSubScheme(it, childId, requestId, pathStr)
                                    if (isProcess) {
                                        if (!baseUri.path.isNullOrEmpty()) {
                                            finish()
                                        }
                                    }
                                }
                            }
                        } else {
                            isProcess = super.processShouldOverrideUrlLoading(view, url, request)
                        }
                    }
                }
            }
            return isProcess
        }
    }

    /**
     * 서브 스킴에 해당하는 화면으로 이동
     * @param subScheme archive, inputDoc, inputBasic 중 하나
     * @return 이동처리 여부
     */
    protected fun openSubScheme(subScheme: String, childId: String?, requestId: String?, pathStr: String?): Boolean {
        var isProcess = false
        val intent = when (subScheme) {
            "archive" -> Intent(this, AdmissionRequestArchive::class.java)
            "inputDoc" -> Intent(this, AdmissionRequestInputDoc::class.java)
            "inputBasic" -> Intent(this, AdmissionRequestInputBasic::class.java)
            else -> null
        }

        intent?.let { intent ->
            isProcess = true
            intent.putExtra("child_id", childId)
            intent.putExtra("request_id", requestId)
            // The path query value is passed under the key path_str, not path, so the target
            // screens must read that key.
            intent.putExtra("path_str", pathStr)
            startActivity(intent)
        }

        return isProcess
    }

    abstract val myScheme: String
    abstract val titleRes: Int
    abstract fun noAvailable()

    override val innerWebViewClient: AdmissionWebViewClient
        get() = admissionWebViewClient

    override fun onBackPressed() {
        closeScreen()   //백버튼으로 종료해야 하는 경우
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stops if the parent's onCreate has already begun finishing, so the parent check and web
        // view setup are skipped.
        if (isFinishing) return

        if (!InfoManager.amIParent()) {  //부모만 사용 가능
            noAvailable()   //알림
            finish()        //종료
            return
        } else {
            initWebView()
        }

        setActionBarTitle2(titleRes)    //개별 타이틀 설정

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.menu_base_admission, menu)

        // Each inflated item's title is recolored with a span over its full text using
        // tool_bar_font3; a null menu skips this.
        menu?.let { menuTmp ->
            menuTmp.size().let { menuSize ->
                repeat(menuSize) {
                    val item = menuTmp.getItem(it)

                    val tmp = menu.getItem(it).title.toString()
                    SpannableString(tmp).let { spanString ->
                        spanString.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this, ColorResources.tool_bar_font3
                                )
                            ), 0, spanString.length, 0
                        )
                        item.title = spanString
                    }
                }
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * menuClose is consumed here and closes the screen the same way back does; other items fall
     * through to the parent.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIdConstants.menuClose -> {
                closeScreen()
                return true
            }
        }
        return super.selectOptionsItem(item)
    }
}
