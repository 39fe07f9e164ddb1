/*
 * Gathers file helpers for the app: splitting paths and names, testing extensions to pick an icon
 * or decide how an attachment opens, copying, deleting, hashing, and saving bitmaps or EXIF data.
 * Copies go through copyFileToUniqueName. It calls initOrgNames, which fills the shared mOrgDir,
 * mOrgFileName and mOrgFileExt fields, and generateUniqueName then reads those fields to find a
 * free name. The three fields are therefore only meaningful right after initOrgNames runs.
 * linkForMaterialFileBase routes a FileBase by type and extension to an external viewer, the
 * preview player or document conversion. Most other members work only on their arguments, the file
 * system, the MediaStore or the app storage paths.
 */
package com.dradalia.talsaro.util

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.PreviewMovieActivity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.docToView.DocumentConvertViewActivity
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import logging.AppLog
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Keeps its state in one process-wide object, so the three name fields below are shared by every
 * caller.
 */
object FileUtil {
    /**
     * Directory, bare name and dot-prefixed extension of the copy target. initOrgNames writes them
     * and generateUniqueName reads them on each attempt.
     */
    var mOrgDir: String = ""
    var mOrgFileName: String = ""
    var mOrgFileExt: String = ""

    /**
     * Turns each byte into exactly two lowercase hex digits, so a 20-byte SHA-1 digest gives 40
     * characters.
     */
    private fun toHexString(bytes: ByteArray): String {
        val hexString = StringBuilder()

        for (oneByte in bytes) {
            // The mask keeps negative bytes positive: byte -1 becomes 255 and prints "ff" instead
            // of "ffffffff".
            val hex = Integer.toHexString(oneByte.toInt() and 0xFF)

            // Single-digit values are padded, so 0x0A becomes "0a" and every byte keeps its
            // two-character slot.
            if (hex.length == 1) {
                hexString.append('0')
            }

            hexString.append(hex)
        }

        return hexString.toString()
    }

