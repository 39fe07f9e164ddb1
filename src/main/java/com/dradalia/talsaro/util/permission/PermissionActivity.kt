/*
 * Runs a transparent activity that takes a list of permissions, works out which are still denied,
 * and gets each one from the user. Special permissions (overlay, battery optimization, background
 * data) each go to their own settings screen through a result launcher. The rest go through the
 * runtime permission prompt. Every launcher result and prompt result re-checks the list and then
 * either continues, shows a denied dialog that may lead to settings, or ends in
 * invokeCallbacksAndFinish. That method answers the callers queued in the shared companion deque.
 * The requested flags and rationaleShown carry state across these passes, so no screen or
 * rationale is shown twice in one instance.
 */
package com.dradalia.talsaro.util.permission

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmListener
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.StringUtil
import logging.AppLog
import java.util.ArrayDeque
import java.util.Deque

/**
 * Launchers are created in property initializers, so they exist before onCreate starts the first
 * permission check.
 */
class PermissionActivity : AppCompatActivity() {

    /**
     * Kept so onSaveInstanceState can store it and a recreated activity resumes with the same
     * request.
     */
    private var bundleData: Bundle? = null

    /**
     * Set once the rationale dialog has been shown, so later passes after settings screens go
     * straight to the next step.
     */
    private var rationaleShown = false
    /**
     * These three flags are set when the matching settings screen is opened. showRationaleDialog
     * then drops that permission from the next pass, so the user is not sent to the same screen
     * again.
     */
    private var systemAlertRequested = false
    private var batteryOptimizationRequested = false
    private var backgroundDataRequested = false

    /**
     * The full set checked on every pass; stays null until parseBundleData finds a bundle, and
     * onNewIntent merges later requests into it.
     */
    private var requestedPermissions: Array<String>? = null
    private var screenOrientation = 0
    private var targetPackageName: String? = null

    private var rationaleMessage: CharSequence? = null
    private var rationaleConfirmText: String? = null

    private var deniedMessage: CharSequence? = null
    /**
     * Decides which denied-dialog button opens settings: the confirm button when true, the cancel
     * button when false.
     */
    private var useSettingOnDenied = false
    private var deniedSettingText: String? = null
    private var deniedCancelText: String? = null

