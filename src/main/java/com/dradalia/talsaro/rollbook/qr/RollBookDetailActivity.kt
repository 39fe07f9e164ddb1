/*
 * Shows one day's attendance roll for a class as a three-column grid and lets the user view,
 * write, edit or delete it. The activity passes clicks, menu picks and child-screen results to
 * RollBookDetailViewModel and reacts to the UI events it emits in uiEventCollect.
 * RollbookRecyclerAdapter holds the displayed AttendanceStatus list plus a JSON-copied snapshot
 * and a hash of it, which together decide whether the roll counts as edited. Every full data-set
 * notification on the adapter runs AttendanceRefreshAction, which refreshes the toolbar, date bar,
 * empty state and floating buttons. Child screens use request codes 100, 101 and 102, and
 * onActivityResult merges their results back through the view model.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RollbookDetailBinding
import app.date.DateHelper
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.RollbookAttendanceDetailBinding
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus
import com.dradalia.talsaro.network.model.attendance.firebase.AttendItemMap
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.getDrawableWithTint
import com.dradalia.talsaro.widget.recyclerview.SpacingItemDecoration
import java.text.Collator
import java.util.Calendar
import logging.AppLog

private object ActivityBindingInflater :
    Function1<LayoutInflater, RollbookAttendanceDetailBinding> {
    override fun invoke(p: LayoutInflater) = RollbookAttendanceDetailBinding.inflate(p)
}

/**
 * Runs the runnable, then dismisses the activity's restriction dialog unless the activity is
 * finishing; the dialog must already exist because of the non-null assertion.
 */
private class DismissAction(val runnable: Runnable, val activity: RollBookDetailActivity) :
    () -> Unit {
    override fun invoke() {
        runnable.run()
        if (!activity.isFinishing) {
            activity.dialog!!.dismiss()
        }
    }

}

/**
 * Registered on the adapter through setOnDataChanged, so it runs after every notifyDataSetChanged.
 * updateEmptyState and updateToolbar4 both invalidate the options menu, and the last call closes
 * the floating menu.
 */
private class AttendanceRefreshAction(val activity: RollBookDetailActivity) :
    () -> Unit {
    override fun invoke() {
        activity.updateToolbar4()
        activity.updateUIDate()
        activity.updateEmptyState()
        activity.updateUIFloatingButton(false)
    }
}

/**
 * AdapterDataObserver.onChanged fires only for full data-set notifications, so range or item
 * notifications never reach the action.
 */
class ChangeObserver(private val action: () -> Unit) :
    RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        action()
    }
}

/**
 * Loads the child's thumbnail as a bitmap with a cross-fade, using the adapter's shared circular
 * request options, into the holder's profile image.
 */
private class BindProfileAction(
    private val item: AttendanceStatus,
    private val adapter: RollBookDetailActivity.RollbookRecyclerAdapter,
    private val holder: RollBookDetailActivity.RollbookViewHolder
) :
    (RequestManager) -> Unit {
    override fun invoke(it: RequestManager) {
        it.asBitmap()
            .load(item.picture.getThumbnailUrl())
            .transition(BitmapTransitionOptions.withCrossFade())
            .apply(adapter.requestOptions)
            .into(holder.binding.imgProfile)
    }
}

/**
 * getItem returns null for an out-of-range position, so such a click does nothing. Analytics are
 * tracked only in write or view mode, and the click is forwarded either way.
 */
private class ItemClickAction(val activity: RollBookDetailActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = activity.adapter.getItem(position)
        item?.let {
            if (activity.viewModel.isModeWrite || activity.viewModel.isModeView) {
                AnalyticsTrackers.trackEvent(
                    "attendanceWrite",
                    "click",
                    "byChild"
                )
            }
            activity.viewModel.onRollbookItemClick(it)
        }
    }
}

/**
 * Supplies the activity's default ViewModel factory when invoked.
 */
class DefaultFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.getDefaultViewModelProviderFactory()
    }
}

class RollBookDetailActivity : RollBookDetailActivityBase(), View.OnClickListener {
    companion object {
    }

    /**
     * The four animations are loaded in onCreate and are null before that; updateFloatingButtons
     * hands them to startAnimation.
     */
    private var animRotateBackward: Animation? = null
    private var animRotateForward: Animation? = null
    private var animFabOpen: Animation? = null
    private var animFabClose: Animation? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * Created lazily by doBeforeClickAction and reused afterwards; DismissAction relies on it
     * being non-null.
     */
    var dialog: EditingAttendanceRestrictionDialog? = null

    /**
     * Scoped to this activity through the viewModels delegate, so the same instance serves every
     * event handler here.
     */
    public override val viewModel: RollBookDetailViewModel by viewModels<RollBookDetailViewModel>()

    override val bindingInflater: (LayoutInflater) -> RollbookAttendanceDetailBinding
        get() = RollbookAttendanceDetailBinding::inflate

    /**
     * Read once when the activity is constructed; onBindViewHolder checks each status against it
     * to decide whether to show a reason text in place of in and out times.
     */
    private val fakeAttendItemMap: AttendItemMap = RemoteConfigManager.getInstance().fakeAttendItemMap

    /**
     * Gates finish and delete actions. Only when electronic attendance is allowed,
     * isKoreaNurseryCenter is true and isAllEditingAllowed is false does it show the restriction
     * dialog instead of running the action. Confirming sets isAllEditingAllowed, so later calls
     * run at once. The listeners are set again on every call, so the confirm button always runs
     * the most recent runnable, even though the dialog object is reused.
     */
    private fun doBeforeClickAction(runnable: Runnable) {
        if (InfoManager.isAllowedToUseElectronicAttendance() && InfoManager.isKoreaNurseryCenter()) {
            if (!viewModel.isAllEditingAllowed) {
                if (dialog == null) {
                    dialog = EditingAttendanceRestrictionDialog(this@RollBookDetailActivity)
                }
                dialog?.setOnConfirmClick {
                    viewModel.isAllEditingAllowed = true
                    runnable.run()
                }
                dialog?.setOnCancelClick {
                    if (!isFinishing) {
                        dialog?.dismiss()
                    }
                }
                dialog?.setDate(viewModel.mCalendar)
                dialog?.show()
                return
            }
        }
        runnable.run()
    }

    /**
     * Built on first access; that first access also registers AttendanceRefreshAction and a click
     * listener that forwards the tapped row to the view model without analytics.
     */
    internal val adapter: RollbookRecyclerAdapter by lazy {
        RollbookRecyclerAdapter().apply {
            setOnDataChanged(AttendanceRefreshAction(this@RollBookDetailActivity))
            setOnItemClickListener { position ->
                getItem(position)?.let { viewModel.onRollbookItemClick(it) }
            }
        }
    }

