/*
 * Groups Android helpers in one stateless object: restarting the app after login data is reset,
 * sending a launcher badge broadcast, copying text, sizing dialogs against the current window,
 * reading typed extras, and checking or opening installed packages. A restart clears InfoManager
 * and OAuthToken, calls LoginModel.getAllInfo, and then hands the chosen Intent to
 * clearStartActivity, which rebuilds the task stack and starts it through a PendingIntent. Every
 * dialog-sizing helper reads the window size from Display.getSize below API 30 (R) and from
 * WindowMetrics bounds from R on, then calls Window.setLayout. The percentage variants pass -1 and
 * -2 through unchanged.
 */
package com.dradalia.talsaro.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.DialogFragment
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.webview.CookieHelper
import java.io.Serializable
import kotlin.math.roundToInt

object ActivityUtil {

    /**
     * Restart the application
     * @param activity Activity
     */
    @JvmStatic
    fun restartTalsaroApplication(activity: Activity){
        InfoManager.clear()
        OAuthToken.clear()
        // The callback's Boolean picks the screen. True opens the target from
        // processingTargetActivity; false clears cookies and opens LoginActivity. Both branches go
        // through clearStartActivity, so the old activities are replaced rather than stacked under
        // the new one.
        LoginModel.getAllInfo(
            true,
            true,
            true,
            { result ->
                if(result)
                    clearStartActivity(
                        activity, LoginModel.processingTargetActivity(activity)
                    )
                else {
                    CookieHelper.clearCookies()
                    clearStartActivity(activity, Intent(activity, LoginActivity::class.java))
                }
            }
        )
    }

    /**
     * Set the badge for current application
     * @receiver Context
     * @param count Int
     */
    @JvmStatic
    fun Context.setBadge(count: Int) {
        // No broadcast is sent when no launcher activity resolves for this package.
        val launcherClassName = getLauncherActivityName(this) ?: return
        // The action and extra keys are plain strings. The broadcast goes to whatever receivers
        // listen for it, and nothing checks whether any exist.
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", count)
        intent.putExtra("badge_count_package_name", packageName)
        intent.putExtra("badge_count_class_name", launcherClassName)
        sendBroadcast(intent)
    }