    /**
     * Ignores the activity result code and asks PermissionUtil directly whether the overlay
     * permission is now held. If it is, the whole list is checked again so the remaining
     * permissions continue. Otherwise every still-denied requested permission goes to the denied
     * dialog.
     */
    private val systemAlertLauncher: ActivityResultLauncher<Intent> = CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
        if (PermissionUtil.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            checkRequestPermissions(false)
        } else {
            showDeniedDialog(PermissionUtil.getDeniedPermissions(this, requestedPermissions?.asList()))
        }
    }

    /**
     * Passes fromSetting true, so after the app settings screen the callers are answered at once
     * with whatever is still denied, with no further rationale or prompt.
     */
    private val settingLauncher: ActivityResultLauncher<Intent> = CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
        checkRequestPermissions(true)
    }

    /**
     * Same pattern as the overlay launcher, but checks the battery optimization permission string.
     */
    val batteryOptimizationLauncher: ActivityResultLauncher<Intent> = CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
        if (PermissionUtil.isGranted(this, "talsaro.permission.IGNORE_BATTERY_OPTIMIZATION")) {
            checkRequestPermissions(false)
        } else {
            showDeniedDialog(PermissionUtil.getDeniedPermissions(this, requestedPermissions?.asList()))
        }
    }

    /**
     * Same pattern again, checking the background data permission string.
     */
    val backgroundDataLauncher: ActivityResultLauncher<Intent> = CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
        if (PermissionUtil.isGranted(this, "talsaro.permission.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS")) {
            checkRequestPermissions(false)
        } else {
            showDeniedDialog(PermissionUtil.getDeniedPermissions(this, requestedPermissions?.asList()))
        }
    }

    companion object {
        private val logTag = PermissionActivity::class.java.simpleName

        /**
         * Shared across instances so a caller's callback survives until this activity answers;
         * each start pushes one with its permissions, and invokeCallbacksAndFinish answers every
         * caller whose permissions this activity checked, each with its own part of the result.
         */
        private val callbackDeque: Deque<Pair<PermissionCallback, List<String>>> = ArrayDeque()

        /**
         * The callback is pushed before the activity starts, so the activity finds it when it
         * answers. A missing bundle or key stores an empty list, and since any set contains the
         * empty list, such a caller is answered by the first activity that finishes.
         */
        fun startActivity(context: Context, bundleData: Bundle?, permissionCallback: PermissionCallback) {
            callbackDeque.push(permissionCallback to bundleData?.getStringArray(BUNDLE_PERMISSIONS).orEmpty().asList())

            val intent = Intent(context, PermissionActivity::class.java)
                .putExtra("bundleData", bundleData)

            AppLog.debug(logTag, "startActivity, callbackDequeSize:" +
                    callbackDeque.size + ", callbackDeque:" + callbackDeque.toString())

            context.startActivity(intent)
        }

        /**
         * Keys callers put into the bundle passed to startActivity; parseBundleData reads them
         * with the defaults shown there.
         */
        const val BUNDLE_PERMISSIONS = "permissions"
        const val BUNDLE_SCREEN_ORIENTATION = "screenOrientation"
        const val BUNDLE_PACKAGE_NAME = "packageName"

        const val BUNDLE_RATIONALE_DLG_MESSAGE = "rationaleDlgMessage"
        const val BUNDLE_RATIONALE_DLG_CONFIRM = "rationaleDlgConfirm"

        const val BUNDLE_DENIED_DLG_MESSAGE = "deniedDlgMessage"
        const val BUNDLE_USE_SETTING_ON_DENIED_DLG = "useSettingOnDeniedDlg"
        const val BUNDLE_DENIED_DLG_SETTING = "deniedDlgSetting"
        const val BUNDLE_DENIED_DLG_CANCEL = "deniedDlgCancel"
    }

    /**
     * Request code 1 is not checked when the result arrives; onRequestPermissionsResult recomputes
     * the denied set on its own.
     */
    private fun requestRuntimePermissions(permissions: List<String>) {
        // Reached when only special permissions that were already requested remain; the denied
        // list is recomputed from requestedPermissions so those permissions are still reported
        // when denied.
        if (permissions.isEmpty()) {
            showDeniedDialog(PermissionUtil.getDeniedPermissions(this, requestedPermissions?.asList()))
        } else {
            ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 1)
        }
    }

    /**
     * A null list counts as nothing denied. filter builds a new list first, so removing entries
     * from the deque inside the loop does not disturb the iteration. Example: denied
     * [RECORD_AUDIO] with requested [CAMERA, RECORD_AUDIO]: a caller queued with [CAMERA] gets
     * onGranted, and one queued with both gets onDenied([RECORD_AUDIO]).
     */
    private fun invokeCallbacksAndFinish(deniedPermissions: List<String>?) {
        AppLog.debug(logTag, "responseCallback, callbackDequeSize:" +
                callbackDeque.size + ", callbackDeque:" + callbackDeque.toString())

        // A caller that asked for permissions this activity did not check is left to the activity
        // that holds its request.
        for ((callback, permissions) in callbackDeque.filter { requestedPermissions.orEmpty().asList().containsAll(it.second) }) {
            // Pair compares by value, so this removes the first queued entry with the same
            // callback and list.
            callbackDeque.remove(callback to permissions)
            val denied = deniedPermissions.orEmpty().filter { it in permissions }

            if (denied.isEmpty()) {
                callback.onGranted()
            } else {
                callback.onDenied(denied)
            }
        }

        finish()
    }

    /**
     * A dialog appears only when something is denied and a non-empty denied message was supplied;
     * otherwise callers are answered directly.
     */
    private fun showDeniedDialog(deniedPermissions: List<String>) {
        AppLog.debug(logTag, "showDeniedDialog, deniedPermissions:" + deniedPermissions)

        if (deniedPermissions.isNotEmpty() && deniedMessage != null && deniedMessage!!.isNotEmpty()) {
            val confirmText: String?
            val cancelText: String?

            if (useSettingOnDenied) {
                confirmText = deniedSettingText
                cancelText = deniedCancelText
            } else {
                confirmText = deniedCancelText
                cancelText = null
            }

            ConfirmDialog.Builder()
                    .with(this)
                    .content(deniedMessage)
                    .cancel(cancelText)
                    .confirm(confirmText)
                    .onConfirmed {
                        // Settings screens are chosen in a fixed priority: overlay, then battery
                        // optimization, then background data, then the app details screen.
                        if (useSettingOnDenied) {
                            if (containsSystemAlertPermission(deniedPermissions)) {
                                requestSystemAlertWindow()
                            } else if (containsBatteryOptimizationPermission(deniedPermissions)) {
                                startBatteryOptimizationPermission()
                            } else if (containsBackgroundDataPermission(deniedPermissions)) {
                                startBackgroundDataOptimizationPermission()
                            } else {
                                openAppDetailsSettings()
                            }
                        } else {
                            invokeCallbacksAndFinish(deniedPermissions)
                        }
                    }
                    .onCancelled {
                        // The branches mirror onConfirmed, so whichever button is not the settings
                        // button answers the callers and finishes.
                        if (useSettingOnDenied) {
                            invokeCallbacksAndFinish(deniedPermissions)
                        } else if (containsSystemAlertPermission(deniedPermissions)) {
                            requestSystemAlertWindow()
                        } else if (containsBatteryOptimizationPermission(deniedPermissions)){
                            startBatteryOptimizationPermission()
                        } else if (containsBackgroundDataPermission(deniedPermissions)) {
                            startBackgroundDataOptimizationPermission()
                        } else {
                            openAppDetailsSettings()
                        }
                    }
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()
        } else {
            invokeCallbacksAndFinish(deniedPermissions)
        }
    }

    /**
     * permissions is the denied list from checkRequestPermissions and is changed in place. The
     * listener's string argument is not read, so the two call sites differ only in when the
     * listener runs.
     */
    private fun showRationaleDialog(permissions: MutableList<String>) {
        val callback = ConfirmListener {
            // Special permissions whose screens were already opened are dropped. If nothing else
            // is left, requestRuntimePermissions gets an empty list and reports the denial.
            if (systemAlertRequested) {
                permissions.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)
            }

            if (batteryOptimizationRequested) {
                permissions.remove("talsaro.permission.IGNORE_BATTERY_OPTIMIZATION")
            }

            if (backgroundDataRequested) {
                permissions.remove("talsaro.permission.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS")
            }

            // Only the first special permission still in the list is handled in this pass; the
            // next one comes after its launcher returns and checks again.
            if (containsSystemAlertPermission(permissions)) {
                requestSystemAlertWindow()
            } else if (containsBatteryOptimizationPermission(permissions)) {
                startBatteryOptimizationPermission()
            } else if (containsBackgroundDataPermission(permissions)) {
                startBackgroundDataOptimizationPermission()
            } else {
                requestRuntimePermissions(permissions)
            }
        }

        // An empty or missing rationale message, the default from parseBundleData, skips the
        // dialog entirely.
        if (!rationaleShown && rationaleMessage != null && rationaleMessage!!.isNotEmpty()) {
            val cautionText = getString(StringResourceIds.require_permission_title)

            ConfirmDialog.Builder()
                    .with(this)
                    .title(rationaleMessage)
                    .content(cautionText)
                    .confirm(rationaleConfirmText) { callback.onConfirmed("") }
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()

            // Set when the dialog is shown, not when it is confirmed, so any pass after this one
            // skips it.
            rationaleShown = true
        } else {
            callback.onConfirmed("success")
        }
    }

    /**
     * The flag is set before the dialog so a later showRationaleDialog pass drops this permission
     * even if it is still denied.
     */
    private fun startBackgroundDataOptimizationPermission() {
        backgroundDataRequested = true

        val backgroundDataPermissionIntent = Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS)
            .setData(Uri.parse("package:$packageName"))

        val appDetailSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.parse("package:$packageName"))

        // Falls back to the app details screen when the request screen cannot be opened
        val isAvailable = ActivityUtil.isAvailableIntent(this, backgroundDataPermissionIntent)

        // The manual variant of the message includes the app name, matching the fallback to the
        // app details screen.
        val messageText = if (isAvailable) {
            getString(StringResourceIds.add_whitelist_for_background_data_optimizations)
        } else {
            getString(StringResourceIds.add_whitelist_for_background_data_optimizations_manual,
                getString(StringResourceIds.app_name)
            )
        }

        val spannedText = StringUtil.makeSpannableString(this,
            messageText,
            ColorResources.kidsnoteblue_light1,
            ColorResources.transparent)

        // The dialog has no cancel path; its action always launches one of the two intents, and
        // the launcher callback continues the flow.
        ConfirmDialog.showNoCancelable(this, spannedText!!) {
            if (isAvailable)
                backgroundDataLauncher.launch(backgroundDataPermissionIntent)
            else backgroundDataLauncher.launch(appDetailSettingsIntent)
        }
    }

    /**
     * The fallback is the general battery optimization list, which carries no package URI.
     */
    private fun startBatteryOptimizationPermission() {
        batteryOptimizationRequested = true

        val appBatteryOptimizationIntent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            .setData(Uri.parse("package:$packageName"))
        val batteryOptimizationIntent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)

        // Falls back to the general battery optimization settings when the request screen cannot be opened
        val isAvailable = ActivityUtil.isAvailableIntent(this, appBatteryOptimizationIntent)

        val messageText = if (isAvailable) {
            getString(StringResourceIds.add_whitelist_for_battery_optimizations)
        } else {
            getString(StringResourceIds.add_whitelist_for_battery_optimizations_manual,
                getString(StringResourceIds.app_name))
        }

        val spannedText = StringUtil.makeSpannableString(this,
            messageText,
            ColorResources.kidsnoteblue_light1,
            ColorResources.transparent)

        ConfirmDialog.showNoCancelable(this, spannedText!!) {
            if (isAvailable)
                batteryOptimizationLauncher.launch(appBatteryOptimizationIntent)
            else batteryOptimizationLauncher.launch(batteryOptimizationIntent)
        }
    }

    /**
     * Both the app details screen and the fallback applications list return through
     * settingLauncher, which ends the flow.
     */
    private fun openAppDetailsSettings() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.parse("package:$packageName"))

            settingLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)

            settingLauncher.launch(intent)
        }
    }

    /**
     * The package URI opens the overlay settings for this app.
     */
    private fun requestSystemAlertWindow() {
        systemAlertRequested = true

        val uri = Uri.fromParts("package", packageName, null)
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)

        systemAlertLauncher.launch(intent)
    }

    /**
     * A fresh start reads the intent extra; a recreated activity reads the copy saved in
     * onSaveInstanceState. When no bundle is found, every field keeps its current value.
     */
    private fun parseBundleData(savedInstanceState: Bundle?) {
        bundleData = if (savedInstanceState == null) {
            intent.getBundleExtra("bundleData")
        } else {
            savedInstanceState.getBundle("bundleData")
        }

        if (bundleData != null) {
            requestedPermissions = bundleData!!.getStringArray(BUNDLE_PERMISSIONS)
            screenOrientation = bundleData!!.getInt(BUNDLE_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            targetPackageName = bundleData!!.getString(BUNDLE_PACKAGE_NAME, packageName)

            // Empty-string defaults for both messages make showRationaleDialog and
            // showDeniedDialog skip their dialogs.
            rationaleMessage = bundleData!!.getCharSequence(BUNDLE_RATIONALE_DLG_MESSAGE, "")
            rationaleConfirmText = bundleData!!.getString(BUNDLE_RATIONALE_DLG_CONFIRM, getString(StringResourceIds.confirm))

            deniedMessage = bundleData!!.getCharSequence(BUNDLE_DENIED_DLG_MESSAGE, "")
            deniedSettingText = bundleData!!.getString(BUNDLE_DENIED_DLG_SETTING, getString(StringResourceIds.settings))
            deniedCancelText = bundleData!!.getString(BUNDLE_DENIED_DLG_CANCEL, getString(StringResourceIds.cancel))
            useSettingOnDenied = bundleData!!.getBoolean(BUNDLE_USE_SETTING_ON_DENIED_DLG, false)
        }
    }

    /**
     * With fromSetting true, any denied permission ends the flow instead of prompting again.
     * Example: requested [CAMERA, SYSTEM_ALERT_WINDOW] with only CAMERA granted gives denied
     * [SYSTEM_ALERT_WINDOW]. From onCreate this leads to the rationale step and then the overlay
     * screen.
     */
    private fun checkRequestPermissions(fromSetting: Boolean) {
        AppLog.debug(logTag, "checkRequestPermissions(), fromSetting:" + fromSetting)

        val deniedPermissions = mutableListOf<String>()

        // Requires requestedPermissions, which parseBundleData sets only from a bundle holding the
        // permissions key.
        for (permission in requestedPermissions!!) {
            if (!PermissionUtil.isGranted(this, permission)) {
                deniedPermissions.add(permission)
            }
        }

        if (deniedPermissions.isEmpty() || fromSetting) {
            invokeCallbacksAndFinish(deniedPermissions)
        } else {
            showRationaleDialog(deniedPermissions)
        }
    }

    /**
     * These checks treat a null list as not containing the permission.
     */
    private fun containsBackgroundDataPermission(deniedPermissions: List<String>?): Boolean {
        return deniedPermissions != null && deniedPermissions.contains("talsaro.permission.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS")
    }

    private fun containsBatteryOptimizationPermission(deniedPermissions: List<String>?): Boolean {
        return deniedPermissions != null && deniedPermissions.contains("talsaro.permission.IGNORE_BATTERY_OPTIMIZATION")
    }

    private fun containsSystemAlertPermission(deniedPermissions: List<String>?): Boolean {
        return deniedPermissions != null && deniedPermissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)
    }

    override fun finish() {
        AppLog.debug(logTag, "finish()")

        super.finish()
        // Called after super.finish so the exit transition is replaced with no animation.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLog.debug(logTag, "onCreate()")

        // Called before super.onCreate to suppress the enter animation.
        overridePendingTransition(0, 0)

        super.onCreate(savedInstanceState)

        // The window receives no touch events, so touches pass to what is behind this activity
        // while only dialogs interact.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        parseBundleData(savedInstanceState)

        checkRequestPermissions(false)

        // The orientation is applied only after the first check has started.
        requestedOrientation = screenOrientation
    }

    override fun onNewIntent(intent: Intent) {
        AppLog.debug(logTag, "onNewIntent()")

        super.onNewIntent(intent)

        setIntent(intent)

        // Passing null forces the fresh intent to be read instead of any saved state; the earlier
        // request's permissions stay in the set, so its caller is still answered for them.
        val earlierPermissions = requestedPermissions.orEmpty().asList()
        parseBundleData(null)
        // Example: earlier [CAMERA] merged with new [CAMERA, LOCATION] gives [CAMERA, LOCATION];
        // distinct keeps first occurrences in order.
        requestedPermissions = (earlierPermissions + requestedPermissions.orEmpty()).distinct().toTypedArray()

        checkRequestPermissions(false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The prompt's own arrays are ignored; recomputing from requestedPermissions keeps special
        // permissions that are still denied in the result.
        val deniedPermissions = PermissionUtil.getDeniedPermissions(this, requestedPermissions?.asList())
        showDeniedDialog(deniedPermissions)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved when no bundle was found, so a recreated activity also finds none.
        if (bundleData != null) {
            outState.putBundle("bundleData", bundleData)
        }

        super.onSaveInstanceState(outState)
    }

    // The orientation is not applied on Android 8.0 (API 26)
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // An IllegalStateException from the platform call is logged and the orientation stays
        // unchanged.
        try {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                super.setRequestedOrientation(requestedOrientation)
            }
        } catch (e: IllegalStateException) {
            AppLog.warn(logTag, e.message)
        }
    }
}
