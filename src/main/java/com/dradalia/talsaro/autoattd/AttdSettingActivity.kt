/*
 * Runs the automatic attendance settings menu by routing each row's click to a view model method
 * and reacting to the view model's uiEvent stream. Update events fill the labels and enable or
 * disable the reader and tag rows. Move events open the next screen, mostly through result
 * launchers, and each launcher passes its outcome back to a matching view model handler. On
 * creation the screen binds the view model, hides the centre-support menus outside Korean
 * nurseries, mirrors swipeLoading into the refresh indicator, passes the intent's sub-scheme and
 * then reloads.
 */
package com.dradalia.talsaro.autoattd

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.databinding.ActivityAttdSettingBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.WebviewActivity
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsActivity
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingActivity
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyActivity
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementActivity
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerActivity
import com.dradalia.talsaro.autoattd.reader.AttdManReaderActivity
import com.dradalia.talsaro.autoattd.tag.AttdManTagActivity
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity
import com.dradalia.talsaro.util.SchemeUtil
import kotlinx.coroutines.launch

/**
 * 자동 출결 설정: the menu of the electronic attendance settings (centre key, kid connection,
 * partner, readers, tags, absence and attendance notifications). Every menu goes through the view
 * model, which checks its conditions and answers with a Move event; a screen that returns reloads
 * the menu.
 */
class AttdSettingActivity : AttdSettingActivityBase(), View.OnClickListener {

