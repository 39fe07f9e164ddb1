/*
 * Shows a WebView's load progress in a progress bar with fade animations, shows JavaScript alert
 * and confirm calls in app dialogs, and opens new-window requests in a fresh WebView inside a
 * dialog. The host can be an activity or a fragment, and isActivityAlive gates the dialog and
 * progress work on whether that host is still usable. Each new-window WebView gets
 * DialogDismissChromeClient, so when the page closes that window its dialog is dismissed.
 * Fullscreen video is passed to FullscreenVideoHelper only after setFullScreenChromeClient has
 * been called.
 */
package com.dradalia.talsaro.webview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.presentation.core.TouchTrackingDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import logging.AppLog

open class KWebChromeClient : WebChromeClient {
    private val activity: FragmentActivity
    /**
     * Stays null when built with the activity constructor; the liveness check then looks only at
     * the activity.
     */
    private var fragment: Fragment? = null
    /**
     * Stays null until setFullScreenChromeClient runs, so the custom-view callbacks forward
     * nothing before then.
     */
    private var mFullScreenChromeClient: FullscreenVideoHelper? = null
    protected val loadingView: ProgressBar?
    protected val progressView: ProgressBar
    private val mShortAnimationDuration: Int
    protected val TAG: String

    constructor(activity: FragmentActivity, loadingView: ProgressBar?, progressView: ProgressBar) {
        this.activity = activity
        this.loadingView = loadingView
        this.progressView = progressView

        var resource = activity.resources
        // The system's short animation time sets the length of both the fade-in and the fade-out
        // of progressView.
        mShortAnimationDuration = resource.getInteger(android.R.integer.config_shortAnimTime)

        // Joins the host class name and this class name, for example
        // "MainActivity.KWebChromeClient".
        TAG = activity.javaClass.simpleName + "." + javaClass.simpleName
    }

    constructor(fragment: Fragment, loadingView: ProgressBar?, progressView: ProgressBar) {
        this.fragment = fragment
        // requireActivity throws if the fragment is not attached, so this constructor needs an
        // attached fragment.
        this.activity = fragment.requireActivity()
        this.loadingView = loadingView
        this.progressView = progressView

        var resource = activity.resources
        mShortAnimationDuration = resource.getInteger(android.R.integer.config_shortAnimTime)

        TAG = fragment.javaClass.simpleName + "." + javaClass.simpleName
    }

    /**
     * Returns false when the activity is finishing, or when a fragment host is no longer added.
     */
    private fun isActivityAlive(): Boolean {
        val fragment = this.fragment
        if (fragment == null) {
            if (activity.isFinishing) {
                return false
            }
        } else {
            if (!fragment.isAdded || activity.isFinishing) {
                return false
            }
        }

        return true
    }

    /**
     * Consumes both the down and the up event of the back key but acts only on up, so one press
     * makes one step. It goes back in the new window's history, or dismisses the dialog when there
     * is no history left. Other keys return false and get default handling.
     */
    private fun handleBackKey(newWebView: WebView, di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        if (i == KeyEvent.KEYCODE_BACK) {
            if (event.action != KeyEvent.ACTION_UP) {
                return true
            }
            if (newWebView.canGoBack()) {
                newWebView.goBack()
            }else{
                di.dismiss()
                newWebView.loadUrl("javascript:self.close();")
            }

            return true
        }

        return false
    }

    override fun onCloseWindow(window: WebView) {
        window.visibility = View.GONE
        window.destroy()
        super.onCloseWindow(window)
    }

    override fun onCreateWindow(
        view: WebView?,
        isPopup: Boolean,
        isUserGesture: Boolean,
        message: Message?
    ): Boolean {

        // JavaScript and multiple windows are enabled so this window can open further windows
        // through its own client.
        val newWebView: WebView = WebView(activity)
        newWebView?.let {
            val webViewSettings: WebSettings = it.settings

            webViewSettings.javaScriptEnabled = true
            webViewSettings.setSupportZoom(true)
            webViewSettings.javaScriptCanOpenWindowsAutomatically = true
            webViewSettings.setSupportMultipleWindows(true)
            webViewSettings.setLoadWithOverviewMode(true)
            webViewSettings.setUseWideViewPort(true)
            webViewSettings.setBuiltInZoomControls(true)
            webViewSettings.setDisplayZoomControls(false)
        }

        var dialog:Dialog
        // A non-popup opens in a full-screen themed dialog with back-key handling. A popup opens
        // in a plain dialog stretched to match its parent, with no key listener.
        if (!isPopup) {
            dialog = TouchTrackingDialog(activity, StyleIds.AppTheme_NoTitleBar_Fullscreen).apply{
                setContentView(newWebView)
                setOnKeyListener { di, i, event -> handleBackKey(newWebView, di, i, event) }
                show()
            }
        }else{
            dialog = TouchTrackingDialog(activity).apply{
                setContentView(newWebView)
                var params = window?.attributes
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                params?.height = WindowManager.LayoutParams.MATCH_PARENT
                show()
            }
        }


        newWebView?.webViewClient = KWebViewClient(activity, loadingView, progressView, null)
        // Closing the window from this WebView dismisses its dialog through
        // DialogDismissChromeClient.
        newWebView?.webChromeClient = DialogDismissChromeClient(dialog, activity, loadingView, progressView)

        // The message carries a WebViewTransport; setting the new WebView on it and sending it
        // lets WebView load the requested window there. If the message is null, the dialog still
        // shows but nothing is loaded into it.
        if (message != null) {
            val transport = message.obj as WebView.WebViewTransport
            transport.webView = newWebView

            message.sendToTarget()
        }

        return true
    }

