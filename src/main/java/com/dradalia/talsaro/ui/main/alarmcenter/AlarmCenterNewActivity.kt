/*
 * This activity hosts the alarm center screen and keeps it in portrait. On start it sets the
 * toolbar, picks the starting tab from the "moveTabPage" extra, and synchronously installs a
 * single main fragment. It then shows the view model's normal toasts, and its UI events either
 * close the task or show and hide a progress popup. Back presses on the news tab first navigate
 * inside the view model's web view. finishMovePage returns a chosen page to the caller under the
 * same extra key.
 */
package com.dradalia.talsaro.ui.main.alarmcenter

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.databinding.ActivityDefaultBinding
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.ViewIdConstants as IdRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.presentation.core.ToastMessage
import com.dradalia.talsaro.presentation.popup.ToastPopup

class AlarmCenterNewActivity : AlarmCenterNewActivityBase() {
    private val viewModel: AlarmCenterNewViewModel by viewModels()
    private val mainFragment by lazy { AlarmCenterNewMainFragment() }

    override val bindingInflater: (LayoutInflater) -> ActivityDefaultBinding
        get() = ActivityDefaultBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Whatever value is requested, portrait is forced, and an IllegalStateException from the
     * platform is swallowed.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (ise: IllegalStateException) {
            // the platform may reject the orientation request; ignore it
        }
    }

    override fun initializeViews() {
        super.initializeViews()
        binding.lifecycleOwner = this
        val toolBar = binding.includedToolbar.toolbar
        updateUIToolbar(toolBar, StringRes.alarmcenter_title, ColorRes.tool_bar_font3, ColorRes.tool_bar_background3, DrawableRes.vic_back_toolbar3)

        // Only an exact match with TAB_ALARMCENTER's ordinal selects that tab, and a missing extra
        // also falls back to it. Any other int, for example 7, selects TAB_NEWS.
        viewModel.currentTab =
            intent.getIntExtra("moveTabPage", AlarmCenterNewViewModel.TabType.TAB_ALARMCENTER.ordinal)
                .takeIf { it == AlarmCenterNewViewModel.TabType.TAB_ALARMCENTER.ordinal }
                ?.let { AlarmCenterNewViewModel.TabType.TAB_ALARMCENTER } ?: AlarmCenterNewViewModel.TabType.TAB_NEWS

        // commitNow applies the replace synchronously, so the fragment is attached before
        // initializeViews returns.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(AnimRes.fade_in, AnimRes.fade_out, AnimRes.fade_in, AnimRes.fade_out)
            .replace(IdRes.container, mainFragment)
            .commitNow()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Only ToastMessage.Normal is shown; every other message kind is ignored.
        viewModel.toastEvent.observe(this) { resMsg ->
            when (resMsg) {
                is ToastMessage.Normal -> ToastPopup.show(this, resMsg.resMsg)
                else -> {}
            }
        }
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { uiEvent ->
            when (uiEvent) {
                is AlarmCenterNewViewModel.Empty -> finishAndRemoveTask()
                is AlarmCenterNewViewModel.LoadingProgress -> handleProgressEvent(uiEvent)
            }
        }
    }

    private fun handleProgressEvent(event: AlarmCenterNewViewModel.LoadingProgress) {
        if (event.isShow) {
            queryPopup(3100)
        } else {
            closeProgress()
        }
    }

    override fun onBackPressed() {
        if (viewModel.currentTab == AlarmCenterNewViewModel.TabType.TAB_NEWS) {
            // When the web view has history, the back press is consumed by going back one page.
            // Otherwise loading stops and the page is blanked before the normal back handling
            // runs.
            viewModel.newsWebView?.let { webView ->
                if (webView.canGoBack()) {
                    webView.goBack()
                    return
                }
                webView.stopLoading()
                webView.loadUrl("about:blank")
            }
        }
        super.onBackPressed()
    }

    fun finishMovePage(movePage: Int) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("moveTabPage", movePage)
        })
        finish()
    }
}