    companion object {
        /**
         * With clearTop, FLAG_ACTIVITY_CLEAR_TOP is added, so activities above an existing
         * instance of this screen in the task are cleared instead of a new copy being stacked on
         * top.
         */
        fun newIntent(context: Context, clearTop: Boolean = false): Intent {
            return Intent(context, AttdSettingActivity::class.java).apply {
                if (clearTop) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    override val viewModel: AttdSettingViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityAttdSettingBinding
        get() = ActivityAttdSettingBinding::inflate

    /**
     * The cast holds only because bindingInflater always inflates ActivityAttdSettingBinding.
     */
    private val views: ActivityAttdSettingBinding
        get() = binding as ActivityAttdSettingBinding

    /**
     * Holds the most recent quick-mode popup so onDestroy can dismiss it instead of leaving it
     * attached to a destroyed activity.
     */
    private var regTagDialog: Dialog? = null

    /**
     * Each launcher is registered while the activity is being constructed, as
     * registerForActivityResult requires. The result becomes a Boolean: only RESULT_OK gives true,
     * and a cancelled screen or any other code gives false.
     */
    private fun launcher(onResult: (Boolean) -> Unit) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onResult(it.resultCode == RESULT_OK)
        }

    private val uniqueKeyLauncher = launcher { viewModel.onResultUniqueKey(it) }
    private val kidConnectionLauncher = launcher { viewModel.onResultKidConnection(it) }
    private val partnerLauncher = launcher { viewModel.onResultSelectPartner(it) }
    private val readerLauncher = launcher { viewModel.onResultReaderAdd(it) }
    private val tagLauncher = launcher { viewModel.onResultTagAdd(it) }
    private val tagAllLauncher = launcher { viewModel.onResultTagAddAll(it) }
    /**
     * Both notification screens share this launcher and ignore its result; any return from them
     * reloads the whole menu.
     */
    private val notificationLauncher = launcher { viewModel.reload() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views.setViewModel(viewModel)
        updateUIToolbar(
            views.includedToolbar.toolbar,
            StringResourceIds.admin_setting_auto_attd,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableRes.btn_title_back_xml
        )

        // All seven rows share this activity as their listener, and onClick tells them apart by
        // the view that was clicked.
        views.layoutCenterAuthenticationKey.setOnClickListener(this)
        views.layoutKidConnectionManagement.setOnClickListener(this)
        views.layoutAttdCompanySetting.setOnClickListener(this)
        views.layoutManDeviceSerial.setOnClickListener(this)
        views.layoutManIdTag.setOnClickListener(this)
        views.layoutNotifyAbsenceToParent.setOnClickListener(this)
        views.layoutAttendanceNotificationSetting.setOnClickListener(this)
        views.SwipeRefresh.setOnRefreshListener { viewModel.swipeRefresh() }

        // The centre-support menus are for Korean nurseries only.
        views.layoutNurserySupportSystemInfo.isVisible = viewModel.isKoreaNurseryCenter()
        views.layoutNotifySettings.isVisible = viewModel.isKoreaNurseryCenter()

        // The refresh indicator follows the view model's swipeLoading flow, so the view model
        // alone decides when the spinner stops.
        mainCoroutineScope.launch {
            viewModel.swipeLoading.collect { views.SwipeRefresh.isRefreshing = it }
        }

        // The sub-scheme is handed over before reload, so it is already in place when reload runs.
        viewModel.setSubScheme(SchemeUtil.getSubSchemeArray(intent))
        viewModel.reload()
    }

    /**
     * The popup is dismissed and the view model released before super.onDestroy tears the activity
     * down.
     */
    override fun onDestroy() {
        regTagDialog?.dismiss()
        viewModel.release()
        super.onDestroy()
    }

    /**
     * A view that matches none of the branches is ignored.
     */
    override fun onClick(v: View) {
        when (v) {
            views.layoutCenterAuthenticationKey -> viewModel.onClickCenterAuthenticationKey()
            views.layoutKidConnectionManagement -> viewModel.onClickKidConnectionManagement()
            views.layoutAttdCompanySetting -> viewModel.onClickSelectPartner()
            views.layoutManDeviceSerial -> viewModel.onClickManReader()
            views.layoutManIdTag -> viewModel.onClickManTag()
            views.layoutNotifyAbsenceToParent -> viewModel.onClickNotifyAbsenceToParent()
            views.layoutAttendanceNotificationSetting -> viewModel.onClickAttendanceNotificationSetting()
        }
    }

    /** Quick mode: asks whether the tags of all untagged children or one child are registered. */
    private fun showRegTagPopup() {
        val view = layoutInflater.inflate(LayoutIds.activity_attd_setting_reg_tag_popup, null)
        val dialog = Dialog(this)
        dialog.setContentView(view)
        // Each button closes the popup before reporting, and exactly one of the two flags is true.
        view.findViewById<View>(ViewIdConstants.layout_button_reg_all).setOnClickListener {
            dialog.dismiss()
            viewModel.chooseTagRegisterType(registerAll = true, registerOne = false)
        }
        view.findViewById<View>(ViewIdConstants.layout_button_reg_one_by_one).setOnClickListener {
            dialog.dismiss()
            viewModel.chooseTagRegisterType(registerAll = false, registerOne = true)
        }
        // Closing reports no choice to the view model.
        view.findViewById<View>(ViewIdConstants.img_close).setOnClickListener { dialog.dismiss() }
        // This replaces any earlier reference, so onDestroy dismisses only the latest popup.
        regTagDialog = dialog
        dialog.show()
    }

    override suspend fun uiEventCollect() {
        // Events without a branch fall to else and are dropped. Most Move events start a launcher,
        // so the result of the opened screen returns to the view model. The web view and guide
        // screens use plain startActivity because their result is not needed. The partner screen
        // receives the current partner id, or -1L when there is none. The all-tags scanner
        // receives REG_TYPE "ADD_ALL" together with the event's child ids.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is AttdSettingViewModel.UpdatePartner -> {
                    // A null partner shows as empty text, and the counts are shown as plain
                    // numbers (a readerCount of 3 shows "3"). Both management rows become
                    // clickable.
                    views.lblPartner.text = event.partner ?: ""
                    views.lblReaderCount.text = event.readerCount.toString()
                    views.lblTagCount.text = event.childCount.toString()
                    views.layoutManDeviceSerial.isEnabled = true
                    views.layoutManIdTag.isEnabled = true
                }

                is AttdSettingViewModel.UpdatePartnerNone -> {
                    // Blank labels are used rather than "0", so no counts appear until a partner
                    // exists.
                    views.lblPartner.text = ""
                    views.lblReaderCount.text = ""
                    views.lblTagCount.text = ""
                    // Readers and tags belong to a partner, so they wait until one is chosen.
                    views.layoutManDeviceSerial.isEnabled = false
                    views.layoutManIdTag.isEnabled = false
                }

                is AttdSettingViewModel.UpdateCenterServiceSystemInfo -> {
                    // The key row's image shows only while no key is registered.
                    views.centerAuthenticationKeyImageView.isVisible = !event.isRegistered
                }

                is AttdSettingViewModel.UpdateKidConnectionManagement -> {
                    views.lblConnection.text = event.linkedCount.toString()
                    // The image appears only when no child is linked: a linkedCount of 2 shows "2"
                    // and hides it.
                    views.kidConnectionManagementImageView.isVisible = event.linkedCount == 0
                }

                is AttdSettingViewModel.MoveCenterAuthenticationKey ->
                    uniqueKeyLauncher.launch(Intent(this, CenterUniqueKeyActivity::class.java))

                is AttdSettingViewModel.MoveKidConnectionManagement ->
                    kidConnectionLauncher.launch(Intent(this, KidConnectionManagementActivity::class.java))

                is AttdSettingViewModel.MoveSelectPartner ->
                    partnerLauncher.launch(
                        Intent(this, AttdSettingPartnerActivity::class.java).putExtra(
                            AttdSettingPartnerActivity.ARGUMENT_CURRENT_PARTNER_ID,
                            event.partnerId ?: -1L
                        )
                    )

                is AttdSettingViewModel.MoveReaderRegistration ->
                    readerLauncher.launch(Intent(this, AttdManReaderActivity::class.java))

                is AttdSettingViewModel.MoveRegChildTag ->
                    tagLauncher.launch(Intent(this, AttdManTagActivity::class.java))

                is AttdSettingViewModel.MoveRegChildTagAll ->
                    tagAllLauncher.launch(
                        Intent(this, QRScanTagActivity::class.java)
                            .putExtra("REG_TYPE", "ADD_ALL")
                            .putExtra("child_ids", event.ids)
                    )

                is AttdSettingViewModel.MoveQuickMode -> showRegTagPopup()

                is AttdSettingViewModel.MoveAbsenceNotification ->
                    notificationLauncher.launch(Intent(this, NotifyAbsenceToParentsActivity::class.java))

                is AttdSettingViewModel.MoveAttendanceNotificationSetting ->
                    notificationLauncher.launch(Intent(this, AttendanceNotificationSettingActivity::class.java))

                is AttdSettingViewModel.MoveAttdSettingWebView ->
                    startActivity(
                        Intent(this, WebviewActivity::class.java)
                            .putExtra(WebviewActivity.PARAM_URL, event.url)
                    )

                is AttdSettingViewModel.MoveAttdSettingGuide ->
                    startActivity(
                        Intent(this, WebviewActivity::class.java)
                            .putExtra(WebviewActivity.PARAM_URL, event.urlForHelpMenu)
                    )

                else -> {}
            }
        }
    }
}
