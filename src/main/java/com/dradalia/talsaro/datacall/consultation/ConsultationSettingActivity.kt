/*
 * Runs the screen for editing a consultation schedule: which weekdays are on, a start and end
 * time, a message of at most 100 characters, and an emergency contact picked from a teacher list.
 * onCreate connects the binding to the view model and installs the click listeners, the character
 * counter and the input filters. It then asks the view model to load the saved setting and the
 * teacher list. The view model drives the screen through uiEvent messages handled in
 * uiEventCollect. Day choices live only in each day TextView's isSelected flag, which
 * validateInput and buildSettingInfo read back on save. Back and toolbar home both go through
 * confirmExit.
 */
package com.dradalia.talsaro.datacall.consultation

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.TextView
import com.dradalia.talsaro.picker.TimePicker
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.ConsultationSettingBinding
import com.dradalia.talsaro.enums.DayType
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo
import com.dradalia.talsaro.picker.TimePickerDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.ViewBackgroundUtil
import com.dradalia.talsaro.widget.BottomSheetContentDialog
import com.dradalia.talsaro.widget.SingleChoiceAdapter
import app.adapters.ConsultationTeacherItemBinder
import app.date.DateHelper
import java.util.Calendar
import java.util.Locale

class ConsultationSettingActivity : ConsultationSettingActivityBase() {
    /**
     * The Lazy delegate is kept so that the overridden getter hands the base class the same view
     * model instance every time.
     */
    private val viewModelLazy = viewModels<ConsultationSettingViewModel>()
    override val viewModel: ConsultationSettingViewModel
        get() = viewModelLazy.value

    override val trackScreenName: String
        get() = "키노링크_원상담시간설정"

    override val bindingInflater: (LayoutInflater) -> ConsultationSettingBinding
        get() = ConsultationSettingBinding::inflate


    /**
     * Built once and reused across shows. showTeacherList clears its content views before each
     * show, so adapters from earlier shows do not pile up.
     */
    private val teacherSelectDialog by lazy {
        BottomSheetContentDialog.BottomSheetBuilder(this)
            .setTitle(R.string.consultation_teacher_select_title)
            .setPeekHeight(this)
            .setSkipCollapsed(true)
    }

    companion object {
        /**
         * The same limit feeds the LengthFilter on etConsultInfo and the denominator of the "n /
         * 100" counter.
         */
        const val CONSULTATION_TEXT_MAX_COUNT = 100
    }

    /**
     * Asks for confirmation only when current info exists and isNotSetting() is true. "Later"
     * finishes the activity, while "setting" only logs an event, so the user stays on the screen.
     * Null info or an already-set schedule finishes at once.
     */
    private fun confirmExit() {
        viewModel.getCurrentConsultationInfo().let {
            if (it != null && it.isNotSetting()) {
                reportGaEventCustom("popup", "view", "kinolinkSetting|later", 0)
                ConfirmDialog.Builder()
                    .with(this)
                    .content(R.string.kinolink_consultation_not_setting_contents)
                    .cancel(R.string.later) {
                        reportGaEventCustom("popup", "click", "kinolinkSettings|later|later", 0)
                        finish()
                    }
                    .confirm(R.string.setting) {
                        reportGaEventCustom("popup", "click", "kinolinkSettings|later|now", 0)
                    }
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build().show()
            } else {
                finish()
            }
        }

    }

    /**
     * super.onBackPressed is not called, so the activity closes only through the finish() calls in
     * confirmExit.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * Each event maps to one UI action. Collection runs until the calling coroutine is cancelled.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect {
            when(it) {
                is ConsultationSettingViewModel.BackNavigation -> {
                    onBackPressed()
                }
                is ConsultationSettingViewModel.LoadingProgress -> {
                    handleProgressEvent(it)
                }
                is ConsultationSettingViewModel.SelectCounsultationTeacher -> {
                    showTeacherList(it)
                }
                is ConsultationSettingViewModel.ClearSelection -> {
                    dismissTeacherSelectDialog()
                }
                is ConsultationSettingViewModel.UiUpdateConsultationInfo -> {
                    bindSettingInfo(it.data)
                }
                is ConsultationSettingViewModel.SelectDayUi -> {
                    // Flips the day's current state instead of setting it, so the view model only
                    // names the day. Tapping Monday twice turns it on and then off.
                    getDayTextView(it.type).let { dayView ->
                        setDaySelected(dayView, !dayView.isSelected)
                    }
                }
                is ConsultationSettingViewModel.ConsultRefreshClick -> {
                    (binding as ConsultationSettingBinding).etConsultInfo.setText(R.string.consultation_consult_default_contents)
                }
                is ConsultationSettingViewModel.EmergencyContactUi -> {
                    bindEmergencyContact(it.data)
                }
            }
        }
    }


    /**
     * isShow true opens the progress popup through queryPopup, and false closes it.
     */
    private fun handleProgressEvent(e: ConsultationSettingViewModel.LoadingProgress) {
        if (e.isShow) {
            queryPopup(3100)
        } else {
            closeProgress()
        }
    }

