/*
 * Screen for the absence notification setting, driven by AbsenceNotificationSettingViewModel.
 * onCreate attaches the view model to the binding, styles the toolbar, sends touches on the switch
 * to the view behind it, and then asks the view model to load. The options menu is inflated from
 * menu_question. Selecting the menu_unread_list item opens a help page through the app's own
 * scheme; every other item goes to the base class.
 */
package com.dradalia.talsaro.rollbook.absence

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.app.AppService
import app.databinding.ActivityAbsenceNotificationSettingBinding
import com.dradalia.talsaro.util.SchemeUtil

class AbsenceNotificationSettingActivity :
    AbsenceNotificationSettingBaseActivity() {

    override val viewModel: AbsenceNotificationSettingViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityAbsenceNotificationSettingBinding
        // The inflater is declared on the layout's abstract binding; the data binding mapper
        // creates this concrete class for the layout.
        get() = { app.databinding.AbsenceNotificationSettingBinding.inflate(it) as ActivityAbsenceNotificationSettingBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast to the concrete layout binding is what exposes the viewModel variable and the
        // switch views used below.
        val binding = binding as ActivityAbsenceNotificationSettingBinding
        binding.viewModel = viewModel

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar,
            StringResourceIds.absence_notification_setting_title,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_close_xml)

        // Touches on the switch are handled by the background view behind it
        binding.absenceNotificationSettingSwitch.setOnTouchListener { _, event ->
            binding.absenceNotificationSettingSwitchBackgroundView.dispatchTouchEvent(event)
        }

        // Runs last, after the view model is on the binding and the touch forwarding is in place.
        viewModel.load()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu
        menuInflater.inflate(MenuIds.menu_question, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only menu_unread_list is handled here, and it always returns true from openKbrowser, so the
     * base class never sees that item.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIdConstants.menu_unread_list -> {
                return openKbrowser()
            }
        }
        return super.selectOptionsItem(item)
    }

    /**
     * If getIntentByTalsaroScheme returns null, nothing starts, but the selection is still
     * reported as consumed.
     */
    private fun openKbrowser(): Boolean {
        val intent = SchemeUtil.getIntentByTalsaroScheme(this, Uri.parse(kbrowserUrl), null)
        if (intent != null) {
            startActivity(intent)
        }

        return true
    }

    companion object {
        /**
         * Built once, when the companion object is first used, from the current app scheme plus a
         * kbrowser path whose url query value is percent-encoded.
         */
        private val kbrowserUrl: String =
            AppService.getInstance().scheme + "://kbrowser?outer=n&url=https%3A%2F%2Flinks.example%2Fabsence-help"
    }
}