    override fun onHideCustomView() {
        if (mFullScreenChromeClient != null) {
            mFullScreenChromeClient!!.onHideCustomView()
        }
        super.onHideCustomView()
    }

    override fun onJsAlert(
        view: WebView,
        url: String,
        s: String?,
        result: JsResult?
    ): Boolean {
        AppLog.verbose(TAG, "[onJsAlert]")

        // Returning false leaves the alert to WebView's default handling.
        if (!isActivityAlive()) {
            return false
        }

        // With only an OK button, a cancelled dialog still reaches result.cancel, so the script's
        // call always gets an answer.
        ConfirmDialog.Builder()
            .with(activity)
            .content(s)
            .confirm(android.R.string.ok) { result?.confirm() }
            .onCancelled { result?.cancel() }
            .build()
            .show()

        return true
    }

    //onJsBeforeUnload
    override fun onJsBeforeUnload(
        view: WebView,
        url: String,
        s: String?,
        result: JsResult?
    ): Boolean {
        AppLog.verbose(TAG, "[onJsBeforeUnload]")

        // When the host is gone, leaving the page is confirmed at once; otherwise returning false
        // gives the default behaviour.
        if (!isActivityAlive()) {
            result?.confirm()
            return true
        }

        return false
    }

    override fun onJsConfirm(
        view: WebView,
        url: String,
        s: String?,
        result: JsResult?
    ): Boolean {
        AppLog.verbose(TAG, "[onJsConfirm]")

        if (!isActivityAlive()) {
            return false
        }

        ConfirmDialog.Builder()
            .with(activity)
            .content(s)
            .cancel(android.R.string.cancel) { result?.cancel() }
            .confirm(android.R.string.ok) { result?.confirm() }
            .build()
            .show()

        return true
    }

    override fun onJsPrompt(
        view: WebView,
        url: String,
        s: String?,
        s1: String?,
        result: JsPromptResult?
    ): Boolean {
        // Prompts are never handled here, so WebView's default behaviour applies.
        return false
    }

    override fun onProgressChanged(view: WebView, p: Int) {
        if (!isActivityAlive()) {
            return
        }

        progressView.progress = p

        // The fade-in starts only when the bar is hidden. For example, p=30 while GONE sets alpha
        // to 0, shows both views and fades to 1. p=60 while visible only updates the bar.
        if (p < 100 && progressView.visibility == View.GONE) {
            AppLog.verbose(TAG, "[onProgressChanged] start")

            progressView.alpha = 0f;
            progressView.visibility = View.VISIBLE
            loadingView?.visibility = View.VISIBLE

            // Clearing the listener drops any fade-out listener on this animator, so it cannot
            // hide the bar when the fade-in ends.
            progressView.animate()
                .alpha(1f)
                .setDuration(mShortAnimationDuration.toLong())
                .setListener(null)

        }else if (p >= 100) {
            // Each event with p at or above 100 restarts the fade-out. Both views are hidden only
            // when the animation ends.
            progressView.animate()
                .alpha(0f)
                .setDuration(mShortAnimationDuration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        progressView.visibility = View.GONE
                        loadingView?.visibility = View.GONE
                    }
                })
        }
    }

    override fun onReceivedTitle(view: WebView, s: String?) {
        super.onReceivedTitle(view, s)
    }

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        if (mFullScreenChromeClient != null) {
            mFullScreenChromeClient!!.onShowCustomView(view, callback)
        }
        super.onShowCustomView(view, callback)
    }

    /**
     * Must be called before fullscreen video can work; the helper is built on the given activity.
     */
    fun setFullScreenChromeClient(activity: Activity) {
        val helper = FullscreenVideoHelper(activity)
        helper.setFullscreenableChromeClient()
        mFullScreenChromeClient = helper
    }

    /**
     * Used only for windows opened by onCreateWindow. It dismisses the dialog without calling
     * super, so this path does not destroy the WebView.
     */
    private class DialogDismissChromeClient(private val dialog: Dialog, activity: FragmentActivity, loadingView: ProgressBar?, progressView: ProgressBar) : KWebChromeClient(activity, loadingView, progressView) {
        override fun onCloseWindow(window: WebView) {
            dialog.dismiss()
        }
    }
}
