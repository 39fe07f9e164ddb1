/*
 * Lets a center's director manage office-hour slots: a switch turns the office-hour option on or
 * off, and up to five start/end rows can be added, set with time pickers, and deleted.
 * mWorkTimeList holds the models in the same order as the row views in layoutTimeList, so a row's
 * child index doubles as a list position. Each row carries its own copy of its model. Picker
 * results edit that copy, applyWorkTimeChange checks the span and sends a create or update
 * request, and the shared list changes only in the result handlers or the local fallback. Each
 * network call runs in apiCoroutineScope and hands its ApiResult back on the main thread to a
 * private forwarder.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel
import com.dradalia.talsaro.picker.TimePickerDialog
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.data.retrofit.ApiResult

import java.util.ArrayList
import com.dradalia.talsaro.picker.TimePicker
import java.util.Calendar

import app.date.DateHelper

import app.databinding.AdminWorkTimeBinding

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repository.CenterApi
import repository.WorkTimeApi

class AdminWorkTimeActivity : AdminWorkTimeActivityBase(), View.OnClickListener {

    /**
     * Must stay in the same order as the rows in layoutTimeList, because click handlers turn a
     * row's indexOfChild into an index here; addWorkTime, the local delete branch and updateUI's
     * rebuild each keep the two aligned.
     */
    internal val mWorkTimeList = ArrayList<WorkTimeModel>()
    /**
     * Stays -1 until onCreate reads it from InfoManager; every repository call sends it as the
     * center key.
     */
    internal var centerNo: Long = -1
    @Inject
    lateinit var centerRepository: CenterApi
    @Inject
    lateinit var workTimeRepository: WorkTimeApi

    /**
     * Removes by object, not by index, so the row that was deleted is the one dropped even if
     * positions shifted while the request ran; updateUI then rebuilds every row from the list.
     */
    private fun onRemoveWorkTimeSuccess(response: ApiResult, that: AdminWorkTimeActivity, workTime: WorkTimeModel) {
        that.mWorkTimeList.remove(workTime)
        that.updateUI()
        that.closeProgress()
    }
    /**
     * Each forwarder is called only from the when branch whose type matches its cast, so the
     * Success or Failure cast agrees with the result it gets.
     */
    private fun onRemoveWorkTimeFailure(response: ApiResult, that: AdminWorkTimeActivity) {
        that.handleWorkTimeUpdateFailure(response as ApiResult.Failure)
    }
    private fun onSetWorkTimeSuccess(response: ApiResult, that: AdminWorkTimeActivity, position: Int) {
        that.handleWorkTimeSetSuccess(response as ApiResult.Success, position)
    }
    private fun onSetWorkTimeFailure(response: ApiResult, that: AdminWorkTimeActivity) {
        that.handleWorkTimeSetFailure(response as ApiResult.Failure)
    }
    /**
     * Create and update share handleWorkTimeSetSuccess; the position lets it refer to the row that
     * was edited.
     */
    private fun onUpdateWorkTimeSuccess(response: ApiResult, that: AdminWorkTimeActivity, position: Int) {
        that.handleWorkTimeSetSuccess(response as ApiResult.Success, position)
    }
    private fun onUpdateWorkTimeFailure(response: ApiResult, that: AdminWorkTimeActivity) {
        that.handleWorkTimeUpdateFailure(response as ApiResult.Failure)
    }
    private fun onNurseryUpdateSuccess(response: ApiResult, that: AdminWorkTimeActivity) {
        that.nurseryUpdateSuccess(response)
    }
    private fun onNurseryUpdateFailure(response: ApiResult, that: AdminWorkTimeActivity) {
        that.nurseryUpdateFailure(response)
    }
    private fun onNurseryWorkTimeListSuccess(response: ApiResult, that: AdminWorkTimeActivity) {
        that.nurseryWorkTimeListSuccess(response)
    }
    private fun onNurseryWorkTimeListFailure(response: ApiResult, that: AdminWorkTimeActivity) {
        that.nurseryWorkTimeListFailure(response)
    }

    /**
     * Adds to the list and the view at the same end, front or back, so list positions and row
     * indices still match; a null model adds nothing.
     */
    fun addWorkTime(workTime: WorkTimeModel?, append: Boolean) {
        workTime ?: return

        if (append)
            mWorkTimeList.add(workTime)
        else
            mWorkTimeList.add(0, workTime)

        inflateWorkTimeRow(workTime, append, true)
    }

    private fun inflateWorkTimeRow(workTime: WorkTimeModel?, append: Boolean, scrollToBottom: Boolean) {
        workTime ?: return

        // The row keeps a copy, so picker edits change only the row's model and leave
        // mWorkTimeList as it was until a save succeeds or applyWorkTimeChange copies the times
        // over.
        val copy = WorkTimeModel().apply {
            id = workTime.id
            time_start = workTime.time_start
            time_end = workTime.time_end
        }
        val layout = View.inflate(this, R.layout.item_stat_worktime, null) as ViewGroup
        // Child views are stored on the row under their own ids so later lookups by position need
        // no findViewById.
        layout.setTag(R.id.btnFillTimeStart, layout.findViewById(R.id.btnFillTimeStart))
        layout.setTag(R.id.btnFillTimeEnd, layout.findViewById(R.id.btnFillTimeEnd))
        layout.setTag(R.id.btnDelStat, layout.findViewById(R.id.btnDelStat))
        // Each button's tag points back to this row and the row's tag is the model, so onClick can
        // get from a tapped button to its model and list position.
        layout.tag = copy
        binding.let {
            val btnTimeStart = layout.getTag(R.id.btnFillTimeStart) as Button
            btnTimeStart.setOnClickListener(this)
            btnTimeStart.tag = layout
            val btnTimeEnd = layout.getTag(R.id.btnFillTimeEnd) as Button
            btnTimeEnd.setOnClickListener(this)
            btnTimeEnd.tag = layout
            val btnDel = layout.getTag(R.id.btnDelStat) as ImageView
            btnDel.setOnClickListener(this)
            btnDel.tag = layout

            if (append) {
                it.layoutTimeList.addView(layout)
                if (scrollToBottom) {
                    // Posted so the scroll runs after the new row is laid out; the isFinishing
                    // check skips it if the screen is closing by then.
                    it.scrollView.post {
                        if (!isFinishing) {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        }
                    }
                }
            } else {
                it.layoutTimeList.addView(layout, 0)
            }

            setButtonTime(btnTimeStart, copy.time_start)
            setButtonTime(btnTimeEnd, copy.time_end)
        }
    }

    private fun removeWorkTime(position: Int) {
        if (position < 0 || position >= mWorkTimeList.size)
            return

        val workTime = mWorkTimeList[position]
        // Only rows already stored on the server are deleted here; onClick removes unsaved rows
        // locally and never calls this.
        if (workTime.id != null) {
            queryPopup()
            apiCoroutineScope.launch {
                val result = workTimeRepository.deleteWorkTime(centerNo, workTime.id)
                when(result) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main){
                            onRemoveWorkTimeSuccess(result, this@AdminWorkTimeActivity, workTime)
                        }
                    }
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            onRemoveWorkTimeFailure(result, this@AdminWorkTimeActivity)
                        }
                    }
                }
            }
        }
    }

    private fun saveWorkTime(position: Int, workTime: WorkTimeModel) {
        queryPopup()
        apiCoroutineScope.launch {
            val result = workTimeRepository.createWorkTime(centerNo, workTime)
            when(result) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main){
                        onSetWorkTimeSuccess(result, this@AdminWorkTimeActivity, position)
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        onSetWorkTimeFailure(result, this@AdminWorkTimeActivity)
                    }
                }
            }
        }
    }

    /**
     * An update needs a server id; a row without one goes through saveWorkTime instead.
     */
    private fun updateWorkTime(position: Int, workTime: WorkTimeModel?) {
        if (position < 0 || position >= mWorkTimeList.size)
            return

        workTime ?: return

        if(workTime.id != null) {
            queryPopup()
            apiCoroutineScope.launch {
                val result = workTimeRepository.updateWorkTime(centerNo, workTime.id, workTime)
                when(result) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main){
                            onUpdateWorkTimeSuccess(result, this@AdminWorkTimeActivity, position)
                        }
                    }
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            onUpdateWorkTimeFailure(result, this@AdminWorkTimeActivity)
                        }
                    }
                }
            }
        }
    }

    private fun updateNursery(center: CenterModel) {
        queryPopup()
        apiCoroutineScope.launch {
            val result = centerRepository.updateCenter(centerNo, center)
            when(result) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main){
                        onNurseryUpdateSuccess(result, this@AdminWorkTimeActivity)
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        onNurseryUpdateFailure(result, this@AdminWorkTimeActivity)
                    }
                }
            }
        }
    }

    /**
     * Called from onCreate, so the list comes from the server each time the screen opens.
     */
    fun loadWorkTimeList()  {
        queryPopup()
        apiCoroutineScope.launch {
            val result = workTimeRepository.getWorkTimeList(centerNo)
            when(result) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main){
                        onNurseryWorkTimeListSuccess(result, this@AdminWorkTimeActivity)
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        onNurseryWorkTimeListFailure(result, this@AdminWorkTimeActivity)
                    }
                }
            }
        }
    }

    // True when end follows start (wrapping past midnight) by at most the given hours
    private fun isWithinMaxHours(start: Calendar?, end: Calendar?, hours: Int): Boolean {
        // Missing times count as out of range, so a time that fails to parse is rejected like an
        // over-long span.
        if (start == null || end == null)
            return false

        var startMin = start.timeInMillis / 1000 / 60
        val endMin = end.timeInMillis / 1000 / 60
        // When the end minute is lower than the start, a day of 1440 minutes is added. For
        // example, start 1320 (22:00) and end 60 (01:00) give 1440 + 60 - 1320 = 180, which is
        // just inside 3 * 60; equal times give 0 and are rejected by the 1.. lower bound.
        val diff = ( if (startMin > endMin) 24 * 60 + endMin else endMin ) - startMin
        return diff in 1..(hours * 60)
    }

    fun showDescriptionDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_admin_worktime_desc, null)
        val builder = CustomAlertDialog.Builder(this@AdminWorkTimeActivity)
        builder.let {
            it.setView(dialogView)
            CenterTermManager.getInstance().changeTextChildToMember(dialogView.findViewById<TextView>(R.id.lblBtnOk))

            val dialog = it.create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            dialogView.findViewById<View>(R.id.btnOk).setOnClickListener { dialog.dismiss() }
        }
    }

    private fun applyWorkTimeChange(workTime: WorkTimeModel?, position: Int) {
        var btnTimeStart: Button? = null
        var btnTimeEnd: Button? = null

        binding.let {
            // Buttons are found only for a row that exists; if none matches, the model is still
            // handled but setButtonTime gets null and shows nothing.
            if (!isFinishing && position >= 0 && position < it.layoutTimeList.childCount) {
                val layoutTimeItem = it.layoutTimeList.getChildAt(position) as ViewGroup
                btnTimeStart = layoutTimeItem.getTag(R.id.btnFillTimeStart) as Button
                btnTimeEnd = layoutTimeItem.getTag(R.id.btnFillTimeEnd) as Button
            }
        }

        // Blank here means empty after trimming every char at or below a space; both ends must be
        // set before anything is sent to the server.
        if (workTime != null && !workTime.time_start?.trim { it <= ' ' }.isNullOrEmpty()
                && !workTime.time_end?.trim { it <= ' ' }.isNullOrEmpty()) {
            val calStart = DateHelper.getCalendar(workTime.time_start, "HH:mm")
            val calEnd = DateHelper.getCalendar(workTime.time_end, "HH:mm")

            if (isWithinMaxHours(calStart, calEnd, WORK_TIME_MAX_HOUR)) {
                if (workTime.id != null) {
                    updateWorkTime(position, workTime)
                } else {
                    saveWorkTime(position, workTime)
                }
            } else {
                // The row's copy gets its old times back from the list entry, and the method
                // returns before the buttons change, so they keep showing the last accepted times.
                ConfirmDialog.show(this, R.string.work_time_error_max_3_hour)
                //undo
                if (position >= 0 && position < mWorkTimeList.size) {
                    val undoWorkTime = mWorkTimeList[position]
                    workTime.time_start = undoWorkTime.time_start
                    workTime.time_end = undoWorkTime.time_end
                }
                return
            }
        } else {
            //apply
            if (position >= 0 && position < mWorkTimeList.size) {
                val applyWorkTime = mWorkTimeList[position]
                applyWorkTime.time_start = workTime?.time_start
                applyWorkTime.time_end = workTime?.time_end
            }
        }

        if (workTime != null) {
            setButtonTime(btnTimeStart, workTime.time_start)
            setButtonTime(btnTimeEnd, workTime.time_end)
        }
    }

    private fun setButtonTime(btnTime: Button?, timeString: String?) {
        btnTime ?: return

        // Blank input clears the button; a time that does not parse as HH:mm leaves the current
        // text as it is.
        if (timeString?.trim { it <= ' ' }.isNullOrEmpty())
            btnTime.setText("")
        else {
            val cal = DateHelper.getCalendar(timeString, "HH:mm")
            if(cal != null) {
                btnTime.text = DateHelper.format(cal.time, getString(R.string.dateformat_Hmm))
            }
        }
    }

    fun updateUI() {
        // Only office_hour == true counts as on; a missing option or a null flag shows the switch
        // off.
        val option = InfoManager.getMyCenter().option
        var isOn = false
        if (option != null) {
            val optime = option.office_hour
            isOn = optime == true
        }

        binding.let {
            if (isOn) {
                it.imgState.setImageResource(R.drawable.img_switch_on)
                it.layoutStateOn.visibility = View.VISIBLE
                // Rows are rebuilt from mWorkTimeList without scrolling, which drops any row edits
                // not yet copied into the list.
                it.layoutTimeList.removeAllViews()
                for (item in mWorkTimeList) {
                    inflateWorkTimeRow(item, true, false)
                }
                it.layoutTimeList.visibility = View.VISIBLE
            } else {
                it.imgState.setImageResource(R.drawable.img_switch_off)
                it.layoutStateOn.visibility = View.GONE
            }

            CenterTermManager.getInstance().setWorkTimeMessageTitle(it.lblWorkTimeMessageTitle)
            CenterTermManager.getInstance().changeTextChildToMember(it.lblAutoAnswer)
            CenterTermManager.getInstance().changeTextChildToMember(it.lblWorkTimeMessage)
            CenterTermManager.getInstance().changeTextChildToMember(it.lblWorkTimeMax)
            CenterTermManager.getInstance().setTextViewConsideringAcademy(it.lblAutoAnswerDesc, R.string.set_auto_answer_desc_academy)
        }
    }

    override val bindingInflater: (LayoutInflater) -> AdminWorkTimeBinding
        get() = AdminWorkTimeBinding::inflate

    override fun onBackPressed() {
        // When the intent was started with beforeMain set, LoginActivity is opened with CLEAR_TOP
        // before this screen closes through super.
        if (intent.getBooleanExtra("beforeMain", false)) {
            val intent = Intent(this@AdminWorkTimeActivity, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Taps are ignored while a progress indicator shows, so a second request cannot start
        // before the first returns.
        if (isFinishing || isProgressShowing())
            return

        // Teachers may view the screen but any tap only shows a toast; onCreate shows the same
        // warning up front.
        if(InfoManager.amITeacher()) {
            showToast(R.string.work_time_director_only, 3)
            return
        }

        binding.let {
            if (v == it.layoutState) {
                val centerModel = CenterModel().apply {
                    option = CenterOptionModel()
                    // Sends the opposite of what the screen shows: if the on-layout is visible the
                    // request turns office hours off, and otherwise on.
                    option.office_hour = it.layoutStateOn.visibility != View.VISIBLE
                }
                updateNursery(centerModel)
            } else if (v == it.layoutAddTime) {
                // The limit counts saved and unsaved rows alike.
                if (mWorkTimeList.size >= 5) {
                    ConfirmDialog.show(this@AdminWorkTimeActivity, R.string.work_time_max_5_times)
                    return
                }
                addWorkTime(WorkTimeModel(), true)
            } else if (v.getId() == R.id.btnFillTimeStart) {
                val layoutTimeItem = v.getTag() as ViewGroup
                val workTime = layoutTimeItem.getTag() as WorkTimeModel
                val position = it.layoutTimeList.indexOfChild(layoutTimeItem)
                // The picker opens at the current start if set; otherwise at the end minus
                // WORK_TIME_MAX_HOUR * 3600000 ms, 10,800,000 ms, which is three hours earlier;
                // otherwise at the current time.
                var cal = Calendar.getInstance()
                if (!workTime.time_start?.trim { c -> c <= ' ' }.isNullOrEmpty())
                    cal = DateHelper.getCalendar(workTime.time_start, "HH:mm")
                else if (!workTime.time_end?.trim { c -> c <= ' ' }.isNullOrEmpty()) {
                    cal = DateHelper.getCalendar(workTime.time_end, "HH:mm")
                    cal.timeInMillis = cal.timeInMillis - WORK_TIME_MAX_HOUR * 3600000//3hr
                }
                val dialog = TimePickerDialog(this@AdminWorkTimeActivity, WorkTimeFirstPickerListener(workTime, this@AdminWorkTimeActivity, position), cal, false, 10, false)
                dialog.setTitle(R.string.start_time)
                dialog.show()
            } else if (v.getId() == R.id.btnFillTimeEnd) {
                val layoutTimeItem = v.getTag() as ViewGroup
                val workTime = layoutTimeItem.getTag() as WorkTimeModel
                val position = it.layoutTimeList.indexOfChild(layoutTimeItem)
                // Mirror of the start case: the current end, else the start plus three hours, else
                // now.
                var cal = Calendar.getInstance()
                if (!workTime.time_end?.trim { c -> c <= ' ' }.isNullOrEmpty())
                    cal = DateHelper.getCalendar(workTime.time_end, "HH:mm")
                else if (!workTime.time_start?.trim { c -> c <= ' ' }.isNullOrEmpty()) {
                    cal = DateHelper.getCalendar(workTime.time_start, "HH:mm")
                    cal.timeInMillis = cal.timeInMillis + WORK_TIME_MAX_HOUR * 3600000//3hr
                }

                val dialog = TimePickerDialog(this@AdminWorkTimeActivity, WorkTimeSecondPickerListener(workTime, this@AdminWorkTimeActivity, position), cal, false, 10, false)
                dialog.setTitle(R.string.end_time)
                dialog.show()
            } else if (v.getId() == R.id.btnDelStat) {
                val layoutTimeItem = v.getTag() as ViewGroup
                val position = it.layoutTimeList.indexOfChild(layoutTimeItem)
                // A row no longer in layoutTimeList gives -1 and is ignored.
                if (position < 0)
                    return

                val workTime = layoutTimeItem.getTag() as WorkTimeModel
                if (workTime.id != null) {
                    removeWorkTime(position)
                } else {
                    // An unsaved row exists only on the device, so the list entry and the view are
                    // removed at the same index with no request.
                    mWorkTimeList.removeAt(position)
                    it.layoutTimeList.removeView(layoutTimeItem)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.let {
            it.layoutState.setOnClickListener(this)
            it.layoutAddTime.setOnClickListener(this)
            updateUIToolbar(it.includedToolbar.toolbar,
                    CenterTermManager.getInstance().getTextChildToMember(toCapWords(R.string.set_work_time)), R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)
        }

        // Must be set before loadWorkTimeList, whose coroutine sends it to the server.
        centerNo = InfoManager.getCenterNo()

        if(InfoManager.amITeacher()) {
            showAlertToast(R.string.work_time_director_only)
        }

        loadWorkTimeList()

        // Runs before the list request returns, so at this point it draws the switch state and
        // labels from InfoManager's center with the list still empty.
        updateUI()
    }

    companion object {

        /**
         * Caps the length of a single slot in isWithinMaxHours and sets the three-hour offset the
         * pickers open at.
         */
        const val WORK_TIME_MAX_HOUR = 3

        @JvmStatic
        fun onStartTimePicked(workTime: WorkTimeModel, activity: AdminWorkTimeActivity, position: Int, view: TimePicker?, picked: Calendar) {
            workTime.time_start = DateHelper.format(picked, "HH:mm")
            activity.applyWorkTimeChange(workTime, position)
        }

        @JvmStatic
        fun onEndTimePicked(workTime: WorkTimeModel, activity: AdminWorkTimeActivity, position: Int, view: TimePicker?, picked: Calendar) {
            workTime.time_end = DateHelper.format(picked, "HH:mm")
            activity.applyWorkTimeChange(workTime, position)
        }

        fun newIntent(packageContext: Context): Intent {
            return Intent(packageContext, AdminWorkTimeActivity::class.java)
        }
    }

}
