/*
 * Sets up one pick in onCreate according to the intent's action and routes each result in
 * onActivityResult by request code. Picked documents go through copyAndFinish, which copies them
 * on an IO thread and then calls the finisher that sets the result. The gallery's result is passed
 * on untouched. Camera results use cameraCapture.savePath, which is saved and restored across
 * recreation. The multiple and remaining fields, set in onCreate, later decide how many URIs are
 * kept and which result code is used.
 */
package com.dradalia.talsaro

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoDetailInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.util.CameraCapture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import java.io.File
import java.io.FileOutputStream

/**
 * The photo and video chooser that the write and profile screens open with request 500. Its action
 * picks the source: "take_photo" the camera, "video" one video, "multi_photo" and "selet" several
 * pictures from GallerySelectActivity (up to maxCount less currentCount; its result is handed on as
 * it comes), any other action one picture. What is picked is
 * copied into the upload folder and handed back: 501 one image ("image", an ImageInfo as JSON), 502
 * several ("multi", a list of ImageInfo), 504 a video ("video", a VideoInfo, and its "path"), 505 an
 * error text ("error"); leaving the picker gives 0.
 */
class PhotoChooser : TemplateAppCompatActivity() {

    private val cameraCapture = CameraCapture()
    private var multiple = false
    private var remaining = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example maxCount 10 with currentCount 7 leaves remaining at 3.
        val currentCount = intent.getIntExtra("currentCount", 0)
        val maxCount = intent.getIntExtra("maxCount", 0)
        multiple = intent.action == "multi_photo" || intent.action == "selet"
        // Without a limit the multi pick is not capped.
        remaining = if (maxCount > 0) maxCount - currentCount else Int.MAX_VALUE
        // A recreated chooser only restores the camera's target path and starts nothing, so a pick
        // already under way is not launched a second time.
        if (savedInstanceState != null) {
            cameraCapture.savePath = savedInstanceState.getString("savePath") ?: ""
            return
        }

        when (intent.action) {
            "take_photo" -> {
                // Checks for a camera app before calling CameraCapture, so a device without one
                // ends with 505 rather than an unanswered request.
                if (Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(packageManager) == null) {
                    finishWithError(getString(R.string.no_app_to_be_processed))
                } else {
                    cameraCapture.takePicture(this, StoragePaths.PATH_TALSARO_UPLOAD)
                }
            }
            "video" -> openPicker("video/*", REQUEST_VIDEO)
            // Several pictures come from the app's own gallery, which hands back the resized
            // pictures in the form that the callers read (502, "multi").
            "multi_photo", "selet" -> startActivityForResult(
                Intent(this, GallerySelectActivity::class.java)
                    .putExtra("cur_count", currentCount)
                    .putExtra("max_count", if (maxCount > 0) maxCount else Int.MAX_VALUE),
                REQUEST_GALLERY
            )
            else -> openPicker("image/*", REQUEST_PHOTO)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("savePath", cameraCapture.savePath)
    }

    private fun openPicker(mimeType: String, requestCode: Int) {
        val picker = Intent(Intent.ACTION_GET_CONTENT)
            .setType(mimeType)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple && remaining > 1)
        // ACTION_GET_CONTENT may have no handler, and startActivityForResult then throws, so the
        // throw is turned into the 505 error result.
        try {
            startActivityForResult(picker, requestCode)
        } catch (e: ActivityNotFoundException) {
            finishWithError(getString(R.string.no_app_to_be_processed))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checked before the RESULT_OK test so that any code the gallery returns, 502 included,
        // reaches the caller as it is.
        if (requestCode == REQUEST_GALLERY) {
            setResult(resultCode, data)
            finish()
            return
        }
        // Any cancel or failure from the camera or the system picker ends with code 0 and no data.
        if (resultCode != RESULT_OK) {
            setResult(0)
            finish()
            return
        }

        when (requestCode) {
            REQUEST_CAMERA -> {
                val file = File(cameraCapture.savePath)
                // A camera can report RESULT_OK yet leave the file missing or empty, so both cases
                // count as failure.
                if (!file.exists() || file.length() == 0L) {
                    finishWithError(getString(R.string.failed_upload_image))
                } else {
                    finishWithImages(listOf(imageOf(file, Uri.fromFile(file))))
                }
            }
            REQUEST_PHOTO -> {
                // The system picker may return more items than are allowed, so the list is cut to
                // remaining.
                val uris = pickedUris(data).take(if (multiple) remaining else 1)
                copyAndFinish(uris) { files -> finishWithImages(files.map { (file, uri) -> imageOf(file, uri) }) }
            }
            // Only the first picked video is copied.
            REQUEST_VIDEO -> copyAndFinish(pickedUris(data).take(1)) { files ->
                val (file, uri) = files.first()
                val video = VideoInfo()
                video.file = file
                video.original_file_name = file.name
                video.original_file_path = file.absolutePath
                video.file_size = file.length()
                video.fileOriginalUri = uri.toString()
                video.detailinfo = VideoDetailInfo().apply {
                    localUri = Uri.fromFile(file)
                    title = file.name
                    date = System.currentTimeMillis()
                    // Null when the file's metadata cannot be read.
                    duration = durationOf(file)
                }
                setResult(504, Intent().putExtra("video", CommonClass.toJson(video)).putExtra("path", file.absolutePath))
                finish()
            }
        }
    }

