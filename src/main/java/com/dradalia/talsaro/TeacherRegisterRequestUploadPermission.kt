/*
 * Requests media read permission for TeacherRegisterActivity. Once the permission is granted, it
 * opens EditImageWithUpload for profile editing with request code 500.
 */
package com.dradalia.talsaro

import android.Manifest
import android.content.Intent
import android.os.Build
import com.dradalia.talsaro.util.PermissionUtil

suspend fun TeacherRegisterActivity.requestUploadPermission() {
    // From API 33 onward, images and video need separate media permissions, while older versions
    // use the single external storage read permission.
    val permissionArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
        ).toTypedArray()
    } else {
        listOf(Manifest.permission.READ_EXTERNAL_STORAGE).toTypedArray()
    }

    val message = getString(StringResourceIds.require_permisison_upload_image)
    // This lambda only builds and launches the intent, and it is handed to PermissionUtil as the
    // callback for granted permissions.
    val onGranted = {
        Intent(this@requestUploadPermission, EditImageWithUpload::class.java).let { intent ->
            intent.putExtra("title", getString(StringResourceIds.edit_profile))
            intent.putExtra("profileEdit", true)
            startActivityForResult(intent, 500)
        }
    }
    PermissionUtil.requestPermission(
        this@requestUploadPermission, permissionArray,
        message, onGranted = onGranted
    )
}