    private fun dismissTeacherSelectDialog() {
        // Skips the dismiss while the activity is finishing, so a dialog is not touched on a
        // closing window.
        if (isFinishing) return
        teacherSelectDialog?.bottomSheetDialog?.dismiss()
    }

    /**
     * A null teacherList reaches the adapter as a null array. The click callback returns without
     * action when the adapter has no selected item. Otherwise it passes the selected item to the
     * view model.
     */
    private fun showTeacherList(g: ConsultationSettingViewModel.SelectCounsultationTeacher){
        val adapter = SingleChoiceAdapter(ConsultationTeacherItemBinder, g.teacherList?.toTypedArray(), null)
        teacherSelectDialog.allRemoveContentView()
        teacherSelectDialog
            .setContentView(adapter, false) { _, _, _, _ ->
                val item = adapter.selectedItem ?: return@setContentView
                viewModel.onClickConsultTeacher(item as ConsultationSettingViewModel.ConsultationTeacherItem)
            }.show()

        AnalyticsTrackers.reportEvent(trackScreenName,"키노링크_원상담시간설정_비상연락처")
    }

    /**
     * Starts the picker at the view's current "HH:mm" text, or at the current time when the view
     * is empty. The chosen time is written back to the same view. isValidTime accepts every time,
     * so the start/end order is checked only in validateInput.
     */
    private fun showTimePicker(view: TextView) {
        val cal = Calendar.getInstance()

        val vTime = view.text
        var tempCal: Calendar? = cal
        if(vTime != null && 0 < vTime.length) {
            tempCal = DateHelper.getCalendar(view.text.toString(), "HH:mm")
        }

        val e: TimePickerDialog =
            TimePickerDialog(this, object : TimePickerDialog.TimeSetCallback {
                override fun isValidTime(cal: Calendar): Boolean = true
                override fun onTimeSet(picker: TimePicker, cal: Calendar) {
                    view.text = DateHelper.format(cal, "HH:mm")
                }
            }, tempCal, false, 1, false)
        e.setTitle(R.string.start_time)
        e.show()
    }

    /**
     * Checks run in order: at least one day, both times, a non-empty message, then start not after
     * end. The first failure shows a toast and returns false. Example: start "18:00" and end
     * "09:00" makes after() true and shows consultation_time_incorrect. Equal times pass because
     * after() is strict. If the start parse yields null, the safe call gives null, which is not
     * true, so the check passes.
     */
    private fun validateInput(): Boolean{
        val binding = binding as ConsultationSettingBinding
        val isCheckDay = binding.tvSunday.isSelected
                || binding.tvMonday.isSelected
                || binding.tvTuesday.isSelected
                || binding.tvWednesday.isSelected
                || binding.tvThursday.isSelected
                || binding.tvFriday.isSelected
                || binding.tvSaturday.isSelected
        if(!isCheckDay) { // 체크박스 체크하지 않은 경우 체크
            var msg: String = String.format(
                getString(R.string.consultation_toast_not_input),
                getString(R.string.consultation_set_day)
            )
            showToast(msg)
        } else if (binding.tvStartTime.text.isNullOrEmpty() || binding.tvEndTime.text.isNullOrEmpty()) { // 시간 선택하지 않은 경우 체크
            var msg: String = String.format(
                getString(R.string.consultation_toast_not_input),
                getString(R.string.consultation_set_time)
            )
            showToast(msg)
        } else if(binding.etConsultInfo.text.isNullOrEmpty()) { // 상담 정보 입력하지 않은 경우 체크
            var msg: String = String.format(
                getString(R.string.consultation_toast_not_input),
                getString(R.string.consultation_consult_info)
            )
            showToast(msg)
        } else if(DateHelper.getCalendar(binding.tvStartTime.text.toString(), "HH:mm")?.after(DateHelper.getCalendar(binding.tvEndTime.text.toString(), "HH:mm")) == true){
            showToast(getString(R.string.consultation_time_incorrect))
        } else {
            return true
        }
        return false
    }

