/*
 * Shows one device entry, whose said and status come from navigation arguments, and lets the user
 * switch it on or off or delete it. Each switch change goes to the view model's patchStb. The
 * toolbar's confirm item opens a dialog whose confirm button calls deleteStb. Both the delete
 * result and the delete error close the screen through handleOnBackPressed.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.FragmentExtraServiceDetailBinding
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.StringUtil

class ExtraServiceSettingDetailFragment :
    ExtraServiceSettingDetailFragmentBase<FragmentExtraServiceDetailBinding>() {

    private val viewModel: ExtraServiceSettingViewModel by viewModels()
    private val args: ExtraServiceSettingDetailFragmentArgs by navArgs()

    /**
     * Starts empty and is only filled in initializeViews; the switch listener and the delete
     * action read it, so they depend on initializeViews having run first.
     */
    var said: String = ""
    var status: Boolean = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentExtraServiceDetailBinding =
        FragmentExtraServiceDetailBinding::inflate

    override fun initializeViews() {
        viewModel.updateToolbar(
            StringUtil.toCapWords(StringResourceIds.kt_iptv_device_setting),
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background2
        )

        AnalyticsTrackers.trackEvent("deviceSetting", "view", "ktIptv")

        said = args.said
        status = args.status

        binding.detailSaid.text = said
        binding.switchDetailSaid.isChecked = status

        // The listener is attached after isChecked is set from the argument, so showing the
        // initial state does not send a patch; only later user toggles call patchStb.
        binding.switchDetailSaid.setOnCheckedChangeListener { _, isChecked ->
            viewModel.patchStb(said, isChecked)
        }

        observeDeleteEvents()
    }

    private fun observeDeleteEvents() {
        viewModel.deleteTaskEvent.observe(this) {
            handleOnBackPressed()
        }
        // The error path also goes back, so the screen closes whether the deletion succeeded or
        // failed.
        viewModel.deleteErrMsg.observe(this) {
            handleOnBackPressed()
        }
    }

    override fun createMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuIds.menu_confirm, menu)
        // The shared confirm menu item is reused here by retitling it as delete.
        menu.findItem(ViewIdConstants.menu_confirm).setTitle(StringResourceIds.kt_iptv_delete)
    }

    override fun menuItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == ViewIdConstants.menu_confirm) {
            // With cancelable and cancelOnTouchOutside both false, the dialog closes only through
            // its cancel or delete button.
            ConfirmDialog.Builder()
                .with(requireActivity())
                .title(StringResourceIds.kt_iptv_delete)
                .content(StringResourceIds.kt_iptv_stb_delete_desc)
                .cancel(StringResourceIds.kt_iptv_cancel)
                .confirm(StringResourceIds.kt_iptv_delete) {
                    viewModel.deleteStb(said)
                }
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build()
                .show()
            // Returning true marks the confirm item as handled; any other item returns false.
            true
        } else false
    }
}
