/*
 * Queues file downloads into the app's external files area through the system DownloadManager,
 * then acts on a finished file: opening it, sharing it, sending it to a fixed package, setting it
 * as wallpaper or reporting completion. A call to download runs on an IO coroutine in the
 * activity's lifecycle scope and builds a timestamped, byte-limited name for each URL. It passes
 * each one to downloadWithAbsoluteFile, which validates its inputs, builds and enqueues the
 * request and records it in mDownloadList. That map is the shared state: it is cleared at the
 * start of each batch, emptied from the system by removeAll, and scanned by execute's -1 target.
 */
package com.dradalia.talsaro.manager

import android.app.Activity
import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.StringUtil
import app.date.DateHelper
import logging.AppLog
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object KDownloadManager {
    val TAG: String = KDownloadManager::class.java.simpleName + "_KIDS"

    /**
     * Maps each download ID returned by enqueue to a Bundle holding "url", "fileName" and
     * "action"; because download clears it per batch, it only ever describes the most recent
     * batch.
     */
    var mDownloadList = HashMap<Long, Bundle>()

    /**
     * Resolved on first use from the application context, so it is not tied to any one activity.
     */
    private val mDownloadManager: DownloadManager by lazy { MyApp.get().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }

    /**
     * Fills in the given intent and returns that same object, so callers may ignore the result; an
     * unknown extension such as "xyz" falls back to the MIME type "application/xyz".
     */
    private fun createFileIntent(intent: Intent, file: File, addStream: Boolean): Intent {
        val mimeTypeMap = MimeTypeMap.getSingleton()
        val fileNameExt: String = file.name
        val ext: String = StringUtil.getExtFromFileName(fileNameExt)
        var mimeType: String? = mimeTypeMap.getMimeTypeFromExtension(ext)
        if (mimeType == null) {
            mimeType = "application/$ext"
        }
        // FileProvider turns the file into a content URI under the given authority, and it throws
        // IllegalArgumentException if the file lies outside the paths that provider exposes.
        intent.setDataAndType(FileProvider.getUriForFile(MyApp.get(), "com.dradalia.talsaro.GenericFileProvider", file), mimeType)
        // Assigning flags replaces any earlier flags with the read grant, and NEW_TASK is then
        // added so startActivity also works from a non-Activity context.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (addStream) {
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(MyApp.get(), "com.dradalia.talsaro.GenericFileProvider", file))
        }
        return intent
    }

    /**
     * Asks the system to cancel or delete every download recorded in the current batch; the map
     * itself is left unchanged.
     */
    fun removeAll() {
        if (mDownloadList.size > 0) {
            for (downloadID in mDownloadList.keys) {
                mDownloadManager.remove(downloadID)
            }
        }
    }

    private fun hideFromDownloadsUi(request: DownloadManager.Request) {
        // The visibility call is only made below API 29; from 29 on the request keeps its default
        // visibility.
        if(Build.VERSION.SDK_INT < 29) {
            request.setVisibleInDownloadsUi(false)
        }
    }

    /**
     * Wraps a single URL and name into one-element arrays so both entry points share the batch
     * path.
     */
    fun download(
        activity: Activity,
        url: String,
        fileNameExt: String,
        talsaroSubDirName: String,
        action: Int
    ) {
        download(activity, arrayOf(url), arrayOf(fileNameExt), talsaroSubDirName, action)
    }

    fun download(
        activity: Activity,
        urlArray: Array<String>,
        fileNameExtArray: Array<String>,
        talsaroSubDirName: String,
        action: Int
    ) {
        // Action 2 starts silently; every other action shows the start toast before any work is
        // queued.
        if (action != 2) {
            ToastPopup.show(activity, StringResourceIds.download_start)
        }

        // 별도의 스레드를 운영하기 위해 코루틴을 사용한다.
        val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)
        // If the activity yields no lifecycle owner, the null-aware calls skip the launch and
        // nothing is queued. Any uncaught throwable inside is logged by the handler rather than
        // crashing.
        activity.lifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO + exceptionHandler) {
            mDownloadList.clear()
            for (idx in urlArray.indices) {
                val url = urlArray[idx]
                // The two arrays are read by the same index, so fileNameExtArray must be at least
                // as long as urlArray; a shorter one throws, and the handler catches it partway
                // through the batch.
                val fileNameExt = fileNameExtArray[idx]
                val ext = StringUtil.getExtFromFileName(fileNameExt)
                val name = StringUtil.getNameFromFileName(fileNameExt)
                val fileNameSuffix = "_" + DateHelper.getCurrentDateString("yyyyMMddHHmmssSSS")
                // The base name is cut to 253 minus the suffix and extension byte lengths, counted
                // in UTF-8 bytes. For example, the 18-byte suffix "_" plus 17 digits and extension
                // "png" leave 232 bytes for the name.
                val fileName = StringUtil.substringByte(name, 253 - (fileNameSuffix.toByteArray().size + ext.toByteArray().size)) + fileNameSuffix
                // A missing external files dir becomes an empty path, and the blank check in
                // downloadWithAbsoluteFile then skips this file.
                val basePath: String = activity.getExternalFilesDir(null)?.path ?: ""
                downloadWithAbsoluteFile(activity, url, fileName, ext, talsaroSubDirName, action, basePath)
            }
        }
    }

    /**
     * Registered under CoroutineExceptionHandler.Key so the coroutine machinery finds it in the
     * launch context.
     */
    private class ExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLog.d(TAG, "Coroutine Exception : $exception")
            AppLog.w(TAG, exception.message, exception)
        }
    }

    /*
     *  Start download to Download Manager which it's absolute path.
     */

    suspend fun downloadWithAbsoluteFile(
        activity: Activity,
        url: String?,
        fileName: String?,
        fileExt: String?,
        talsaroSubDirName: String?,
        action: Int,
        absolutePathOfPublicStorageDir: String?
    ) {
        // Characters up to and including space are stripped before each emptiness test; if any of
        // the five inputs is null or blank, the method returns without doing anything or reporting
        // why.
        if (url != null && url.trim { it <= ' ' }.isNotEmpty()
            && fileName != null && fileName.trim { it <= ' ' }.isNotEmpty()
            && fileExt != null && fileExt.trim { it <= ' ' }.isNotEmpty()
            && absolutePathOfPublicStorageDir != null && absolutePathOfPublicStorageDir.trim { it <= ' ' }.isNotEmpty()
            && talsaroSubDirName != null && talsaroSubDirName.trim { it <= ' ' }.isNotEmpty()) {
            val talsaroSubDirPath = StoragePaths.ROOT_TALSARO_NAME + File.separator + talsaroSubDirName

            // This directory is built from the passed base path and created if needed, while the
            // request destination below is computed separately from the application context.
            val rootDir = absolutePathOfPublicStorageDir + File.separator + talsaroSubDirPath
            var dirFile = File(rootDir)
            if (!dirFile.exists() || !dirFile.isDirectory)
                dirFile.mkdirs()

            // Dots inside the name are replaced before the extension is appended, so "my.photo"
            // with "png" becomes "my_photo.png".
            val downloadFileName = fileName.replace(".", "_") + "." + fileExt
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            try {
                val storagePath: String? =
                    MyApp.get()?.getExternalFilesDir(talsaroSubDirPath)?.absolutePath

                val destFile = File(storagePath, downloadFileName)
                val destUri = Uri.fromFile(destFile)
                request.setDestinationUri(destUri)
                request.setTitle(downloadFileName)
                request.setDescription(url)
            } catch (e: IllegalStateException) {
                AppLog.report("DownloadManager.Request setOption. " +
                        "url:$url, fileName:$fileName, fileExt:$fileExt, request:$request")
                e.printStackTrace()
            }

            hideFromDownloadsUi(request)

            if (fileExt != null) {
                if (fileExt.trim { it <= ' ' }.isNotEmpty()) {
                    // getMimeTypeFromExtension returns null for unknown extensions, so no specific
                    // type is set in that case.
                    request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt))
                }
            }

            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("fileName", downloadFileName)
            bundle.putInt("action", action)

            try {
                // Only a successful enqueue is recorded, so failed files never appear in
                // mDownloadList.
                val downloadID: Long = mDownloadManager.enqueue(request)
                mDownloadList[downloadID] = bundle
            } catch (e: IllegalArgumentException) {
                // The coroutine runs on IO, so the report and the dialog are moved to the main
                // thread. An IllegalArgumentException from enqueue is treated as the download
                // service being disabled.
                withContext(Dispatchers.Main) {
                    AppLog.report(
                        "mDownloadManager.enqueue() url:$url, fileName:$fileName, fileExt:$fileExt, request:$request"
                    )
                    ConfirmDialog.Builder().with(activity)
                        .title(StringResourceIds.download_failed)
                        .content(StringResourceIds.enable_download_manager)
                        .cancel(StringResourceIds.cancel)
                        .confirm(StringResourceIds.confirm)
                        .onConfirmed { _ -> // 다운로드 관리가 활성화되지 않았으면 강제로 화면 전환.
                            try {
                                // Opens the details screen of the system downloads provider so the
                                // user can enable it; if no activity handles that, the general
                                // application list is shown instead.
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data =
                                    Uri.parse("package:com.android.providers.downloads")
                                activity.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                val intent =
                                    Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
                                activity.startActivity(intent)
                            }
                        }
                        .build().show()
                }
            } catch (e: Exception) {
                // Any other enqueue failure only shows a toast on the main thread and continues
                // with the next file.
                withContext(Dispatchers.Main) {
                    ToastPopup.show(activity, StringResourceIds.download_failed)
                    e.printStackTrace()
                }
            }
        }
    }

    /*
     *  Open, Share, Wallpaper with Intent
     */

    fun execute(context: Context, file: File?, target: Int): Boolean {
        // Returns false only when the file is null, missing, not a regular file or empty; every
        // target below returns true, even when it fails and shows an error toast.
        if (file == null || !file.exists() || !file.isFile || file.length() == 0L) return false
        when (target) {
            0 -> {
                val intent = Intent(Intent.ACTION_VIEW)
                createFileIntent(intent, file, false)
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        StringResourceIds.execute_not_installed,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            2 -> {
                val intent = Intent(Intent.ACTION_SEND)
                createFileIntent(intent, file, true)
                try {
                    // The chooser carries its own NEW_TASK flag because the flags set on the inner
                    // intent do not apply to it.
                    val chooserIntent = Intent.createChooser(
                        intent, context.getString(StringResourceIds.share_talsaro_memory)
                    )
                    chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(chooserIntent)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        StringResourceIds.failed_to_share,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            3 -> {
                val intent = Intent(Intent.ACTION_SEND)
                // Restricting the package means startActivity throws if that app is absent, and
                // the catch turns this into a toast.
                intent.setPackage("com.kakao.talk")
                createFileIntent(intent, file, true)
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        StringResourceIds.kakaotalk_not_installed_or_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            4 -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.setPackage("com.kakao.story")
                createFileIntent(intent, file, true)
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        StringResourceIds.kakaostory_not_installed_or_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1 -> {
                val myWallpaperManager = WallpaperManager.getInstance(context)
                try {
                    myWallpaperManager.setStream(FileInputStream(file))
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        StringResourceIds.failed_to_applied_wallpaper,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Returns early so the success toast is not also shown after a failure.
                    return true
                }
                Toast.makeText(
                    context,
                    StringResourceIds.wallpaper_applied,
                    Toast.LENGTH_SHORT
                ).show()
            }
            -1 -> {
                val ext = StringUtil.getExtFromFileName(file.name)
                // The match must cover the whole extension and is case-sensitive, so "JPG" or
                // "jpeg" never triggers the completion check.
                if (ext.matches("gif|jpg|png".toRegex())) {
                    // 모든 다운로드가 완료 상태이면 완료 메시지를 띄운다.
                    var completed = 0
                    for (downloadID in mDownloadList.keys) {
                        // The key comes from the map's own key set, so this lookup always finds
                        // its entry.
                        val bundle = mDownloadList[downloadID]!!
                        if (DownloadManager.STATUS_SUCCESSFUL == bundle.getInt("status")) {
                            completed++
                        }
                    }
                    // The toast appears only when every recorded entry has a "status" equal to
                    // STATUS_SUCCESSFUL; an empty map gives 0 == 0, so it also appears then.
                    if (completed == mDownloadList.size) {
                        Toast.makeText(
                            context,
                            StringResourceIds.download_done,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            else -> {

            }
        }
        return true
    }
}
