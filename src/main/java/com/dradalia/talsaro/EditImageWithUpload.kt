/*
 * Lets the user pick an image through the system chooser, crop it with UCrop to the proportions of
 * the "x" and "y" intent extras, check it against that minimum size, and upload it. onCreate reads
 * the extras and asks for read permission before opening the chooser. onActivityResult sends the
 * chooser result to startCrop and the crop result to onCropResult, which previews the image and
 * stores its Uri in imageUri. The confirm menu item appears once the select-photo layout is
 * hidden; pressing it copies the crop and uploads it, and ImageUploadCallback returns the server's
 * data to the caller.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds as MenuResources
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.ImageCropBindingBase
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.DownloadStorage
import com.dradalia.talsaro.util.PermissionUtil
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.launch
import logging.AppLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

class EditImageWithUpload : TemplateAppCompatActivityB<ImageCropBindingBase>() {
    /**
     * The ratio passed to UCrop.withAspectRatio. The shorter side is 1.0f and the longer side gets
     * the quotient, so only the proportion of the two extras matters.
     */
    private var aspectRatioX = 0f
    private var aspectRatioY = 0f
    /**
     * These come from the "x" and "y" extras. They set the crop ratio, the minimum-resolution
     * label and the threshold in checkMinimumDIPOver.
     */
    private var minWidth = 0
    private var minHeight = 0
    /**
     * Stays null until onCropResult accepts a crop. While it is null, savedImageAndUpload does not
     * copy or upload anything.
     */
    private var imageUri: Uri? = null
    override val bindingInflater: (LayoutInflater) -> ImageCropBindingBase
        get() = ImageCropBindingBase::inflate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(ColorResources.talsaro_notification_white)
        binding.btnPhoto.setOnClickListener { onPhotoButtonClick(this@EditImageWithUpload) }
        val toolbar = binding.toolbar
        updateUIToolbar(toolbar, StringResourceIds.select_photo, ColorResources.tool_bar_font3, ColorResources.tool_bar_background3, DrawableResources.vic_back_toolbar3)
        // A missing extra reads as -1.
        minWidth = intent.getIntExtra("x", -1)
        minHeight = intent.getIntExtra("y", -1)
        when {
            // The three branches cover every pair of ints, so the ratio is always set. If both
            // extras are missing, -1 == -1 gives a 1:1 crop.
            minWidth == minHeight -> {
                aspectRatioX = 1.0f
                aspectRatioY = 1.0f
            }
            minWidth > minHeight -> {
                // Float division keeps the fraction: 1280x720 gives about 1.78f. If "y" is
                // missing, minHeight is -1 and the ratio comes out negative.
                aspectRatioX = minWidth.toFloat() / minHeight
                aspectRatioY = 1.0f
            }
            minWidth < minHeight -> {
                aspectRatioX = 1.0f
                // Float division the same way: 720x1280 gives about 1.78f for the height.
                aspectRatioY = minHeight.toFloat() / minWidth
            }
        }
        // In profile editing, layoutKbInfo is hidden and the rest of the screen stays the same.
        if (intent.getBooleanExtra("profileEdit", false)) {
            binding.layoutKbInfo.visibility = View.GONE
        }
        binding.lblMinimumResolution.text = getString(StringResourceIds.minimum_resolution, this.minWidth, this.minHeight)
        // The chooser opens only after the permission is granted. A denial finishes the activity
        // without calling setResult, so the caller gets RESULT_CANCELED.
        lifecycleScope.launch {
            PermissionUtil.requestPermission(
                context = this@EditImageWithUpload,
                permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    arrayOf(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                },
                rationaleMessage = getString(StringResourceIds.require_permisison_upload_image),
                onGranted = {
                    pickFromGallery()
                },
                onDenied = {
                    // 거부된 경우
                    finish()
                }
            )
        }
    }

    /**
     * Every returned result goes through the permission request again before requestCode is
     * checked. resultCode is not read, so a cancelled chooser or crop is skipped only because its
     * data is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleScope.launch {
            PermissionUtil.requestPermission(
                context = this@EditImageWithUpload,
                permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    arrayOf(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                },
                rationaleMessage = getString(StringResourceIds.require_permisison_upload_image),
                onGranted = {
                    when (requestCode) {

                        // The chooser returns a content Uri in data.data, which becomes the crop
                        // source.
                        REQUEST_SELECT_PICTURE -> {
                            if (data != null) {
                                if (data.data != null) {
                                    startCrop(data.data!!)
                                } else {
                                    showToast(StringResourceIds.error_occurred)
                                }
                            }
                        }
                        // UCrop reports its own activity under UCrop.REQUEST_CROP, which keeps it
                        // apart from REQUEST_SELECT_PICTURE.
                        UCrop.REQUEST_CROP -> {
                            if (data != null) {
                                onCropResult(data)
                            }
                        }
                    }
                },
                onDenied = {
                    // 거부된 경우
                    finish()
                }
            )
        }
    }

    /**
     * UCrop.getOutput gives back the file Uri that startCrop chose in cacheDir. If it is null or
     * below the minimum size, layoutSelectPhoto stays visible, so confirm stays hidden and the
     * user has to pick again.
     */
    private fun onCropResult(data: Intent) {
        val output = UCrop.getOutput(data)
        if (output != null && checkMinimumDIPOver(output)) {
            binding.layoutSelectPhoto.visibility = View.GONE
            try {
                // Rotation, scaling, frame, grid and dimming are all turned off, which makes the
                // crop view a still preview.
                binding.ucrop.cropImageView.setImageUri(output, null)
                binding.ucrop.cropImageView.isRotateEnabled = false
                binding.ucrop.cropImageView.isScaleEnabled = false
                binding.ucrop.overlayView.setShowCropFrame(false)
                binding.ucrop.overlayView.setShowCropGrid(false)
                // A colour int of 0 has zero alpha, so the area outside the crop is not darkened.
                binding.ucrop.overlayView.setDimmedColor(0)
                // The Uri is stored only after the preview loaded. If an exception is thrown, the
                // earlier value is kept and the select layout comes back.
                imageUri = output
            } catch (e: Exception) {
                e.printStackTrace()
                binding.layoutSelectPhoto.visibility = View.VISIBLE
            }
        } else {
            binding.layoutSelectPhoto.visibility = View.VISIBLE
        }
        // This makes onPrepareOptionsMenu run again, so the confirm item follows the new layout
        // visibility.
        invalidateOptionsMenu()
    }

    /**
     * Called from onCreate with this activity, so the chooser opens again without a new permission
     * request.
     */
    private fun onPhotoButtonClick(upload: EditImageWithUpload) {
        upload.pickFromGallery()
    }

    private fun pickFromGallery() {
        val intent = Intent()
        intent.setType("image/*")
        intent.setAction(Intent.ACTION_GET_CONTENT)
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream. The chooser
        // result comes back under REQUEST_SELECT_PICTURE.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(
            Intent.createChooser(intent, getString(StringResourceIds.select_photo)),
            REQUEST_SELECT_PICTURE
        )
    }

    private fun startCrop(uri: Uri) {
        // The millisecond timestamp gives each crop its own file name in cacheDir.
        val destinationFileName = "cover_" + System.currentTimeMillis() + ".png"
        val options = UCrop.Options()
        options.setStatusBarColor(
            ContextCompat.getColor(
                this,
                ColorResources.talsaro_notification_white
            )
        )
        options.setToolbarColor(ContextCompat.getColor(this, ColorResources.white))
        options.setToolbarWidgetColor(ContextCompat.getColor(this, ColorResources.gray_7))
        // The toolbar title comes from the caller's "title" extra and may be null.
        options.setToolbarTitle(intent.getStringExtra("title"))
        val destinationFile = File(cacheDir, destinationFileName)
        val uCrop = UCrop.of(uri, Uri.fromFile(destinationFile))
        // For example, x=1280 and y=720 give a 1.78:1 frame, and equal extras give a square.
        uCrop.withAspectRatio(aspectRatioX, aspectRatioY)
        uCrop.withOptions(options)
        uCrop.start(this)
    }

    /**
     * With inJustDecodeBounds, BitmapFactory reads only the size into outWidth and outHeight, with
     * no pixel allocation. Because it reads uri.path, it works on file Uris such as the crop
     * output. With a minimum of 1280x720, a 1000x800 crop fails because 1000 < 1280.
     */
    fun checkMinimumDIPOver(uri: Uri): Boolean {
        //checking the image resolution
        val `in` = BitmapFactory.Options()
        `in`.outWidth = minWidth
        `in`.outHeight = minHeight
        `in`.inJustDecodeBounds = true
        // inScaled false keeps the reported size in raw pixels, not scaled by density.
        `in`.inScaled = false
        BitmapFactory.decodeFile(File(uri.path).absolutePath, `in`)
        if (`in`.outWidth < minWidth || `in`.outHeight < minHeight) {
            AppLog.i(TAG, "width=" + `in`.outWidth + " height=" + `in`.outHeight)
            return false
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * isShown is true only when the view and all its ancestors are visible. So confirm appears
     * after onCropResult has hidden layoutSelectPhoto.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val mi = menu.findItem(ViewIdConstants.menu_confirm)
        if (mi != null) {
            mi.isVisible = !binding.layoutSelectPhoto.isShown
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * queryPopup runs before the null check, even when no crop is stored. The crop file is copied
     * into the PATH_UPLOAD directory, and the copy is what gets uploaded.
     */
    fun savedImageAndUpload() {
        queryPopup()
        if (imageUri != null) {
            try {
                // The name is the current millis, an underscore, then the crop file name, e.g.
                // "<millis>_cover_<millis>.png".
                val screen = String.format(
                    "%d_%s",
                    System.currentTimeMillis(), imageUri!!.lastPathSegment
                )
                val downloadFolder = DownloadStorage.getDirectory(
                    this@EditImageWithUpload,
                    StoragePaths.PATH_UPLOAD
                )
                val file = File(downloadFolder, screen)
                val src = File(imageUri!!.path)
                val `is`: FileInputStream = FileInputStream(src)
                val os = FileOutputStream(file)
                val inChannel = `is`.channel
                val outChannel: FileChannel = os.channel
                // transferTo copies the whole source channel from position 0 into the new file.
                inChannel.transferTo(0, inChannel.size(), outChannel)
                `is`.close()
                os.close()
                val imageInfo = ImageInfo()
                imageInfo.setFile(file)
                // original_file_name is later returned to the caller as the "fileName" extra.
                imageInfo.original_file_name = file.name
                imageInfo.original_file_path = file.absolutePath
                KageFileManager.uploadImage(
                    imageInfo,
                    ImageUploadCallback(imageInfo, this)
                )
            } catch (e: IOException) {
                // If an IOException happens, only the stack trace is printed and no upload starts.
                e.printStackTrace()
            }
        }
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == ViewIdConstants.menu_confirm) {
            // Without a network, the method shows a toast and returns false without uploading.
            if (!DeviceUtil.isNetworkAvailable()) {
                showToast(StringResourceIds.msg_error_network)
                return false
            }
            savedImageAndUpload()
        }
        return super.selectOptionsItem(item)
    }

    /**
     * Takes the server's reply and fills in the ImageInfo built in savedImageAndUpload, keeping a
     * reference to the activity so it can return a result or report an error.
     */
    internal class ImageUploadCallback(
        private val imageInfo: ImageInfo,
        private val upload: EditImageWithUpload
    ) : iKageResponse<ImageInfo?, ImageInfo?> {
        override fun success(responseBody: ImageInfo?) {
            // A null body does nothing, so the activity stays open with no result set.
            if (responseBody != null) {
                // id becomes -1L and the server's access_key, size and file_size replace the local
                // values. They are then passed back as extras, with fileSize as a Long.
                imageInfo.id = -1L
                imageInfo.access_key = responseBody.access_key
                imageInfo.setHeight(responseBody.getHeight())
                imageInfo.setWidth(responseBody.getWidth())
                imageInfo.file_size = responseBody.file_size
                val intent = Intent()
                intent.putExtra("accessKey", imageInfo.access_key)
                intent.putExtra("width", imageInfo.getWidth())
                intent.putExtra("height", imageInfo.getHeight())
                intent.putExtra("fileSize", imageInfo.file_size.toLong())
                intent.putExtra("fileName", imageInfo.original_file_name)
                upload.setResult(Activity.RESULT_OK, intent)
                upload.finish()
            }
        }

        /**
         * The exception message is shown and closeProgress is called. The activity stays open with
         * imageUri still set, so confirm can be pressed again.
         */
        override fun fail(exception: KageException) {
            upload.showToast(exception.message.toString())
            upload.closeProgress()
        }

        /**
         * Progress updates are ignored.
         */
        override fun onProgressUpdate(nowUploadInfo: ImageInfo?, isAllUploadCompleted: Boolean) {}
    }

    companion object {
        /**
         * This request code is how onActivityResult tells the chooser result apart from
         * UCrop.REQUEST_CROP.
         */
        const val REQUEST_SELECT_PICTURE = 0x01
    }
}
