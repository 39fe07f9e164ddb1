package com.dradalia.talsaro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog

/**
 * Base of the older screens: the progress dialog that they show with query_popup and close
 * through PopupHelper.closeProgress(mProgress), the toolbar and analytics shortcuts under their
 * older names, and the "content changed" result of the read screens.
 */
open class BaseActivity : TemplateAppCompatActivity() {

    /** The progress dialog of this screen; set by query_popup. */
    @JvmField
    var mProgress: CustomProgressDialog? = null

    /** Screens that run before a login (entry, login, join) clear this before super.onCreate. */
    @JvmField
    var mIsCheckLoginInfo = true

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!mIsCheckLoginInfo) {
            ignoreLoginCheck = true
        }
        super.onCreate(savedInstanceState)
    }

    /** Shows the progress dialog with the message of the given API (-1: the default message). */
    @JvmOverloads
    fun query_popup(whichApi: Int = -1) {
        if (isFinishing) return
        mProgress = progress
        queryPopup(whichApi)
    }

    /** Screens override this to lay out their toolbar. */
    open fun updateUI_toolbar() {}

    fun updateUI_toolbar(toolbar: Toolbar, @StringRes titleResId: Int) {
        updateUIToolbar(toolbar, titleResId)
    }

    fun updateUI_toolbar(toolbar: Toolbar, @StringRes titleResId: Int, homeIconId: Int) {
        updateUIToolbar(toolbar, titleResId, homeIconId)
    }

    fun updateUI_toolbar(toolbar: Toolbar, @StringRes titleResId: Int, @ColorRes fontColorId: Int, @ColorRes bgColorId: Int) {
        updateUIToolbar(toolbar, titleResId, fontColorId, bgColorId)
    }

    fun updateUI_toolbar(
        toolbar: Toolbar,
        @StringRes titleResId: Int,
        @ColorRes fontColorId: Int,
        @ColorRes bgColorId: Int,
        @DrawableRes homeIconId: Int
    ) {
        updateUIToolbar(toolbar, titleResId, fontColorId, bgColorId, homeIconId)
    }

    /** Fetches the remote configuration again, so the screen reads fresh values. */
    fun setRefreshFirebaseRemoteConfig() {
        RemoteConfigManager.refreshRemoteConfig()
    }

    fun sendGaEvent(category: String, action: String, label: String?, flag: Long) {
        reportGaEvent(category, action, label, flag)
    }

    fun reportTiaraEvent(eventName: String, action: String) {
        AnalyticsTrackers.reportEvent(trackScreenName, eventName, action)
    }

    /** True when the screen was opened from a notification. */
    fun hasEnterNotification(): Boolean = intent?.hasExtra("notification_id") == true

    /** The layout that setContentView placed, or null when none was set. */
    fun getViewDetailRead(): View? =
        findViewById<ViewGroup>(android.R.id.content)?.takeIf { it.childCount > 0 }?.getChildAt(0)

    /** Marks the content as changed (a comment, a deletion): the caller gets RESULT_OK and reloads. */
    fun setChanged(changed: Boolean) {
        if (changed) setResult(Activity.RESULT_OK, Intent().putExtra("isChanged", true))
    }
}
