/*
 * Copies files and saves bitmaps into a Downloads subfolder named by directoryRoot. On API 29 and
 * above it inserts a MediaStore row with IS_PENDING set to 1, writes through a file descriptor,
 * then sets IS_PENDING to 0; below that it writes to the public Downloads path directly. MIME
 * types come from the Uri's file extension through MimeTypeMap. Other helpers find video rows by
 * display name to delete them, read an entry's DATA column, create app-specific directories and
 * probe write access.
 */
package com.dradalia.talsaro.util

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.dradalia.talsaro.app.AppService
import logging.AppLog
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object DownloadStorage {
    private val TAG = DownloadStorage::class.java.simpleName
    /**
     * Evaluated once, when the object is first accessed, so every later call uses the value
     * AppService held at that moment.
     */
    private val directoryRoot = AppService.instance.directoryRoot

    /**
     * method when API version below 29
     */
    private fun copyFileToDownloads(uri: Uri): Uri? {
        // File Uri: file:///storage/emulated/0/Download/<directoryRoot>/<Filename>.<Extension>
        val previousFile = uri.path!!

        // Target folder is the public Downloads directory plus directoryRoot with a trailing
        // slash, for example .../Download/<directoryRoot>/.
        val newDestination =
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path}/" +
                    "$directoryRoot/"

        val nowFile = FileUtil.copyFile(previousFile, newDestination)

        return nowFile?.let {
            Uri.fromFile(nowFile)
        }
    }

    /**
     * method when API version 29 or later
     */
    private fun copyToScopedDownloads(context: Context, uri: Uri): Uri? {
        // Nothing is inserted when the extension is unknown; a Uri ending in an extension
        // MimeTypeMap does not know returns null here.
        val previousMimeType: String = getMimeTypeFromUri(uri) ?: return null

        // The display name is the source's last path segment, and IS_PENDING 1 keeps the new row
        // hidden from other apps until the bytes are written.
        val values = ContentValues().apply {
            put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                uri.lastPathSegment
            )
            put(MediaStore.MediaColumns.MIME_TYPE, previousMimeType)
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "${Environment.DIRECTORY_DOWNLOADS}/$directoryRoot"
            )
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        // If the insert yields null, the let block is skipped and null is returned.
        val savedMediaUri: Uri? = context.contentResolver?.insert(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            values
        )

        savedMediaUri?.let { savedMediasUri ->
            try {
                val parcelFileDescriptor =
                    context.contentResolver?.openFileDescriptor(savedMediasUri, "w", null)

                val fileDescriptor = parcelFileDescriptor?.fileDescriptor
                if (fileDescriptor == null) {
                    AppLog.e(TAG, "FileDescriptor is null...")
                    // return@let leaves only the let block, so the method still returns the
                    // inserted Uri.
                    return@let
                }

                // Copy File
                val fileOutputStream = FileOutputStream(fileDescriptor)
                // If the source cannot be opened and this is null, no bytes are copied, but the
                // row is still released from pending below.
                val inputStream = context.contentResolver.openInputStream(uri)
                inputStream?.copyTo(
                    fileOutputStream,
                    1024
                )
                inputStream?.close()
                fileOutputStream.flush()
                fileOutputStream.close()

                // Release Pending
                values.clear()
                // Video.Media.IS_PENDING is the same column as MediaColumns.IS_PENDING, so this
                // clears the flag set at insert time.
                values.put(MediaStore.Video.Media.IS_PENDING, 0)
                context.contentResolver?.update(savedMediasUri, values, null, null)

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

         return savedMediaUri
    }


    // A method, get publicly Uri of the file
    @JvmStatic
    fun copyToTalsaroFolder(
        context: Context,
        fileUri: Uri
    ): Uri? {

        // API 29 (Q) and above take the MediaStore path; older versions copy by file path.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            copyToScopedDownloads(context, fileUri)
        } else {
            // File Uri: file:///storage/emulated/0/Download/<directoryRoot>/<Filename>.<Extension>
            copyFileToDownloads(fileUri)
        }
    }


    /**
     * Deletes the video with the given display name from the MediaStore
     */
    @JvmStatic
    fun deleteFromTalsaroStorage(context: Context, fileName: String) {
        // Only the first video row whose display name matches exactly is deleted; with no match
        // nothing happens.
        val downloadedUri = getUriFromVideoFileName(context, fileName)
        val resolver = context.contentResolver

        if (downloadedUri != null) {
            resolver.delete(downloadedUri, null, null)
        }
    }


    /**
     * getExternalFilesDir returns null when that storage is unavailable, giving an empty string;
     * the inner return exits getDirectory itself with the absolute path.
     */
    @JvmStatic
    fun getDirectory(context: Context, folderName: String): String {
        return context.getExternalFilesDir(folderName)?.let {
            val d = File(it.absolutePath)
            if (!d.exists()) {
                d.mkdirs()
            }
            return d.absolutePath
        } ?: ""
    }

    /**
     * The extension is first taken from the whole Uri string; if that is blank, the text after the
     * last dot of the last segment is used, for example "report.pdf" gives "pdf". A segment
     * without a dot yields the whole segment, which is returned only if MimeTypeMap knows it.
     */
    @JvmStatic
    fun getFileExtensionFromUri(fileUri: Uri): String? {

        // extracting the file extension from the uri string
        val extension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())

        // If the extracted extension is blank, extract the extension
        // from the last path segment of the Uri
        val result: String? = extension?.ifBlank { null } ?: fileUri.lastPathSegment?.substringAfterLast(".")

        // Unknown extension returns null
        return if (!MimeTypeMap.getSingleton().hasExtension(result)) null else result
    }

    // Get mimetype of the file from its Uri by extracting by its extension
    @JvmStatic
    fun getMimeTypeFromUri(fileUri: Uri): String? {
        // it will return mimetype as null if extension is null as
        // the Type is String? so it won't be any problem
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtensionFromUri(fileUri))
    }

    /**
     * Returns the DATA column of the first row, or null when the query returns null or has no
     * rows; getColumnIndexOrThrow throws if the column is absent.
     */
    @JvmStatic
    fun getMediaStoreEntryPathApi29(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        return context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            return@use cursor.takeIf { it.moveToFirst() }?.run {
                val columnIndex = getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                getString(columnIndex)
            }
        }
    }

    /**
     * Matches DISPLAY_NAME through a bound argument and appends the first row's _ID to the video
     * collection Uri, so id 42 gives .../video/media/42; null when nothing matches.
     */
    @JvmStatic
    fun getUriFromVideoFileName(context: Context, fileName: String): Uri? {
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME
            ),
            MediaStore.Video.Media.DISPLAY_NAME + "=?",
            arrayOf(fileName),
            null
        ).use { c ->
            return c?.let { cursor: Cursor ->
                if (cursor.moveToFirst()) {
                    val idCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                    return@let Uri.withAppendedPath(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        cursor.getLong(idCol).toString()
                    )
                }
                return@let null
            }
        }
    }

    /**
     * Bitmap 이미지를 파일로 최종 download까지 담당하는 메소드
     */
    @JvmStatic
    fun bitmapFileSave(
        context: Context,
        bitmap: Bitmap,
        filename: String? = System.currentTimeMillis().toString(),
        fileExtention: String?
    ): Boolean {
        // An explicit null filename also falls back to the current time in milliseconds.
        val filenameDefaultTermination = filename ?: System.currentTimeMillis().toString()
        // With PNG the display name becomes "<name>.png" and MIME "image/png"; any other extension
        // becomes JPEG, giving "<name>.jpeg" and "image/jpeg".
        val compressFormat = toCompressFormat(fileExtention)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    "$filenameDefaultTermination.${compressFormat.name.lowercase()}"
                )
                put(MediaStore.MediaColumns.MIME_TYPE, "image/${compressFormat.name.lowercase()}")
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "${Environment.DIRECTORY_DOWNLOADS}/$directoryRoot"
                )
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            val uri: Uri? =
                context.contentResolver?.insert(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    values
                )
            // The result is whatever compress returned, false if the insert gave no Uri, and stays
            // false when the descriptor is null or an exception occurs.
            uri?.let { it ->
                var b = false
                try {
                    val image = context.contentResolver?.openFileDescriptor(it, "w", null)
                    if (image == null) {
                        AppLog.d("", "File is Null")
                    } else {
                        FileOutputStream(image.fileDescriptor).use { fos ->
                            b = bitmap.compress(compressFormat, 100, fos)
                            fos.flush()
                        }

                        // Pending is cleared once the descriptor opened, whether or not compress
                        // succeeded.
                        values.clear()
                        values.put(MediaStore.Images.Media.IS_PENDING, 0)
                        context.contentResolver?.update(uri, values, null, null)
                    }

                    b
                } catch (fe: FileNotFoundException) {
                    fe.printStackTrace()
                    b
                } catch (ioe: IOException) {
                    ioe.printStackTrace()
                    b
                }
            } ?: false
        } else {
            var b = false
            try {
                val default = Environment.DIRECTORY_DOWNLOADS
                val savePath: String =
                    Environment.getExternalStoragePublicDirectory(default).path + "/$directoryRoot/"
                val file = File(savePath)
                // mkdir creates only the last level, so the Downloads directory itself must
                // already exist.
                if (!file.exists())  file.mkdir()

                // createTempFile adds a generated number between prefix and suffix, so the saved
                // name differs from filename; a prefix shorter than three characters throws
                // IllegalArgumentException, caught below as false.
                val fileCacheItem =
                    File.createTempFile(
                        filenameDefaultTermination,
                        ".${compressFormat.name.lowercase()}",
                        file
                    )
                if (!fileCacheItem.exists()) {
                    fileCacheItem.createNewFile()
                }

                FileOutputStream(fileCacheItem).use {
                    b = bitmap.compress(compressFormat, 100, it)
                    it.flush()
                }
                b
            } catch (e: Exception) {
                e.printStackTrace()
                b
            }
        }
    }

    /**
     * Matching ignores case; null and every value other than png, jpg or jpeg map to JPEG.
     */
    private fun toCompressFormat(fileExtention: String?): Bitmap.CompressFormat {
        return when (fileExtention?.lowercase()) {
            "png" -> Bitmap.CompressFormat.PNG
            "jpg", "jpeg" -> Bitmap.CompressFormat.JPEG
            else -> Bitmap.CompressFormat.JPEG
        }
    }

    // Opens the uri for writing to check write access; a failure is only logged
    @JvmStatic
    fun checkFilePermission(context: Context, uri: Uri) {
        // The descriptor is opened and closed at once; only FileNotFoundException is logged, and
        // other exceptions reach the caller.
        try {
            context.contentResolver?.openFileDescriptor(uri, "w", null)?.use {
            }
        } catch (e: FileNotFoundException) {
            AppLog.w(TAG, e.message)
        }
    }
}