    /**
     * Compares today's day with the month's actual maximum; for 29 February in a leap year both
     * are 29, so it returns true, and a null calendar gives false.
     */
    private fun isLastDayOfMonth(calendar: Calendar?): Boolean {
        if (calendar == null) return false
        val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH) == dayOfMonth
    }

    /**
     * Packs the child's data into extras for the single-child attendance screen. The attendance is
     * serialized with toJson only when present, and adjustment id and state may be null. Request
     * code 100 is handled in onActivityResult.
     */
    private fun openAttendanceDetail(
        calendar: Calendar,
        attendanceStatus: AttendanceStatus,
        selectedClass: Long
    ) {
        val adjustmentFormId = attendanceStatus.adjustment?.id
        val adjustmentState = attendanceStatus.adjustment?.state
        with(Intent(this, RollbookAttendanceActivity::class.java)) {
            putExtra("cal", calendar)
            putExtra("childName", attendanceStatus.name)
            attendanceStatus.attendance?.let { putExtra("jsonAttendance", it.toJson()) }
            putExtra("date_birth", attendanceStatus.date_birth)
            putExtra("parent_name", attendanceStatus.parent_name)
            putExtra("linked", attendanceStatus.linked)
            putExtra("linked_name", attendanceStatus.linked_name)
            putExtra("code", attendanceStatus.tagCode)
            putExtra("cs_no", selectedClass)
            putExtra("adjustmentFormId", adjustmentFormId)
            putExtra("adjustStatus", adjustmentState)
            putExtra("centerInTime", viewModel.centerInTime)
            putExtra("centerOutTime", viewModel.centerOutTime)
            startActivityForResult(this, 100)
        }
    }

    /**
     * The message differs when isKoreaNurseryCenter and electronic attendance are both true.
     * Confirming sends each row as an id with null attendance, built by
     * collectAttendanceStatuses(true).
     */
    private fun showDeleteConfirmDialog() {
        val confirmMessageResId =
            if (InfoManager.isKoreaNurseryCenter() && InfoManager.isAllowedToUseElectronicAttendance()) {
                R.string.delete_attendance_confirm_msg_new_eletronic_attd
            } else {
                R.string.delete_attendance_confirm_msg_new
            }

        ConfirmDialog.Builder()
            .with(this)
            .title(toCapWords(R.string.rollbook))
            .content(
                getString(
                    confirmMessageResId,
                    DateHelper.format(viewModel.mCalendar, getString(R.string.date_long_Md))
                )
            )
            .cancel(R.string.cancel_no)
            .confirm(R.string.delete) {
                viewModel.apiDeleteRollbook(collectAttendanceStatuses(true))
            }
            .build()
            .show()
    }

    /**
     * The list goes over as a JSON array; request code 102 is routed to onRequestAttendanceAllSign
     * in onActivityResult.
     */
    private fun confirmSignList(unidentifiedAllSignList: ArrayList<AttendanceRecord>) {
        val intent = Intent(this, RollbookNonCheckedAllSignActivity::class.java)
        intent.putExtra("data", CommonClass.toArrayJson(unidentifiedAllSignList))
        startActivityForResult(intent, 102)
    }

    /**
     * When isShown is true, the animations play only if isOpen differs from the current visibility
     * of layoutFloatingWrite, so repeating the same state replays nothing. Opening hides fltAlarm
     * and shows the write layout with forward animations; closing reverses both. When isShown is
     * false, both views are simply hidden.
     */
    private fun updateFloatingButtons(isShown: Boolean, isOpen: Boolean) {
        binding.apply {
            if (isShown) {
                fltAlarm.visibility = View.VISIBLE
                if (isOpen != layoutFloatingWrite.isShown) {
                    if (isOpen) {
                        fltAlarm.visibility = View.GONE
                        layoutFloatingWrite.visibility = View.VISIBLE
                        fltClose.startAnimation(animRotateForward)
                        fltParentSign.startAnimation(animFabOpen)
                        fltRequestTime.startAnimation(animFabOpen)
                    } else {
                        fltAlarm.visibility = View.VISIBLE
                        layoutFloatingWrite.visibility = View.GONE
                        fltClose.startAnimation(animRotateBackward)
                        fltParentSign.startAnimation(animFabClose)
                        fltRequestTime.startAnimation(animFabClose)
                    }
                }
            } else {
                fltAlarm.visibility = View.GONE
                layoutFloatingWrite.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on ModeChanged: closes the floating menu and rebuilds the toolbar first. The screen is
     * reported only while resumed. It then redraws the date bar, hides the unidentified-sign
     * banner and tracks a label chosen from the mode flags, checked view first, then modify, with
     * write as the fallback.
     */
    private fun refreshScreen() {
        updateUIFloatingButton(false)
        updateToolbar4()
        if (lifecycle.currentState == Lifecycle.State.RESUMED) analyticsManualReportScreen()
        updateUIDate()
        binding.layoutUnIdentifiedSign.visibility = View.GONE
        AnalyticsTrackers.trackEvent(
            "attendance",
            "view",
            when {
                viewModel.isModeView -> "attendanceDetail"
                viewModel.isModeModify -> "attendanceEdit"
                else -> "attendanceWrite"
            }
        )
    }

    /**
     * Only with adjustment enabled and at least one row does it look up the child id from the
     * process scheme. A non-positive id is ignored; a matching row is opened as if it had been
     * tapped.
     */
    private fun selectAdjustmentTarget() {
        if (AttendanceAdjustmentSettings.isUseAdjustment && adapter.itemCount > 0) {
            viewModel.getChildIdForProcessScheme().takeIf { it > 0L }?.let { childId ->
                adapter.findAttendanceByChildId(childId)?.let { viewModel.onRollbookItemClick(it) }
            }
        }
    }

    /**
     * Asks whether to import the roll of an earlier day. Confirm and cancel both return early once
     * the activity is finishing.
     */
    private fun showRecentLoadPopup(recentDay: Int, calendar: Calendar) {
        AnalyticsTrackers.trackEvent("popup", "view", "attendanceWrite|import")
        val view = View.inflate(this, R.layout.layout_rollbook_load_recent_popup, null)
        val builder = CustomAlertDialog.Builder(this)
        builder.setView(view)
        val recentDialog = builder.create()
        view.findViewById<TextView>(R.id.lblConfirm).setOnClickListener {
            if (isFinishing) return@setOnClickListener
            AnalyticsTrackers.trackEvent("popup", "import", "attendanceWrite|import")
            // Works on a clone so the caller's calendar keeps its date; for a calendar on 15 March
            // and recentDay 12, the roll for 12 March is requested.
            val recentCalendar = calendar.clone() as Calendar
            recentCalendar.set(Calendar.DAY_OF_MONTH, recentDay)
            viewModel.getRollBookDayList(recentCalendar, true, false)
            recentDialog.dismiss()
        }
        view.findViewById<TextView>(R.id.lblCancel).setOnClickListener {
            if (isFinishing) return@setOnClickListener
            AnalyticsTrackers.trackEvent("popup", "cancel", "attendanceWrite|import")
            recentDialog.dismiss()
        }
        recentDialog.show()
    }

    /**
     * Names the first failed child and counts the rest. With failedCount 3 the one-more string
     * receives the name and 2; with failedCount 1 only the name is used. The result is spanned and
     * shown in a plain TextView.
     */
    private fun showModifyFailDialog(childName: String?, failedCount: Int) {
        val childDesc = if (failedCount > 1) {
            getString(R.string.rollbook_attendance_modify_fail_child_one_more, childName, failedCount - 1)
        } else {
            getString(R.string.rollbook_attendance_modify_fail_child_one, childName)
        }
        val description = getString(R.string.rollbook_attendance_modify_fail_desc, childDesc)
        val spannableDescription = StringUtil.makeSpannableString(this, description, 1)
        val contentView = TextView(this)
        contentView.setTextColor(ContextCompat.getColor(this, R.color.gray_7))
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        contentView.text = spannableDescription
        ConfirmDialog.Builder()
            .with(this)
            .title(R.string.rollbook_attendance_modify_fail_title)
            .contentView(contentView)
            .confirm(R.string.confirm_ok)
            .build()
            .show()
    }

    /**
     * Result code 201 is passed on to the caller and finishes this activity, yet the request-code
     * handling below still runs in the same call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 201) {
            setResult(201)
            finish()
        }
        when (requestCode) {
            100,
            101,
            102,
            -> {
                try {
                    // Result code 10001 is checked first and does not read any extras.
                    if (resultCode == 10001) {
                        // 수정 요청 삭제로 인한 상태 초기화
                        viewModel.onDeleteAdjustmentWithAttendance()
                    } else if (data != null) {
                        // Null when the extra is missing or cannot be parsed; the view-model
                        // handlers below then receive null.
                        val attendanceChangedRequest = data.run {
                            if (hasExtra("jsonAttendance")) {
                                CommonClass
                                    .fromJSon(
                                        Attendance::class.java,
                                        getStringExtra(
                                            "jsonAttendance"
                                        )
                                    )
                                    ?.apply {
                                        if (in_time_source == null) in_time_source = 0 // 기본값 설정
                                        if (out_time_source == null) out_time_source = 0 // 기본값 설정
                                    }
                            } else {
                                null
                            }
                        }

                        when (requestCode) {
                            100 -> {
                                // Without adjustment the extra is ignored and NOT_APPLIED's
                                // ordinal is always used.
                                val adjustmentAppliedForThisTime = if (AttendanceAdjustmentSettings.isUseAdjustment) {
                                    data.getIntExtra(
                                        "adjustmentAppliedForThisTime",
                                        AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal
                                    )
                                } else {
                                    AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal
                                }
                                viewModel.onRequestAttendanceChange(
                                    attendanceChangedRequest,
                                    adjustmentAppliedForThisTime
                                )
                            }

                            101 -> {
                                viewModel.onRequestAttendanceAllChange(attendanceChangedRequest)
                            }

                            102 -> {
                                viewModel.onRequestAttendanceAllSign(attendanceChangedRequest)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Runs after every result, whatever the request or result code.
        viewModel.showExpirationOfEditablePeriodToastIfNeed()
    }

    /**
     * A first back press only closes an open floating menu. After that, unsaved edits, detected by
     * the snapshot hash and outside view mode, need confirmation. Confirming leaves when the
     * snapshot had no rows; otherwise it reloads through init and stays on the screen.
     */
    override fun onBackPressed() {
        if (binding.layoutFloatingWrite.isShown) {
            updateUIFloatingButton(false)
        } else {
            if (adapter.isChangedHashCode() && !viewModel.isModeView) {
                ConfirmDialog.Builder()
                    .with(this)
                    .title(R.string.rollbook)
                    .content(R.string.cancel_editing_confirm_msg)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm) {
                        if (adapter.originalItemCount < 1) {
                            super.onBackPressed()
                        } else {
                            viewModel.init(false, true)
                        }
                    }
                    .build()
                    .show()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Every clickable view registered in onCreate is dispatched here by identity.
     */
    override fun onClick(v: View) {
        binding.apply {
            when (v) {
                layoutCreate -> {
                    AnalyticsTrackers.trackEvent(
                        "attendanceDetail",
                        "click",
                        "writeAttendance"
                    )
                    // A future date only recolors the create button and shows a toast; past dates
                    // and today switch the view model to mode 1.
                    val isDateAfterToday = DateHelper.isDateAfterToday(viewModel.mCalendar)
                    updateCreateButton(isDateAfterToday)
                    if (isDateAfterToday) {
                        showAlertToast(R.string.rollbook_not_available_future_time)
                    } else {
                        viewModel.setMode(1)
                    }
                }

                imgNext -> {
                    // The arrows are visible and enabled only in view mode within the month (see
                    // updateUIDate); the floating menu closes after each move.
                    viewModel.goDay(1)
                    updateUIFloatingButton(false)
                }

                imgPrev -> {
                    viewModel.goDay(-1)
                    updateUIFloatingButton(false)
                }

                fltAlarm, fltClose -> {
                    // Both buttons share this branch: fltAlarm opens the menu and fltClose closes
                    // it.
                    updateUIFloatingButton(v === fltAlarm)
                }

                lblAttendance -> {
                    // Opens the screen in apply-to-all mode with request code 101; the result goes
                    // through onRequestAttendanceAllChange.
                    Intent(this@RollBookDetailActivity, RollbookAttendanceActivity::class.java).let {
                        it.putExtra("cal", viewModel.mCalendar)
                        it.putExtra("isAllChange", true)
                        it.putExtra("isWriteMode", viewModel.isModeWrite)
                        it.putExtra("centerInTime", viewModel.centerInTime)
                        it.putExtra("centerOutTime", viewModel.centerOutTime)
                        startActivityForResult(it, 101)
                        AnalyticsTrackers.trackEvent(
                            if (viewModel.isModeWrite) { "attendanceWrite" } else { "attendanceDetail" },
                            "click",
                            "applyAll"
                        )
                    }
                }

                fltRequestTime -> {
                    // Request type 1 here and type 2 for fltParentSign; the list comes back as
                    // RequestListSuccess and opens RollBookRequestActivity with that type.
                    viewModel.apiRequestList(1)
                    updateUIFloatingButton(false)
                    AnalyticsTrackers.trackEvent("attendanceDetail", "click", "timeRequest")
                }

                fltParentSign -> {
                    viewModel.apiRequestList(2)
                    updateUIFloatingButton(false)
                    AnalyticsTrackers.trackEvent(
                        "attendanceDetail",
                        "click",
                        "signatureRequest"
                    )
                }

                layoutFloatingWrite -> {
                    updateUIFloatingButton(false)
                }

                layoutUnIdentifiedSign -> {
                    viewModel.onUnIdentifiedSign()
                    AnalyticsTrackers.trackEvent("attendanceDetail", "click", "signAll")
                }
            }
        }
    }

    /**
     * Animations load and click listeners are bound before the saved-state check. A recreated
     * activity (non-null savedInstanceState) finishes at once, so the view model is never
     * initialized and the grid is never set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animRotateBackward = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_backward_pre)
        animRotateForward = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_forward_pre)
        animFabOpen = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open)
        animFabClose = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_close)

        binding.apply {
            fltAlarm.setOnClickListener(this@RollBookDetailActivity)
            fltClose.setOnClickListener(this@RollBookDetailActivity)
            lblAttendance.setOnClickListener(this@RollBookDetailActivity)
            layoutCreate.setOnClickListener(this@RollBookDetailActivity)
            fltRequestTime.setOnClickListener(this@RollBookDetailActivity)
            fltParentSign.setOnClickListener(this@RollBookDetailActivity)
            layoutFloatingWrite.setOnClickListener(this@RollBookDetailActivity)
            layoutUnIdentifiedSign.setOnClickListener(this@RollBookDetailActivity)
            imgPrev.setOnClickListener(this@RollBookDetailActivity)
            imgNext.setOnClickListener(this@RollBookDetailActivity)
        }

        if (savedInstanceState != null) {
            finish()
            return
        }

        viewModel.initialize()

        // A three-column vertical grid; setHasFixedSize means adapter changes do not resize the
        // RecyclerView itself.
        layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.addItemDecoration(
            SpacingItemDecoration(0, 1, 0, 1)
        )

        // isFloating from the launching intent is passed to init; processScheme runs after the
        // first load has been requested.
        val isFabShow = intent.getBooleanExtra("isFloating", false)
        viewModel.init(isFabShow, false)
        processScheme()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_rollbook_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * In write or modify mode only the finish item can show, and only when there are rows.
     * Otherwise only delete can show, and only when there are rows and adjustment is disabled.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val isEmpty = adapter.itemCount < 1
        if (viewModel.isModeWrite || viewModel.isModeModify) {
            menu.findItem(R.id.menu_finish)?.isVisible = !isEmpty
            menu.findItem(R.id.menu_delete)?.isVisible = false
        } else {
            menu.findItem(R.id.menu_finish)?.isVisible = false
            menu.findItem(R.id.menu_delete)?.apply {
                isVisible = if (isEmpty || AttendanceAdjustmentSettings.isUseAdjustment) {
                    false
                } else {
                    isEnabled = true
                    true
                }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Runs the base handling but always returns false.
     */
    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()
        return false
    }

    /**
     * Both items go through doBeforeClickAction, so the restriction dialog can hold them back. The
     * finish analytics event is reported before that gate.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_finish -> {
                AnalyticsTrackers.reportEvent(
                    trackScreenName,
                    if (viewModel.isModeWrite) {
                        "출석부_작성_완료"
                    } else {
                        "출석부_수정_완료"
                    }
                )

                doBeforeClickAction { onFinishMenuClick() }
                return true
            }

            R.id.menu_delete -> {
                doBeforeClickAction { onDeleteMenuClick() }
                return true
            }

            else -> return super.selectOptionsItem(item)
        }
    }

    /**
     * Passes only signatures whose access_key is blank (see notSentImageList).
     */
    private fun onFinishMenuClick() {
        viewModel.onSelectedMenuFinish(notSentImageList)
    }

    private fun onDeleteMenuClick() {
        showDeleteConfirmDialog()
    }

    /**
     * Chosen from the mode flags, checked write first, then modify, with the detail label as the
     * fallback.
     */
    override val trackScreenName: String
        get() = when {
            viewModel.isModeWrite -> "출석부_작성"
            viewModel.isModeModify -> "출석부_수정"
            else -> "출석부_내용"
        }

    /**
     * Collects view-model events and maps each one to an adapter update, a dialog or a navigation.
     * Adapter updates that notify a full change also trigger AttendanceRefreshAction. Unknown
     * events are ignored.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is RollBookDetailViewModel.UpdateUiUnIdentifiedSignLayout -> {
                    binding.layoutUnIdentifiedSign.isVisible = event.isVisible
                }

                is RollBookDetailViewModel.UpdateDataForChangeAll -> {
                    adapter.updateDataForChangeAll(event.addNewStatusInMemberList)
                }

                is RollBookDetailViewModel.UpdateDataForRecent -> {
                    adapter.updateDataForRecent(event.attendanceStatusList)
                }

                is RollBookDetailViewModel.RequestAttendanceAllChange -> {
                    // mergeStatuses keeps the snapshot, so the hash check compares against the
                    // loaded roll. In view mode any difference switches to mode 2; in modify mode
                    // it is only tracked.
                    adapter.updateDataForChangeAll(event.attendanceStatusList)
                    when {
                        viewModel.isModeView -> {
                            if (adapter.isChangedHashCode()) viewModel.setMode(2)
                        }

                        viewModel.isModeModify -> {
                            if (adapter.isChangedHashCode()) {
                                AnalyticsTrackers.trackEvent(
                                    "attendance",
                                    "view",
                                    "attendanceEdit"
                                )
                            }
                        }
                    }
                }

                is RollBookDetailViewModel.RequestAttendanceChange -> {
                    // Only redraws the rows, then compares the items against the snapshot hash. In
                    // view mode a change switches to mode 2 unless the adjustment was applied this
                    // time.
                    adapter.notifyDataSetChanged()

                    when {
                        viewModel.isModeView -> {
                            if (adapter.isChangedHashCode() &&
                                event.adjustmentAppliedForThisTime != AdjustmentAppliedForThisTime.APPLIED.ordinal) {
                                viewModel.setMode(2)
                            }
                        }

                        viewModel.isModeModify -> {
                            if (adapter.isChangedHashCode()) {
                                AnalyticsTrackers.trackEvent(
                                    "attendance",
                                    "view",
                                    "attendanceEdit"
                                )
                            }
                        }
                    }
                }

                is RollBookDetailViewModel.DeleteAdjustmentWithAttendance -> {
                    adapter.removeData(event.selectedAttendance)
                }

                is RollBookDetailViewModel.UpdateUIFloatingButton -> {
                    updateFloatingButtons(
                        event.isShown,
                        event.isOpen,
                    )
                }

                is RollBookDetailViewModel.ShowLoadRecentRollbookPopup -> {
                    showRecentLoadPopup(event.recentDay, event.calendar)
                }

                is RollBookDetailViewModel.SetData -> {
                    // setData resets the snapshot; after that, a child named by the process scheme
                    // may be opened automatically.
                    adapter.setData(event.attendanceStatusList)
                    selectAdjustmentTarget()
                }

                is RollBookDetailViewModel.DataInit -> {
                    adapter.dataInit(event.resetHashCode)
                }

                is RollBookDetailViewModel.ShowUpdateErrorDialog -> {
                    showModifyFailDialog(event.childName, event.failedCount)
                }

                is RollBookDetailViewModel.ImageUploadSucceeded -> {
                    // Sends the current row objects together with the snapshot copies, so the view
                    // model gets both the edited and the loaded state.
                    viewModel.onCreateRollbook(
                        collectAttendanceStatuses(registration = false),
                        adapter.originalDataList,
                    )
                }

                is RollBookDetailViewModel.UnIdentifiedSign -> {
                    confirmSignList(event.unidentifiedAllSignList)
                }

                is RollBookDetailViewModel.ModeChanged -> {
                    refreshScreen()
                }
                is RollBookDetailViewModel.ImageUploadStarted -> {
                    adapter.notifyDataSetChanged()
                }
                is RollBookDetailViewModel.RequestListSuccess -> {
                    with(
                        Intent(
                            this@RollBookDetailActivity,
                            RollBookRequestActivity::class.java,
                        ),
                    ) {
                        putExtra("type", event.requestType)
                        putExtra(
                            "data",
                            CommonClass.toArrayJson(event.records),
                        )
                        putExtra(
                            "cls",
                            event.selectedClass,
                        )
                        putExtra("cal", event.calendar)
                        startActivity(this)
                    }
                }
                is RollBookDetailViewModel.RollbookItemClick -> {
                    openAttendanceDetail(
                        calendar = event.calendar,
                        attendanceStatus = event.attendanceStatus,
                        selectedClass = event.selectedClass,
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Tells the view model whether the list is empty and whether the menu should open; the result
     * returns as UpdateUIFloatingButton.
     */
    internal fun updateUIFloatingButton(_isShown: Boolean) {
        viewModel.onUpdateUIFloatingButton(
            (adapter.itemCount < 1),
            _isShown,
        )
    }

    /**
     * Fails only when every row has a blank status; an empty list also fails, since 0 equals 0.
     * With 3 rows of which 2 are blank it returns true. Rows that cannot be fetched count as
     * non-blank.
     */
    fun validateValues(): Boolean {
        val emptyStatusCount = (0..<adapter.itemCount).count { position ->
            adapter.getItem(position)?.let { it.status?.trim { c -> c <= ' ' }.isNullOrEmpty() } ?: false
        }
        return if (adapter.itemCount == emptyStatusCount) {
            showAlertToast(R.string.rollbook_select_status)
            false
        } else {
            true
        }
    }

    /**
     * Rebuilt on every access. A signature whose access_key is null or blank counts as not yet
     * sent.
     */
    val notSentImageList: ArrayList<ImageInfo>
        get() = arrayListOf<ImageInfo>().apply {
            for (i in 0 until adapter.itemCount) {
                adapter.getItem(i)?.apply {
                    signature?.let {
                        if (it.access_key?.trim { c -> c <= ' ' }.isNullOrEmpty()) {
                            add(it)
                        }
                    }
                }
            }
            AppLog.v(TAG, "getNotSentImageList:$size")
        }

    /**
     * With registration true each row is reduced to its id with null attendance; otherwise the
     * live row objects themselves are returned, not copies.
     */
    private fun collectAttendanceStatuses(registration: Boolean): ArrayList<AttendanceStatus> {
        return (0..<adapter.itemCount).mapNotNullTo(ArrayList()) { position ->
            if (registration) {
                adapter.getItem(position)?.run {
                    AttendanceStatus(id, null)
                }
            } else {
                adapter.getItem(position)
            }
        }
    }

    /**
     * Toggles between the grid and the empty layout and invalidates the menu, so finish and delete
     * visibility follow the item count.
     */
    internal fun updateEmptyState() {
        if (adapter.itemCount < 1) {
            binding.recyclerview.visibility = View.GONE
            binding.layoutNoAttendance.visibility = View.VISIBLE
            updateCreateButton(DateHelper.isDateAfterToday(viewModel.mCalendar))

            AnalyticsTrackers.trackEvent("attendanceDetail", "view", "attendanceEmpty")
        } else {
            binding.recyclerview.visibility = View.VISIBLE
            binding.layoutNoAttendance.visibility = View.GONE
        }
        invalidateOptionsMenu()
    }

    /**
     * With adjustment enabled the create button is hidden. Otherwise it turns gray for future
     * dates and uses the essential color otherwise; this method never shows it again.
     */
    private fun updateCreateButton(isDateAfterToday: Boolean) {
        binding.apply {
            if (AttendanceAdjustmentSettings.isUseAdjustment) {
                layoutCreate.isVisible = false
            } else {
                if (isDateAfterToday) {
                    layoutCreate.setBackgroundColor(getCompatColor(R.color.gray_4))
                } else {
                    layoutCreate.setBackgroundColor(getCompatColor(R.color.color_essential))
                }
            }
        }
    }

    /**
     * Write and modify use a close icon and their own titles; view mode uses the back icon and the
     * details title.
     */
    internal fun updateToolbar4() {
        val title: String
        val leftDrawable: Int
        if (viewModel.isModeWrite || viewModel.isModeModify) {
            title = if (viewModel.isModeWrite) {
                toCapWords(R.string.rollbook_new)
            } else {
                toCapWords(R.string.rollbook_edit)
            }
            leftDrawable = R.drawable.btn_title_close_xml
        } else {
            title = toCapWords(R.string.rollbook_details)
            leftDrawable = R.drawable.btn_title_back_xml
        }
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            title,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            leftDrawable,
        )
        invalidateOptionsMenu()
    }

    /**
     * Does nothing until the calendar is set. Arrows appear only in view mode and are disabled on
     * the first and last day, keeping navigation inside one month: on 1 April prev is off, on 30
     * April next is off.
     */
    fun updateUIDate() {
        if (viewModel.mCalendar == null) return
        val s_calendar = viewModel.isModeView
        binding.apply {
            imgPrev.visibility = if (s_calendar) View.VISIBLE else View.GONE
            imgNext.visibility = if (s_calendar) View.VISIBLE else View.GONE
            if (s_calendar) {
                imgPrev.isEnabled = true
                imgNext.isEnabled = true
                if (1 == DateHelper.getDay(viewModel.mCalendar)) {
                    imgPrev.isEnabled = false
                }
                if (isLastDayOfMonth(viewModel.mCalendar)) {
                    imgNext.isEnabled = false
                }
            }
            lblDate.text = DateHelper.format(viewModel.mCalendar, getString(R.string.dateformat_yyyyMd4))
        }
    }

    /**
     * items holds the displayed rows. originalItems holds JSON round-trip copies taken at the last
     * snapshot, and dataHash holds the hash of the items' JSON at that moment.
     */
    inner class RollbookRecyclerAdapter : RecyclerView.Adapter<RollbookViewHolder>() {
        private var onItemClickListener: ((Int) -> Unit)? = null
        private val items = arrayListOf<AttendanceStatus>()
        private val originalItems = arrayListOf<AttendanceStatus>()

        /**
         * Copies through JSON so that in-place edits to items, such as those in mergeStatuses,
         * leave the originals unchanged. A row whose JSON fails to parse is left out, so
         * originalItems can be shorter than items.
         */
        private fun snapshotItems() {
            val dataJson = CommonClass.toArrayJson(items)
            dataHash = dataJson.hashCode().toString()
            AppLog.d(TAG, ">>>>>> hashCode:$dataHash")
            originalItems.clear()
            items.forEach {
                CommonClass.fromJSon(AttendanceStatus::class.java, it.toJson())?.run {
                    originalItems.add(this)
                }
            }
        }

        /**
         * Sorts a copy by name. With adjustment enabled on a future date, only rows that have an
         * attendance or an adjustment are kept. A null or empty list clears the rows, and a
         * snapshot is always taken.
         */
        fun setData(list: ArrayList<AttendanceStatus>?) {
            val sortedList = arrayListOf<AttendanceStatus>()
            if (!list.isNullOrEmpty()) {
                sortedList.addAll(list)
                sortedList.sortWith { o1, o2 -> compareByNameSorted(o1, o2) }
            }
            items.clear()
            if (sortedList.isNotEmpty()) {
                if (AttendanceAdjustmentSettings.isUseAdjustment) {
                    if (DateHelper.isDateAfterToday(viewModel.mCalendar)) {
                        items.addAll(
                            sortedList.filter { status ->
                                status.attendance != null || status.adjustment != null
                            }
                        )
                    } else {
                        items.addAll(sortedList)
                    }
                } else {
                    items.addAll(sortedList)
                }
            }
            dataInit(true)
        }

        /**
         * Blank names are placed before named entries, and two blank names compare as equal, so
         * the ordering among nameless entries is consistent.
         */
        private fun compareByNameSorted(o1: AttendanceStatus?, o2: AttendanceStatus?): Int {
            // Named entries are compared with the default-locale Collator, so order follows the
            // device language's collation rather than raw character codes.
            return when {
                // A blank o1 is placed before o2, or is equal to a blank o2.
                o1?.name?.trim { it <= ' ' }.isNullOrEmpty() -> if (o2?.name?.trim { it <= ' ' }.isNullOrEmpty()) 0 else -1
                // A blank o2 is placed before a named o1.
                o2?.name?.trim { it <= ' ' }.isNullOrEmpty() -> 1
                else -> Collator.getInstance().compare(o1?.name, o2?.name)
            }
        }

        fun findAttendanceByChildId(childId: Long): AttendanceStatus? {
            return items.find { it.id == childId }
        }

        /**
         * Returns false before the first snapshot; otherwise it reserializes the current items and
         * compares the hash string with the saved one.
         */
        fun isChangedHashCode(): Boolean {
            if (dataHash == null) return false
            val currentJson = CommonClass.toArrayJson(items)
            val currentHashCode = currentJson.hashCode().toString()
            AppLog.d(TAG, "hashCode:$dataHash")
            AppLog.d(TAG, "currentHashCode:$currentHashCode")
            return dataHash != currentHashCode
        }

        private var dataHash: String? = null
        /**
         * Fills rows from an earlier day: a missing attendance leaves the row as it is,
         * descriptions stay, and snapshot status or pending adjustments are not checked.
         */
        fun updateDataForRecent(addNewStatusInMemberList: ArrayList<AttendanceStatus>?) {
            mergeStatuses(
                list = addNewStatusInMemberList,
                deleteExistingWhenNull = false,
                overwriteReason = false,
                skipIfAdjustmentExists = false,
            )
        }

        /**
         * Apply-to-all merge: a missing attendance clears the row, the description is copied, and
         * children with a snapshot status or an unapplied adjustment are skipped.
         */
        fun updateDataForChangeAll(addNewStatusInMemberList: ArrayList<AttendanceStatus>?) {
            mergeStatuses(
                list = addNewStatusInMemberList,
                deleteExistingWhenNull = true,
                overwriteReason = true,
                skipIfAdjustmentExists = true,
            )
        }

        /**
         * Merges loaded statuses into the current rows by child id. Rows with a signature URL, and
         * under skipIfAdjustmentExists rows guarded by the snapshot, are left alone. Each break
         * ends the scan for that loaded entry, so at most one row per id is written. Entries
         * without an id are skipped.
         */
        private fun mergeStatuses(
            list: ArrayList<AttendanceStatus>?,
            deleteExistingWhenNull: Boolean,
            overwriteReason: Boolean,
            skipIfAdjustmentExists: Boolean,
        ) {
            if (list.isNullOrEmpty()) return

            val sortedList = ArrayList(list).apply {
                sortWith { o1, o2 -> compareByName(o1, o2) }
            }

            for (module in sortedList) {
                val moduleId = module.id ?: continue

                // 같은 아이디의 현재 항목마다 불러온 값을 반영
                for (match in items) {
                    if (match.id == null || match.id != moduleId) continue

                    // 서명이 이미 있는 항목은 그대로 둠
                    if (match.signatureUrl?.trim { it <= ' ' }?.isNotEmpty() == true) break

                    // 원본에 상태가 있거나 미승인 조정 요청이 있으면 건너뜀
                    if (skipIfAdjustmentExists) {
                        if (hasStatusAtCurrentDate(moduleId)) break
                        if (hasNotAppliedAdjustment(moduleId)) break
                    }

                    val src = module.attendance
                    if (src == null && deleteExistingWhenNull) {
                        match.attendance = null
                        break
                    }

                    // has_updated is copied even when the loaded attendance is null and
                    // deleteExistingWhenNull is false.
                    match.has_updated = module.has_updated
                    if (src != null) {
                        // A row without an attendance gets a new one, so the loaded times and
                        // status have a target.
                        val dest = match.attendance ?: Attendance().also {
                            match.attendance = it
                        }
                        dest.status = src.status
                        dest.in_time = src.in_time
                        dest.in_time_source = src.in_time_source
                        dest.out_time = src.out_time
                        dest.out_time_source = src.out_time_source
                        if (overwriteReason) {
                            dest.description = src.description
                        }
                    }
                }
                // With no rows yet, the first loaded entry adds the whole sorted list, e.g. 2
                // loaded entries become 2 rows; later entries then match those same objects.
                if (items.isEmpty()) {
                    items.addAll(sortedList)
                }
            }

            // Notifies without a new snapshot, so isChangedHashCode still compares against the
            // roll as loaded.
            dataInit(false)
        }

        /**
         * Same ordering as compareByNameSorted: blank names first, then default-locale collation.
         */
        private fun compareByName(o1: AttendanceStatus?, o2: AttendanceStatus?): Int {
            return when {
                o1?.name?.trim { it <= ' ' }.isNullOrEmpty() -> if (o2?.name?.trim { it <= ' ' }.isNullOrEmpty()) 0 else -1
                o2?.name?.trim { it <= ' ' }.isNullOrEmpty() -> 1
                else -> Collator.getInstance().compare(o1?.name, o2?.name)
            }
        }

        /**
         * Removes by equality and notifies without a new snapshot, so the removal counts as a
         * change.
         */
        fun removeData(attendanceStatus: AttendanceStatus) {
            items.remove(attendanceStatus)
            notifyDataSetChanged()
        }

        // 원본 목록에서 같은 아이디의 출석 상태가 입력되어 있으면 true
        private fun hasStatusAtCurrentDate(childId: Long): Boolean {
            val originalStatus = originalItems.find { item -> item.id == childId } ?: return false
            return originalStatus.status?.trim { it <= ' ' }?.isNotEmpty() == true
        }

        // 원본 목록에서 같은 아이디에 미승인 조정 요청이 있으면 true
        private fun hasNotAppliedAdjustment(childId: Long): Boolean {
            return originalItems.any { item -> item.id == childId && item.isNotApplyAdjustment }
        }

        /**
         * A blank time clears the label; a time with no source shows " -"; otherwise a space and
         * the source's short label are shown.
         */
        private fun setTimeSourceText(
            timeSourceTextView: TextView,
            formattedTime: String?,
            timeSource: Attendance.TimeSource?,
        ) {
            if (formattedTime?.trim { it <= ' ' }.isNullOrEmpty()) {
                timeSourceTextView.text = ""
            } else {
                if (timeSource == null) {
                    timeSourceTextView.text = " -"
                } else {
                    timeSourceTextView.text = " ${getString(timeSource.resShortIndex)}"
                }
            }
        }

        /**
         * Gives "-" unless the status meets the parent-confirm condition and both in and out times
         * are present; then the text depends only on whether a signature exists.
         */
        private fun getConfirmText(item: AttendanceStatus?): String {
            return if (item != null
                && AttendanceMenu.isParentConfirmMarkCondition(item.status)
                && !item.inTime?.trim { it <= ' ' }.isNullOrEmpty()
                && !item.outTime?.trim { it <= ' ' }.isNullOrEmpty()
            ) {
                if (item.signature == null) {
                    getString(R.string.rollbook_attendance_confirm_sign_none)
                } else {
                    getString(R.string.rollbook_attendance_confirm_sign_ok)
                }
            } else {
                "-"
            }
        }

        /**
         * Holders are recycled, so every label is reset to its default before the item's own
         * values are applied, including maxLines and ellipsize, which fake-attend rows change.
         */
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RollbookViewHolder, i: Int) {
            holder.binding.lblInTime.maxLines = Integer.MAX_VALUE
            holder.binding.lblInTime.ellipsize = null

            // A null item, from an out-of-range position, leaves the row with only the reset line
            // settings.
            val item = getItem(i)
            if (item != null) {
                holder.setLblTextColor(item.isUpdateFail)

                // A row with a picture loads through Glide with the fallback drawable; a row
                // without one gets the default drawable directly.
                if (item.picture != null) {
                    glideHelper.safeGlide {
                        it.load(item.picture)
                            .fallback(R.drawable.kn_profile_kids_240_n)
                            .apply(requestOptions)
                            .into(holder.binding.imgProfile)
                    }

                } else {
                    holder.binding.imgProfile.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.binding.imgProfile.context,
                            R.drawable.kn_profile_kids_240_n
                        )
                    )
                }

                // The link icon shows only for electronic attendance at an isKoreaNurseryCenter
                // center, tinted by whether the child is linked.
                if (InfoManager.isAllowedToUseElectronicAttendance() && InfoManager.isKoreaNurseryCenter()) {
                    holder.binding.linkImageView.visibility = View.VISIBLE
                    holder.binding.linkImageView.setImageDrawable(
                        resources.getDrawableWithTint(
                            if (item.linked) { R.drawable.vic_round_link } else { R.drawable.vic_round_link_off },
                            if (item.linked) { R.color.gray_5 } else { R.color.kidsnotered }
                        )
                    )
                } else {
                    holder.binding.linkImageView.visibility = View.GONE
                }

                holder.binding.lblName.text = when {
                    item.name?.trim { it <= ' ' }.isNullOrEmpty() -> {
                        ""
                    }
                    else -> {
                        item.name ?: ""
                    }
                }

                holder.binding.birthDate.text = when {
                    item.date_birth?.trim { it <= ' ' }.isNullOrEmpty() -> {
                        ""
                    }
                    else -> {
                        DateHelper.format(
                            item.date_birth,
                            getString(R.string.dateformat_iso_8601_yyyyMMdd),
                            getString(R.string.dateformat_yyyyMd4),
                        )
                    }
                }

                // Clears both time-source labels through the blank-time path before the attendance
                // branch may fill them.
                setTimeSourceText(
                    formattedTime = null,
                    timeSourceTextView = holder.binding.lblInTimeDetail,
                    timeSource = null,
                )
                setTimeSourceText(
                    formattedTime = null,
                    timeSourceTextView = holder.binding.lblOutTimeDetail,
                    timeSource = null,
                )
                holder.binding.lblInTime.text = "-"
                holder.binding.lblOutTime.text = "-"
                holder.binding.lblConfirm.text = "-"
                holder.binding.lblAttendanceStatus.backgroundTintList = null
                holder.binding.lblAttendanceStatus.setTextColor(getCompatColor(R.color.selector_attendance_profile_status_button_text))
                holder.binding.lblAttendanceStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                // Only rows with an attendance show status, times and confirmation; the status
                // label is hidden when its text is blank.
                if (item.attendance != null) {
                    holder.binding.lblAttendanceStatus.text = "-"

                    if (item.status?.trim { it <= ' ' }.isNullOrEmpty()) {
                        holder.binding.lblAttendanceStatus.visibility = View.INVISIBLE
                    } else {
                        holder.binding.lblAttendanceStatus.text = AttendanceMenu.getString(item.status)
                        holder.binding.lblAttendanceStatus.visibility = View.VISIBLE

                        holder.binding.lblAttendanceStatus.setCompoundDrawablesWithIntrinsicBounds(
                            AttendanceMenu.getDrawable(item.status, 1, 3), null, null, null
                        )
                    }

                    // A status matching fakeAttendItemMap shows its reason on one ellipsized line
                    // in the in-time slot and blanks the other three time labels.
                    if (AttendanceMenu.isPresentForFakeAttend(fakeAttendItemMap, item.status)) {
                        holder.binding.lblInTime.maxLines = 1
                        holder.binding.lblInTime.ellipsize = TextUtils.TruncateAt.END
                        val fakeAttendReason = AttendanceMenu.getFakeAttendReason(fakeAttendItemMap, item.status)
                        holder.binding.lblInTime.text = fakeAttendReason
                        holder.binding.lblOutTime.text = ""
                        holder.binding.lblInTimeDetail.text = ""
                        holder.binding.lblOutTimeDetail.text = ""
                    } else {
                        if (!item.inTime?.trim { it <= ' ' }.isNullOrEmpty()) {
                            val amPmTime = item.getAmPmTime(item.inTime)
                            holder.binding.lblInTime.text = amPmTime
                            // Time-source labels are filled only for electronic attendance at an
                            // isKoreaNurseryCenter center; otherwise they stay cleared.
                            if (InfoManager.isKoreaNurseryCenter() && InfoManager.isAllowedToUseElectronicAttendance()) {
                                setTimeSourceText(
                                    formattedTime = amPmTime,
                                    timeSourceTextView = holder.binding.lblInTimeDetail,
                                    timeSource = item.run { attendance!!.inTimeSource },
                                )
                            }
                        }

                        if (!item.outTime?.trim { it <= ' ' }.isNullOrEmpty()) {
                            val amPmTime = item.getAmPmTime(item.outTime)
                            holder.binding.lblOutTime.text = amPmTime
                            if (InfoManager.isKoreaNurseryCenter() && InfoManager.isAllowedToUseElectronicAttendance()) {
                                setTimeSourceText(
                                    formattedTime = amPmTime,
                                    timeSourceTextView = holder.binding.lblOutTimeDetail,
                                    timeSource = item.run { attendance!!.outTimeSource },
                                )
                            }
                        }
                    }

                    getConfirmText(item)?.let {
                        if (it.trim { c -> c <= ' ' }.isNotEmpty()) {
                            holder.binding.lblConfirm.text = it
                        }
                    }
                } else {
                    // Without an attendance, adjustment mode shows either the before-approval
                    // badge, tinted blue, or the no-status label; without adjustment the status
                    // label is hidden.
                    if (AttendanceAdjustmentSettings.isUseAdjustment) {
                        holder.binding.lblAttendanceStatus.visibility = View.VISIBLE

                        if (item.isNotApplyAdjustment()) {
                            holder.binding.lblAttendanceStatus.text = getString(R.string.attendance_adjust_form_before_approval)
                            holder.binding.lblAttendanceStatus.backgroundTintList = ColorStateList.valueOf(getColor(R.color.b50))
                            holder.binding.lblAttendanceStatus.setTextColor(getCompatColor(R.color.b600))
                        } else {
                            holder.binding.lblAttendanceStatus.text = getString(R.string.rollbook_status_none)
                            holder.binding.lblAttendanceStatus.setCompoundDrawablesWithIntrinsicBounds(
                                AttendanceMenu.getDrawable(
                                    item.status,
                                    1, 3
                                ), null, null, null
                            )
                        }
                    } else {
                        holder.binding.lblAttendanceStatus.visibility = View.INVISIBLE
                    }
                }
            }

            // The confirm column is made invisible for isKoreaNurseryCenter centers or when
            // adjustment is enabled.
            if (InfoManager.isKoreaNurseryCenter() || AttendanceAdjustmentSettings.isUseAdjustment) {
                holder.binding.lblConfirm.visibility = View.INVISIBLE
            }
        }

        /**
         * Shared by every row and by BindProfileAction. A 1000 px corner radius rounds a 240 px
         * square thumbnail into a circle, and the placeholder and error images are the same
         * default profile drawable.
         */
        val requestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.kn_profile_kids_240_n)
            .error(R.drawable.kn_profile_kids_240_n)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(1000)))

        private val glideHelper: GlideHelper = GlideHelper.with(this@RollBookDetailActivity)

        /**
         * Each holder reads its bindingAdapterPosition at click time, so clicks follow rows that
         * have moved since binding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RollbookViewHolder {
            return RollbookViewHolder(RollbookDetailBinding.inflate(layoutInflater)).apply {
                setOnClickListener { onItemViewClick(this) }
            }
        }

        private fun onItemViewClick(holder: RollbookViewHolder) {
            // During removal the position can be -1; getItem then returns null and the listener
            // finds no row.
            onItemClickListener?.invoke(holder.bindingAdapterPosition)
        }

        /**
         * Out-of-range positions, negative ones included, give null instead of throwing.
         */
        fun getItem(i: Int): AttendanceStatus? {
            return if (i < items.size && i >= 0) items[i] else null
        }

        override fun getItemCount(): Int {
            return items.size
        }

        val originalItemCount: Int
            get() = originalItems.size

        /**
         * Exposes the snapshot list itself, whose contents are replaced at the next snapshot.
         */
        val originalDataList: List<AttendanceStatus>
            get() = originalItems

        fun setOnItemClickListener(onItemClickListener: (Int) -> Unit) {
            this.onItemClickListener = onItemClickListener
        }

        /**
         * With hashReset true, items are copied into originalItems and dataHash is recomputed
         * before notifying; false only redraws.
         */
        fun dataInit(hashReset: Boolean) {
            if (hashReset) {
                /** @see RollbookRecyclerAdapter.snapshotItems */
                snapshotItems()
            }
            notifyDataSetChanged()
        }

        /**
         * Each call registers another observer, and only full data-set changes invoke it.
         */
        fun setOnDataChanged(onDataChanged: () -> Unit) {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    onDataChanged()
                }
            })
        }

    }

    inner class RollbookViewHolder(var binding: RollbookDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var onClickListener: View.OnClickListener? = null

        /**
         * The whole row layout forwards clicks to the listener, which onCreateViewHolder sets
         * before any click can arrive.
         */
        init {
            binding.rollbookDetailConstraintLayout.setOnClickListener {
                onClickListener!!.onClick(it)
            }
        }

        /**
         * Failed updates turn both the time labels and their source labels red; otherwise each
         * pair gets its own color-state selector.
         */
        fun setLblTextColor(isUpdateFail: Boolean) {
            if (isUpdateFail) {
                val failColor = ContextCompat.getColor(this@RollBookDetailActivity, R.color.kidsnotered)
                binding.lblInTime.setTextColor(failColor)
                binding.lblOutTime.setTextColor(failColor)
            } else {
                val normalColor = ContextCompat.getColorStateList(this@RollBookDetailActivity, R.color.selector_attendance_profile_text)
                binding.lblInTime.setTextColor(normalColor)
                binding.lblOutTime.setTextColor(normalColor)
            }

            if (isUpdateFail) {
                val failColor = ContextCompat.getColor(this@RollBookDetailActivity, R.color.kidsnotered)
                binding.lblInTimeDetail.setTextColor(failColor)
                binding.lblOutTimeDetail.setTextColor(failColor)
            } else {
                val normalColor = ContextCompat.getColorStateList(this@RollBookDetailActivity, R.color.selector_attendance_profile_sub_text)
                binding.lblInTimeDetail.setTextColor(normalColor)
                binding.lblOutTimeDetail.setTextColor(normalColor)
            }
        }

        fun setOnClickListener(onClickListener: View.OnClickListener?) {
            this.onClickListener = onClickListener
        }
    }
}