    @JvmStatic
    fun clearStartActivity(context: Context, intent: Intent){
        // Clear activity stack and start a new activity
        val builder = TaskStackBuilder.create(context)
        // Adds the parent chain declared for the target activity ahead of the intent, so Back
        // follows that chain instead of the old task.
        builder.addNextIntentWithParentStack(intent)
        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses the same PendingIntent
        // slot and overwrites its extras with this intent's.
        val resultIntent = builder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.FLAG_IMMUTABLE)
        // getPendingIntent can return null, and then nothing is started.
        resultIntent?.let {
            try {
                resultIntent.send()
            }
            catch (e:Exception){
                // A failed send is only printed. The caller is not told, and the current activity
                // stays in place.
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun Context.copyToClipboard(stringToCopy: String?) {
        val scc= getSystemService(Context.CLIPBOARD_SERVICE)
        // The safe cast means a missing or unexpected service skips both the copy and the toast.
        val clipboard = scc as? ClipboardManager
        if (clipboard != null) {
            // A null stringToCopy is passed on as is. The toast is shown only after the clip has
            // been set.
            val clip = ClipData.newPlainText("Copied Text", stringToCopy)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, getString(StringResourceIds.copied_to_clipboard), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Queries MAIN/LAUNCHER activities restricted to this package and returns the first non-null
     * class name in the order PackageManager lists them. Returns null when the list is empty.
     */
    private fun getLauncherActivityName(context: Context): String? {
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setPackage(context.packageName)
        val list = pm.queryIntentActivities(intent, 0)
        for (info in list) {
            val name = info.activityInfo?.name
            if (name != null) return name
        }
        return null
    }

    /**
     * Resize a dialog to the given fractions of the window size
     * @param dialog Dialog
     * @param widthRatio Float
     * @param heightRatio Float
     */
    @JvmStatic
    fun Context.dialogResize(dialog: Dialog, widthRatio: Float, heightRatio: Float) {
        // This is a hard cast, so a service that is not a WindowManager throws ClassCastException
        // here.
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            // Products are truncated by toInt. For example, 1080x2340 with ratios 0.9 and 0.5
            // gives 972x1170. Ratios are not clamped, so values above 1 or below 0 reach setLayout
            // unchanged.
            dialog.window?.setLayout((size.x * widthRatio).toInt(), (size.y * heightRatio).toInt())
        } else {
            val bounds = windowManager.currentWindowMetrics.bounds
            // From API 30 the size comes from the current window's bounds instead of the default
            // display.
            dialog.window?.setLayout((bounds.width() * widthRatio).toInt(), (bounds.height() * heightRatio).toInt())
        }
    }

    /**
     * Resize a dialog as a percentage of the window size;
     * WRAP_CONTENT (-2) and MATCH_PARENT (-1) are passed through unchanged
     * @param dialog Dialog
     * @param widthPercent Int
     * @param heightPercent Int
     */
    fun Context.dialogResize(dialog: Dialog, widthPercent: Int, heightPercent: Int) {

        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            // Any value other than -1 or -2 counts as a percentage, including values over 100. For
            // example, 85 on a 1080-pixel window gives 1080 × 0.85 = 918.
            val width: Int =
                if (widthPercent != -2 && widthPercent != -1) (size.x * (widthPercent.toFloat() / 100)).toInt() else widthPercent
            val height: Int =
                if (heightPercent != -2 && heightPercent != -1) (size.y * (heightPercent.toFloat() / 100)).toInt() else heightPercent
            dialog.window?.setLayout(width, height)
        } else {
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds      = windowMetrics.bounds
            val windowWidth = bounds.width()
            val windowHeight = bounds.height()
            val width: Int =
                if (widthPercent != -2 && widthPercent != -1) (windowWidth * (widthPercent.toFloat() / 100)).toInt() else widthPercent
            val height: Int =
                if (heightPercent != -2 && heightPercent != -1) (windowHeight * (heightPercent.toFloat() / 100)).toInt() else heightPercent
            dialog.window?.setLayout(width, height)
        }
    }



    /**
     * Resize a dialog's width as a percentage of the window width with wrapped height;
     * on screens wider than 1500px the width is fixed to 306dp
     * @param dialog Dialog
     * @param widthPercent Int
     */

    fun Context.dialogResizeCommon(dialog: Dialog, widthPercent: Int = 85) {
        // On screens wider than 1500 px, 306dp is turned into a percentage of the display width.
        // At density 3.0 and width 1600, that is 918 px, and 918 / 1600 × 100 = 57.375, which
        // truncates to 57. dialogResize then takes 57% of the window width (912 on a 1600 window),
        // so the result only approximates 306dp. DeviceUtil.density and displayMetrics must
        // describe the same screen for this to hold.
        val actualWidthPercent =
            if(1500 < resources.displayMetrics.widthPixels) ((306 * DeviceUtil.density).roundToInt().toFloat() / resources.displayMetrics.widthPixels * 100).toInt() else widthPercent

        // WRAP_CONTENT is -2, so the height passes through dialogResize untouched.
        dialogResize(dialog, actualWidthPercent, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun Context.dialogSetMargin(dialog: Dialog, leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int) {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            // Margins only shrink the size here. The dialog's position is left to its window
            // gravity.
            var width = size.x - leftMargin - rightMargin
            var height = size.y - topMargin - bottomMargin
            // If the margins use up the whole axis, the dialog falls back to the full window size
            // on that axis. For example, 1080 − 600 − 600 = −120, so the width becomes 1080.
            if(width <= 0) width = size.x
            if(height <= 0) height = size.y
            dialog.window?.setLayout(width, height)
        } else {
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds      = windowMetrics.bounds
            val windowWidth = bounds.width()
            val windowHeight = bounds.height()
            var width = windowWidth - leftMargin - rightMargin
            var height = windowHeight - topMargin - bottomMargin
            if(width <= 0) width = windowWidth
            if(height <= 0) height = windowHeight
            dialog.window?.setLayout(width, height)
        }
    }

    fun Context.dialogResizeFixed(dialog: Dialog, widthPx: Int, heightPx: Int) {
        // The values go straight to setLayout, so -1 and -2 act as MATCH_PARENT and WRAP_CONTENT
        // rather than sizes.
        dialog.window?.setLayout(widthPx, heightPx)
    }

    /**
     * Resize a DialogFragment's dialog to the given fractions of the window size
     * @param dialogFragment DialogFragment
     * @param widthRatio Float
     * @param heightRatio Float
     */
    fun Context.dialogFragmentResize(dialogFragment: DialogFragment, widthRatio: Float, heightRatio: Float) {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            // dialogFragment.dialog is null until the fragment has created its dialog, and the
            // call does nothing in that case. Call this once the dialog exists, for example from
            // onStart.
            dialogFragment.dialog?.window?.setLayout((size.x * widthRatio).toInt(), (size.y * heightRatio).toInt())
        } else {
            val bounds = windowManager.currentWindowMetrics.bounds
            dialogFragment.dialog?.window?.setLayout((bounds.width() * widthRatio).toInt(), (bounds.height() * heightRatio).toInt())
        }
    }

    /**
     * Resize a DialogFragment's dialog as a percentage of the window size
     * @param dialogFragment DialogFragment
     * @param widthPercent Int
     * @param heightPercent Int
     */
    fun Context.dialogFragmentResize(dialogFragment: DialogFragment, widthPercent: Int, heightPercent: Int) {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val width: Int =
                if (widthPercent != -2 && widthPercent != -1) (size.x * (widthPercent.toFloat() / 100)).toInt() else widthPercent
            val height: Int =
                if (heightPercent != -2 && heightPercent != -1) (size.y * (heightPercent.toFloat() / 100)).toInt() else heightPercent
            // This is the same percentage rule as Context.dialogResize, applied to the fragment's
            // dialog.
            dialogFragment.dialog?.window?.setLayout(width, height)
        } else {
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds      = windowMetrics.bounds
            val windowWidth = bounds.width()
            val windowHeight = bounds.height()
            val width: Int =
                if (widthPercent != -2 && widthPercent != -1) (windowWidth * (widthPercent.toFloat() / 100)).toInt() else widthPercent
            val height: Int =
                if (heightPercent != -2 && heightPercent != -1) (windowHeight * (heightPercent.toFloat() / 100)).toInt() else heightPercent
            dialogFragment.dialog?.window?.setLayout(width, height)
        }
    }

    /**
     * Because T is reified, the safe cast is checked at runtime. A missing key or a value of
     * another type both yield null rather than throwing.
     */
    inline fun <reified T : Serializable> Intent.serializable(key: String): T? = this.getSerializableExtra(key) as? T

    inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = this.getSerializable(key) as? T

    inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = this.getParcelableExtra(key) as? T

    inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = this.getParcelable(key) as? T

    /**
     * T is not reified, so the element type is not checked here. A list holding other types only
     * fails when its elements are read as T.
     */
    inline fun <T : Parcelable>Intent.parcelableArrayList(key: String): ArrayList<T>? = this.getParcelableArrayListExtra(key)

    inline fun <T : Parcelable>Bundle.parcelableArrayList(key: String): ArrayList<T>? = this.getParcelableArrayList(key)

    fun isAvailableIntent(context: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY counts only activities declaring CATEGORY_DEFAULT, which is the set
        // that an implicit startActivity can resolve.
        return context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
    }

    @JvmStatic
    fun showInstalledAppDetails(context: Context?, packageName: String) {
        if (context == null)
            return

        // The trim drops every character up to a space, including control characters, so a blank
        // name is ignored without error.
        if (packageName.trim { it <= ' ' }.isEmpty())
            return

        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Falls back to the general app-list settings screen. If that screen cannot be opened
            // either, its ActivityNotFoundException propagates to the caller.
            val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            context.startActivity(intent)
        }
    }

