/*
 * Checks and requests Android runtime permissions along with two app-defined setting checks that
 * behave like permissions. isGranted is the single check: getDeniedPermissions filters a list
 * through it, and checkPermissionAndRequestPermission uses that list to ask only for what is
 * missing. There are two ways to request. One registers a RequestMultiplePermissions launcher on
 * an ActivityResultRegistry and answers through PermissionResultCallback. The suspend overload
 * drives PermissionBuilder and waits until PermissionCheckCallback resumes the coroutine.
 * talsaroRequiredPermissions keeps only the default permissions that the app's manifest declares.
 */
package com.dradalia.talsaro.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import app.date.isIgnoredBackgroundDataRestrictionsSettings
import app.date.isIgnoredBatteryOptimizations
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.permission.PermissionBuilder
import com.dradalia.talsaro.util.permission.PermissionCallback
import com.dradalia.talsaro.util.permission.PermissionResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLog
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object PermissionUtil {

    private val TAG = PermissionUtil::class.java.simpleName

    /**
     * These two strings are not Android permissions. isGranted maps them to settings checks, so
     * they must never reach checkSelfPermission or a system permission request.
     */
    const val IGNORE_BATTERY_OPTIMIZATION = "talsaro.permission.IGNORE_BATTERY_OPTIMIZATION"
    const val IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS = "talsaro.permission.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS"
    const val REQUEST_PERMISSION_CAMERA = 1000

    /** The older screens' answer to a permission request: all granted, or not. */
    interface PermissionCallback {
        fun allowed()
        fun denied()
    }

    /** The older screens' check: the permission is granted. */
    @JvmStatic
    fun isCheckPermission(context: Context, permission: String): Boolean = isGranted(context, permission)

    /** Asks for the permissions not granted yet (the answer comes to the activity's onRequestPermissionsResult); true when all are granted. */
    @JvmStatic
    fun checkPermissionAndRequestPermission(activity: Activity, requestCode: Int, vararg permissions: String): Boolean {
        // The request covers only the missing permissions. Returning true therefore means nothing
        // was launched and no onRequestPermissionsResult will follow.
        val denied = getDeniedPermissions(activity, *permissions)
        if (denied.isNotEmpty()) ActivityCompat.requestPermissions(activity, denied.toTypedArray(), requestCode)
        return denied.isEmpty()
    }

    /** Passes an activity's permission answer to the callback: allowed when every permission was granted. */
    @JvmStatic
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray, callback: PermissionCallback) {
        // requestCode and permissions are ignored. An empty grantResults, which the system can
        // deliver when the request is interrupted, counts as denied rather than as "all granted".
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) callback.allowed() else callback.denied()
    }

    private fun getDefaultPermissions(): MutableList<String> {
        val list = mutableListOf<String>()
        // The list and isGranted agree on the cutoff: up to API 29 write storage is a real runtime
        // permission, and above it isGranted reports it as granted.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) { // 스코프 스토리지에 의해 체크가 필요없는 듯
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return list
    }

    private fun getTalsaroRequestedPermissions(packageName: String): Array<String> {
        // If the manifest declares no permissions, requestedPermissions is null, and the !! throws
        // the NullPointerException caught below. That case and an unknown package both fall
        // through to an empty array.
        try {
            return MyApp.get()
                .packageManager
                .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions!!
        } catch (e: PackageManager.NameNotFoundException) {
            AppLog.w(TAG, "getRequiresPermissions:${e.message}")
        } catch (e: NullPointerException) {
            AppLog.w(TAG, "getRequiresPermissions:${e.message}")
        }

        return arrayOf()
    }

    /**
     * 키즈노트 app 에서 요구하는 권한 리스트를 획득
     *
     * @return 결과 권한
     */
    @JvmStatic
    val talsaroRequiredPermissions: Array<String>
        get() {
            // Computed again on every access, including as the deniedMessage default of the
            // suspend requestPermission, so each read queries the package manager.
            var list = mutableListOf<String>()
            val packageName = MyApp.get().packageName
            val requiresPermissions = getTalsaroRequestedPermissions(packageName)

            val talsaroRequiredPermissions = requiresPermissions.asList()
            // Example: on API 28 with WRITE_EXTERNAL_STORAGE in the manifest, the result is
            // [WRITE_EXTERNAL_STORAGE]. On API 30 the default list is empty, so the result is
            // empty. If the manifest declares nothing, the result is empty as well.
            if (talsaroRequiredPermissions.isNotEmpty()) {
                list = getDefaultPermissions()
                val it = list.iterator()
                while (it.hasNext()) {
                    if (!talsaroRequiredPermissions.contains(it.next())) {
                        it.remove()
                    }
                }
            }

            return list.toTypedArray()
        }

    private fun canDrawOverlays(context: Context): Boolean {
        return Settings.canDrawOverlays(context.applicationContext)
    }

    /**
     * 거부된 권한 리스트 반환
     *
     * @param context     context
     * @param permissions 권한 목록
     * @return 거부된 권한 리스트
     */
    @JvmStatic
    fun getDeniedPermissions(context: Context, vararg permissions: String): List<String> {
        return getDeniedPermissions(context, permissions.asList())
    }

    /**
     * 거부된 권한 리스트 반환
     *
     * @param context     context
     * @param permissions 권한 리스트
     * @return 거부된 권한 리스트
     */
    @JvmStatic
    fun getDeniedPermissions(context: Context, permissions: List<String>?): List<String> {
        val notGrantedPermissions = mutableListOf<String>()
        // A null list is treated like an empty one and yields an empty result.
        if (permissions != null) {
            for (permission in permissions) {
                if (!isGranted(context, permission)) {
                    notGrantedPermissions.add(permission)
                }
            }
        }
        return notGrantedPermissions
    }

    /**
     * 권한 부여 여부 체크
     *
     * @param context    Context
     * @param permission 권한 설정
     * @return permission granted true otherwise false
     */
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean {
        // System alert window and the two app-defined strings go through settings queries instead
        // of checkSelfPermission. Every other string is a normal runtime check.
        return when (permission) {
            Manifest.permission.SYSTEM_ALERT_WINDOW -> // 다른앱 위에 그리기
                canDrawOverlays(context)
            IGNORE_BATTERY_OPTIMIZATION ->
                // 배터리 최적화 제한
                context.isIgnoredBatteryOptimizations()
            IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS ->
                // 데이터 절약 기능 > 제한 없음 (백그라운드 데이터)
                context.isIgnoredBackgroundDataRestrictionsSettings()
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // 스코프드 스토리지 (Scoped Storage)
                true
            } else ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED

            else -> ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 권한 요청
     *
     * @param activityResultRegistry activityResultRegistry
     * @param permissions            권한 리스트
     * @param onGranted              권한 승인됨 처리
     * @param onDenied               권한 거부됨 처리
     */
    fun requestPermission(
        activityResultRegistry: ActivityResultRegistry,
        permissions: Array<String>,
        onGranted: (() -> Unit)? = null,
        onDenied: (() -> Unit)? = null
    ) {
        // With nothing to ask for, onGranted runs at once and no launcher is registered.
        if (permissions.isEmpty()) {
            onGranted?.invoke()
            return
        }

        // The launcher is registered under the TAG key and launched immediately. The answer
        // arrives in PermissionResultCallback.
        activityResultRegistry.register(
            TAG,
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(onGranted, onDenied)
        ).launch(permissions)
    }

    /**
     * 권한 요청
     */
    suspend fun requestPermission(
        context: Context,
        permissions: Array<String>,
        rationaleMessage: String?,
        deniedMessage: String? = getString(
            if ((talsaroRequiredPermissions.isEmpty())) StringResourceIds.need_permission_storage_read
            else StringResourceIds.need_permission_storage
        ),
        deniedCancel: String? = null,
        deniedSetting: String? = getString(StringResourceIds.check_problem_btn_appinfo_talsaro),
        onGranted: (() -> Unit)? = null,
        onDenied: (() -> Unit)? = null
    ) {
        // defaultPermissions is empty, so requestPermissions equals permissions. The empty check
        // then works like the one in the other overload and skips PermissionBuilder.
        val defaultPermissions = arrayOf<String>()
        val requestPermissions = defaultPermissions + permissions
        if (requestPermissions.isEmpty()) {
            onGranted?.invoke()
            return
        }

        // The coroutine stays suspended until PermissionCheckCallback resumes it with a
        // PermissionResult: a null list when granted, or the denied list otherwise.
        val result = suspendCancellableCoroutine<PermissionResult> { cont ->
            try {
                // Denials show a dialog that can lead to the settings screen, using the
                // deniedMessage, deniedCancel and deniedSetting texts. The rationale and dialogs
                // are fixed to portrait.
                PermissionBuilder(context)
                    .setRationaleMessage(rationaleMessage)
                    .setUseDeniedDialogSetting(true)
                    .setDeniedMessage(deniedMessage)
                    .setDeniedCancel(deniedCancel)
                    .setDeniedSetting(deniedSetting)
                    .setPermissions(defaultPermissions, *permissions)
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .checkPermissions(PermissionCheckCallback(cont))
            } catch (exception: Exception) {
                // A failure while building or starting the check resumes the coroutine with that
                // exception, so the caller of requestPermission gets it thrown instead of hanging.
                cont.resumeWithException(exception)
            }
        }

        if (result.isGranted()) {
            onGranted?.invoke()
        } else {
            onDenied?.invoke()
        }
    }

    private class PermissionResultCallback(
        private val onGranted: (() -> Unit)?,
        private val onDenied: (() -> Unit)?
    ) : ActivityResultCallback<Map<String, Boolean>> {
        override fun onActivityResult(map: Map<String, Boolean>) {
            // An empty result map counts as a denial, the same way an empty grantResults does
            // above.
            if (map.isNotEmpty() && map.values.all { it }) {
                onGranted?.invoke()
            } else {
                onDenied?.invoke()
            }
        }
    }

    /**
     * Bridges PermissionBuilder's callback into the waiting coroutine. Each method resumes the
     * continuation once.
     */
    private class PermissionCheckCallback(
        private val cont: CancellableContinuation<PermissionResult>
    ) : com.dradalia.talsaro.util.permission.PermissionCallback {

        override fun onGranted() {
            cont.resume(PermissionResult(null))
        }

        override fun onDenied(deniedPermissions: List<String>) {
            cont.resume(PermissionResult(deniedPermissions))
        }
    }
}