    private fun pickedUris(data: Intent?): List<Uri> {
        val clip = data?.clipData
        // Several picked items arrive in clipData, and a single one in data; with neither the list
        // is empty.
        if (clip != null) return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        return listOfNotNull(data?.data)
    }

    /** Copies the picked documents into the upload folder off the main thread, then hands them on. */
    private fun copyAndFinish(uris: List<Uri>, onCopied: (List<Pair<File, Uri>>) -> Unit) {
        // An empty pick is handled like a cancel.
        if (uris.isEmpty()) {
            setResult(0)
            finish()
            return
        }
        showProgress()
        lifecycleScope.launch {
            val files = withContext(Dispatchers.IO) {
                // One failing URI fails the whole batch, so the caller gets 505 and none of the
                // files. Files copied before the failure stay in the folder.
                try {
                    uris.map { copyToUploadFolder(it) to it }
                } catch (e: Exception) {
                    AppLog.e("PhotoChooser", "copy failed: ${e.message}")
                    null
                }
            }
            // The progress is closed before either outcome, since both of them finish the
            // activity.
            closeProgress()
            if (files == null) finishWithError(getString(R.string.failed_upload_image)) else onCopied(files)
        }
    }

    private fun copyToUploadFolder(uri: Uri): File {
        val dir = File(StoragePaths.PATH_TALSARO_UPLOAD)
        if (!dir.exists()) dir.mkdirs()
        var name = displayName(uri)
        var target = File(dir, name)
        var suffix = 1
        // Finds a free name by adding a counter before the original name. If a.jpg is taken it
        // tries 1_a.jpg, then 2_a.jpg, and so on.
        while (target.exists()) {
            target = File(dir, "${suffix++}_$name")
        }
        // A null stream becomes an IOException, so copyAndFinish's catch reports it as a failed
        // upload.
        contentResolver.openInputStream(uri).use { input ->
            if (input == null) throw java.io.IOException("Cannot open $uri")
            FileOutputStream(target).use { input.copyTo(it) }
        }
        return target
    }

    /**
     * Tries the provider's display name first, then the URI's last path segment, then a name built
     * from the current time. Slashes are replaced so the name cannot point into a subfolder.
     */
    private fun displayName(uri: Uri): String {
        var name: String? = null
        try {
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) name = it.getString(0)
            }
        } catch (e: Exception) {
            AppLog.e("PhotoChooser", "no display name: ${e.message}")
        }
        return (name?.takeIf { it.isNotBlank() } ?: uri.lastPathSegment ?: "file_${System.currentTimeMillis()}")
            .replace('/', '_')
    }

    private fun imageOf(file: File, uri: Uri): ImageInfo {
        // inJustDecodeBounds reads only the size without loading the pixels. A file that cannot be
        // decoded leaves -1 as width and height.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        return ImageInfo().apply {
            this.file = file
            original_file_name = file.name
            original_file_path = file.absolutePath
            file_size = file.length()
            fileOriginalUri = uri.toString()
            setWidth(bounds.outWidth)
            setHeight(bounds.outHeight)
        }
    }

    /**
     * The retriever is released in every case, and any failure gives null.
     */
    private fun durationOf(file: File): Long? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    /**
     * Callers never pass an empty list: the camera passes one file, and copyAndFinish stops early
     * on an empty pick.
     */
    private fun finishWithImages(images: List<ImageInfo>) {
        val result = Intent()
        if (multiple) {
            result.putExtra("multi", CommonClass.toArrayJson(ArrayList(images)))
            setResult(502, result)
        } else {
            result.putExtra("image", CommonClass.toJson(images.first()))
            setResult(501, result)
        }
        finish()
    }

    /**
     * The message travels under "error" with code 505.
     */
    private fun finishWithError(message: String) {
        setResult(505, Intent().putExtra("error", message))
        finish()
    }

    companion object {
        /** CameraCapture's request code for a picture. */
        private const val REQUEST_CAMERA = 4
        /**
         * These request codes differ from REQUEST_CAMERA, so onActivityResult can tell every
         * source apart.
         */
        private const val REQUEST_PHOTO = 10
        private const val REQUEST_VIDEO = 11
        private const val REQUEST_GALLERY = 12
    }
}
