/*
 * Shows a WebView's fullscreen custom view inside a black, touch-consuming container added to the
 * activity's decor view, then takes it away again. onShowCustomView saves the requested
 * orientation, attaches the container, sets FLAG_FULLSCREEN and keeps the callback.
 * onHideCustomView reverses those steps, notifies the stored callback and restores the
 * orientation. The layout params live in a companion object shared by every instance and are only
 * set by setFullscreenableChromeClient, so that call belongs before any show.
 */
package com.dradalia.talsaro.webview

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

class FullscreenVideoHelper(private val activity: Activity) {

    companion object {
        /**
         * Shared by all instances; null until setFullscreenableChromeClient assigns it, and both
         * addView calls in onShowCustomView pass it.
         */
        private var fullscreenLayoutParams: FrameLayout.LayoutParams? = null
    }

    private var customView: View? = null
    private var fullscreenContainer: FrameLayout? = null
    /**
     * Filled from requestedOrientation on show and written back at the end of onHideCustomView.
     */
    private var originalOrientation: Int = 0
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Because every touch is consumed here, taps never reach the views under the video while it is
     * fullscreen.
     */
    private class FullscreenFrameLayout(ctx: Context) : FrameLayout(ctx) {
        init {
            setBackgroundColor(ContextCompat.getColor(ctx,android.R.color.black))
        }
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            //拦截所有触摸事件  consume all touch events
            return true
        }
    }

    /*
     * true 时开启 FLAG_FULLSCREEN，false 时清除该标志并重置 customView 的系统 UI 可见性
     */
    private fun setFullscreen(fullscreen: Boolean) {
        // Flags are edited on the attributes object and then assigned back, which is what makes
        // the window apply the change.
        val window = activity.window
        val winParams = window.attributes

        if (fullscreen) {
            winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        } else {
            // The and-with-inverse clears only FLAG_FULLSCREEN and leaves every other window flag
            // as it was.
            winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            customView?.setSystemUiVisibility(0)
        }
        window.attributes = winParams
    }

    fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback) {
        //忽略新的请求 if new request is ignored
        //如果customView已经存在,则不重写记录视频原始的方向
        if (customView != null) {
            // A second show request is turned down through its own callback, so the saved
            // orientation and stored callback still belong to the first view.
            callback.onCustomViewHidden()
            return
        }

        //记录 Activity 原始的方向  Record the original activity orientation
        originalOrientation = activity.requestedOrientation
        //把全屏容器加到 DecorView 上  Add the fullscreen container to the DecorView
        val decor: FrameLayout? = activity.window?.decorView as? FrameLayout
        // The new container replaces the reference, and hide later removes exactly this instance
        // from the decor view.
        fullscreenContainer = FullscreenFrameLayout(activity)
        //全屏背景view,此时view中只有一个黑色色背景 Full screen background view, only a black background in view
        fullscreenContainer!!.addView(view, fullscreenLayoutParams)
        decor?.addView(fullscreenContainer, fullscreenLayoutParams)
        customView = view
        setFullscreen(true)//全屏  fullscreen
        customViewCallback = callback
    }

    fun setFullscreenableChromeClient() {
        fullscreenLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    fun onHideCustomView() {
        // Does nothing when no view is showing, so a repeated hide call returns at once.
        if (customView == null) {
            return
        }
        //去除全屏标志  Remove full screen flag
        setFullscreen(false)
        val decor = activity.window.decorView as FrameLayout
        decor.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        // The callback is told the view is hidden only after the container is detached, and the
        // orientation is restored after that.
        customViewCallback!!.onCustomViewHidden()
        activity.requestedOrientation = originalOrientation
    }
}
