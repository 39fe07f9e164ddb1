/*
 * Shows a list of callees for one-to-one calls and turns the events of CallListTeacherViewModel
 * into screen changes, bottom-sheet dialogs and activity starts. onCreate binds the view model,
 * sets up the RecyclerView and swipe refresh, and starts the first load of the list and
 * consultation settings. uiEventCollect takes each event from viewModel.uiEvent and dispatches it
 * by type. Most dialog buttons call back into the view model, which answers with further events on
 * the same stream. The dialog builder fields hold the most recently shown sheet of each kind, so
 * the dismiss helpers can close them later.
 */
package com.dradalia.talsaro.datacall.call.teacher

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CallListTeacherAdapter
import app.adapters.DeviceItemFormatter
import app.databinding.CallConnectTryBinding
import app.databinding.CallListTeacherBinding
import app.databinding.CallNewAppNotInstallBinding
import app.databinding.RepresentParentBinding
import app.databinding.ViewEmergencyCallBinding
import app.date.DateHelper
import com.bumptech.glide.Glide
import com.dradalia.talsaro.KBrowserActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.datacall.call.CallConnect
import com.dradalia.talsaro.datacall.call.CallEndedState
import com.dradalia.talsaro.datacall.call.CallIdleState
import com.dradalia.talsaro.datacall.call.CallNavigation
import com.dradalia.talsaro.datacall.call.CallDiffEvent
import com.dradalia.talsaro.datacall.call.CheckOverCall
import com.dradalia.talsaro.datacall.call.LoadingProgress
import com.dradalia.talsaro.datacall.call.MoveCallConnecting
import com.dradalia.talsaro.datacall.call.PermissionCheck
import com.dradalia.talsaro.datacall.call.ShowUpdateCheckErrorPopup
import com.dradalia.talsaro.datacall.call.ShowUpdateCheckPopup
import com.dradalia.talsaro.datacall.call.showOnCallNowDialog
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity
import com.dradalia.talsaro.datacall.extension.showUpdateCheckPopup
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo
import com.dradalia.talsaro.network.model.device.DeviceModel
import com.dradalia.talsaro.presentation.core.TrackingEvent.FirebaseCustomEvent
import com.dradalia.talsaro.presentation.core.TrackingEvent.FirebaseReportEvent
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.report.ReportWriteActivity
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.flowClick
import com.dradalia.talsaro.util.throttleFirst
import com.dradalia.talsaro.widget.BottomSheetContentDialog.BottomSheetBuilder
import com.dradalia.talsaro.widget.SingleChoiceAdapter
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CallListTeacherActivity : CallListTeacherActivityBase() {
    override val trackScreenName: String
        get() {
            // This screen name is the first argument of every AnalyticsTrackers.reportEvent call
            // in this class.
            return "키노링크_1대1통화"
        }
    /**
     * The delegate is kept in a field so every read of viewModel returns the same activity-scoped
     * instance.
     */
    private val viewModelLazy = viewModels<CallListTeacherViewModel>()
    override val viewModel: CallListTeacherViewModel
        get() = viewModelLazy.value

    override val bindingInflater: (LayoutInflater) -> CallListTeacherBinding
        get() = CallListTeacherBinding::inflate

    /**
     * The cast assumes the base class built binding through bindingInflater, which only produces a
     * CallListTeacherBinding.
     */
    private val teacherBinding: CallListTeacherBinding
        get() = binding as CallListTeacherBinding

    /**
     * Each call to showCallConnectDialog replaces this reference, so dismissCallConnectDialog
     * closes only the latest sheet.
     */
    var callConnectDialog: BottomSheetBuilder? = null
    private var selectDeviceDialog: BottomSheetBuilder? = null
    private var emergencyDialog: BottomSheetBuilder? = null
    private var newAppDialog: BottomSheetBuilder? = null

    /**
     * Built on first use, when a PermissionCheck event arrives. BLUETOOTH_CONNECT is a runtime
     * permission only from Android 12 (API 31, S), so it is requested on those versions alone.
     */
    private val permissionArray by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH_CONNECT,
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("kinolink_call", "kinolink_call")
        teacherBinding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        teacherBinding.lifecycleOwner = this

        val toolbar = teacherBinding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            R.string.calllist_title,
            R.color.tool_bar_font3,
            R.color.tool_bar_background3,
            R.drawable.vic_back_toolbar3,
        )

        //RecyclerView 설정
        val recyclerView = teacherBinding.recyclerView
        val context = recyclerView.context
        // Vertical and not reversed, so the first item sits at the top.
        recyclerView.layoutManager = WrapLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter receives the view model so rows can call back into it.
        recyclerView.adapter = CallListTeacherAdapter(this, viewModel)

        teacherBinding.refreshLayout.setOnRefreshListener {
            // The refresh spinner is stopped at once, not when the reload finishes.
            teacherBinding.refreshLayout.isRefreshing = false
            viewModel.initTeacherList()
            //상담 시간 가져오기
            if (viewModel.isConsultationClose().not()) {
                viewModel.getConsultSetting()
            }
        }

        viewModel.callTeacherListEvent.observe(this) {
            // Assumes every emission is a DispatchUpdates; any other CallDiffEvent subtype would
            // throw ClassCastException here.
            val result = (it as CallDiffEvent.DispatchUpdates).diffResult
            // If no adapter is attached yet, the diff is dropped for this emission.
            val adapter = teacherBinding.recyclerView.adapter ?: return@observe
            // The DiffUtil result turns into per-item insert, remove, move and change
            // notifications instead of a full refresh.
            result.dispatchUpdatesTo(adapter)
        }

        viewModel.popupEvent.observe(this) {
            // Only CallNavigation.Start opens a dialog; other values are ignored.
            if (it is CallNavigation.Start) {
                showOnCallNowDialog()
            }
        }
        viewModel.initTeacherList()
        //상담 시간 가져오기
        if (viewModel.isConsultationClose().not()) {
            viewModel.getConsultSetting()
        }
    }

    /**
     * 무조건 세로
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Whatever orientation is requested, portrait is applied; an IllegalStateException from
        // the platform is swallowed so the call never crashes the activity.
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
        }
    }

    override suspend fun uiEventCollect() {
        // The collector runs for as long as the coroutine that calls uiEventCollect, handling one
        // event at a time in emission order.
        viewModel.uiEvent.collect {

            when (it) {
                is LoadingProgress -> {
                    handleProgressEvent(it)
                }
                is CallListTeacherViewModel.SelectTeacher -> {
                    // Chooses by device count: null or empty shows the not-installed sheet,
                    // exactly one starts the call directly, and two or more open the picker. For
                    // example, 3 devices open showSelectDeviceDialog.
                    when (it.devices?.size) {
                        null, 0 -> {
                            //가져온 목록이 없음
                            //앱 미설치 다이얼로그 띄우기
                            showNewAppNotInstalledDialog()
                        }
                        1 -> {
                            //1개기 때문에 다이얼로그 없이 선생님 바로 부르기
                            viewModel.onCallConnect(it.devices!![0], it.isEmergency)
                        }
                        else -> {
                            //2개 이상이면 선생님 선택 다이얼로그 띄우기
                            showSelectDeviceDialog(it)
                        }
                    }
                }
                is CallEndedState -> {
                    //선생님 선택 다이얼로그 닫기
                    dismissSelectDeviceDialog()
                }
                is CallConnect -> {
                    // The popup view is reported before the sheet is shown.
                    report(FirebaseCustomEvent(
                        "popup",
                        "view",
                        "kinolinkCall|calling")
                    )
                    showCallConnectDialog(it)
                }
                is CallIdleState -> {
                    dismissCallConnectDialog()
                }
                is MoveCallConnecting -> {
                    // NEW_TASK with CLEAR_TOP brings an existing ConnectingActivity to the top
                    // instead of stacking another. The call model is passed as JSON under "data".
                    startActivity(
                        Intent(this@CallListTeacherActivity, ConnectingActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("data", it.callModel.toJson())
                            .putExtra("ignoreLoginCheck", true)
                    )
                }
                is CallListTeacherViewModel.ConsultationNotSetEvent -> {
                    //비상 연락망 등록 다이얼로그 띄우기
                    report(FirebaseReportEvent(
                        "popup",
                        "view",
                        "kinolinkCall|emergency")
                    )
                    showEmergencyDialog()
                }
                is CallListTeacherViewModel.LoadingStartedEvent -> {
                    dismissNewAppDialog()
                }
                is CallListTeacherViewModel.UiUpdateEmergencyTime -> {
                    val data = it.data
                    teacherBinding.run {
                        // The condition is false only when data is available and has a setting.
                        // For example, available=true with a setting gives false, and
                        // available=false gives true.
                        layoutConsultationTime.setVisibleIf(!(data.available && data.isNotSetting().not()))
                    }
                    // Texts are bound even when the layout is hidden by the line above.
                    bindConsultationInfo(data)
                }
                is CallListTeacherViewModel.ConsultationCloseEvent -> {
                    teacherBinding.run {
                        // GONE also removes the layout's space from the screen.
                        layoutConsultationTime.visibility = View.GONE
                    }
                }
                is PermissionCheck -> {
                    // Runs in lifecycleScope, so the request is cancelled if the activity is
                    // destroyed. The final lambda passes the event's device and emergency flag on
                    // to getUpdateCheck.
                    lifecycleScope.launch {
                        PermissionUtil.requestPermission(this@CallListTeacherActivity, permissionArray,
                            getString(R.string.require_permission_location_for_data_call),
                            getString(R.string.denied_permission_location_for_data_call),
                            getString(R.string.denied_permission_location_for_ble_temperature_cancel),
                            getString(R.string.denied_permission_location_for_ble_temperature_confirm),
                            {
                                viewModel.getUpdateCheck(it.device, it.isEmergency)
                            }
                        )
                    }
                }
                is CheckOverCall -> {
                    // Text, button label and link all come from the event data. The cancel-side
                    // button opens the link, and confirm only closes. Neither back press nor an
                    // outside touch closes it.
                    ConfirmDialog.Builder().with(this)
                        .content(it.data.getText())
                        .cancel(it.data.getBtnLabel()) { _ ->
                            openUrl(it.data.getBtnLink())
                        }
                        .confirm(R.string.confirm)
                        .cancelable(false)
                        .cancelOnTouchOutside(false)
                        .build().show()
                }
                is CallListTeacherViewModel.ReportWriteEvent -> {

                    startActivity(
                        Intent(this@CallListTeacherActivity, ReportWriteActivity::class.java)
                    )
                }
                is ShowUpdateCheckPopup -> {
                    val checkModel = it.checkModel
                    // The flow continues to getAvailableCall only when the popup returns a
                    // non-null parameter; a null isEmergency counts as false.
                    checkModel.showUpdateCheckPopup(this@CallListTeacherActivity) { parameter, isEmergency ->
                        parameter?.let { mParameter ->
                            viewModel.getAvailableCall(mParameter, isEmergency == true)
                        }
                    }
                }
                is ShowUpdateCheckErrorPopup -> {
                    // The user must press confirm to close this popup, and that press is reported
                    // to analytics.
                    ConfirmDialog.Builder()
                        .with(this)
                        .cancelable(false)
                        .cancelOnTouchOutside(false)
                        .content(it.errorMsg)
                        .onConfirmed {
                            AnalyticsTrackers.reportEvent(this.trackScreenName , "키노링크_1대1통화_키즈노트400에러팝업_확인")
                        }
                        .build()
                        .show()
                }
            }
        }
    }

    /**
     * isShow chooses between opening the progress popup and closing it.
     */
    private fun handleProgressEvent(progress: LoadingProgress) {
        if (progress.isShow) {
            queryPopup(3100)
        } else {
            closeProgress()
        }
    }

    private fun dismissCallConnectDialog() {
        // Skipped while the activity is finishing, so no dismiss runs on a window that is being
        // torn down.
        if (isFinishing) return
        callConnectDialog?.bottomSheetDialog?.dismiss()
    }

    private fun dismissNewAppDialog() {
        if (isFinishing) return
        emergencyDialog?.bottomSheetDialog?.dismiss()
    }

    private fun dismissSelectDeviceDialog() {
        // Also called on CallEndedState, so an open picker closes when a call ends.
        if (isFinishing) return
        selectDeviceDialog?.bottomSheetDialog?.dismiss()
    }


    /**
     * Shared by both "later" buttons: reports the click, then closes the emergency sheet.
     */
    private fun dismissEmergencyDialogAndReport() {
        report(
            FirebaseReportEvent(
            "popup",
            "click",
            "kinolinkCall|emergency|later"))
        emergencyDialog?.bottomSheetDialog?.dismiss()
    }

    /**
     * 통화 연결 다이얼로그 띄우기
     */
    private fun showCallConnectDialog(event: CallConnect) {
        // A new sheet is built on every CallConnect event. An earlier sheet is not dismissed here;
        // only its reference is replaced.
        callConnectDialog = BottomSheetBuilder(this)
            .setContentLayoutMaxHeight(this)
            .setSkipCollapsed(true)
            .addContentView(CallConnectTryBinding.inflate(layoutInflater).apply {
                val (name, url) = event.getNameAndThumbNailUrl()
                // With no device, orEmpty leaves a trailing space: name "Kim" gives "Kim ".
                val content = "$name ${event.device?.display_name.orEmpty()}"
                tvName.text = content

                Glide.with(this@CallListTeacherActivity)
                    .load(url)
                    .apply(if (event.type == 2) ImageRequestOptions.getDIOThumbChild() else ImageRequestOptions.getDIOThumbAdult())
                    .into(imgKidPhoto)

                tvCallConnect
                    .flowClick()
                    .throttleFirst(1_000)
                    .onEach {
                        AnalyticsTrackers.reportEvent(this@CallListTeacherActivity.trackScreenName, "키노링크_1대1통화_통화연결")
                        viewModel.onClickCallConnecting(event.device, event.isEmergency)
                    }
                    .launchIn(mainCoroutineScope)
            }.root)
        callConnectDialog?.show()
    }

    /**
     * 상담선생님 없음
     */
    private fun showEmergencyDialog() {
        emergencyDialog = BottomSheetBuilder(this)
            .noTitle()
            .setPeekHeightPercent(100)
            .setSkipCollapsed(true)
            .addContentView(ViewEmergencyCallBinding.inflate(layoutInflater).apply {

                // Three layouts are possible: no consultation setting, a setting without an
                // emergency profile, or a profile present. Only the last one shows the contact
                // row, the call button and the first "later" button.
                if (viewModel.isConsultationNotSetting()) {
                    tvContents2.visibility = View.GONE
                    layoutEmergencyContact.visibility = View.GONE
                    tvEmergencyCall.visibility = View.GONE
                    tvEmergencyLater.visibility = View.GONE
                    tvEmergencyLater2.visibility = View.VISIBLE
                    ivEmergency.setImageResource(R.drawable.vic_calendar_setting)

                    tvContents1.text = String.format("%s\n%s", getString(R.string.kinolink_emergency_contact_no_setting), getString(R.string.kinolink_emergency_contact_via_report))
                } else {
                    // getEmergencyProfile is read again below to fill the photo and name, so both
                    // reads must agree for the profile to appear.
                    if (viewModel.getEmergencyProfile() == null) {
                        tvContents2.visibility = View.GONE
                        layoutEmergencyContact.visibility = View.GONE
                        tvEmergencyCall.visibility = View.GONE
                        tvEmergencyLater.visibility = View.GONE
                        tvEmergencyLater2.visibility = View.VISIBLE
                        ivEmergency.setImageResource(R.drawable.vic_emergency_call)

                        tvContents1.text = String.format("%s\n%s",
                            getString(R.string.calllist_emergency_contents1),
                            getString(R.string.kinolink_emergency_contact_via_report))
                    } else {
                        tvContents2.visibility = View.VISIBLE
                        layoutEmergencyContact.visibility = View.VISIBLE
                        tvEmergencyCall.visibility = View.VISIBLE
                        tvEmergencyLater.visibility = View.VISIBLE
                        tvEmergencyLater2.visibility = View.GONE
                        ivEmergency.setImageResource(R.drawable.vic_emergency_call)

                        tvContents1.text = String.format("%s\n%s", getString(R.string.calllist_emergency_contents1), getString(R.string.kinolink_emergency_contact_request_needful))

                        // 동적으로 이미지와 이름 넣기
                        viewModel.getEmergencyProfile()?.let { recipientModel ->

                            val picture = recipientModel.picture

                            Glide.with(this@CallListTeacherActivity)
                                .load(picture?.thumbnailUrl)
                                .apply(ImageRequestOptions.getDIOThumbAdult())
                                .into(ivKidPhoto)

                            // The template turns a null name into the text "null".
                            tvProfileName.text = "${recipientModel.name}"
                        }
                    }
                }

                // 알림장 쓰기
                tvEmergencyReportWrite.visibility = if (InfoManager.getMyCenter().option?.report == true) View.VISIBLE else View.GONE
                tvEmergencyReportWrite.setOnClickListener {
                    AnalyticsTrackers.reportEvent(this@CallListTeacherActivity.trackScreenName, "키노링크_1대1통화_긴급통화_알림장")
                    viewModel.onClickReportWrite()
                }
                // 긴급 통화
                tvEmergencyCall.setOnClickListener {
                    // Reports to both Firebase and AnalyticsTrackers before asking the view model
                    // to place the emergency call.
                    report(
                        FirebaseReportEvent(
                        "popup",
                        "click",
                        "kinolinkCall|emergency|now"))
                    AnalyticsTrackers.reportEvent(this@CallListTeacherActivity.trackScreenName, "키노링크_1대1통화_긴급통화_긴급통화")
                    viewModel.onClickEmergencyCall()
                }
                // 다음에
                tvEmergencyLater.setOnClickListener {
                    AnalyticsTrackers.reportEvent(this@CallListTeacherActivity.trackScreenName, "키노링크_1대1통화_긴급통화_다음에")
                    dismissEmergencyDialogAndReport()
                }
                // 다음에
                tvEmergencyLater2.setOnClickListener {
                    AnalyticsTrackers.reportEvent(this@CallListTeacherActivity.trackScreenName, "키노링크_1대1통화_긴급통화_다음에")
                    dismissEmergencyDialogAndReport()
                }

            }.root)
        emergencyDialog?.show()
    }

    /**
     * 키즈노트 미설치 다이얼로그(선생님)
     */
    private fun showNewAppNotInstalledDialog() {
        // The sheet reuses the picker's title, and its body text is set below.
        newAppDialog = BottomSheetBuilder(this)
            .setTitle(R.string.calllist_teacher_select_title)
            .setContentLayoutMaxHeight(this)
            .setSkipCollapsed(true)
            .addContentView(CallNewAppNotInstallBinding.inflate(layoutInflater).apply {
                tvContents.text = getString(R.string.calllist_new_app_not_install_teacher_contents)
            }.root)
        newAppDialog?.show()
    }

    private fun showOnCallNowDialog() {
        showOnCallNowDialog(this)
    }

    /**
     * 선생님 선택
     */
    private fun showSelectDeviceDialog(event: CallListTeacherViewModel.SelectTeacher) {
        val dialogFormatter = DeviceItemFormatter
        val items = event.devices
        // A null device list gives the adapter a null array, and nothing is preselected.
        val adapter = SingleChoiceAdapter(dialogFormatter, items?.toTypedArray(), null)

        selectDeviceDialog = BottomSheetBuilder(this)
            .setTitle(R.string.calllist_teacher_select_title)
            .setSkipCollapsed(true)
            .addContentView(RepresentParentBinding.inflate(layoutInflater).apply {
                // Clearing all four compound drawables leaves only the center name as text.
                tvRepresentParent.setCompoundDrawables(null, null, null, null)
                tvRepresentParent.text = viewModel.getCurrentCenterName()
            }.root)
            .setPeekHeight(this)
            .setContentGridView(adapter, false) { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                if (adapter.selectedItem == null) return@setContentGridView
                viewModel.onClickRepresentTeacher(adapter.selectedItem as DeviceModel, event.isEmergency)
            }
        // The hint is cleared with an empty string when isDuplicate is false, so a reused builder
        // shows no stale hint.
        if (event.isDuplicate) {
            selectDeviceDialog?.setHint(R.string.calllist_parent_select_hint)
        } else {
            selectDeviceDialog?.setHint("")
        }
        selectDeviceDialog?.show()
    }

    private fun openUrl(url: String) {
        // An empty link does nothing, so the overcall popup's link button then only closes the
        // dialog.
        if (url.isEmpty()) return
        startActivity(
            KBrowserActivity.makeIntent(this, url)
        )
    }

    private fun bindConsultationInfo(data: ConsultationSettingInfo) {
        teacherBinding.run {
            // The title depends on whether a consultation setting exists.
            tvConsultTitle.setText(if (data.isNotSetting()) {
                getString(R.string.data_call_consultation_not_setting_parent)
            } else {
                getString(R.string.calllist_emergency_contents1)
            })
            tvConsultDate.setVisibleIf(data.isNotSetting().not())
            // The text is built even when tvConsultDate is hidden, in the form "date (start ~
            // end)", with both times formatted through DateHelper.format.
            tvConsultDate.text = "${data.getConsultationDate()} (${DateHelper.format(data.timeStart, "h:mm", getString(R.string.dateformat_ahmm))} ~ ${DateHelper.format(data.timeEnd, "h:mm", getString(R.string.dateformat_ahmm))})"
        }
    }
}
