/*
 * Launches the system camera for a photo (request code 4) or a video (request code 5) and records
 * in savePath where the result will be written. The caller can then read savePath when the result
 * arrives. The plain variants create a temp file in the given directory and pass it as a content
 * URI. The Q variants insert a MediaStore row under DCIM/Camera and store that URI's string
 * instead. savePath is overwritten by each successful launch, so it must be read before the next
 * capture starts.
 */
package com.dradalia.talsaro.util

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.dradalia.talsaro.MyApp
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraCapture {
    /**
     * This is an absolute file path after takePicture or takeVideo, and a content URI string after
     * the Q variants. It keeps its old value when no camera app resolves or no file could be
     * created.
     */
    var savePath:String=""

    private fun createImageFile(saveDir: String): File? {
        var imageFile: File? = null
        try {
            val fileName = createTimestampName("")
            val cameraDir = File(saveDir)
            if (!cameraDir.exists()) {
                cameraDir.mkdirs()
            }
            // createTempFile inserts random digits between the prefix and the suffix, giving names
            // like JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg. Each call therefore makes a new file, even
            // within the same second.
            imageFile = File.createTempFile(
                    fileName,
                    ".jpg",
                    cameraDir
            )
        } catch (e: Exception) {
        }
        // Any exception leaves this null, and takePicture then silently starts nothing.
        return imageFile
    }

    private fun createTimestampName(extension:String): String {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Called with ".jpg", this yields JPEG_<stamp>_.jpg, used as the display name. Called with
        // "", it leaves a prefix ending in "_" for createTempFile.
        return "JPEG_" + timeStamp + "_"+extension
    }

    /**
     * Like createImageFile this creates saveDir when missing; null is returned if the file cannot be created.
     */
    private fun createVideoFile(saveDir: String): File? {
        var videoFile: File? = null
        try {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val fileName = "mp4_" + timeStamp + "_"
            val videoDir = File(saveDir)
            if (!videoDir.exists()) {
                videoDir.mkdirs()
            }
            videoFile = File.createTempFile(
                    fileName,
                    ".mp4",
                    videoDir
            )
        } catch (e: Exception) {
        }
        return videoFile
    }

    private fun createVideoName(extension: String): String {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return "mp4_"+ timeStamp + "_"+extension
    }

    private fun toContentUri(imageFile: File): Uri {
        val fileUri: Uri
        if (Build.VERSION.SDK_INT >= 24) {
            fileUri = FileProvider.getUriForFile(
                    MyApp.get(), "com.dradalia.talsaro.GenericFileProvider", imageFile)
        } else {
            fileUri = Uri.fromFile(imageFile)
        }
        return fileUri
    }

    fun takePicture(activity: Activity, saveDir: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Ensure that there's a camera activity to handle the intent.
        if (takePictureIntent.resolveActivity(MyApp.get().packageManager) != null) {
            val imageFile = createImageFile(saveDir)
            if (imageFile != null) {
                savePath=imageFile.absolutePath
                // Without the write grant, the camera app could not write into the content URI
                // passed as EXTRA_OUTPUT.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, toContentUri(imageFile))
                activity.startActivityForResult(takePictureIntent, 4)
            }
        }
    }

    fun takePictureQ(activity: Activity) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Ensure that there's a camera activity to handle the intent.
        if (takePictureIntent.resolveActivity(MyApp.get().packageManager) != null) {
            val imageFileName=createTimestampName(".jpg")

            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME,imageFileName)
            contentValues.put(MediaStore.Images.Media.MIME_TYPE,"image/jpg")
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH,Environment.DIRECTORY_DCIM+"/Camera")
            // RELATIVE_PATH and IS_PENDING are MediaStore columns from API 29. IS_PENDING 0 leaves
            // the row visible to other apps right away, before the camera has written to it.
            contentValues.put(MediaStore.Images.Media.IS_PENDING,0)

            val insertUri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,contentValues)
            savePath="$insertUri"
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, insertUri)
            activity.startActivityForResult(takePictureIntent, 4)
        }
    }

    fun takeVideo(activity: Activity, saveDir: String) {
        val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        val i = videoIntent.resolveActivity(activity.packageManager)
        if (i != null) {
            val videoFile = createVideoFile(saveDir)
            // When the file cannot be created, the camera still starts, but with no EXTRA_OUTPUT,
            // and savePath keeps its previous value.
            if (videoFile != null) {

                savePath=videoFile.absolutePath
                videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, toContentUri(videoFile))
            }
            activity.startActivityForResult(videoIntent, 5)
        }
    }

    fun takeVideoQ(activity: Activity) {
        val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        val i = videoIntent.resolveActivity(MyApp.get().packageManager)
        if (i != null) {
            val videoFileName= createVideoName(".mp4")

            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME,videoFileName)
            contentValues.put(MediaStore.Images.Media.MIME_TYPE,"video/*")
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH,Environment.DIRECTORY_DCIM+"/Camera")
            contentValues.put(MediaStore.Images.Media.IS_PENDING,0)

            // The row goes into the video collection. The column keys taken from Images.Media are
            // the shared MediaColumns names, so they apply here as well.
            val insertUri = activity.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,contentValues)
            savePath="$insertUri"

            videoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, insertUri)
            activity.startActivityForResult(videoIntent, 5)
        }
    }
}