    fun isInstalledApp(context: Context?, packageName: String): Boolean {
        if (context==null)
            return false

        if (packageName.trim { it <= ' ' }.isEmpty())
            return false

        val pm = context.packageManager
        try {
            // Only NameNotFoundException means "not installed". Any other exception is not caught
            // and reaches the caller.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    @JvmStatic
    fun getInstalledApp(context: Context?, packageNameArr: Array<String>?): String? {
        if (context==null)
            return null

        if (packageNameArr==null || packageNameArr.isEmpty())
            return null

        // Packages are checked in array order, and the first installed one wins. For example, with
        // ["a", "b"] and both installed, "a" is returned.
        for(packageName in packageNameArr) {
            if(isInstalledApp(context, packageName)) {
                return packageName
            }
        }

        return null
    }

    /**
     * Resize a dialog as a percentage of the window size
     * @param widthPercent Int
     * @param heightPercent Int
     */
    fun AppCompatDialog.resize(widthPercent: Int, heightPercent: Int = -2) {

        // The window size is read through the dialog's own context, so no separate Context is
        // needed.
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val width: Int =
                if (widthPercent != -2 && widthPercent != -1) (size.x * (widthPercent.toFloat() / 100)).toInt() else widthPercent
            val height: Int =
                if (heightPercent != -2 && heightPercent != -1) (size.y * (heightPercent.toFloat() / 100)).toInt() else heightPercent
            // The default height of -2 wraps content, so resize(90) sets the width to 90% and lets
            // the height follow the layout.
            window?.setLayout(width, height)
        }
        else {
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds      = windowMetrics.bounds
            val windowWidth = bounds.width()
            val windowHeight = bounds.height()
            val width: Int =
                if (widthPercent != -2 && widthPercent != -1) (windowWidth * (widthPercent.toFloat() / 100)).toInt() else widthPercent
            val height: Int =
                if (heightPercent != -2 && heightPercent != -1) (windowHeight * (heightPercent.toFloat() / 100)).toInt() else heightPercent
            window?.setLayout(width, height)
        }
    }

    fun AlertDialog.setWidth(widthPercent: Int) {
        // The receiver is android.app.AlertDialog, which is not an AppCompatDialog, so this call
        // binds to the AlertDialog.resize below. The -2 height keeps the content height.
        resize(widthPercent, -2)
    }

    /**
     * Resize a dialog as a percentage of the window size
     * @param widthPercent Int
     * @param heightPercent Int
     */
    fun AlertDialog.resize(widthPercent: Int, heightPercent: Int = -2) {

        // This repeats the AppCompatDialog.resize computation for the platform AlertDialog type,
        // with the same -1/-2 pass-through and percentage math.
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val width: Int =
                if (widthPercent != -2 && widthPercent != -1) (size.x * (widthPercent.toFloat() / 100)).toInt() else widthPercent
            val height: Int =
                if (heightPercent != -2 && heightPercent != -1) (size.y * (heightPercent.toFloat() / 100)).toInt() else heightPercent
            window?.setLayout(width, height)
        }
        else {
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds      = windowMetrics.bounds
            val windowWidth = bounds.width()
            val windowHeight = bounds.height()
            val width: Int =
                if (widthPercent != -2 && widthPercent != -1) (windowWidth * (widthPercent.toFloat() / 100)).toInt() else widthPercent
            val height: Int =
                if (heightPercent != -2 && heightPercent != -1) (windowHeight * (heightPercent.toFloat() / 100)).toInt() else heightPercent
            // window is null before the dialog's window exists, and the layout call is then
            // skipped.
            window?.setLayout(width, height)
        }
    }

}