    /**
     * The directory and name arguments are joined by plain concatenation, so each directory must
     * already end with a separator; copyFile gets one from getPathWithoutFileName. Returns null
     * when any step throws, after recording the exception to Crashlytics.
     */
    private fun copyFileToUniqueName(
        inputDir: String,
        inputFileName: String,
        outputDir: String,
        outputFileName: String
    ): File? {
        var file: File? = null
        try {
            val dir = File(outputDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }

            // The free name is chosen before the output stream opens, so an existing file is never
            // overwritten. For example, if report.txt exists, the copy is written as
            // report(1).txt.
            val fileName = initOrgNames(outputDir, outputFileName)
            FileInputStream(inputDir + inputFileName).use { fis ->
                FileOutputStream(outputDir + fileName).use { fos ->
                    val buf = ByteArray(1024)
                    var len: Int
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    while ((fis.read(buf).also { len = it }) != -1) {
                        fos.write(buf, 0, len)
                    }
                    fos.flush()
                }
            }
            // Only reached when the copy finished, so a non-null result means the bytes were
            // written.
            file = File(outputDir + fileName)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return file
    }


    /**
     * Wraps File.delete, which returns false for a non-empty directory or a missing file.
     */
    private fun deleteLocalFile(file: File, type: String): Boolean {
        return file.delete()
    }


    /**
     * Takes the source's directory and name from its full path, then copies it under
     * outputFileName, made unique if that name is taken.
     */
    @JvmStatic
    fun copyFile(inputFullPath: String, outputDirPath: String, outputFileName: String): File? {
        return copyFileToUniqueName(
            getPathWithoutFileName(inputFullPath),
            getFileName(inputFullPath),
            outputDirPath,
            outputFileName
        )
    }

    /**
     * Returns false without touching dest when dest exists and overWrite is false, and also when
     * the old dest cannot be deleted.
     */
    @JvmStatic
    fun copyFromAssets(assetFileName: String, dest: File, overWrite: Boolean): Boolean {
        if (dest.exists()) {
            if (!overWrite) {
                return false
            }

            if (!dest.delete()) {
                return false
            }
        }

        val assetManager = MyApp.get().assets
        var copied = false

        try {
            assetManager.open(assetFileName).use {
                BufferedInputStream(it).use { inputStream ->
                    FileOutputStream(dest).use { outputStream ->
                        BufferedOutputStream(outputStream).use { buffOutStream ->
                            val buffer = ByteArray(1024)
                            var read: Int
                            while ((inputStream.read(buffer).also { read = it }) != -1) {
                                buffOutStream.write(buffer, 0, read)
                            }
                            // Set only after the whole asset has been read, so an exception
                            // mid-copy leaves the result false; the exception is logged, not
                            // thrown.
                            copied = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.w("FileUtil_KIDS", e.message)
        }

        return copied
    }

    // 같은 이름의 파일이 있으면 "(n)" 을 붙여 다시 확인한다.
    private fun generateUniqueName(suffix: Int): String {
        // Suffix 0 gives the plain name. Later calls add "(1)", "(2)" and so on before the
        // extension, which already carries its dot. Each taken name adds one recursion level.
        var name = mOrgFileName
        if (suffix != 0) {
            name += "($suffix)"
        }
        name += mOrgFileExt

        val file = File(mOrgDir + name)
        if (file.exists()) {
            return generateUniqueName(suffix + 1)
        }

        return name
    }

    /**
     * Deletes depth first and stops with false at the first child that fails. A null dir counts as
     * success.
     */
    fun deleteDir(dir: File?, deletionThreshold: Long = 0L): Boolean {
        if (dir == null) {
            return true
        }

        var result = true

        if (dir.isDirectory) {
            // The child list is taken before the recursion. With a positive threshold, a directory
            // is removed only if it was already empty when listed; one emptied during this call is
            // kept and reported as true.
            val children = dir.list()
            if (children != null) {
                for (i in children.indices) {
                    val child = File(dir, children[i])
                    if (!deleteDir(child, deletionThreshold)) {
                        return false
                    }
                }
            }

            // With a threshold, nothing is deleted until the whole tree is done. A zero or
            // negative threshold deletes everything.
            result = if (deletionThreshold > 0) {
                if (children == null || children.isEmpty()) {
                    deleteLocalFile(dir, "deleteDir")
                } else {
                    true
                }
            } else {
                deleteLocalFile(dir, "deleteDir")
            }
        } else {
            result = if (deletionThreshold > 0) {
                // The threshold is compared to File.lastModified in epoch milliseconds. Only files
                // older than it are deleted, and newer ones count as success.
                if (dir.lastModified() < deletionThreshold) {
                    deleteLocalFile(dir, "deleteDir")
                } else {
                    true
                }
            } else {
                deleteLocalFile(dir, "deleteDir")
            }
        }

        return result
    }

    @JvmStatic
    fun deleteFileFromMediaStore(resolver: ContentResolver?, file: File?, fileType: Int): Boolean {
        var returnValue = false

        if (resolver != null && file != null) {
            var absPath: String

            try {
                // Tries the canonical path first because MediaStore rows store a resolved path in
                // the DATA column. Falls back to the absolute path if resolving fails.
                absPath = file.canonicalPath
            } catch (ex: IOException) {
                absPath = file.absolutePath
            }

            var url: Uri? = null
            if (1 == fileType) {
                url = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else if (0 == fileType) {
                url = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }

            if (url != null) {
                var result = resolver.delete(url, MediaStore.MediaColumns.DATA + "=?", arrayOf(absPath))

                // When the canonical path matched nothing and the absolute path differs, for
                // example through a symbolic link, the delete is retried with the absolute path.
                if (result == 0) {
                    val otherAbsPath = file.absolutePath
                    if (otherAbsPath != absPath) {
                        result = resolver.delete(url, MediaStore.MediaColumns.DATA + "=?", arrayOf(otherAbsPath))
                    }
                }

                if (result > 0) {
                    returnValue = true
                }
            }
        }

        return returnValue
    }

    /**
     * Must run before generateUniqueName, since it sets the three shared fields that method reads.
     * Returns the first free name in dir.
     */
    private fun initOrgNames(dir: String, filename: String): String {
        this.mOrgDir = dir
        mOrgFileName = StringUtil.getNameFromFileName(filename)
        mOrgFileExt = StringUtil.getExtFromFileName(filename)
        if (mOrgFileExt.length > 0) {
            // The dot is stored with the extension, so a name with no extension gets no trailing
            // dot.
            mOrgFileExt = ".$mOrgFileExt"
        }
        return generateUniqueName(0)
    }

    /**
     * The parts are concatenated with no separator, so ("ab", "c") and ("a", "bc") hash the same.
     */
    private fun computeSha1Hex(vararg data: String): String {
        var message = ""
        for (datum: String in data) {
            message += datum
        }

        return try {
            val digest = MessageDigest.getInstance("SHA1")
            // Kotlin's toByteArray encodes as UTF-8.
            digest.update(message.toByteArray())
            toHexString(digest.digest())
        } catch (e: NoSuchAlgorithmException) {
            // If SHA1 is unavailable, the result is the decimal String.hashCode of the message
            // instead of a 40-character hex digest.
            message.hashCode().toString()
        }
    }

    /**
     * Accepts mp3, wav, wma and m4a in any case. Null or blank input gives false.
     */
    private fun isAudioExtension(extensionName: String?): Boolean {
        if (extensionName == null) {
            return false
        }

        if (extensionName.trim { it <= ' ' }.isEmpty()) {
            return false
        }

        val lowerCaseExtensionName = extensionName.lowercase(Locale.getDefault())

        return lowerCaseExtensionName == "mp3"
                || lowerCaseExtensionName == "wav"
                || lowerCaseExtensionName == "wma"
                || lowerCaseExtensionName == "m4a"
    }

    /**
     * Accepts mp4, wmv, mkv and 3gp in any case. Null or blank input gives false.
     */
    private fun isVideoExtension(extensionName: String?): Boolean {
        if (extensionName == null) {
            return false
        }

        if (extensionName.trim { it <= ' ' }.isEmpty()) {
            return false
        }

        val lowerCaseExtensionName = extensionName.lowercase(Locale.getDefault())

        return lowerCaseExtensionName == "mp4"
                || lowerCaseExtensionName == "wmv"
                || lowerCaseExtensionName == "mkv"
                || lowerCaseExtensionName == "3gp"
    }

    // '파일의 확장자명'을 반환하는 함수이다. 경로에서 순수한 확장명을 반환한다.
    // ex. /parent/parent/fileName.mp3 => mp3
    @JvmStatic
    fun getFileExtension(filePath: String): String {
        // Blank input is returned unchanged, so "  " gives "  ", not "".
        if (filePath.trim { it <= ' ' }.isEmpty()) {
            return filePath
        }

        val extPos = filePath.lastIndexOf(".")
        val folderPos = filePath.lastIndexOf(File.separator)

        if (extPos == -1) {
            return ""
        }

        var extName = ""
        // A dot before the last separator belongs to a directory, so "/a.b/file" gives "". A
        // trailing dot, as in "file.", also gives "".
        if (folderPos < extPos) {
            extName = filePath.substring(extPos + 1)
        }
        return extName
    }

    /**
     * Checks audio, then video, then image, then a fixed document list. Audio and video extensions
     * share the video icon, and blank or unknown names get the generic icon.
     */
    @JvmStatic
    fun getFileIcon(extName: String): Int {
        if (extName.trim { it <= ' ' }.isEmpty()) {
            return DrawableResources.vic_attached_etc
        }

        val lowerCaseExtName = extName.lowercase(Locale.getDefault())
        return when {
            isAudioExtension(lowerCaseExtName) -> DrawableResources.vic_attached_video
            isVideoExtension(lowerCaseExtName) -> DrawableResources.vic_attached_video
            isImageFileType(lowerCaseExtName) -> DrawableResources.vic_attached_image
            lowerCaseExtName == "doc" || lowerCaseExtName == "docx"
                    || lowerCaseExtName == "hwp" || lowerCaseExtName == "pdf"
                    || lowerCaseExtName == "ppt" || lowerCaseExtName == "pptx"
                    || lowerCaseExtName == "txt" || lowerCaseExtName == "xls"
                    || lowerCaseExtName == "xlsx" -> DrawableResources.vic_attached_document
            else -> DrawableResources.vic_attached_etc
        }
    }

    @JvmStatic
    fun getFileIconNew(extName: String): Int {
        if (extName.trim { it <= ' ' }.isEmpty()) {
            return DrawableResources.vic_attached_etc
        }

        val lowerCaseExtName = extName.lowercase(Locale.getDefault())
        return when {
            isAudioFileType(lowerCaseExtName) -> DrawableResources.vic_attached_video
            isImageFileType(lowerCaseExtName) -> DrawableResources.vic_attached_image
            isDocumentFileType(lowerCaseExtName) -> DrawableResources.vic_attached_document
            else -> DrawableResources.vic_attached_etc
        }
    }

    //  '파일의 이름'을 반환하는 함수이다. 경로를 제외하고 확장명을 포함한 이름을 반환한다.
    // ex. /parent/parent/fileName.mp3 => fileName.mp3
    @JvmStatic
    fun getFileName(absolutePath: String): String {
        // Blank input is returned as is. A path ending in a separator, such as "/a/b/", gives "".
        if (absolutePath.trim { it <= ' ' }.isEmpty()) {
            return absolutePath
        }

        val lastSeparator = absolutePath.lastIndexOf(File.separator)
        if (lastSeparator != -1) {
            return absolutePath.substring(lastSeparator + 1)
        }

        return absolutePath
    }

    // 중복되지 않는 파일명을 반환
    // ex. 파일 이름이 mac.jpg 인 경우
    // 시작할 때 mac.jpg 가 존재 -> mac1.jpg -> mac2.jpg
    @JvmStatic
    fun getFileNameNoDuplicated(dir: String, fileNameExt: String): String {
        // A missing trailing separator is added so the directory and the name can be joined by
        // concatenation.
        var dir = dir
        if (!dir.endsWith(File.separator)) {
            dir += File.separator
        }

        var file = File(dir + fileNameExt)
        if (!file.exists()) {
            return fileNameExt
        }

        var suffix = ""
        var name = fileNameExt
        val dot = fileNameExt.lastIndexOf(".")
        // Only the last dot splits the name, so "a.tar.gz" keeps "a.tar" and numbers it as
        // "a.tar1.gz". A name with no dot gets the number at its end.
        if (dot > -1) {
            name = fileNameExt.substring(0, dot)
            suffix = fileNameExt.substring(fileNameExt.lastIndexOf("."))
        }

        var i = 0
        while (file.exists()) {
            // The counter is placed right after the name with no separator. The loop ends at the
            // first number whose path does not exist.
            file = File(dir + name + ++i + suffix)
        }

        return file.name
    }

    // '임의의 숫자 및 문자'를 조합하여 SHA1 Hash 값을 반환한다.
    @JvmStatic
    fun getHexString(vararg data: String): String {
        // Returns the 40-character hex SHA-1 of the concatenated parts, or a hashCode string if
        // SHA1 is missing.
        return computeSha1Hex(*data)
    }

    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String {
        // Reads the "_data" column of the first row the content resolver returns. Gives "" when
        // the query returns null or no rows.
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            val documentId = cursor.getString(cursor.getColumnIndex("_data"))
            cursor.close()
            return documentId
        }
        return ""
    }

    /**
     * Synchronized on the FileUtil object. It returns a free path but does not create the file.
     */
    @JvmStatic
    @Synchronized
    fun getUniqueFile(file: File?): File? {
        if (file == null) {
            return null
        }

        if (!file.exists()) {
            return file
        }

        val path = file.parent + File.separator
        val filename = file.name
        val name = StringUtil.getNameFromFileName(filename)
        val ext = StringUtil.getExtFromFileName(filename)

        var newFile = File(path + filename)
        var suffix = 0
        while (newFile.exists()) {
            // Numbers the name as name_N.ext, starting at 1 and counting up until the path is
            // free.
            val newName = String.format(Locale.getDefault(), "%s_%d.%s", name, ++suffix, ext)
            newFile = File(path + newName)
        }

        return newFile
    }

    @JvmStatic
    fun hasHiddenFile(path: String): Boolean {
        // Only directory parts are checked, because the file name is removed first. So
        // "/data/.cache/a.txt" is true and "/data/.a.txt" is false. Empty parts from leading or
        // trailing slashes never start with a dot.
        val paths = getPathWithoutFileName(path).split("/")

        for (eachFile in paths) {
            if (eachFile.startsWith(".")) {
                return true
            }
        }

        return false
    }

    // 선택한 항목에 맞는 동작을 실행시키는 함수이다. 파일의 종류에 따라 동영상/오디오 재생 / 문서 확인을 한다.
    @JvmStatic
    @JvmOverloads
    fun linkForMaterialFileBase(activity: Activity, selectedFileBase: FileBase, requestCode: Int, isAllowedDownload: Boolean = false, maxSize: Long = -1L) {
        val url = selectedFileBase.originalUrlForDownload
        val fileName = selectedFileBase.original_file_name
        val fileExt: String = StringUtil.getExtFromFileName(fileName)
        val isAudioExtension = isAudioExtension(fileExt)
        val isVideoExtension = isVideoExtension(fileExt)

        // 비디오만 별도로 처리
        if (selectedFileBase is VideoInfo) {
            val videoInfo = selectedFileBase
            val uri = videoInfo.streamingUrl
            val url1 = uri

            if (uri?.trim { it <= ' ' }?.isNotEmpty() == true) {
                if ("youtube" == selectedFileBase.source_type) {
                    activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url1)))
                } else if ("kage" == selectedFileBase.source_type) {
                    val mIntent = Intent(activity, PreviewMovieActivity::class.java)
                    mIntent.putExtra("uri", url1)
                    mIntent.putExtra("already_upload", true)
                    mIntent.putExtra("isAllowedDownload", isAllowedDownload)

                    WifiAlertDialog.showIfNecessary(activity, StringResourceIds.play) {
                        // The preview player is started with the fixed request code 100, not
                        // requestCode.
                        activity.startActivityForResult(mIntent, 100)
                    }
                }
            } else {
                ToastPopup.show(activity, StringResourceIds.cant_play_video, 3)
            }

            return
        }

        // Every other FileBase needs a download URL of at least four characters that starts with
        // the lowercase "http"; otherwise a download-failed toast is shown.
        if (url == null || url.length < 4 || !url.startsWith("http")) {
            ToastPopup.show(activity, StringResourceIds.download_failed, 3)
            return
        }

        if (isAudioExtension || isVideoExtension) {
            if (url.trim { it <= ' ' }.isEmpty()) {
                ToastPopup.show(activity, StringResourceIds.cant_play_video, 3)
                return
            }

            var videoUri = url
            if (videoUri.startsWith("https:") || videoUri.startsWith("HTTPS:")) {
                videoUri = "https:" + videoUri.substring(6)
            }

            AppLog.v("FileUtil_KIDS", "uri:$videoUri")
            val mIntent = Intent(activity, PreviewMovieActivity::class.java)
            mIntent.putExtra("uri", videoUri)
            mIntent.putExtra("already_upload", true)
            mIntent.putExtra("isAllowedDownload", isAllowedDownload)
            // Audio files use the same player; this flag asks it to play sound only.
            mIntent.putExtra("isOnlyAudio", isAudioExtension)
            mIntent.putExtra("fileName", fileName)

            // Playback waits for WifiAlertDialog.showIfNecessary to run the callback.
            WifiAlertDialog.showIfNecessary(activity, StringResourceIds.play) {
                activity.startActivityForResult(mIntent, 100)
            }
        } else {
            // Anything that is not audio or video, including images, goes to document conversion
            // as the FileBase's JSON.
            DocumentConvertViewActivity.startActivity(activity, selectedFileBase.toJson(), requestCode, maxSize)
        }
    }

    @JvmStatic
    fun copyFile(inputFullPath: String, outputDirPath: String): File? {
        AppLog.v("FileUtil_KIDS", "copyFile : $inputFullPath")
        val inputDir = getPathWithoutFileName(inputFullPath)
        val fileName = getFileName(inputFullPath)
        return copyFileToUniqueName(inputDir, fileName, outputDirPath, fileName)
    }

    fun changeExtension(targetPath:String, ext:String) : String?
    {
        // Returns "" when either argument is blank. It never returns null despite the nullable
        // type.
        if( targetPath.trim { it <= ' ' }.isEmpty() )
        {
            return ""
        }

        if( ext.trim { it <= ' ' }.isEmpty() )
        {
            return ""
        }
        // For example, "/a/b.txt" with "pdf" drops only "txt" and keeps the dot, giving
        // "/a/b.pdf". "/a/b" with no extension gets ".pdf" added.
        val originExt = getFileExtension(targetPath)
        if(originExt.trim { it <= ' ' }.isNotEmpty()) {
            // 경로 끝의 확장명만 교체한다.
            return targetPath.removeSuffix(originExt) + ext
        }else {
            return "$targetPath.$ext"
        }
    }

    fun convertUrl2FilePath(url: String): String? {
        val urls = url.split("/")
        if (urls.size < 4) return null
        return (StoragePaths.PATH_TALSARO_CACHE
                + urls[urls.size - 2]
                + "_"
                + urls[urls.size - 1])
    }

    /**
     * Overwrites any existing file with the UTF-8 text. Returns false after logging on any
     * exception, for example when the directory is missing.
     */
    fun createFile(fileName: String, text: String): Boolean {
        val file = File(StoragePaths.PATH_TALSARO + fileName)
        try {
            FileOutputStream(file).use { fos -> fos.write(text.toByteArray()) }
            return true
        } catch (e: Exception) {
            AppLog.e("FileUtil_KIDS", e.toString())
        }

        return false
    }

    /**
     * 로컬 디스크에 저장되어 있는 파일 삭제
     */
    fun deleteFile(inpuDirPath: String, inputFileName: String): Boolean {
        // Returns true unless an exception is thrown. It does not check the result of delete(), so
        // true is returned even when nothing was deleted.
        try {
            val file = File(inpuDirPath + inputFileName)
            file.delete()
        } catch (e: Exception) {
            AppLog.e("FileUtil_KIDS", e.message)
            return false
        }

        return true
    }

    /**
     * Builds a fixed placeholder image with zero width and height, resolutionType -1 and file type
     * 0.
     */
    fun getDummyImageInfo(): ImageInfo {
        val dummyImageInfo = ImageInfo()
        dummyImageInfo.height = 0
        dummyImageInfo.large = "https://images.example/dn/bOAs5T/wopbR75vXy3/OnAZk0sI4dpRGfmrrvvhy4/img_l.jpg"
        dummyImageInfo.original = "https://images.example/dn/bOAs5T/wopbR75vXy3/OnAZk0sI4dpRGfmrrvvhy4/img.jpg"
        dummyImageInfo.resolutionType = -1
        dummyImageInfo.small = "https://images.example/dn/bOAs5T/wopbR75vXy3/OnAZk0sI4dpRGfmrrvvhy4/img_240x240.jpg"
        dummyImageInfo.width = 0
        dummyImageInfo.access_key = "bOAs5T/wopbR75vXy3/OnAZk0sI4dpRGfmrrvvhy4"
        dummyImageInfo.file_size = 471909L
        dummyImageInfo.mFileType = 0
        dummyImageInfo.original_file_name = "snoya.jpg"
        dummyImageInfo.sequence = 0
        return dummyImageInfo
    }

    fun getFileFromMediaDocumentUri(activity: Activity, uri : Uri?) : String
    {
        val docId = DocumentsContract.getDocumentId(uri)
        // Media document ids have the form "type:id", so "image:42" yields MediaStore _ID 42. The
        // image table is then queried for that row's DATA path.
        val id = docId.split(":")[1]
        val selection = MediaStore.Images.Media._ID + "=?"
        val selectionArgs = arrayOf(id)
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val cursor =activity.contentResolver.query(imageUri, filePathColumn, selection, selectionArgs, null)
        val columnIndex = cursor!!.getColumnIndex(filePathColumn[0])

        var picturePath = ""
        // Returns "" when no image row has that id.
        if(cursor.moveToFirst())
            picturePath = cursor.getString(columnIndex)
        cursor.close()
        return picturePath
    }

    /**
     * Keeps the trailing separator, so "/a/b/c.txt" gives "/a/b/". A path with no separator, or a
     * blank one, comes back unchanged.
     */
    fun getPathWithoutFileName(absolutePath: String): String {
        var absolutePath = absolutePath
        if (absolutePath.trim { it <= ' ' }.isEmpty()) {
            return absolutePath
        }

        val lastSeparator = absolutePath.lastIndexOf(File.separator)
        if (lastSeparator != -1) {
            absolutePath = absolutePath.substring(0, lastSeparator + 1)
        }

        return absolutePath
    }

    /**
     * Narrower than isAudioExtension: only mp3 and m4a count here.
     */
    fun isAudioFileType(extName: String): Boolean {
        if (extName.trim { it <= ' ' }.isNotEmpty()) {
            val lowerCaseExtName = extName.lowercase(Locale.getDefault())
            return lowerCaseExtName == "mp3" || lowerCaseExtName == "m4a" // 음악 파일
        }

        return false
    }

    fun isDocumentFileType(extName: String): Boolean {
        /*
        doc, docx, dot, dotx, rtf  //단어파일    l word file
        xls, xlsx, xlt, xltx, xlsm, cell  //셀파일   l excel file
        ppt, pptx, pps, ppsx, pot, potx, show  //피피티파일  l ppt file
        hwp, hwpx, hwt, hwdt, hml  //한글파일    l hangul file
        pdf  //pdf 파일  l pdf file
         */
        val extensions = listOf(
            "doc", "docx", "dot", "dotx", "rtf",
            "xls", "xlsx", "xlt", "xltx", "xlsm", "cell",
            "ppt", "pptx", "pps", "ppsx", "pot", "potx", "show",
            "hwp", "hwpx", "hwt", "hwdt", "hml",
            "pdf"
        )
        // Kotlin's lowercase() uses the invariant locale. A blank name is not in the list and
        // gives false.
        return extensions.contains(extName.lowercase())
    }

    fun isImageFileType(extName: String): Boolean {
        if (extName.trim { it <= ' ' }.isNotEmpty()) {
            val lowerCaseExtName = extName.lowercase(Locale.getDefault())
            // Only these seven extensions count, so "tiff" and "webp" give false.
            return lowerCaseExtName == "jpg" || lowerCaseExtName == "jpeg"
                    || lowerCaseExtName == "png" // PNG graphic
                    || lowerCaseExtName == "gif" // GIF graphic
                    || lowerCaseExtName == "bmp" // Bitmap image
                    || lowerCaseExtName == "pcx" // Paintbrush image
                    || lowerCaseExtName == "tif" // TIFF image
        }

        return false
    }

    fun isMediaDocument(uri : Uri) : Boolean
    {
        // Matches only URIs from the media documents provider, the kind
        // getFileFromMediaDocumentUri expects.
        return "com.android.providers.media.documents" == uri.authority
    }

    fun logDir(dir: File?, depth: Int) {
        if (dir == null) {
            return
        }

        var depthString = StringBuilder()
        // The builder starts empty, so this adds two spaces per depth level.
        for (i in depthString.length until depth * 2) {
            depthString.append(" ")
        }

        // Logs the tree recursively. Directories are printed with a trailing separator and files
        // with the indent plus a tab.
        if (dir.isDirectory) {
            AppLog.v("FileUtil_KIDS", depthString.toString() + dir.name + File.separator)

            dir.list()?.forEach {
                logDir(File(dir, it), depth + 1)
            }
        } else {
            AppLog.v("FileUtil_KIDS", "$depthString\t${dir.name}")
        }
    }

    fun saveToFile( bitmap: Bitmap, fileName: String): Boolean
    {
        // Makes sure the base folder and its "album" subfolder exist before writing.
        val dir = File(StoragePaths.PATH_TALSARO)

        if(!dir.isDirectory)
        {
            dir.mkdirs()
        }

        val albumDir = File(StoragePaths.PATH_TALSARO + "album")

        AppLog.e("FileUtil_KIDS", "${StoragePaths.PATH_TALSARO} + ${StoragePaths.PATH_TALSARO_CACHE}")

        if(!albumDir.isDirectory)
        {
            albumDir.mkdirs()
        }

        try
        {
            // Writes fileName plus ".png" into the album folder. Quality 100 is ignored for
            // lossless PNG.
            val out = FileOutputStream(albumDir.toString() + "/" +fileName+ ".png")

            out.use { bitmap.compress( Bitmap.CompressFormat.PNG, 100, it) }
            // Returns true whether or not compress succeeded. Only FileNotFoundException is
            // caught, so other errors reach the caller.
            return true
        }
        catch(ex: FileNotFoundException)
        {
            AppLog.report( "saveToFile" )
        }

        return false
    }

    /**
     * 외부 메모리에 저장하는 방법
     */
    fun saveFileToExternalStorage(bitmap: Bitmap, fileName: String): Boolean {
        val fileNameValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }

        var fileStream: OutputStream? = null

        try {
            val contentResolver = MyApp.get().contentResolver
            // Inserting a row with a display name and PNG MIME type creates the gallery entry, and
            // the returned URI is then opened for writing.
            val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileNameValues)

            if (imageUri != null) {
                fileStream = contentResolver.openOutputStream(imageUri)
                fileStream?.also {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100,it)
                }
            }

            // Success means the MediaStore row was created. The stream opened for it is closed in
            // the finally block.
            return imageUri != null
        } catch (ex: FileNotFoundException) {
            AppLog.report( "fail saveToFile")
        } finally {
            fileStream?.close()
        }

