/*
 * Shows the attendance settings screen for one class and routes its UI events. It takes the class
 * id, name and date from navigation arguments and hands the class name to the view model before
 * the view is built. On each throttled event it navigates to rollbook management or notification
 * settings, or opens a separate activity for keypad settings. Any other event falls through to the
 * base class.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.SimpleAttdSettingsDataBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivity
import com.dradalia.talsaro.util.safeNavigate

class SimpleAttdSettingsFragment :
    HiltBaseFragment<SimpleAttdSettingsDataBinding, SimpleAttdSettingsViewModel>() {

    override val viewModel: SimpleAttdSettingsViewModel by viewModels()
    private val navArgs: SimpleAttdSettingsFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read only on first use, when the fragment already has
     * its arguments bundle.
     */
    val classId by lazy { navArgs.classId }
    val className by lazy { navArgs.className }
    val date by lazy { navArgs.date }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SimpleAttdSettingsDataBinding
        get() = SimpleAttdSettingsDataBinding::inflate

    override fun initializeViews() {
        super.initializeViews()
        binding.viewModel = viewModel
    }

    override fun initializeListener() {
        super.initializeListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Set before super.onCreateView, so the class name is already in the view model when the
        // base class builds the view.
        viewModel.sfClassName.value = className
        updateToolbar(getString(StringResourceIds.settings))
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * The when is an expression, so each branch's value becomes the function's result.
     */
    override suspend fun onUiEvent(event: BaseViewModel.ThrottleEvent) = when (event) {
        is GoToRollbookSettingEvent -> {
            findNavController().safeNavigate(
                SimpleAttdSettingsFragmentDirections.actionToRollbookManage(
                    classId,
                    className,
                    date
                )
            )
        }
        is GoToKeypadSettingEvent -> {
            AnalyticsTrackers.reportEvent(defaultScreenName, "출석부_전체_설정_키패드출결설정")
            // Starts a new activity on the host instead of using the nav graph, so no class id,
            // name or date is passed along.
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    SimpleAttdSettingActivity::class.java
                )
            )
        }
        is GoToNotificationSettingEvent -> {
            AnalyticsTrackers.reportEvent(defaultScreenName, "출석부_전체_설정_출결알림설정")
            // Unlike the rollbook route, this destination receives no date.
            findNavController().safeNavigate(
                SimpleAttdSettingsFragmentDirections.actionToNotificationSetting(
                    classId,
                    className
                )
            )
        }
        else -> super.onUiEvent(event)
    }
}
