/*
 * Shows and edits one child's attendance for a chosen day, or the values to apply to all children,
 * and returns the result to the calling screen as JSON. The view model holds the loaded record and
 * the button tags: status, in and out times, time sources, fake-absence reason and signature. This
 * activity draws those tags in response to view-model UI events collected in uiEventCollect, and
 * writes user edits back into them. After each edit, notifyAttendanceChanged rebuilds an
 * Attendance with fillAttendance and compares its hash with hashCodeSubmit to decide whether the
 * confirm menu shows. Confirming runs createAttendance, then applyAll with its time check, then
 * finishWithResult; back navigation compares against hashCodeBack before dropping edits.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.IntegerResourceIds
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.enums.AdjustStateType
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.network.model.attendance.firebase.AttendItemMap
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerDialog
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.getDrawableWithTint
import com.dradalia.talsaro.widget.BottomSheetDialog
import com.dradalia.talsaro.widget.ObjectArrayAdapter
import com.dradalia.talsaro.widget.SingleChoiceAdapter
import app.databinding.AdBannerBinding
import app.databinding.AttendanceStatusIndexBinding
import app.databinding.RollbookAttendanceBinding
import app.date.DateHelper
import ad.listeners.AdListener
import ad.listeners.GaEventListener
import logging.AppLog
import java.io.File
import java.util.Calendar
import java.util.Date

class RollbookAttendanceActivity : RollbookAttendanceActivityBase(), View.OnClickListener {
    /**
     * Shared with the binding (set in onCreate) and read by every update method; fillAttendance
     * takes the button tags held here as the source of the record it builds.
     */
    public override val viewModel: RollbookAttendanceViewModel by viewModels()


    override val bindingInflater: (LayoutInflater) -> RollbookAttendanceBinding
        get() = RollbookAttendanceBinding::inflate

    /**
     * Chosen again on each read from the all-change flag, so every analytics report carries the
     * mode current at that moment.
     */
    override val trackScreenName: String
        get() {
            return if (viewModel.isAllChange) {
                "출석부_전체변경"
            } else {
                "출석부_원아상세내용"
            }
        }

    /**
     * Type code for the attendance (in) time; returnType further down is 1. The same type value
     * travels from onClick through showTimePicker, applyTimeChange and updateTimeButton to pick
     * the in or out side.
     */
    internal var attendanceType = 0
    /**
     * True when the record built from the current UI differs from hashCodeSubmit. Only
     * notifyAttendanceChanged sets it; the options menu and onBackPressed read it.
     */
    private var modified = false
    /**
     * Keeps the fake-absence intro dialog to one showing per activity instance, even when the user
     * cancels it.
     */
    private var fakeAbsentDialogShown = false

    /**
     * Built over the full attendance menu; updateStatusButton also looks up the icon, colour and
     * label of the current status key through this adapter.
     */
    private val statusAdapter = AttendanceStatusAdapter(AttendanceMenu.attendanceMenu)
    private val statusBottomSheet = AttendanceStatusBottomSheetDialog(statusAdapter)
    /**
     * Read from remote config when the activity object is built. The map turns fake-absence keys
     * into labels and tells valid keys apart; the key list sets which reasons the picker offers
     * and in what order.
     */
    private val fakeAttendItemMap: AttendItemMap = RemoteConfigManager.getInstance().fakeAttendItemMap
    private val availableFakeAttendKeys: List<String> = RemoteConfigManager.getInstance().availableFakeAttendItemKeyList

    /**
     * Lazy, so the helper is created on first image load rather than during construction.
     */
    private val glideHelper by lazy { GlideHelper.with(this) }


    /**
     * Request code 1 is the copy of this screen started by onDeleteMenuSelected. If the copy
     * returns OK, its jsonAttendance is passed on unchanged as this screen's result and this
     * screen closes without animation, so both screens leave together; any other result just
     * closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                val it = Intent()
                it.putExtra("jsonAttendance", data?.getStringExtra("jsonAttendance"))
                setResult(RESULT_OK, it)
                finish()
                overridePendingTransition(0, 0)
            } else {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // When opened for result by RollBookMainActivity (short class name with dots removed), the
        // selected date goes into a result first; the !modified branch below replaces that result
        // with its own.
        if (callingActivity != null && "RollBookMainActivity" == callingActivity?.shortClassName?.replace(".", "")) {
            val intent = Intent()
            intent.putExtra("cal", viewModel.selectedCal)
            setResult(RESULT_OK, intent)
        }

        when {
            // Read-only views have nothing to save, so back goes straight through with whatever
            // result was set above.
            viewModel.isReadOnly -> {
                super.onBackPressed()
            }
            !modified -> {
                var intent: Intent? = null
                // Nothing edited since load. With adjustment in use and an adjustment applied this
                // time, the current record and the applied flag are returned so the caller can
                // take in the change; otherwise RESULT_OK goes back with no data.
                if (AttendanceAdjustmentSettings.isUseAdjustment() && viewModel.adjustmentAppliedForThisTime != AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal) {
                    intent = Intent()
                    val attendance = Attendance()
                    fillAttendance(attendance)

                    intent.putExtra("jsonAttendance", attendance.toJson())
                    intent.putExtra("adjustmentAppliedForThisTime", viewModel.adjustmentAppliedForThisTime)
                }
                setResult(RESULT_OK, intent)
                super.onBackPressed()
            }
            else -> {
                val attendance = Attendance()
                fillAttendance(attendance)
                // hashCodeBack is the hash of the record as it stood on entry. If the edits cancel
                // out to that, the screen closes without asking; otherwise the user must confirm
                // dropping them.
                if (viewModel.hashCodeBack == viewModel.getHashCode(attendance)) {
                    super.onBackPressed()
                } else {
                    val title = getString(R.string.rollbook)
                    val message = getString(R.string.cancel_editing_confirm_rollbook_msg)

                    ConfirmDialog.Builder()
                            .with(this)
                            .title(title)
                            .content(message)
                            .cancel(R.string.cancel_no)
                            .confirm(R.string.confirm_yes) { super.onBackPressed() }
                            .build()
                            .show()
                }
            }
        }
    }


    override fun onClick(v: View) {
        // Taps are ignored while closing or while progress is shown, so a fast second tap cannot
        // open a second dialog or picker.
        if (isFinishing || isProgressShowing()) {
            return
        }

        when (v) {
            // The outer row layouts forward to their inner buttons, so tapping anywhere on the row
            // opens the same time picker.
            binding.layoutBtnAttendance -> {
                onClick(binding.btnAttendance)
            }
            binding.layoutBtnReturn -> {
                onClick(binding.btnReturn)
            }
            else -> {
                when {
                    // Read-only: taps on the editable controls do nothing.
                    viewModel.isReadOnly -> {
                    }

                    v === binding.btnAttendance || v === binding.btnReturn -> {
                        // Picks the type and current tag for the tapped button; cal is null when
                        // no time is set yet, and the picker then opens at the present time.
                        val type = if (v === binding.btnAttendance) attendanceType else returnType
                        val cal = if (v === binding.btnAttendance) viewModel.attendanceButtonTag else viewModel.returnButtonTag
                        var title: String
                        title = if (type == attendanceType) {
                            getString(R.string.rollbook_set_default_time_attendance)
                        } else {
                            getString(R.string.rollbook_set_default_time_return)
                        }

                        // Staff changing a time on a signed record are asked first, because
                        // confirming clears signImageInfo before the picker opens; the signature
                        // stays cleared even if the picker is then cancelled.
                        if (!InfoManager.amIParent() && viewModel.isSigned()) {
                            val context = this
                            ConfirmDialog.Builder()
                                    .with(context)
                                    .title(R.string.rollbook)
                                    .content(R.string.rollbook_attendance_dialog_remove_sign_content)
                                    .cancel(R.string.cancel_no)
                                    .confirm(R.string.confirm_yes) {
                                        viewModel.signImageInfo = null
                                        showTimePicker(title, type, cal)
                                    }
                                    .build()
                                    .show()
                        } else {
                            showTimePicker(title, type, cal)
                            // Parents only reach this branch with an editable view, so analytics
                            // here reports the tapped side as attendanceTimeIn or
                            // attendanceTimeOut.
                            reportGaEventForRollbook(if (type == attendanceType) "attendanceTimeIn" else "attendanceTimeOut")

                            if (viewModel.isReadOnly && InfoManager.amIParent()) {
                                AnalyticsTrackers.trackEvent("childAttendance", "click", if (type == attendanceType) "attendanceTimeIn" else "attendanceTimeOut")
                            }
                        }
                    }
                    v === binding.layoutStatusButton -> {
                        // The listener is set again on each open so it sees current state; it
                        // ignores a click that arrives once the activity is finishing.
                        statusBottomSheet.setOnStatusClickListener { _, selectedStatus ->
                            if (this@RollbookAttendanceActivity.isFinishing) {
                                return@setOnStatusClickListener
                            }
                            statusBottomSheet.dismiss()

                            // A null selection is stored as key -1.
                            val selectedStatusKey = selectedStatus?.key ?: -1
                            viewModel.statusButtonTag = selectedStatusKey
                            // Picking a status by hand marks the adjustment as applied and dirty,
                            // which onBackPressed then treats as something to return.
                            viewModel.adjustmentAppliedForThisTime = AdjustmentAppliedForThisTime.APPLIED_DIRTY.ordinal
                            // Sections are redrawn in dependency order: status, fake-absence row
                            // (which sets or clears its tag from the new status), times,
                            // signature, notice and comment box. The change check runs after them
                            // so fillAttendance sees the new visibility of the time and sign rows.
                            updateStatusButton(viewModel.getCurrentStatusKey(), InfoManager.amIParent(), viewModel.isReadOnly)
                            updateAllowAbsentButton(InfoManager.isAllowedToUseFakeAbsent(), viewModel.getCurrentStatusKey(), InfoManager.amIParent(), AttendanceMenu.getStatus(selectedStatusKey))
                            updateTimeViews(AttendanceMenu.isShowInOutTime(viewModel.getCurrentStatusKey()), viewModel.isReadOnly, InfoManager.isAllowedToChangeInAndOutTime())
                            updateSignUi(viewModel.isShowLayoutSign(), viewModel.isSigned(), InfoManager.getUserNickname5(), InfoManager.amIParent())
                            if (!InfoManager.isKoreaNurseryCenter()) {
                                updateNoticeMessage(viewModel.isAllChange, viewModel.isSigned(), InfoManager.amIParent())
                            }
                            updateEtcLayout(viewModel.statusIsNotShow(), InfoManager.amINursery() || InfoManager.amITeacher())

                            notifyAttendanceChanged()

                            selectedStatus?.run {
                                // Status key 6 also offers to move to the child administration
                                // screen.
                                if (this.key == 6) {
                                    showChildLeaveDialog()
                                }
                            }
                        }
                        // Stops the same fragment being shown twice if the row is tapped again
                        // before the sheet is attached.
                        if (!statusBottomSheet.isAdded) {
                            statusBottomSheet.show(supportFragmentManager, "bottomSheet")
                        }

                        reportGaEventForRollbook("attendanceCheck")
                    }
                    v === binding.layoutSign -> {
                        // A parent cannot sign again when a signed image already exists remotely.
                        if (InfoManager.amIParent() && viewModel.isExistsSignedImageOnKage()) {
                            return
                        }
                        // Signing needs both in and out times; if either is missing a toast
                        // explains and nothing opens.
                        if (viewModel.attendanceButtonTag == null || viewModel.returnButtonTag == null) {
                            showToast(R.string.rollbook_attendance_toast_sign_need_time)
                            return
                        }
                        showSignPad()
                        reportGaEventForRollbook("signature")

                        if (viewModel.isReadOnly && InfoManager.amIParent()) {
                            AnalyticsTrackers.trackEvent("childAttendance", "click", "attendanceSignature")
                        }
                    }
                    v === binding.layoutBtnAllowAbsent -> {
                        onAllowAbsentClicked()
                    }
                }
            }
        }
    }

    /**
     * Type code for the return (out) time, paired with attendanceType = 0.
     */
    private val returnType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set by onDeleteMenuSelected on the copy it starts, so the copy appears without a
        // transition.
        if (intent.getBooleanExtra("skipTransition", false)) {
            overridePendingTransition(0, 0)
        }

        with(binding) {
            // include Toolbar
            updateUIToolbar(
                includedToolbar.toolbar, "", ColorResources.tool_bar_font_common,
                ColorResources.tool_bar_background1, DrawableResources.btn_title_back_xml
            )
            btnAttendance.setOnClickListener(this@RollbookAttendanceActivity)
            btnReturn.setOnClickListener(this@RollbookAttendanceActivity)
            layoutStatusButton.setOnClickListener(this@RollbookAttendanceActivity)
            layoutSign.setOnClickListener(this@RollbookAttendanceActivity)
            layoutBtnAllowAbsent.setOnClickListener(this@RollbookAttendanceActivity)
            layoutBtnAttendance.setOnClickListener(this@RollbookAttendanceActivity)
            layoutBtnReturn.setOnClickListener(this@RollbookAttendanceActivity)

            // Parents only: app type 1 in Korea adds the banner layout, and the adjustment notice
            // gets its highlighted part.
            if (InfoManager.amIParent()) {
                if (AppService.getInstance().appType == 1 &&
                    InfoManager.isEqualCountryCode("kr")) {
                    val adBannerLo = AdBannerBinding.inflate(layoutInflater)
                    bannerContainer.addView(adBannerLo.root)
                }

                tvAdjustInfoForParent.text = StringUtil.makeSpannableString(
                    getString(R.string.attendance_adjust_form_info_for_parent),
                    1, getString(R.string.attendance_adjust_form_info_impact_for_parent)
                )
            }

            // Comment length is capped by an integer resource; the focus listener reports one
            // analytics event each time the box gains focus.
            edtEtc.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(resources.getInteger(IntegerResourceIds.limit_len_attendance_cause)))
            edtEtc.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) reportGaEventForRollbook("comments") }

            // The binding gets the view model before init runs, and the text watcher is attached
            // after init, so each later change of the comment text reruns the change check.
            viewModel = this@RollbookAttendanceActivity.viewModel
            this@RollbookAttendanceActivity.viewModel.init()
            edtEtc.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    notifyAttendanceChanged()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })

            // A parent opening a read-only record is counted as a view of the child's attendance.
            if (this@RollbookAttendanceActivity.viewModel.isReadOnly && InfoManager.amIParent()) {
                AnalyticsTrackers.trackEvent(
                    "attendance",
                    "view",
                    "childAttendance"
                )
            }
        }

        setupBannerAd()
    }

    /**
     * The banner container shows only for parents; for others it is hidden and no ad listeners are
     * attached.
     */
    private fun setupBannerAd() {
        with (binding.bannerContainer) {
            visibility = if (InfoManager.amIParent()) View.VISIBLE else View.GONE
            if (InfoManager.amIParent()) {
                addLifeCycleInContainer(this@RollbookAttendanceActivity.lifecycleOwner()?.lifecycle)
                kAdListener = object : AdListener {
                    override fun onAdClicked(adModel: BaseAdModel) {
                        AppLog.verbose(this@RollbookAttendanceActivity.TAG, "onAdClick id:${adModel.id}")
                    }

                    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
                        AppLog.verbose(this@RollbookAttendanceActivity.TAG, "onAdLoadError id:${adModel.id}")
                        // A failed ad hides the container and drops its views, so no empty banner
                        // space is left.
                        visibility = View.GONE
                        removeAllViews()
                    }

                    override fun onAdLoaded(adModel: BaseAdModel) {
                        AppLog.verbose(this@RollbookAttendanceActivity.TAG, "onAdView id:${adModel.id}")
                    }

                }
                // Each banner analytics bundle is logged once as received; the actions view, click
                // and ad_request are then also reported as an impression, click or request against
                // the current screen name.
                gaEventListener = object : GaEventListener {
                    override fun reportGaEvent(bundle: Bundle) {
                        with(bundle) {
                            // Bundle.getString gives null for a missing key, and toString turns
                            // that into the text "null", which matches no branch below, so such a
                            // bundle is only logged.
                            val action = getString("action").toString()
                            AnalyticsTrackers.logEvent(
                                "출석부_배너",
                                bundle,
                                action,
                                "출석부/일정표/투약의뢰서 상단배너 추가"
                            )

                            when (action) {
                                "view" -> {
                                    AnalyticsTrackers.reportEventAdImp(trackScreenName,
                                        com.dradalia.talsaro.analytics.ParamAdEvent("출석부_원아상세내용_상단배너", getString("ad_kind"), getString("ad_display"), getString("ad_id"), getString("ad_rnd"))
                                    )
                                }
                                "click" -> {
                                    AnalyticsTrackers.reportEventAdClick(trackScreenName,
                                        com.dradalia.talsaro.analytics.ParamAdEvent("출석부_원아상세내용_상단배너", getString("ad_kind"), getString("ad_display"), getString("ad_id"), getString("ad_rnd"))
                                    )
                                }
                                "ad_request" -> {
                                    AnalyticsTrackers.reportEventAdRequest(
                                        trackScreenName,
                                        com.dradalia.talsaro.analytics.ParamAdEvent("출석부_원아상세내용_상단배너"),
                                    )
                                }
                            }
                        }
                    }
                }
                @Suppress("DEPRECATION")
                deprecatedGaEventListener = NoOpGaReporter()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_rollbook_attendance, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // In read-only mode confirm is hidden; delete shows only to nursery or teacher users, and
        // only when the loaded record carries a signature.
        if (viewModel.isReadOnly) {
            val menuConfirm = menu.findItem(ViewIdConstants.menu_confirm)
            if (menuConfirm != null) {
                menuConfirm.isVisible = false
            }
            val menuDelete = menu.findItem(ViewIdConstants.menu_delete)
            if (menuDelete != null) {
                menuDelete.isVisible = false
                //사인을 한 경우에만 삭제 가능하다.
                if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                    if (viewModel.attendance.hasSignature()) {
                        menuDelete.isVisible = true
                    }
                }
            }
        } else {
            val menuConfirm = menu.findItem(ViewIdConstants.menu_confirm)
            if (menuConfirm != null) {
                // Confirm appears only while edits differ from hashCodeSubmit; the home icon then
                // becomes back in all-change mode and close for a single child.
                if (modified) {
                    menuConfirm.isVisible = true
                    if (viewModel.isAllChange) {
                        setActionBarHome(DrawableResources.btn_title_back_xml)
                    } else {
                        setActionBarHome(DrawableResources.btn_title_close_xml)
                    }
                } else {
                    menuConfirm.isVisible = false
                }
            }
            val menuDelete = menu.findItem(ViewIdConstants.menu_delete)
            if (menuDelete != null) {
                menuDelete.isVisible = false
            }
        }
        // Delete never shows while editing.
        return super.onPrepareOptionsMenu(menu)
    }

    fun reportGaEventForRollbook(pAction: String) {
        // A blank action becomes empty. The label joins mode and action; for example a signature
        // tap on one child in write mode gives category attendanceWrite and label
        // byChild|signature.
        val action = if (pAction.trim { it <= ' ' }.isEmpty()) "" else pAction
        AnalyticsTrackers.trackEvent(
            if (viewModel.isWriteMode) "attendanceWrite" else "attendanceDetail",
            "click",
            (if (viewModel.isAllChange) "applyAll" else "byChild") + "|" + action
        )
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIdConstants.menu_confirm -> {
                // Confirm starts the save chain: createAttendance, then applyAll, then
                // finishWithResult.
                createAttendance()
                return true
            }
            ViewIdConstants.menu_delete -> {
                onDeleteMenuSelected()
                return true
            }
            else -> return super.selectOptionsItem(item)
        }
    }

    /**
     * Removing a signature reopens this screen for result with request code 1, passing the same
     * date, name, hashes and link extras and a record whose status is key -1; onActivityResult
     * forwards what that copy returns.
     */
    private fun onDeleteMenuSelected() {
        ConfirmDialog.Builder()
            .with(this)
            .title(R.string.rollbook)
            .content(R.string.rollbook_attendance_dialog_delete_warning_message)
            .cancel(R.string.cancel_no)
            .confirm(R.string.confirm_yes) {
                val i = Intent(this, RollbookAttendanceActivity::class.java)
                val attendance = Attendance()
                attendance.status = AttendanceMenu.getStatus(-1)
                i.putExtra("cal", viewModel.selectedCal)
                i.putExtra("isAllChange", viewModel.isAllChange)
                i.putExtra("childName", intent.getStringExtra("childName"))
                i.putExtra("jsonAttendance", attendance.toJson())
                i.putExtra("skipTransition", true)
                i.putExtra("hashCodeBack", viewModel.hashCodeBack)
                i.putExtra("hashCodeSubmit", viewModel.hashCodeSubmit)
                i.putExtra("date_birth", viewModel.birthDay)
                i.putExtra("parent_name", viewModel.parentName)
                i.putExtra("linked", viewModel.linked)
                i.putExtra("linked_name", viewModel.linkedName)
                i.putExtra("code", viewModel.tagNumber)
                startActivityForResult(i, 1)
            }
            .build()
            .show()
    }

    /**
     * Confirming moves to the child administration screen; cancelling leaves the chosen status in
     * place.
     */
    private fun showChildLeaveDialog() {
        ConfirmDialog.Builder()
            .with(this)
            .title(R.string.leave_the_child_announcement)
            .content(R.string.leave_the_child_announcement_description)
            .confirmBold(false)
            .confirm(R.string.move) { openAdminBaby() }
            .cancel(R.string.cancel)
            .build()
            .show()
    }

    /**
     * Passes on the cs_no extra this screen received, or -1 when it is missing.
     */
    private fun openAdminBaby() {
        val intent = AdminBabyActivity.newIntent(this)
        val amINursery: Boolean = InfoManager.amINursery()
        intent.putExtra("cs_no", this.intent.getLongExtra("cs_no", -1L))
        startActivity(intent)
    }

    @Suppress("DEPRECATION")
    private fun showSignPad() {
        val dialog = SignatureDialog(this)
        // An existing local signature file is loaded into the pad so the user sees the current
        // signature.
        dialog.useRollBookSignDescription()
        if (viewModel.isExistsSignedImageOnStorage()) {
            val path = viewModel.signImageInfo?.file?.absolutePath
            dialog.setSignedImage(path)
        }
        dialog.setOnConfirm { _, result ->
            when (result) {
                // Result 0 means the pad saved sign.png. That file is moved to a timestamped name
                // made unique by FileUtil, so each signature keeps its own file; only a file that
                // was moved is accepted.
                0 -> {
                    val outputFileName = StoragePaths.PATH_TALSARO_SIGN + "sign.png"
                    val oldFile = File(outputFileName)


                    var file:File? = null
                    if (oldFile.exists()) {
                        val fileName = String.format("%ssign_%s.png", StoragePaths.PATH_TALSARO_SIGN, System.currentTimeMillis().toString())
                        file = FileUtil.getUniqueFile(File(fileName))

                        if (file != null) {
                            if (!oldFile.renameTo(file)) {
                                file = null // file 존재하지만 rename 실패
                            }
                        }
                    }
                    // A missing source file, no unique name or a failed rename all end here with a
                    // toast and no change to the record.
                    if (file == null || !file.exists()) {
                        showToast(R.string.failed_to_save_signature)
                        return@setOnConfirm
                    }

                    val imageInfo = ImageInfo()
                    imageInfo.file = file
                    // The new local file becomes the signature; updateSignUi then shows it with
                    // the current user's nickname.
                    viewModel.signImageInfo = imageInfo
                    updateSignUi(viewModel.isShowLayoutSign(), viewModel.isSigned(), InfoManager.getUserNickname5(), InfoManager.amIParent())
                    if (!InfoManager.isKoreaNurseryCenter()) {
                        updateNoticeMessage(viewModel.isAllChange, viewModel.isSigned(), InfoManager.amIParent())
                    }
                    notifyAttendanceChanged()
                }
                // Result 306 only reports a save failure; any other result is ignored.
                306 -> {
                    showToast(R.string.failed_to_save_signature)
                }
            }
        }
        dialog.show()
    }

    /**
     * Compares the record the UI would submit with hashCodeSubmit, then redraws the menu so
     * confirm follows the result. Example: setting a time and then deleting it returns to the same
     * hash and hides confirm again.
     */
    internal fun notifyAttendanceChanged() {
        if (viewModel.isReadOnly) {
            return
        }
        val attendance = Attendance()
        fillAttendance(attendance)
        modified = !viewModel.hashCodeSubmit.equals(viewModel.getHashCode(attendance))

        invalidateOptionsMenu()
    }

    /**
     * Builds the record from view-model state and what is visible. Date and childcares come from
     * the loaded record; a blank comment such as three spaces becomes an empty string.
     */
    private fun fillAttendance(attendance: Attendance?) {
        if (attendance == null) {
            return
        }
        attendance.date_attended = viewModel.attendance.date_attended
        attendance.childcares = viewModel.attendance.childcares

        val description = binding.edtEtc.text.toString()
        attendance.description = if (description.trim { it <= ' ' }.isNotEmpty()) description else ""

        val currentStatusKey = viewModel.getCurrentStatusKey()
        attendance.status = AttendanceMenu.getStatus(currentStatusKey)
        // a selected fake-absence reason replaces the status of both absence keys
        if (InfoManager.isAllowedToUseFakeAbsent() && (currentStatusKey == 1 || currentStatusKey == 2) &&
            viewModel.allowAbsentButtonTag != null) {
            attendance.status = viewModel.allowAbsentButtonTag
        }

        if (binding.layoutTimeAttendance.visibility == View.VISIBLE) {
            val attendanceTime = viewModel.attendanceButtonTag
            if (attendanceTime != null) {
                // Times are written as HH:mm only when their row is visible and a time is set, so
                // a hidden row leaves the field unset; for example 09:05 in the morning becomes
                // "09:05".
                attendance.in_time = DateHelper.format(attendanceTime, "HH:mm")
            }
        }
        // Time sources are copied whenever set, even when their row is hidden.
        if (viewModel.inTimeSource != null) {
            attendance.in_time_source = viewModel.inTimeSource?.index
        }

        if (binding.layoutTimeReturn.visibility == View.VISIBLE) {
            val returnTime = viewModel.returnButtonTag
            if (returnTime != null) {
                attendance.out_time = DateHelper.format(returnTime, "HH:mm")
            }
        }
        if (viewModel.outTimeSource != null) {
            attendance.out_time_source = viewModel.outTimeSource?.index
        }

        // The signature is added only when its row is visible and enabled, so hidden or locked
        // sign rows never put one in the record.
        if (binding.layoutSign.visibility == View.VISIBLE && binding.layoutSign.isEnabled) {
            attendance.setSignatureAndSignedBy(viewModel.signImageInfo)
        }
    }

    /**
     * The notice is hidden in all-change or adjustment mode. Otherwise it shows only for a sign
     * row that is visible, signed and disabled, with separate wording for parents and staff.
     */
    private fun updateNoticeMessage(
        allChange: Boolean,
        signed: Boolean,
        amIParent: Boolean
    ) {
        if (allChange || AttendanceAdjustmentSettings.isUseAdjustment()) {
            binding.layoutNoticeMessage.visibility = View.GONE
        } else {
            if (binding.layoutSign.visibility == View.VISIBLE && signed && !binding.layoutSign.isEnabled) {
                binding.layoutNoticeMessage.visibility = View.VISIBLE
                if (amIParent) {
                    binding.lblNoticeMessage.setText(R.string.rollbook_attendance_notice_signed_for_parent)
                } else {
                    binding.lblNoticeMessage.setText(R.string.rollbook_attendance_notice_signed)
                }
            } else {
                binding.layoutNoticeMessage.visibility = View.GONE
            }
        }
    }

    /**
     * Draws the signature row. A signed record shows its image from the remote URL when the image
     * has an access key, labelled with the stored signer's name; otherwise from the local file,
     * labelled with the current user's nickname.
     */
    private fun updateSignUi(showLayoutSign: Boolean, signed: Boolean, userNickname: String, amIParent: Boolean) {
        if (showLayoutSign) {
            binding.layoutSign.visibility = View.VISIBLE
            if (signed) {
                binding.signatureHereGroup.visibility = View.GONE
                binding.layoutSigned.visibility = View.VISIBLE
                binding.signBottomDividerView.visibility = View.GONE
                binding.lblSignHint.visibility = View.GONE

                // With no image info, the signed layout stays shown but no image or name is
                // loaded.
                val signImageInfo = viewModel.signImageInfo ?: return

                val imageUrl = if (signImageInfo.access_key != null) {
                    signImageInfo.imageUrl
                } else {
                    null
                }

                if (imageUrl != null && imageUrl.trim { it <= ' ' }.isNotEmpty()) {
                    glideHelper.safeGlide {
                        it.load(imageUrl).into(binding.ivSigned)
                    }
                    val signedByName = viewModel.signedByName
                    if (signedByName != null && signedByName.trim { it <= ' ' }.isNotEmpty()) {
                        binding.lblRequestName.text = viewModel.signedByName
                    } else {
                        binding.lblRequestName.text = ""
                    }
                } else {
                    val signFile = signImageInfo.file
                    // Neither a URL nor an existing local file: the name is cleared and the image
                    // view is left as it was.
                    if (signFile == null || !signFile.exists()) {
                        binding.lblRequestName.text = ""
                    } else {
                        glideHelper.safeGlide {
                            it.load(signFile).into(binding.ivSigned)
                        }
                        binding.lblRequestName.text = userNickname
                    }
                }
            } else {
                binding.signatureHereGroup.visibility = View.VISIBLE
                binding.layoutSigned.visibility = View.GONE
                binding.signBottomDividerView.visibility = View.GONE
                // Unsigned: parents get no hint text, staff get the sign hint.
                if (amIParent) {
                    binding.lblSignHint.visibility = View.GONE
                } else {
                    binding.lblSignHint.visibility = View.VISIBLE
                    binding.lblSignHint.setText(R.string.rollbook_attendance_sign_hint)
                }
            }
        } else {
            binding.layoutSign.visibility = View.GONE
        }
    }

    private fun updateStatusButton(statusKey: Int, amIParent: Boolean, isReadOnly: Boolean) {
        // Parents get a static, right-aligned status label with no arrows; the time arrows still
        // show unless read-only, and updateTimeViews may change them later.
        if (amIParent) {
            binding.layoutStatusButton.isEnabled = false
            binding.layoutStatusButton.setBackgroundResource(ColorResources.transparent)
            binding.layoutStatusButton.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            binding.imgLayoutStatusButtonArrow.visibility = View.GONE
            binding.imgLayoutAllowAbsentArrow.visibility = View.GONE
            binding.imgBtnAttendanceArrow.visibility = if (isReadOnly) View.GONE else View.VISIBLE
            binding.imgBtnReturnArrow.visibility = if (isReadOnly) View.GONE else View.VISIBLE

            val lbParams = binding.lblStatus.layoutParams as LinearLayout.LayoutParams
            lbParams.weight = 0f
            binding.lblStatus.layoutParams = lbParams
        } else {
            // In adjustment mode staff cannot change the status of a date after today.
            if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                binding.layoutStatusButton.isEnabled = !viewModel.isAfterToday
                binding.imgLayoutStatusButtonArrow.visibility = if (viewModel.isAfterToday) View.GONE else View.VISIBLE
            } else {
                binding.imgLayoutStatusButtonArrow.visibility = if (isReadOnly) View.GONE else View.VISIBLE
            }
            binding.imgLayoutAllowAbsentArrow.visibility = if (isReadOnly) View.GONE else View.VISIBLE
            binding.imgBtnAttendanceArrow.visibility = if (isReadOnly) View.GONE else View.VISIBLE
            binding.imgBtnReturnArrow.visibility = if (isReadOnly) View.GONE else View.VISIBLE
        }

        // An unknown key shows no icon; -2 gets the not-checked label and any other unknown key
        // the generic status label.
        val attendanceMenu = statusAdapter.getItemByKey(statusKey)
        if (attendanceMenu != null) {
            binding.imgStatus.setImageDrawable(this.resources.getDrawableWithTint(attendanceMenu.drawableResIds[0], attendanceMenu.colorResIds[0]))
            binding.imgStatus.visibility = View.VISIBLE
            binding.lblStatus.setText(attendanceMenu.stringResId)
        } else {
            binding.imgStatus.visibility = View.GONE
            if (statusKey == -2) {
                binding.lblStatus.setText(R.string.rollbook_attendance_statuspopup_none_check)
            } else {
                binding.lblStatus.setText(R.string.rollbook_attendance_status)
            }
        }
    }

    /**
     * Both time rows show only when the status has in and out times; otherwise they are hidden,
     * and fillAttendance then leaves both times out.
     */
    private fun updateTimeViews(showInOutTime: Boolean, isReadOnly: Boolean, isAllowedToChangeTime: Boolean) {
        if (showInOutTime) {
            binding.layoutTimeAttendance.visibility = View.VISIBLE
            binding.layoutTimeReturn.visibility = View.VISIBLE
            binding.lblTimeAttendance.setText(R.string.rollbook_set_default_time_attendance)
            binding.lblTimeReturn.setText(R.string.rollbook_set_default_time_return)

            if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                // Adjustment mode enables the time buttons only for today or earlier in an
                // editable view, with arrows to match.
                val enabled = !viewModel.isAfterToday && !isReadOnly
                binding.layoutBtnAttendance.isEnabled = enabled
                binding.btnAttendance.isEnabled = enabled
                binding.layoutBtnReturn.isEnabled = enabled
                binding.btnReturn.isEnabled = enabled

                binding.imgBtnAttendanceArrow.visibility = if (enabled) View.VISIBLE else View.GONE
                binding.imgBtnReturnArrow.visibility = if (enabled) View.VISIBLE else View.GONE
            } else {
                // Without adjustment, a record that allows signing or a read-only view disables
                // both time buttons.
                binding.btnAttendance.isEnabled = !viewModel.attendance.allow_sign && !isReadOnly
                binding.btnReturn.isEnabled = !viewModel.attendance.allow_sign && !isReadOnly
            }

            // Tags are passed through getHHmmDate and written back by updateTimeButton, which also
            // draws the button text.
            updateTimeButton(attendanceType, viewModel.getHHmmDate(viewModel.attendanceButtonTag), isAllowedToChangeTime)
            updateTimeButton(returnType, viewModel.getHHmmDate(viewModel.returnButtonTag), isAllowedToChangeTime)
        } else {
            binding.layoutTimeAttendance.visibility = View.GONE
            binding.layoutTimeReturn.visibility = View.GONE
        }
    }

    /**
     * Checks only when both rows are visible and a return time exists. A return time with no
     * attendance time blocks saving with an info dialog.
     */
    private fun checkTimeValid(allChange: Boolean, isReadOnly: Boolean): Boolean {
        if (binding.layoutTimeReturn.visibility == View.VISIBLE) {
            val returnTime = viewModel.returnButtonTag
            if (returnTime != null && binding.layoutTimeAttendance.visibility == View.VISIBLE) {
                val attendanceTime = viewModel.attendanceButtonTag
                if (attendanceTime == null) {
                    ConfirmDialog.Builder()
                            .with(this)
                            .title(R.string.rollbook_attendance_in_out_time)
                            .content(R.string.rollbook_attendance_input_in_out_time)
                            .confirm(R.string.confirm)
                            .build()
                            .show()
                    return false
                }
                // A return time earlier than the attendance time asks for confirmation; confirming
                // calls applyAll with isReadOnly true, which skips this check on the second pass
                // and goes on saving.
                if (!isReadOnly && returnTime.before(attendanceTime)) {
                    ConfirmDialog.Builder()
                        .with(this)
                        .title(R.string.rollbook_attendance_in_out_time)
                        .content(R.string.rollbook_attendance_confirm_out_time_before_in_time)
                        .cancel(R.string.cancel_no)
                        .confirm(R.string.confirm_yes) {
                            applyAll(allChange, true)
                        }
                        .build()
                        .show()
                    return false
                }
            }
        }
        return true
    }

    @Suppress("DEPRECATION")
    private fun applyAll(allChange: Boolean, isReadOnly: Boolean) {
        // Stops here when checkTimeValid showed a dialog; that dialog carries the flow on if the
        // user confirms.
        if (!checkTimeValid(allChange, isReadOnly)) return

        // In all-change mode the user sees what applying to everyone means; confirming and
        // cancelling both finish with the result.
        if (allChange) {
            val messageResId = if (InfoManager.isAllowedToUseElectronicAttendance())
                R.string.rollbook_attendance_dialog_allchange_content_with_electronic_attendance
            else
                R.string.rollbook_attendance_dialog_allchange_content

            ConfirmDialog.Builder()
                .with(this)
                .title(R.string.rollbook_attendance_dialog_allchange_title)
                .content(messageResId)
                .confirm(R.string.confirm) { finishWithResult() }
                .onCancelled { finishWithResult() }
                .build()
                .show()
        } else {
            finishWithResult()
        }
    }

    /**
     * Sends the date and, when the status is shown, the built record and the applied flag. A
     * hidden status means no record, and the hash is then taken of null.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("cal", viewModel.selectedCal)
        val attendance = if (!viewModel.statusIsNotShow()) {
            Attendance().apply { fillAttendance(this) }
        } else null

        attendance?.let {
            // A record whose status is only a fake-attend status is refused with a toast, and the
            // screen stays open.
            if (AttendanceMenu.isOnlyFakeAttendStatus(it.status)) {
                showAlertToast(R.string.auto_attend_fake_attend_input_warning)
                return
            }
            intent.putExtra("jsonAttendance", it.toJson())
            intent.putExtra("adjustmentAppliedForThisTime", viewModel.adjustmentAppliedForThisTime)
        }

        // RESULT_OK only when the sent record differs from hashCodeSubmit; otherwise
        // RESULT_CANCELED, so the caller can skip unchanged records.
        if (!viewModel.hashCodeSubmit.equals(viewModel.getHashCode(attendance))) {
            setResult(RESULT_OK, intent)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    private fun showLinkedChildDialog() {
        ConfirmDialog.Builder()
            .with(this)
            .title(R.string.rollbook_attendance_check_linked_child_title)
            .content(R.string.rollbook_attendance_check_linked_child_description)
            .cancel(R.string.cancel)
            .confirm(R.string.confirm)
            .onConfirmed {
                openChildcareAdmin()
            }
            .build()
            .show()
    }

    /**
     * Returns RESULT_GO_ADMIN to the caller and finishes this screen, then opens the admin
     * attendance path through the app schema URI.
     */
    private fun openChildcareAdmin() {
        setResult(RESULT_GO_ADMIN)
        finish()
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                AppService.getInstance()
                    .appSchemaUri("admin/attd/childcare")
            )
        )
    }

    /**
     * Maps adjustment absence reason codes 1 to 3 to their labels; any other code gives null so
     * bindAdjustForm falls back to other text.
     */
    private fun getAdjustAbsentReason(reason: Int): String? {
        return when (reason) {
            1 -> getString(R.string.attendance_adjust_absent_status_illness)
            2 -> getString(R.string.attendance_adjust_absent_status_other_absence)
            3 -> getString(R.string.attendance_adjust_absent_status_home_edu)
            else -> null
        }
    }

    /**
     * Stores the given time in the matching button tag, so this is also where tags get set after
     * picking or cleared with null. A type other than 0 or 1 stores nothing.
     */
    internal fun updateTimeButton(type: Int, hHmmTime: Date?, isAllowedToChangeTime: Boolean) {
        val tempCal = hHmmTime?.let {
            Calendar.getInstance().apply { time = it }
        }
        val isInNotReturn = type == attendanceType

        if (type == attendanceType) {
            viewModel.attendanceButtonTag = tempCal
        } else if (type == returnType) {
            viewModel.returnButtonTag = tempCal
        }
        val button = if (type == attendanceType) binding.btnAttendance else binding.btnReturn
        val description = if (isInNotReturn) binding.btnAttendanceDetail else binding.btnReturnDetail
        // With no time, an enabled button reads as an input prompt in grey and a disabled one as a
        // blank mark in dark text.
        if (tempCal == null) {
            if (button.isEnabled) {
                button.setText(R.string.rollbook_set_default_time_input)
                button.setTextColor(getCompatColor(ColorResources.gray_5))
            } else {
                button.setText(R.string.rollbook_set_default_time_blank)
                button.setTextColor(getCompatColor(ColorResources.gray_9))
            }
            description.visibility = View.GONE
        } else {
            button.text = DateHelper.format(tempCal, getString(R.string.time_short))
            button.setTextColor(getCompatColor(ColorResources.gray_9))
            // The source line shows only when time changes are allowed; a missing source shows
            // "-".
            if (isAllowedToChangeTime) {
                val timeSource = if (isInNotReturn) viewModel.inTimeSource else viewModel.outTimeSource
                description.text = timeSource?.let { getString(it.resIndex) } ?: "-"
                description.visibility = View.VISIBLE
            } else {
                description.visibility = View.GONE
            }
        }
    }

    /**
     * Opens a time picker at the current tag or the present time. A picked time goes through
     * applyTimeChange, and only after it completes are the tag and change state updated.
     */
    private fun showTimePicker(title: String?, type: Int, time: Calendar?) {
        val callback = object : TimePickerDialog.TimeSetCallback {
            override fun isValidTime(hourOfDay: Calendar): Boolean {
                // selectedCal must be set before the picker opens. When the selected date is
                // today, a time later than now is refused with a toast.
                if (DateHelper.isToday(viewModel.selectedCal!!) && hourOfDay.after(Calendar.getInstance())) {
                    showAlertToast(R.string.rollbook_not_available_future_time) //오늘일때 미래시간을 선택하면
                    return false
                }
                return true
            }

            override fun onTimeSet(view: TimePicker, hourOfDay: Calendar) {
                applyTimeChange(type, hourOfDay, object : PopupResultListener {
                    override fun onCompleted(result: String?) {
                        updateTimeButton(type, hourOfDay.time, InfoManager.isAllowedToChangeInAndOutTime())
                        notifyAttendanceChanged()
                    }

                    override fun onCancelled(isCancelled: Boolean) {}
                })
            }
        }
        val calendar = time ?: Calendar.getInstance()
        // The minute step defaults to the stored preference or 15; a positive centre interval
        // overrides it, so a centre value of 0 keeps the preference.
        var minuteInterval = KidsPreferences.getInstance().getInt("rollbookInterval", 15)
        InfoManager.getCenterOption()?.attendance_interval?.let {
            if (it.toInt() > 0) {
                minuteInterval = it.toInt()
            }
        }
        val dialog = TimePickerDialog(this@RollbookAttendanceActivity, callback, calendar, false, minuteInterval, false, getString(R.string.confirm), getString(R.string.cancel))
        if (title != null && title.trim { it <= ' ' }.isNotEmpty()) {
            dialog.setTitle(title)
        }

        // A delete button appears only for an existing time; it clears the time through the same
        // completion path.
        if (time != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.delete)) { _, _ ->
                applyTimeChange(type, null, object : PopupResultListener {
                    override fun onCompleted(result: String?) {
                        updateTimeButton(type, null, InfoManager.isAllowedToChangeInAndOutTime())
                        notifyAttendanceChanged()
                    }

                    override fun onCancelled(isCancelled: Boolean) {}
                })
            }
        }
        dialog.show()
    }

    /**
     * A reason is asked only when time changes are allowed and a time is being set. No permission,
     * an unknown type or a cleared time complete at once. The callers' onCancelled is empty, so
     * cancelling the reason dialog drops the picked time.
     */
    private fun applyTimeChange(type: Int, time: Calendar?, callback: PopupResultListener) {
        if (!InfoManager.isAllowedToChangeInAndOutTime()) {
            callback.onCompleted(null)
            return
        }

        val isInNotReturn: Boolean
        when (type) {
            attendanceType -> isInNotReturn = true
            returnType -> isInNotReturn = false
            else -> {
                callback.onCompleted(null)
                return
            }
        }

        if (time == null) {
            callback.onCompleted(null)
            return
        }

        showReasonDialog(isInNotReturn, time, callback)
    }

    @Suppress("UNCHECKED_CAST")
    private fun showReasonDialog(isInNotReturn: Boolean, time: Calendar, callback: PopupResultListener) {
        val dialogTag = if (isInNotReturn) "editingReason | inTime" else "editingReason | outTime"
        AnalyticsTrackers.trackEvent("popup", "view", dialogTag)

        val selectedTimeSource = if (isInNotReturn) {
            viewModel.inTimeSource
        } else {
            viewModel.outTimeSource
        }

        // Items count as equal by index, so the preselected source matches the list entry even
        // when the objects differ.
        val adapter = SingleChoiceAdapter<Attendance.TimeSource>(object : SingleChoiceAdapter.SelectionCallback<Attendance.TimeSource> {
            override fun isEquals(item1: Attendance.TimeSource?, item2: Attendance.TimeSource?): Boolean {
                return item1 != null && item2 != null && item1.index == item2.index
            }

            override fun getView(convertView: View?, parent: ViewGroup?, isSelected: Boolean, item: Attendance.TimeSource?): View? {
                var itemView: View? = convertView
                if (itemView == null) {
                    // Child views are stored as tags on the row under their own ids, so a recycled
                    // row skips findViewById.
                    itemView = LayoutInflater.from(baseContext).inflate(LayoutIds.item_choose_dialog_list_attendance_change_reason, null)
                    itemView.setTag(ViewIdConstants.layout_item, itemView.findViewById(ViewIdConstants.layout_item))
                    itemView.setTag(ViewIdConstants.lbl_name, itemView.findViewById(ViewIdConstants.lbl_name))
                    itemView.setTag(ViewIdConstants.image_radio, itemView.findViewById(ViewIdConstants.image_radio))
                }
                val layoutItem = itemView?.getTag(ViewIdConstants.layout_item) as View
                val lblName = itemView.getTag(ViewIdConstants.lbl_name) as TextView
                val imageRadio = itemView.getTag(ViewIdConstants.image_radio) as ImageView

                // 데이터 변경
                item?.run {
                    lblName.text = getString(this.resIndex)

                    //변경 중일때는 데이터가 변경되니까 체크를 항상 새롭게 해 주어야 한다.
                    if (isSelected) {
                        imageRadio.setImageResource(DrawableResources.vic_check_circle_white)
                        layoutItem.isActivated = true
                        lblName.isActivated = true
                    } else {
                        imageRadio.setImageResource(DrawableResources.vic_check_circle_gray4)
                        layoutItem.isActivated = false
                        lblName.isActivated = false
                    }
                }
                return itemView
            }
        }, arrayOf(Attendance.TimeSource.USE_MISSING, Attendance.TimeSource.FIELD_TRIP, Attendance.TimeSource.NO_IDENTIFIER, Attendance.TimeSource.RECOGNIZER_ERROR), selectedTimeSource)


        // The title names the side and the picked time, for example the in time with the
        // short-format time.
        val reasonForChanges = DateHelper.format(time, getString(R.string.time_short))
        val timeType = getString(if (isInNotReturn) R.string.rollbook_attendance_type_intime else R.string.rollbook_attendance_type_outtime)
        val dialogTitle = getString(R.string.rollbook_dialog_reason_for_change_title_type, timeType, reasonForChanges)

        val dialogView =
            View.inflate(this, LayoutIds.layout_rollbook_attendance_reason_for_change_time, null)
        val builder = CustomAlertDialog.Builder(this)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.setOnCancelListener {
            callback.onCancelled(false) // ok, cancel 의 중간
        }

        val lblTitle = dialogView.findViewById<TextView>(ViewIdConstants.lbl_title)
        val listView = dialogView.findViewById<ListView>(ViewIdConstants.list_view)
        val lblDialogCancel = dialogView.findViewById<TextView>(ViewIdConstants.lbl_cancel)
        val lblDialogConfirm = dialogView.findViewById<TextView>(ViewIdConstants.lbl_confirm)
        lblTitle.text = dialogTitle
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, pos, _ ->
            adapter.setSelectedIndex(pos)
            lblDialogConfirm.isEnabled = true
        }

        lblDialogCancel.setOnClickListener {
            callback.onCancelled(true) // ok, cancel 의 끝
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        lblDialogConfirm.setOnClickListener {
            // Confirm with no selection does nothing.
            adapter.selectedItem ?: return@setOnClickListener
            val sourceValue = adapter.selectedItem?.reason
            AnalyticsTrackers.trackEvent(
                "popup",
                "save",
                "$dialogTag | $sourceValue"
            )

            if (isInNotReturn) {
                viewModel.inTimeSource = adapter.selectedItem
            } else {
                viewModel.outTimeSource = adapter.selectedItem
            }
            callback.onCompleted(null)
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // Enabled at open only when a source was already chosen, so an existing reason can be kept
        // with one tap.
        lblDialogConfirm.isEnabled = adapter.selectedItem != null
        dialog.show()
    }

    /**
     * The map key check tells whether a valid fake-absence reason is set; a null or unknown tag
     * counts as none. The intro dialog shows the first time only, and only when nothing is set.
     */
    private fun onAllowAbsentClicked() {
        val fakeAttendReason = viewModel.allowAbsentButtonTag ?: ""
        val isSelectedValue = fakeAttendItemMap.containsKey(fakeAttendReason as Any)

        if (!isSelectedValue && !fakeAbsentDialogShown) {
            fakeAbsentDialogShown = true
            ConfirmDialog.Builder()
                .with(this)
                .title(R.string.rollbook_fake_attend_absent_title)
                .content(R.string.rollbook_fake_attend_absent_message)
                .cancel(R.string.cancel)
                .confirm(R.string.confirm) { showFakeAttendDialog(isSelectedValue) }
                .build()
                .show()
        } else {
            showFakeAttendDialog(isSelectedValue)
        }
    }

    /**
     * Rows are a title row, the configured keys, and an unselect row only when a reason is already
     * set. Example: keys [a, b] with a reason set give [title, a, b, unselect]; tapping index 3
     * clears the reason.
     */
    private fun showFakeAttendDialog(isSelectedValue: Boolean) {
        val bottomSheetDialog = BottomSheetDialog(this)

        val textPaddingTopBottomDP = dp2px(12f)
        val textPaddingLeftRightDP = dp2px(32f)

        // Marker strings tell the adapter which rows are the title and the unselect action; any
        // other string is looked up in the map as a key.
        val titleMessage = "_TITLE_MESSAGE"
        val unselect = "_UNSELECT"
        val items = ArrayList<String>()
        items.add(titleMessage)
        items.addAll(availableFakeAttendKeys)
        if (isSelectedValue) {
            items.add(unselect)
        }
        val fakeAttendArray = items.toTypedArray()

        val adapter = ObjectArrayAdapter({ convertView, parent, item ->
            val statusBinding: AttendanceStatusIndexBinding
            val itemView: View
            // The row binding is kept in the view tag so recycled rows reuse it.
            if (convertView == null) {
                statusBinding = AttendanceStatusIndexBinding.inflate(layoutInflater, parent, false)
                itemView = statusBinding.root
                itemView.tag = statusBinding
            } else {
                statusBinding = convertView.tag as AttendanceStatusIndexBinding
                itemView = convertView
            }

            val label: String?
            when (item) {
                // The title row states how many reasons are on offer, taken from the key list
                // size.
                titleMessage -> {
                    label = getString(
                        R.string.rollbook_fake_attend_bottom_sheet_message,
                        availableFakeAttendKeys.size.toString()
                    )
                    statusBinding.statusTextView.setTextColor(getCompatColor(ColorResources.gray_7))
                    statusBinding.statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
                unselect -> {
                    label = getString(R.string.rollbook_reason_unselect)
                    statusBinding.statusTextView.setTextColor(getCompatColor(ColorResources.r500))
                    statusBinding.statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
                else -> {
                    label = fakeAttendItemMap.getLabel(item as String?)
                    statusBinding.statusTextView.setTextColor(getCompatColor(ColorResources.gray_9))
                    statusBinding.statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
            }

            statusBinding.statusTextView.run {
                text = label
                gravity = Gravity.START
                setPadding(textPaddingLeftRightDP, textPaddingTopBottomDP, textPaddingLeftRightDP, textPaddingTopBottomDP)
            }
            itemView
        }, fakeAttendArray)

        bottomSheetDialog.setContentView(adapter, { _, _, which, _ ->
            if (which < fakeAttendArray.size && which > 0) {
                val selectedItem = fakeAttendArray[which]
                val isUnSelected = (unselect == selectedItem)
                if (isUnSelected) {
                    // Clearing makes the label fall back to the select prompt.
                    viewModel.allowAbsentButtonTag = null
                    val selectedReason = viewModel.allowAbsentButtonTag
                    setAllowAbsentLabel(if (selectedReason != null && fakeAttendItemMap.containsKey(selectedReason as Any)) fakeAttendItemMap.getLabel(selectedReason) else null)

                    bottomSheetDialog.dismiss()

                    notifyAttendanceChanged()
                    return@setContentView
                }
                // The chosen key becomes the tag, and fillAttendance then writes it as the status
                // for keys 1 and 2.
                viewModel.allowAbsentButtonTag = selectedItem
                val selectedReason = viewModel.allowAbsentButtonTag
                setAllowAbsentLabel(if (selectedReason != null && fakeAttendItemMap.containsKey(selectedReason as Any)) fakeAttendItemMap.getLabel(selectedReason) else null)
                bottomSheetDialog.dismiss()

                notifyAttendanceChanged()
            }
        }, false, null, false)
        bottomSheetDialog.show()
    }

    private fun updateAllowAbsentButton(
        allowedToUseFakeAbsent: Boolean,
        currentStatusKey: Int,
        amIParent: Boolean,
        fakeReason: String?
    ) {
        // The row is hidden when fake absence is not allowed.
        if (!allowedToUseFakeAbsent) {
            binding.layoutAllowAbsent.visibility = View.GONE
            return
        } else if (currentStatusKey == 1 || currentStatusKey == 2) {
            // For status 1 or 2, parents see the row only when fakeReason is a known key; staff
            // always see it for those keys.
            if (amIParent && !fakeAttendItemMap.containsKey(fakeReason as Any?)) {
                binding.layoutAllowAbsent.visibility = View.GONE
                return
            }
            viewModel.allowAbsentButtonTag = if (viewModel.allowAbsentButtonTag != null) null else fakeReason
            val selectedReason = viewModel.allowAbsentButtonTag
            setAllowAbsentLabel(if (selectedReason != null && fakeAttendItemMap.containsKey(selectedReason as Any)) fakeAttendItemMap.getLabel(selectedReason) else null)
            binding.layoutAllowAbsent.visibility = View.VISIBLE
        } else {
            // Any other status clears the reason and hides the row, so no fake status leaks into
            // the record.
            viewModel.allowAbsentButtonTag = null
            binding.layoutAllowAbsent.visibility = View.GONE
        }
    }

    /**
     * A null reason shows the select prompt in light grey; a set reason shows in dark text.
     */
    private fun setAllowAbsentLabel(fakeAttendReason: String?) {
        val fontColor =
            if (fakeAttendReason != null) ColorResources.gray_9 else ColorResources.gray_5

        binding.lblBtnAllowAbsent.text = fakeAttendReason ?: getString(R.string.rollbook_fake_attend_select)
        binding.lblBtnAllowAbsent.setTextColor(getCompatColor(fontColor))
    }

    /**
     * The comment box shows only to nursery or teacher users and only while the status is shown.
     */
    private fun updateEtcLayout(statusIsNotShow: Boolean, amINurseryOrTeacher: Boolean) {
        binding.layoutEtc.visibility = if (amINurseryOrTeacher && !statusIsNotShow) View.VISIBLE else View.GONE
    }

    /**
     * Shows the child's link details. The birthday is reformatted from the ISO date format to the
     * display format only when present.
     */
    private fun updateLinkInfo(electronicAttendance: Boolean, isKoreaNurseryCenter: Boolean) {
        binding.linkInformationConstraintLayout.visibility = View.VISIBLE
        val birthDay = viewModel.birthDay
        if (birthDay != null && birthDay.trim { it <= ' ' }.isNotEmpty()) {
            binding.birthDayDescriptionTextView.text =
                DateHelper.format(viewModel.birthDay, getString(R.string.dateformat_iso_8601_yyyyMMdd), getString(R.string.dateformat_yyyyMd4))
        }

        val parentName = viewModel.parentName
        if (parentName != null && parentName.trim { it <= ' ' }.isNotEmpty()) {
            binding.parentNameDescriptionTextView.text = viewModel.parentName
        }

        // The tag number shows only with electronic attendance; a missing one reads as
        // unregistered in red.
        if (electronicAttendance) {
            val tagNumber = viewModel.tagNumber
            val existTagNumber = tagNumber != null && tagNumber.trim { it <= ' ' }.isNotEmpty()
            binding.tagNumberGroup.visibility = View.VISIBLE
            binding.tagNumberDescriptionTextView.text =
                if (existTagNumber) viewModel.tagNumber else getString(R.string.unregistered)
            binding.tagNumberDescriptionTextView.setTextColor(ContextCompat.getColor(binding.linkedChildDescriptionTextView.context, if (existTagNumber) ColorResources.gray_7 else ColorResources.kidsnotered))

            // The linked-child line and its settings tap appear only for Korean nursery centres;
            // the tap leads to the childcare admin screen.
            if (isKoreaNurseryCenter) {
                binding.linkedChildGroup.visibility = View.VISIBLE
                binding.linkedChildDescriptionTextView.text =
                    if (viewModel.linked) viewModel.linkedName else getString(R.string.rollbook_attendance_unlinked)

                binding.linkedChildDescriptionTextView.setTextColor(ContextCompat.getColor(binding.linkedChildDescriptionTextView.context,
                    if (viewModel.linked) ColorResources.gray_7 else ColorResources.kidsnotered))
                binding.linkedChildSettingImageView.setOnClickListener {
                    showLinkedChildDialog()
                }
            }
        }
    }

    private fun updateHeader(isReadOnly: Boolean, amIParent: Boolean, isAllChange: Boolean, childName: String?, subTitle: String, description: String) {
        // Read-only disables every input row and hides the comment hint by making it transparent.
        if (isReadOnly) {
            binding.layoutStatus.isEnabled = false
            binding.layoutStatusButton.isEnabled = false
            binding.layoutTimeAttendance.isEnabled = false
            binding.layoutTimeReturn.isEnabled = false
            binding.layoutEtc.isEnabled = false
            binding.edtEtc.isEnabled = false
            binding.edtEtc.setHintTextColor(ContextCompat.getColor(binding.edtEtc.context, ColorResources.transparent))
            binding.layoutSign.isEnabled = false
        } else {
            // In adjustment mode, the status row and comment box are disabled for dates after
            // today.
            if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                binding.layoutStatusButton.isEnabled = !viewModel.isAfterToday
                binding.edtEtc.isEnabled = !viewModel.isAfterToday
            }
            binding.edtEtc.setHintTextColor(ContextCompat.getColor(binding.edtEtc.context, ColorResources.gray_5))
        }

        // Only staff in an editable view can open the fake-absence picker.
        binding.layoutBtnAllowAbsent.isEnabled = !isReadOnly && !amIParent
        // The title is the all-children title in all-change mode and the child's name otherwise.
        setActionBarTitle(if (isAllChange) toCapWords(R.string.rollbook_attendance_title_all) else childName)
        binding.lblDate.text = subTitle
        binding.edtEtc.setText(description)
    }

    /**
     * For staff in all-change mode without QR attendance, the first save with both times set and
     * editable asks once whether to keep them as default times.
     */
    private fun createAttendance() {
        val applyAllCnt = UserPreferences.getInstance().getInt("4", 0)
        val inTime = UserPreferences.getInstance().getLong("2", -1L)
        val outTime = UserPreferences.getInstance().getLong("3", -1L)

        if (!InfoManager.amIParent() && viewModel.isAllChange && !InfoManager.getCenterOption().qrAttendance && applyAllCnt < 1 && inTime < 0 && outTime < 0 &&
            binding.layoutTimeAttendance.visibility == View.VISIBLE && binding.btnAttendance.isEnabled &&
            viewModel.attendanceButtonTag != null &&
            binding.layoutTimeReturn.visibility == View.VISIBLE && binding.btnReturn.isEnabled &&
            viewModel.returnButtonTag != null) {
            // The counter under key "4" is raised before the dialog, so the question is asked
            // once; a stored value under key "2" or "3" also stops it.
            UserPreferences.getInstance().putInt("4", applyAllCnt + 1).commit()
            ConfirmDialog.Builder()
                .with(this)
                .title(R.string.rollbook_attendance_dialog_set_default_time_title)
                .content(R.string.rollbook_attendance_dialog_set_default_time_content)
                .cancel(R.string.cancel_no) { applyAll(viewModel.isAllChange, false) }
                .confirm(R.string.confirm_yes) {
                    // Confirming stores both times under keys "2" and "3"; either answer goes on
                    // to applyAll.
                    viewModel.storeUserPref("2", viewModel.attendanceButtonTag)
                    viewModel.storeUserPref("3", viewModel.returnButtonTag)
                    applyAll(viewModel.isAllChange, false)
                }
                .build()
                .show()
        } else {
            applyAll(viewModel.isAllChange, false)
        }
    }


    private fun bindAdjustForm(
        state: String?,
        stateReason: Int,
        estimateTime: String?,
        memo: String?,
        signatureName: String?,
        sign: ImageInfo?,
        approvedName: String?,
        approvedDate: Date?,
        isParent: Boolean
    ) {
        with(binding) {
            // Only the tardy state gets tardy wording; any other state, including null, reads as
            // absence.
            tvRequestContent.text = when (state) {
                AdjustStateType.TARDY.state.toString() -> {
                    getString(R.string.attendance_adjust_form_request_tardy)
                }
                else -> {
                    getString(R.string.attendance_adjust_form_request_absence)
                }
            }

            // An estimated time switches the heading from reason to schedule.
            tvApplyTitle.text = getString(
                when (estimateTime) {
                    null -> {
                        R.string.attendance_adjust_form_request_reason
                    }
                    else -> {
                        R.string.attendance_adjust_form_request_schedule
                    }
                }
            )

            // Example: estimateTime null with stateReason 2 gives the other-absence label; reason
            // 0 falls through to the tardy text.
            tvApplyContent.text =
                estimateTime ?: getAdjustAbsentReason(stateReason)
                ?: getString(R.string.attendance_adjust_form_request_tardy)
            tvMemoContent.text = memo ?: ""
            tvSignName.text = signatureName ?: ""

            val info = sign ?: ImageInfo()
            // The remote image loads only when an access key exists; a null sign leaves the image
            // view as it was.
            val imageUrl = info.access_key?.let { info.imageUrl }
            if (imageUrl != null) {
                glideHelper.safeGlide {
                    it.load(imageUrl).into(ivSigned)
                }
            }

            // An approval date marks the form approved, with neutral tag colours; without one it
            // reads as awaiting approval in blue tones.
            val hasApprovedDate = approvedDate != null
            val tagBgColor =
                if (hasApprovedDate) ColorResources.n20 else ColorResources.b50
            val tagTextColor =
                if (hasApprovedDate) ColorResources.n200 else ColorResources.b600
            val tagTextResId = if (hasApprovedDate) {
                R.string.attendance_adjust_form_approved
            } else {
                R.string.attendance_adjust_form_before_approval
            }

            tvApplicationStatusTag.setText(tagTextResId)
            tvApplicationStatusTag.setTextColor(getCompatColor(tagTextColor))
            (tvApplicationStatusTag.background as? GradientDrawable)?.run {
                setColor(getCompatColor(tagBgColor))
            }

            // Approval details show to staff only, once approved.
            layoutApprovedInfo.visibility =
                if (!isParent && hasApprovedDate) View.VISIBLE else View.GONE
            tvApproveName.text = approvedName ?: ""
            tvApproveDate.text = approvedDate?.let { DateHelper.format(it, R.string.dateformat_yyyyMMddahmm) } ?: ""

            // The application button shows only to staff before approval. The cancel link shows
            // when exactly one of parent and approved holds: a parent before approval, or staff
            // after approval.
            btnApplication.visibility = if (isParent || hasApprovedDate) View.GONE else View.VISIBLE
            tvAttendanceAdjustFormCancel.visibility =
                if (isParent != hasApprovedDate) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Result code for openChildcareAdmin, telling the caller the user moved to the childcare
         * admin screen.
         */
        private const val RESULT_GO_ADMIN = 201
    }

    /**
     * Collects view-model UI events and sends each to its update method; LoadCompleted runs the
     * first change check so the menu matches the loaded record.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect {
            when (it) {
                is RollbookAttendanceViewModel.InitViews -> updateHeader(it.isReadOnly, it.amIParent, it.isAllChange, it.childName, it.date, it.description)
                is RollbookAttendanceViewModel.UpdateUIStatus -> updateStatusButton(it.currentStatusKey, it.amIParent, it.isReadOnly)
                is RollbookAttendanceViewModel.UpdateUIAllowAbsent -> updateAllowAbsentButton(it.isAllowedToUseFakeAbsent, it.currentStatusKey, it.amIParent, it.originStatus)
                is RollbookAttendanceViewModel.UpdateUIBtnAllowAbsent -> setAllowAbsentLabel(it.fakeAttendReason)
                is RollbookAttendanceViewModel.UpdateUITime -> updateTimeViews(it.isParentConfirmMarkCondition, it.isReadOnly, it.isAllowedToChangeInAndOutTime)
                is RollbookAttendanceViewModel.UpdateUISign -> updateSignUi(it.isShowLayoutSign, it.isSigned, it.userNickname, it.amIParent)
                is RollbookAttendanceViewModel.UpdateUINotice -> updateNoticeMessage(it.isAllChange, it.isSignExist, it.amIParent)
                is RollbookAttendanceViewModel.UpdateUIEtc -> updateEtcLayout(it.statusIsNotShow, it.amINurseryOrTeacher)
                is RollbookAttendanceViewModel.UpdateUILinkInformation -> updateLinkInfo(it.isAllowedToUseElectronicAttendance, it.isKoreaNurseryCenter)
                is RollbookAttendanceViewModel.LoadCompleted -> notifyAttendanceChanged()
                is RollbookAttendanceViewModel.UpdateUIAdjustForm -> bindAdjustForm(it.state, it.stateReason, it.estimateTime, it.memo, it.signatureName, it.sign, it.approvedName, it.approvedDate, it.isParent)
                is RollbookAttendanceViewModel.ReportEvent -> AnalyticsTrackers.reportEvent(trackScreenName, it.eventName)
            }
        }
    }
}