    /**
     * Any DayType outside the six listed branches, SUNDAY included, maps to the Sunday view.
     */
    private fun getDayTextView(type: DayType): TextView {
        val binding = binding as ConsultationSettingBinding
        return when(type) {
            DayType.MONDAY -> binding.tvMonday
            DayType.TUESDAY -> binding.tvTuesday
            DayType.WEDNESDAY -> binding.tvWednesday
            DayType.THURSDAY -> binding.tvThursday
            DayType.FRIDAY -> binding.tvFriday
            DayType.SATURDAY ->  binding.tvSaturday
            else -> binding.tvSunday
        }
    }


    /**
     * The isSelected flag is the stored state; the colors only show it. Selected days get a b600
     * background with white text, and unselected days get n20 with n700 text.
     */
    private fun setDaySelected(v: TextView, isSelected: Boolean) {
        v.isSelected = isSelected
        if (isSelected) {
            ViewBackgroundUtil.drawBackgroundWithColorInt(
                v,
                getCompatColor(R.color.b600),
                0,
                getCompatColor(R.color.b600),
                999f)
            v.setTextColor(getCompatColor(R.color.white))
        } else {
            ViewBackgroundUtil.drawBackgroundWithColorInt(
                v,
                getCompatColor(R.color.n20),
                0,
                getCompatColor(R.color.n20),
                999f)
            v.setTextColor(getCompatColor(R.color.n700))
        }

    }

    /**
     * The day flags are read back from the views in Monday-to-Sunday order to match the
     * constructor's parameter order. Only the emergency contact's id is sent. The last two
     * arguments are fixed as null and false.
     */
    private fun buildSettingInfo() : ConsultationSettingInfo {
        val binding = binding as ConsultationSettingBinding
        val emergencyContact = viewModel.getCurrentEmergencyContact()
        val info = ConsultationSettingInfo(
            viewModel.getCurrentId(),
            binding.tvMonday.isSelected,
            binding.tvTuesday.isSelected,
            binding.tvWednesday.isSelected,
            binding.tvThursday.isSelected,
            binding.tvFriday.isSelected,
            binding.tvSaturday.isSelected,
            binding.tvSunday.isSelected,
            binding.tvStartTime.text.toString(),
            binding.tvEndTime.text.toString(),
            binding.etConsultInfo.text.toString(),
            emergencyContact?.id,
            null,
            false
        )
        return info
    }

    private fun bindEmergencyContact(emergencyContact: ConsultationSettingInfo.EmergencyContact?) {
        val binding = binding as ConsultationSettingBinding
        // The photo shows only for an id above zero. A null contact or a null id becomes -1, and
        // an id of 0 also stays hidden.
        binding.layoutEmergencyPhoto.setVisibleIf((emergencyContact?.id ?: -1) > 0)
        var isSelect = false
        emergencyContact?.let {
            if((it.id ?: -1) > 0){
                isSelect = true

                Glide
                    .with(this)
                    .load(it.picture?.thumbnailUrl)
                    .apply(ImageRequestOptions.getDIOThumbAdult())
                    .into(binding.imgKidPhoto)
                binding.tvName.text = it.name
            }
        }
        // When no valid contact was bound, the name shows the connection_release text instead.
        if(!isSelect) {
            binding.tvName.setText(getString(R.string.connection_release))
        }
    }