        return false
    }

    /** Closes the stream, ignoring a failure to close (and a null stream). */
    @JvmStatic
    fun closeQuietly(closeable: java.io.Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
        }
    }

    /** Lets the gallery know about the image at uri (a media scan of it). */
    @JvmStatic
    fun updateGalleryInfo(context: Context, uri: Uri) {
        // The scan broadcast is deprecated on newer Android versions, hence the suppression.
        @Suppress("DEPRECATION")
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

    /**
     * Copies the EXIF tags of the source image to the destination image (a file uri), with the
     * destination's own size.
     */
    @JvmStatic
    fun copyExifInfo(context: Context, sourceUri: Uri, destUri: Uri, width: Int, height: Int) {
        // The destination URI's path is used as a file path. The method returns quietly when the
        // URI has no path or the source stream cannot be opened.
        val destPath = destUri.path ?: return
        try {
            val source = context.contentResolver.openInputStream(sourceUri)?.use { androidx.exifinterface.media.ExifInterface(it) } ?: return
            val dest = androidx.exifinterface.media.ExifInterface(destPath)
            // Only tags listed in EXIF_TAGS that the source actually has are copied. Then width
            // and length are overwritten with the given size, and saveAttributes rewrites the
            // destination file. Any exception is logged, not thrown.
            for (tag in EXIF_TAGS) {
                source.getAttribute(tag)?.let { dest.setAttribute(tag, it) }
            }
            dest.setAttribute(androidx.exifinterface.media.ExifInterface.TAG_IMAGE_WIDTH, width.toString())
            dest.setAttribute(androidx.exifinterface.media.ExifInterface.TAG_IMAGE_LENGTH, height.toString())
            dest.saveAttributes()
        } catch (e: Exception) {
            AppLog.e("FileUtil", e.message, e)
        }
    }

    /**
     * Date, camera make and model, orientation and GPS coordinate tags copied by copyExifInfo.
     */
    private val EXIF_TAGS = arrayOf(
        androidx.exifinterface.media.ExifInterface.TAG_DATETIME,
        androidx.exifinterface.media.ExifInterface.TAG_DATETIME_ORIGINAL,
        androidx.exifinterface.media.ExifInterface.TAG_MAKE,
        androidx.exifinterface.media.ExifInterface.TAG_MODEL,
        androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION,
        androidx.exifinterface.media.ExifInterface.TAG_GPS_LATITUDE,
        androidx.exifinterface.media.ExifInterface.TAG_GPS_LATITUDE_REF,
        androidx.exifinterface.media.ExifInterface.TAG_GPS_LONGITUDE,
        androidx.exifinterface.media.ExifInterface.TAG_GPS_LONGITUDE_REF
    )
}
