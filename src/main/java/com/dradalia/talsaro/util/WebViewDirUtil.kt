package com.dradalia.talsaro.util

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView

/**
 * WebView keeps one data directory per process from Android 9 on: a process other than the app's
 * main one (such as a push or upload service process) gets its own suffix.
 */
object WebViewDirUtil {
    @JvmStatic
    fun handleWebviewDir(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        val processName = Application.getProcessName()
        if (processName != null && processName != context.packageName) {
            WebView.setDataDirectorySuffix(processName.substringAfterLast(':'))
        }
    }
}
