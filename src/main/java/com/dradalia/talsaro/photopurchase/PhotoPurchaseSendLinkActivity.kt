/*
 * Shows a data-bound screen with an email field for sending a purchase link and reacts to events
 * from its view model. onCreate sets up the toolbar and limits the email input, then calls
 * initialize on the view model. Events collected in uiEventCollect either refresh a label or close
 * the screen. Back press, the close menu item and the confirm event all end in finishWithResult.
 * Back and close first show a confirm dialog, but only when the caller is
 * PhotoPurchaseBuyDetailActivity.
 */
package com.dradalia.talsaro.photopurchase

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.IntegerResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity.FadeTransitionActivity
import com.dradalia.talsaro.ViewIdConstants
import app.databinding.PhotoPurchaseSendLinkBinding
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.DeviceUtil

class PhotoPurchaseSendLinkActivity : PhotoPurchaseSendLinkActivityBase(), FadeTransitionActivity {

    override val viewModel: PhotoPurchaseSendLinkViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> PhotoPurchaseSendLinkBinding
        get() = PhotoPurchaseSendLinkBinding::inflate

    override fun onBackPressed() {
        confirmExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigns the layout's data-binding variable so its expressions read from this view model.
        binding.viewModel = viewModel

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar, toCapWords(StringResourceIds.purchase_send),
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            null
        )

        // The first filter comes from DeviceUtil; the second caps the email at the length given by
        // the integer resource limit_len_email.
        binding.edtEmail.filters = arrayOf<InputFilter>(
            DeviceUtil.filterNotSpace, InputFilter.LengthFilter(
                resources.getInteger(IntegerResourceIds.limit_len_email)
            )
        )

        viewModel.initialize()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_photo_purchase_send_link, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The close item is consumed here by returning true; every other item falls through to the
     * base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIdConstants.menu_close -> {
                confirmExit()
                return true
            }
        }

        return super.selectOptionsItem(item)
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is PhotoPurchaseSendLinkViewModel.UpdateUiEvent -> updateUI()
                is PhotoPurchaseSendLinkViewModel.ClickConfirmEvent -> finishWithResult()
            }
        }
    }

    private fun confirmExit() {
        // callingActivity is null unless this screen was started for a result, so in that case the
        // dialog is skipped and the screen closes at once.
        if (isCallingActivity(PhotoPurchaseBuyDetailActivity::class.java.name)) {
            ConfirmDialog.Builder()
                .with(this)
                .content(StringResourceIds.purchase_send_confirm_exit)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.exit) { finishWithResult() }
                .build()
                .show()
        } else {
            finishWithResult()
        }
    }

    private fun finishWithResult() {
        // The caller receives result code 2 on every exit path shown here.
        setResult(2)
        finish()
    }

    // True when this screen was started for result by the activity with the given class name
    private fun isCallingActivity(name: String?) = (name != null
        && name.trim { it <= ' ' }.isNotEmpty()
        && callingActivity?.className == name)


    /**
     * Runs on each UpdateUiEvent and passes lblSendDetail to CenterTermManager again.
     */
    private fun updateUI() {
        CenterTermManager.getInstance().changeTextChildToMember(binding.lblSendDetail)
    }
}