    private fun bindSettingInfo(info: ConsultationSettingInfo) {
        val binding = binding as ConsultationSettingBinding
        binding.tvStartTime.text = info.timeStart
        binding.tvEndTime.text = info.timeEnd
        setDaySelected(binding.tvSunday, info.onSun)
        setDaySelected(binding.tvMonday, info.onMon)
        setDaySelected(binding.tvTuesday, info.onTue)
        setDaySelected(binding.tvWednesday, info.onWed)
        setDaySelected(binding.tvThursday, info.onThu)
        setDaySelected(binding.tvFriday, info.onFri)
        setDaySelected(binding.tvSaturday, info.onSat)

        // An empty or null message is replaced in the editor by the data_call_consult_contents
        // default. setText also fires the text watcher before the counter line below runs.
        binding.etConsultInfo.setText(if(info.message.isNullOrEmpty()) getString(R.string.data_call_consult_contents) else info.message)
        // Overwrites the counter set by the watcher, using the length of info.message rather than
        // the editor's text.
        binding.tvTextCount.text = String.format(Locale.getDefault(), "%d / %d", info.message.length,
            CONSULTATION_TEXT_MAX_COUNT
        )

        bindEmergencyContact(info.emergencyContact)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            // The requested value is ignored, and portrait is always requested. The platform can
            // throw IllegalStateException here, which is swallowed so the screen still opens.
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
            // 방향 고정 실패 시 무시
        }
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // The toolbar home button takes the same confirmExit path as the back key.
        if (item.itemId == android.R.id.home) {
            confirmExit()
            return true
        }
        return super.selectOptionsItem(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("kinolink_settings", "kinolink_settings")
        val binding = binding as ConsultationSettingBinding
        binding.viewModel = viewModel
        // Setting a lifecycle owner lets layout expressions bound to viewModel observe LiveData
        // and refresh.
        binding.lifecycleOwner = this

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            R.string.consultation_top_title,
            R.color.tool_bar_font3,
            R.color.tool_bar_background3,
            R.drawable.vic_back_toolbar3)

        binding.tvStartTime.setOnClickListener {
            showTimePicker(binding.tvStartTime)
        }
        binding.tvEndTime.setOnClickListener {
            showTimePicker(binding.tvEndTime)
        }



        // 저장
        binding.tvSave.setOnClickListener {
            // The analytics event is sent on every tap, even when validation then fails and
            // nothing is saved.
            AnalyticsTrackers.reportEvent(trackScreenName, "키노링크_원상담시간설정_저장")
            if(validateInput()) {
                viewModel.onClickSave(buildSettingInfo())
            }
        }

        binding.etConsultInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Updates the counter on every edit. Because the LengthFilter caps input, the
                // first number stays at 100 or below for typed text.
                binding.tvTextCount.text = String.format(Locale.getDefault(), "%d / %d", s?.length ?: 0,
                    CONSULTATION_TEXT_MAX_COUNT
                )

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Stops the surrounding scroll view from taking the gesture, so the multi-line field can
        // scroll its own text. Returning false lets the EditText still handle the touch normally.
        binding.etConsultInfo.setOnTouchListener { view, event ->
            binding.scrollView.requestDisallowInterceptTouchEvent(true)
            false
        }

        // 서로게이트 문자와 기타 기호(이모지 등)는 입력 차단
        val filter: InputFilter =
            InputFilter { source, start, end, dest, dstart, dend ->
                for (index in 0 until source.length) {
                    // Character.getType returns an Int. It is narrowed to Byte to compare with the
                    // Byte constants SURROGATE and OTHER_SYMBOL.
                    val type: Byte = Character.getType(source[index]).toByte()

                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        // Drops the whole inserted chunk if any character matches. Pasting "hi"
                        // followed by an emoji inserts nothing, because the emoji's surrogate
                        // halves match.
                        return@InputFilter ""
                    }
                }
                // Returning null keeps the source text unchanged.
                null
            }
        // The symbol filter runs before the length cap, so blocked text never counts toward the
        // 100 characters.
        binding.etConsultInfo.filters = arrayOf(filter, InputFilter.LengthFilter(CONSULTATION_TEXT_MAX_COUNT))

        // Observed with the activity's lifecycle, so toasts are delivered only while the activity
        // is active.
        viewModel.toastEvent.observe(this){
            ToastPopup.show(this, it)
        }

        // Loading is requested after all listeners and filters are set, so the rebinding events
        // land on fully prepared views.
        viewModel.getConsultSetting()
        viewModel.initTeacherList()
    }





}
