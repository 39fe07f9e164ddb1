/*
 * Shows the list of registered IPTV set-top devices and a bottom sheet for adding a new one by its
 * SAID number. The view model drives the screen through one event stream: device lists refill the
 * adapter, detail events navigate, text and button events update the input form, and insert
 * results pick a toast or a dialog. The sheet ties these together: expanding it or tapping its
 * header checks the 12-item limit, the keyboard toggles the input field, and confirming a SAID
 * hands it to the view model and collapses the sheet.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import android.content.Intent
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.ExtraServiceBinding
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.extension.UIExtension.getCompatDrawable
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.network.model.iptv.IptvDeviceData
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.safeNavigate
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout

class ExtraServiceSettingFragment : ExtraServiceSettingFragmentBase<ExtraServiceBinding, ExtraServiceSettingViewModel>() {

    /**
     * Created in setupAdapter; the section-decoration callbacks and the limit check read it, so it
     * must be set before either runs.
     */
    private lateinit var adapter : ExtraServiceAdapter
    override val viewModel: ExtraServiceSettingViewModel by viewModels()
    /**
     * Stays 0 here, so onActivityResult reacts only to results delivered with request code 0.
     */
    private var requestCode = 0

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ExtraServiceBinding
        get() = ExtraServiceBinding::inflate

    override fun initializeViews() {
        viewModel.updateToolbar(
            StringUtil.makeSpannableString(requireActivity(), getString(R.string.kt_iptv), 0),
            R.color.white,
            R.color.kidsnoteblue_light1,
            R.drawable.btn_title_back_xml
        )

        // Must come before setupAdapter, which builds the adapter only when binding.viewModel is
        // non-null; otherwise the lateinit adapter stays unset and the first access throws.
        binding.viewModel = viewModel

        // Set up adapter and sticky header
        setupAdapter()
        // Runs after setupAdapter because its callbacks call into the adapter.
        setupSectionDecoration()
        // Configure bottom sheet header
        binding.layoutBottomSheet.setHeaderTitleBgLayout(this.getCompatDrawable(R.drawable.shape_top_radius_17_kidsnoteblue))
        binding.layoutBottomSheet.setHeaderTitleTipLayout(this.getCompatDrawable(R.drawable.selector_bottom_sheet_header_kidsnoteblue_tip))
        // Restricts the SAID field to the numeric keyboard.
        binding.edtIptvSaid.inputType = InputType.TYPE_CLASS_NUMBER
        binding.layoutBottomSheet.setChangeStatusByClickHeader(true)
        // Links the sheet to a separate shadow view in the layout.
        binding.layoutBottomSheet.setBackgroundShadow(binding.viewShadow)
    }
    override fun initializeListener() {
        // When the bottom sheet expands, check the registration limit
        binding.layoutBottomSheet.setOnExpendedListener { isExpended ->
            if (isExpended) {
                // checkItemLimit also collapses the sheet and shows the limit dialog, so a sheet
                // opened at 12 items closes again right away.
                checkItemLimit()
            }
        }

        // Header click on a collapsed sheet is consumed when the registration limit is reached
        binding.layoutBottomSheet.setOnHeaderClickListener {
            // Returning true consumes the tap and stops the sheet from opening. A collapsed sheet
            // at the limit (checkItemLimit returns false) yields true; an expanded sheet always
            // yields false, so it can collapse normally.
            if(binding.layoutBottomSheet.isCollapsed()){
                checkItemLimit().not()
            }else{
                false
            }
        }

        // Toggle SAID input field based on keyboard visibility
        binding.layoutBottomSheet.controlSoftKeyboardByState(requireActivity(), object : CommonBottomSheetLinearLayout.KeyboardListener {
            override fun keyboardHide() {
                setSaidInputActive(false)
            }

            override fun keyboardShow() {
                setSaidInputActive(true)
                // Each keyboard appearance sends one "add" analytics event, so reopening the
                // keyboard counts again.
                AnalyticsTrackers.trackEvent("iptvDevice", "add", "ktIptv")
            }
        })

        // Confirm report STB process: show confirmation dialog
        binding.btnConfirm.setOnClickListener {
            // The text is read once per click and reused as the dialog title and as the value sent
            // to addStb, so later edits don't change what gets added.
            val saidText = binding.edtIptvSaid.text.toString()
            ConfirmDialog.Builder()
                .with(requireActivity())
                .title(saidText)
                .content(R.string.kt_iptv_said_exact_check)
                .cancel(R.string.kt_iptv_cancel)
                .confirm(R.string.kt_iptv_ok) {
                    viewModel.addStb(saidText)
                    // Runs only when the user confirms; cancelling keeps the typed SAID and leaves
                    // the sheet open.
                    binding.edtIptvSaid.setText("")
                    binding.layoutBottomSheet.doCollapse()
                }
                .build()
                .show()
        }
    }
    // Up to 12 devices can be registered
    private fun checkItemLimit() : Boolean {
        // Compares against the adapter's item count. For example, 11 items returns true and the
        // form stays usable; 12 or more collapses the sheet, shows the dialog and returns false.
        if(adapter.itemCount >= 12){
            collapseBottomSheet()
            showMaxLimitDialog()
            return false
        }
        return true
    }

    override suspend fun viewModelInitialize() {
        // Loads the first device list; the result comes back as a DeviceList event.
        reloadSaidList()
    }
    override suspend fun uiEventCollect() {
        // collect suspends for as long as the flow emits, so each event is handled in order on the
        // collecting coroutine.
        viewModel.uiEvent.collect { it ->
            when (it) {
                is ExtraServiceSettingViewModel.UiEvent.DeviceList -> updateSaidList(it.list)
                is ExtraServiceSettingViewModel.UiEvent.OpenDetail -> navigateToSaidDetail(it.data)
                is ExtraServiceSettingViewModel.UiEvent.SetSAIDText -> setSaidText(it.said)
                is ExtraServiceSettingViewModel.UiEvent.EnabledConfirmButton -> setConfirmEnabled(
                    it.enabled
                )

                is ExtraServiceSettingViewModel.UiEvent.InsertResultMessage -> {
                    // Only these four codes are handled; any other type is silently ignored
                    // because the when has no else branch.
                    when (it.type) {
                        viewModel.IPTV_INSERT_SUCCESS -> showAddSuccessToast()
                        viewModel.IPTV_INSERT_ERROR -> showAddRetryDialog()
                        viewModel.IPTV_INSERT_DUPLICATED -> showAlreadyExistsDialog()
                        viewModel.IPTV_INSERT_LIMIT -> showMaxLimitDialog()
                    }
                }

            }
        }
    }


    private fun setSaidText(def_Said: CharSequence) {
        binding.edtIptvSaid.setText(def_Said)
    }

    /**
     * Navigate to SAID detail screen
     * @param said selected device
     */
    private fun navigateToSaidDetail(said: IptvDeviceData) {
        // Passes the device's said and start_screen values as navigation arguments.
        findNavController().safeNavigate(ExtraServiceSettingFragmentDirections.actionExtraServiceSettingFragmentToExtraServiceSettingDetailFragment(said.said, said.start_screen))
        AnalyticsTrackers.trackEvent("iptvDevice", "click", "ktIptv")
    }

    /** Reload the device list */
    private fun reloadSaidList() {
        // The refresh spinner is turned off right after reload() returns. It doesn't wait for the
        // DeviceList event.
        viewModel.reload()
        // Handle swipe refresh
        if (binding.SwipeRefresh.isRefreshing) {
            binding.SwipeRefresh.isRefreshing = false
        }
    }

    /**
     * Update SAID list in listview by adapter
     * @param saidlistdata new said data model list
     */
    private fun updateSaidList(saidlistdata: ArrayList<IptvDeviceData>) {
        // Clears the RecyclerView's child views before handing the adapter the new list.
        clearSaidList()
        adapter.setListData(saidlistdata)
    }

    /** Remove all views from the SAID list */
    private fun clearSaidList() {
        binding.rvSaidListView.removeAllViews()
    }

    private fun setupSectionDecoration() {
        val callback: StickyHeaderDecoration.SectionCallback = object : StickyHeaderDecoration.SectionCallback {
            // Each position the adapter reports as a holder becomes a sticky section header.
            override fun isSection(position: Int): Boolean = adapter.isHolder(position)

            override fun getHeaderLayoutView(list: RecyclerView, position: Int): View? = adapter.getHeaderLayoutView(list, position)

            override fun getHeaderShadowViewResId(): Int {
                return adapter.getHeaderShadowViewResId()
            }

        }

        // The header height comes from the iptv_holdview_height dimension and is converted to
        // pixels.
        val sectionItemDecoration = StickyHeaderDecoration(
            resources.getDimensionPixelSize(R.dimen.iptv_holdview_height), true, callback
        )
        // Apply decoration to recycler view
        binding.rvSaidListView.addItemDecoration(sectionItemDecoration)
    }

    /**
     * Set up the layout manager and adapter for the SAID list
     */
    private fun setupAdapter() {
        binding.viewModel?.let { vm ->
            adapter = ExtraServiceAdapter(vm)
            // A vertical linear layout gives a single scrolling column, which the sticky header
            // decoration draws over.
            val linearLayoutManager = LinearLayoutManager(requireContext())
            binding.rvSaidListView.layoutManager = linearLayoutManager
            binding.rvSaidListView.adapter = this.adapter
        }
    }

    /** Show a dialog notifying that the SAID has already been deleted */
    private fun showAlreadyDeletedDialog() {
        ConfirmDialog.Builder()
            .with(requireActivity())
            .title(R.string.kt_iptv_delete)
            .content(R.string.kt_iptv_stb_already_delete)
            .confirm(R.string.kt_iptv_ok)
            .build()
            .show()
    }

    /** Show a toast after SAID add success */
    private fun showAddSuccessToast() = showToast(R.string.kt_iptv_stb_add_success, Toast.LENGTH_LONG)


    /** Show a dialog notifying that the SAID to be registered already exists */
    private fun showAlreadyExistsDialog() {
        ConfirmDialog.Builder()
            .with(requireActivity())
            .title(R.string.kt_iptv_ok)
            .content(R.string.kt_iptv_stb_already_exist)
            .confirm(R.string.kt_iptv_ok)
            .build()
            .show()
    }

    /** Show a dialog asking to retry adding the decoder. */
    private fun showAddRetryDialog() {
        ConfirmDialog.Builder()
            .with(requireActivity())
            .title(R.string.kt_iptv_ok)
            .content(R.string.kt_iptv_stb_add_retry)
            .confirm(R.string.kt_iptv_ok)
            .build()
            .show()
    }


    /** Show a dialog notifying that the limit on registered decoders has been exceeded. */
    private fun showMaxLimitDialog() {
        ConfirmDialog.Builder()
            .with(requireActivity())
            .title(R.string.kt_iptv_stb_add_popup_title)
            .content(R.string.kt_iptv_stb_max_limit)
            .confirm(R.string.kt_iptv_ok)
            .build()
            .show()

    }

    /** Collapse bottom slide sheet. */
    private fun collapseBottomSheet() {
        binding.layoutBottomSheet.doCollapse()
    }

    /**
     *	Manage SAID input field settings.
     *	if keyboard show, focus SAID input / if keyboard hide, remove focus from SAID input
     */
    private fun setSaidInputActive(status: Boolean) {
        if (status) {
            // Enables the field before asking for the soft keyboard, since a disabled field can't
            // take input.
            binding.edtIptvSaid.isEnabled = true
            binding.edtIptvSaid.showSoftInput(InputMethodManager.SHOW_IMPLICIT)
        } else {
            // Clearing focus alone could pass it to another input, so layoutRoot takes focus
            // before the keyboard is hidden.
            binding.edtIptvSaid.clearFocus()
            binding.layoutRoot.requestFocus()
            binding.edtIptvSaid.hideSoftInput()
        }
    }

    /**
     * Set enable confirm button
     */
    private fun setConfirmEnabled(clear : Boolean) {
        // true enables the button and false disables it. The view model decides this through
        // EnabledConfirmButton events.
        binding.btnConfirm.isEnabled = clear
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Notify that the device was already deleted
        if(requestCode == this.requestCode && resultCode== 1){
            showAlreadyDeletedDialog()
        }
    }

}
