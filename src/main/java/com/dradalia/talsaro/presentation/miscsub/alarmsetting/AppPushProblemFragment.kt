/*
 * Backs the push-alarm troubleshooting screen. The view model emits UI events, which
 * uiEventCollect routes to the click handlers. Each handler reports an analytics event, and all
 * but the alarm-test handler open the system app-details page for this app, Google Play services
 * or the Play Store. Results from background tasks arrive through onTaskCompleted: id 10009
 * produces a success or failure toast, and the progress indicator is then closed.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.StringUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentAppPushProblemBinding
import image.resize.TaskCompletedListener

@AndroidEntryPoint
class AppPushProblemFragment : HiltAppPushProblemFragment<FragmentAppPushProblemBinding, AppPushProblemViewModel>(),
    TaskCompletedListener {

    /**
     * The fragment-scoped delegate is exposed through the viewModel override, so the base class
     * and this fragment share one instance.
     */
    private val viewModelDelegate by viewModels<AppPushProblemViewModel>()

    override val viewModel: AppPushProblemViewModel
        get() = viewModelDelegate

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAppPushProblemBinding
        get() =
        FragmentAppPushProblemBinding::inflate

    private fun onAlarmTestClick() {
        reportGaEvent("AlarmTest", "Click", InfoManager.whoAmI(), 0L)
    }

    private fun onAppInfoClick() {
        reportGaEvent("AppInfoTalsaro", "Click", InfoManager.whoAmI(), 0L)
        // The cast throws ClassCastException unless the host is a MiscSubActivity. Only the
        // package name is read from it, so the details page opened is this app's own.
        val activity = requireActivity() as MiscSubActivity
        ActivityUtil.showInstalledAppDetails(requireActivity(), activity.applicationInfo.packageName)
    }

    private fun onPlayServicesClick() {
        reportGaEvent("AppInfoPlayService", "Click", InfoManager.whoAmI(), 0L)
        ActivityUtil.showInstalledAppDetails(requireActivity(), "com.google.android.gms")
    }

    private fun onPlayStoreClick() {
        reportGaEvent("AppInfoPlayStore", "Click", InfoManager.whoAmI(), 0L)
        ActivityUtil.showInstalledAppDetails(requireActivity(), "com.android.vending")
    }

    override fun initializeListener() {
        binding.viewModel = viewModel
        // Replaces the label's current text with makeSpannableString applied to that same text,
        // the two colors and the spannable_check_alarm_problem_desc3 string.
        binding.lblDesc3.text =
            StringUtil.makeSpannableString(
                requireContext(),
                binding.lblDesc3.text.toString(),
                ColorRes.kidsnotered,
                ColorRes.transparent,
                getString(StringRes.spannable_check_alarm_problem_desc3)
            )
    }

    override fun initializeViews() {
        viewModel.updateToolbar(
            StringUtil.toCapWords(StringRes.check_problem_push_alarm),
            ColorRes.tool_bar_font_common,
            ColorRes.tool_bar_background1,
            DrawableRes.btn_title_back_xml
        )
    }

    override fun onTaskCompleted(id: Int, rspBundle: Bundle) {
        when (id) {
            10009 -> {
                // 2xx status codes count as success
                val resultCode = rspBundle.getInt("code") / 100
                if (resultCode == 2) {
                    showToast(StringRes.push_test_success, 1)
                } else {
                    showToast(StringRes.push_test_failed, 3)
                }
            }
        }
        // This runs for every task id, including ids not matched above.
        closeProgress()
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event: BaseViewModel.ViewEvent ->
            when (event) {
                is AppPushProblemViewModel.AppPushUiEvent.AlarmTestClick -> {
                    // In this fragment, an alarm-test click only reports the analytics event.
                    onAlarmTestClick()
                }
                is AppPushProblemViewModel.AppPushUiEvent.AppInfoClick -> {
                    onAppInfoClick()
                }
                is AppPushProblemViewModel.AppPushUiEvent.PlayStoreClick -> {
                    onPlayStoreClick()
                }
                is AppPushProblemViewModel.AppPushUiEvent.PlayServicesClick -> {
                    onPlayServicesClick()
                }
            }
        }
    }
}
