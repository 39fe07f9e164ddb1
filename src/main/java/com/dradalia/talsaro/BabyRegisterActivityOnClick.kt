/*
 * Requests the image-read permissions that fit the running Android version and, once they are
 * granted, opens EditImageWithUpload for a result with request code 500.
 */
package com.dradalia.talsaro

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.os.Build
import com.dradalia.talsaro.util.PermissionUtil

internal suspend fun BabyRegisterActivity.requestUploadImagePermission() {
    // From Android 13 (TIRAMISU) storage reads use per-media permissions, so images and video are
    // asked for there, and older versions use READ_EXTERNAL_STORAGE.
    val reqs: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            READ_MEDIA_IMAGES,
            READ_MEDIA_VIDEO
        )
    } else {
        arrayOf(READ_EXTERNAL_STORAGE)
    }
    // The editor opens only in onGranted, and its result returns under request code 500.
    PermissionUtil.requestPermission(
        this,
        reqs,
        getString(R.string.require_permisison_upload_image),
        onGranted = {
            val upload = true
            val intent = android.content.Intent(this, EditImageWithUpload::class.java)
            intent.putExtra("title", getString(R.string.edit_profile))
            intent.putExtra(
                "profileEdit",
                upload
            )
            startActivityForResult(intent, 500)
        }
    )
}
