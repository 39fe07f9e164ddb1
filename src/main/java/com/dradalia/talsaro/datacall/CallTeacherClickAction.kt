/*
 * Handles a tap on the call teacher tile. When the fragment's consultation setting reports
 * isNotSetting, it shows a setup dialog that cannot be dismissed by back or an outside touch;
 * otherwise it animates the tile and launches the call list. A stored preference flag picks the
 * dialog's cancel label and the analytics event, and both dialog listeners receive that label. The
 * fragment must be attached, since requireActivity and requireContext throw otherwise.
 */
package com.dradalia.talsaro.datacall

import android.content.Intent
import app.databinding.MainDataCallBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

internal class CallTeacherClickAction(
    private val fragment: MainDataCallFragment,
    private val binding: MainDataCallBinding,
) : () -> Any {
    /**
     * Returns Unit to satisfy the () -> Any function type.
     */
    override fun invoke(): Any {
        onCallTeacherClicked()
        return Unit
    }

    private fun onCallTeacherClicked() {
        // A null consultation setting counts as set, so the call list opens.
        if (fragment.consultationSetting?.isNotSetting() == true) {
            // An empty label marks the first time the popup is shown
            val btnHideConfirmPopup = if (KidsPreferences.getInstance().getBoolean("kinolink_first_call_menu", false)) {
                fragment.getString(StringResourceIds.later)
            } else {
                ""
            }
            // Example: flag false gives an empty label and logs the first-view event; flag true
            // gives the later text and the ontime event.
            if (btnHideConfirmPopup.isNullOrEmpty()) {
                fragment.mainActivity?.reportGaEventCustom("popup", "view", "kinolinkSettings|first", 0L)
            } else {
                AnalyticsTrackers.trackEvent("popup", "view", "kinolinkSettings|ontime", false)
            }
            ConfirmDialog.Builder().with(fragment.requireActivity())
                .content(StringResourceIds.data_call_consultation_not_setting_popup_contents)
                .cancel(btnHideConfirmPopup, LaterSettingsListener(fragment))
                .confirm(StringResourceIds.setting, SettingsConfirmListener(btnHideConfirmPopup, fragment))
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build()
                .show()
        } else {
            fragment.mainActivity?.reportGaEventCustom("kinolink", "click", "kinolinkCall", 0L)
            fragment.animateAndEmit(
                binding.layoutCallTeacher,
                Intent(fragment.requireContext(), CallListChildActivity::class.java),
            )
        }
    }
}
