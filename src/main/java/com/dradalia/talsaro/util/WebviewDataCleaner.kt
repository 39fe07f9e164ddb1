/*
 * On Android P and later, gives each non-main process its own WebView data directory suffix, then
 * clears stuck webview_data.lock files under the app data directory. findWebviewLockFiles selects
 * app_*webview directories by name. deleteIfUnlocked probes each lock with a file lock and deletes
 * and recreates it only when it cannot be locked. startBrowser is separate: when several
 * activities can view a URL, it picks Chrome, otherwise the last system app listed, otherwise the
 * first handler.
 */
package com.dradalia.talsaro.util

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import com.dradalia.talsaro.presentation.popup.ToastPopup
import logging.AppLog
import java.io.File
import java.io.RandomAccessFile

/**
 * 앱 데이터 디렉터리의 app_webview 디렉터리 안에 있는 "webview_data.lock" 파일을 정리합니다.
 * # app_webview_의 구조는 아래와 같습니다.
 * WebviewDataDirectorySuffix_isEnabled = true면 "app_webview_*" 형식으로 생성.
 * WebviewDataDirectorySuffix_isEnabled = false면 "app_webview" 로 생성됩니다.
 * 그래서, 두 형식의 directory를 모두 찾습니다. ("app_webview", "app_webview_(processName)")
 */
object WebviewDataCleaner {

    /**
     * The file is recreated only when the caller's delete succeeded and the file is now gone;
     * failures are printed and swallowed.
     */
    private fun createFileIfMissing(file: File, fileDeleted: Boolean) {
        try {
            if (fileDeleted && !file.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun findWebviewLockFiles(directory: File, processNameOrEmpty: String): List<File> {
        // matches requires the whole name, so "app_webview" matches but "app_webview_x" does not.
        // processNameOrEmpty is inserted as regex text, so a dot in it matches any character.
        val defaultRegex = Regex("app_\\w*webview")
        val processRegex = Regex("app_\\w*webview_$processNameOrEmpty")
        // A non-directory, or a null listFiles result, yields an empty list.
        return directory.takeIf { it.isDirectory }?.listFiles { directoryToCheck ->
            isWebviewDirMatch(
                defaultRegex, processRegex, directoryToCheck
            )
        }?.mapNotNull { directoryName ->
            val oldWebviewLockFile = File(directoryName, "webview_data.lock")
            if (oldWebviewLockFile.exists()) oldWebviewLockFile else null
        } ?: emptyList()
    }

    private fun isWebviewDirMatch(
        defaultRegex: Regex, processRegex: Regex, directoryToCheck: File?
    ): Boolean {
        // Plain files and null entries are rejected before any name matching.
        if (directoryToCheck == null || !directoryToCheck.isDirectory) {
            return false
        }
        return directoryToCheck.name.matches(defaultRegex) || directoryToCheck.name.matches(
            processRegex
        )
    }

    private fun deleteIfUnlocked(oldWebviewLockFile: File) {
        try {
            val channel = RandomAccessFile(oldWebviewLockFile, "rw").channel
            // tryLock returns null when another process holds the lock. If this process already
            // holds an overlapping lock, it throws instead, and that case falls into the catch
            // below.
            val fileLock = channel.tryLock()

            if (fileLock != null) {
                // 잠금을 얻었으면 잠금만 해제
                fileLock.close()
            } else {
                // 다른 프로세스가 잠근 경우 삭제 후 다시 생성
                val fileDeleted = oldWebviewLockFile.delete()
                // Recreated only when delete returned true, so a failed delete leaves the file as
                // it was.
                createFileIfMissing(oldWebviewLockFile, fileDeleted)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On any exception, an existing lock file is deleted and, if that succeeds, recreated
            // empty.
            val fileDeleted = if (oldWebviewLockFile.exists()) oldWebviewLockFile.delete() else false
            createFileIfMissing(oldWebviewLockFile, fileDeleted)
        }
    }

    /*
     * delete "/app_webview/webview_data.lock"
     */
    @JvmStatic
    fun handleWebviewDir(context: Context) {
        // Application.getProcessName and WebView.setDataDirectorySuffix need API 28, so older
        // versions skip all cleanup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            var processName = Application.getProcessName()
            // The main process keeps the default directory; any other process, including one
            // reporting a null name, gets a suffix.
            if (!TextUtils.equals(context.packageName, processName)) {
                if (processName.isNullOrEmpty()) {
                    processName = context.packageName
                }
                // setDataDirectorySuffix must run before the process creates any WebView;
                // otherwise it throws, and the catch below swallows that.
                WebView.setDataDirectorySuffix(processName)
                AppLog.report("WebView.setDataDirectorySuffix", "ProcessName:" + processName)
            }

            val dataDirectory = context.dataDir

            // app_*webview 디렉터리에서 "webview_data.lock" 파일만 찾습니다.
            findWebviewLockFiles(dataDirectory, processName).forEach { lockFile ->
                // 다른 프로세스가 잠근 lock 파일은 삭제 후 다시 생성
                deleteIfUnlocked(lockFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * url 브라우저 띄우기
     */
    fun startBrowser(context: Context, url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        val appUri = Uri.parse(url)
        val linkIntent = Intent(Intent.ACTION_VIEW, appUri)
        val resolveInfo = context.packageManager.queryIntentActivities(linkIntent, PackageManager.MATCH_DEFAULT_ONLY)
        // With one handler, the intent keeps no package. With none, both start attempts fail,
        // which shows the toast and returns false.
        if (resolveInfo.size > 1) {
            // Entries without an activity or package name are dropped before choosing.
            val appList = resolveInfo.mapNotNull { it?.activityInfo?.takeIf { info -> !info.packageName.isNullOrBlank() } }

            var defaultApp: String? = null
            var systemApp: String? = null
            for (appInfo in appList) {
                val packageName = appInfo.packageName
                if (defaultApp.isNullOrEmpty()) {
                    defaultApp = packageName
                }
                // 크롬이면 크롬
                if ("com.android.chrome" == packageName) {
                    systemApp = packageName
                    break
                }
                // 시스템 앱이면 기본 브라우저로 판단
                appInfo.applicationInfo?.apply {
                    // Each system app overwrites the previous one, so the last system app before
                    // Chrome, or before the list ends, wins.
                    if (flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                        systemApp = packageName
                    }
                }
            }
            if (!systemApp.isNullOrEmpty()) {
                defaultApp = systemApp
            }
            // 하나라도 있으면 기본 브라우저(크롬 있으면 크롬)
            if (!defaultApp.isNullOrEmpty()) {
                linkIntent.setPackage(defaultApp)
            }
        }
        try {
            context.startActivity(linkIntent)
        } catch (e: ActivityNotFoundException) {
            try {
                // The retry clears the package so any matching handler can open the URL.
                linkIntent.setPackage(null)
                context.startActivity(linkIntent)
            } catch (ex: Exception) {
                ToastPopup.show(context, "Invalid url", 3)
                return false
            }
        }
        // True only means startActivity returned without throwing.
        return true
    }
}
