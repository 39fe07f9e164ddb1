package com.dradalia.talsaro.util.permission

import android.content.Context
import android.os.Bundle

import com.dradalia.talsaro.util.PermissionUtil
import logging.AppLog

/**
 * Permission Builder
 */
class PermissionBuilder(private val context: Context) {
    private var packageName: String? = null
    private var permissions: Array<String>? = null
    /**
     * Passed through unchanged to PermissionActivity; 0 is the default when setScreenOrientation()
     * is never called.
     */
    private var screenOrientation = 0
    private var rationaleMessage: CharSequence? = null
    private var rationaleConfirm: String? = null
    private var deniedMessage: CharSequence? = null
    private var deniedCancel: String? = null
    private var deniedSetting: String? = null
    /**
     * False unless set, so the denied dialog is built without the settings option by default.
     */
    private var useDeniedDialogSetting = false

    /**
     * Has all permissions boolean.
     *
     * @return boolean
     */
    private fun hasAllPermissions(): Boolean {
        // Throws if setPermissions() was never called; checkPermissions() runs requireNotNull
        // before this, so that path never reaches here with null. An empty array counts as all
        // granted.
        for (permission in permissions!!) {
            if (!PermissionUtil.isGranted(context, permission)) {
                return false
            }
        }
        return true
    }

    /**
     * Start request.
     *
     * @param callback the callback
     */
    fun checkPermissions(callback: PermissionCallback?) {
        AppLog.debug("Permission", "checkPermissions >>>>>> ")
        //Check
        requireNotNull(permissions) { "PermissionBuilder, must setPermissions()." }
        // Checked after permissions, so a builder with neither set reports the missing permissions
        // first.
        requireNotNull(callback) {
            ("PermissionBuilder, bad parameter. PermissionCheckCallback(callback) is null.")
        }
        

        // Check Permission
        if (hasAllPermissions()) {
            // When every permission is already granted, the callback fires synchronously and no
            // activity is started, so none of the dialog settings are used.
            callback.onGranted()
        } else {
            // PermissionActivity 로 권한 요청
            val params = Bundle()
            // These keys are the contract with PermissionActivity; renaming one here without
            // changing the reader silently drops that setting. Null values are stored as null, not
            // skipped.
            params.putString("packageName", packageName)
            params.putStringArray("permissions", permissions)
            params.putInt("screenOrientation", screenOrientation)
            params.putCharSequence("rationaleDlgMessage", rationaleMessage)
            params.putString("rationaleDlgConfirm", rationaleConfirm)
            params.putCharSequence("deniedDlgMessage", deniedMessage)
            params.putString("deniedDlgCancel", deniedCancel)
            params.putString("deniedDlgSetting", deniedSetting)
            params.putBoolean("useSettingOnDeniedDlg", useDeniedDialogSetting)
            PermissionActivity.startActivity(context, params, callback)
        }
    }

    /**
     * Sets permissions.
     *
     * @param permissions the permission list
     * @return this builder
     */
    fun setPermissions(permissions: List<String>): PermissionBuilder {
        // Copies the list into a new array, so later changes to the caller's list do not affect
        // this builder.
        this.permissions = permissions.toTypedArray()
        return this
    }
    
    /**
     * Sets permissions.
     *
     * @param permissions the permissions
     * @return this builder
     */
    fun setPermissions(vararg permissions: String): PermissionBuilder {
        // The spread copies the vararg array rather than keeping the caller's array.
        this.permissions = arrayOf(*permissions)
        return this
    }
    
    /**
     * Sets permissions.
     *
     * @param permissionArray the permission array
     * @param permissions     the permissions
     * @return this builder
     */
    fun setPermissions(permissionArray: Array<String>, vararg permissions: String): PermissionBuilder {
        // The array entries come first, then the varargs, e.g. [A, B] plus C gives [A, B, C].
        // Duplicates are kept, and each is checked again by hasAllPermissions().
        val list = ArrayList<String>()
        list.addAll(permissionArray)
        list.addAll(permissions.asList())

        // Each setPermissions() overload replaces the earlier permissions instead of adding to
        // them.
        this.permissions = list.toTypedArray<String>()

        return this
    }

    /**
     * Sets denied cancel.
     *
     * @param deniedCancel the denied cancel
     * @return this builder
     */
    fun setDeniedCancel(deniedCancel: String?): PermissionBuilder {
        this.deniedCancel = deniedCancel
        return this
    }

    /**
     * Sets denied message.
     *
     * @param deniedMessage the denied message
     * @return this builder
     */
    fun setDeniedMessage(deniedMessage: CharSequence?): PermissionBuilder {
        this.deniedMessage = deniedMessage
        return this
    }

    /**
     * Sets denied setting.
     *
     * @param deniedSetting the denied setting
     * @return this builder
     */
    fun setDeniedSetting(deniedSetting: String?): PermissionBuilder {
        this.deniedSetting = deniedSetting
        return this
    }

    /**
     * Sets package name.
     *
     * @param packageName the package name
     * @return this builder
     */
    fun setPackageName(packageName: String?): PermissionBuilder {
        this.packageName = packageName
        return this
    }

    /**
     * Sets rationale confirm.
     *
     * @param rationaleConfirm the rationale confirm
     * @return this builder
     */
    fun setRationaleConfirm(rationaleConfirm: String?): PermissionBuilder {
        this.rationaleConfirm = rationaleConfirm
        return this
    }

    /**
     * Sets rationale message.
     *
     * @param rationaleMessage the rationale message
     * @return this builder
     */
    fun setRationaleMessage(rationaleMessage: CharSequence?): PermissionBuilder {
        this.rationaleMessage = rationaleMessage
        return this
    }

    /**
     * Sets screen orientation.
     *
     * @param screenOrientation the screen orientation
     * @return this builder
     */
    fun setScreenOrientation(screenOrientation: Int): PermissionBuilder {
        this.screenOrientation = screenOrientation
        return this
    }

    /**
     * Sets use denied dialog setting.
     *
     * @param useDeniedDialogSetting the use denied dialog setting
     * @return this builder
     */
    fun setUseDeniedDialogSetting(useDeniedDialogSetting: Boolean): PermissionBuilder {
        this.useDeniedDialogSetting = useDeniedDialogSetting
        return this
    }
}
