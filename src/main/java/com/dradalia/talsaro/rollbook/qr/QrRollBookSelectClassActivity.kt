/*
 * Shows the classes of the roll book as a paged list, opens the QR roll book for the chosen class
 * or for all classes, and offers a settings menu. The two page counters, the view model and the
 * list share the paging work: onCreate sets both counters to 1 and calls init, and the view model
 * answers through uiEvent with UpdateUIList, which sets nextPage and the adapter items. Reaching
 * the list end while idle loads nextPage only when it differs from loadedPage. Swipe refresh
 * resets both counters, and RefreshDone hides the indicator. A result of 201 from the main screen
 * is passed on and closes this screen.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import androidx.activity.viewModels
import app.databinding.ItemRollbookSelectClassBinding
import app.databinding.SelectClassBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.autoattd.AttdSettingActivity
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.AppUpdateDialogNew
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingActivity
import com.dradalia.talsaro.util.SchemeUtil
import adapter.BaseBindingAdapter

class QrRollBookSelectClassActivity :
    QrRollBookSelectClassActivityBase<QrRollBookSelectClassViewModel, SelectClassBinding>(),
    View.OnClickListener,
    AdapterView.OnItemClickListener {
    /**
     * nextPage and loadedPage gate paging: a load runs only while they differ. Example: after page
     * 1, the view model reports next 2, so nextPage=2 and loadedPage=1; scrolling to the end calls
     * load(2, false) and sets loadedPage=2, closing the gate until a new next page arrives.
     */
    private var nextPage = 0     // 다음 페이지
    private var loadedPage = 0   // 로딩된 페이지

    override val viewModel: QrRollBookSelectClassViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> SelectClassBinding
        get() = SelectClassBinding::inflate

    private val classAdapter = ClassListAdapter()

    /**
     * 반 이미지를 표시하기 위한 어댑터
     */
    inner class ClassListAdapter : BaseBindingAdapter<ItemRollbookSelectClassBinding, ClassModel>() {
        // Four house images, cycled by the item's place in the list.
        private val classImageResources = intArrayOf(DrawableResources.img_house_sm_1, DrawableResources.img_house_sm_2,
                DrawableResources.img_house_sm_3, DrawableResources.img_house_sm_4)
        override fun setupViewBinding() = ItemRollbookSelectClassBinding.inflate(layoutInflater)

        override fun bindData(binding: ItemRollbookSelectClassBinding, item: ClassModel?, position: Int) {
            item?.let {
                // The name is set only if it still has characters after trimming every char up to
                // a space; otherwise the label's text is left unchanged.
                if (it.name?.trim { ch -> ch <= ' ' }?.isNotEmpty() == true) {
                    binding.lblClassName.text = it.name
                }
                // The index comes from items.indexOf rather than position, so the first equal item
                // decides; for example, index 5 gives 5 % 4 = 1, the second image.
                binding.imgClass.setImageResource(classImageResources[items.indexOf(it) % classImageResources.size])
            }
        }
    }

    /** 어린이집이면서 QR 출석을 사용하고, 기본 등원 시각 설정 팝업을 아직 보여주지 않았으면 true를 반환한다. */
    private fun shouldShowSchoolTimeSetting(): Boolean {
        // All three must hold: nursery, QR attendance on, and the stored flag unset; a missing
        // flag counts as false, so the popup has not been shown.
        val shouldShowSettingPopup = (
                InfoManager.amINursery() &&
                        InfoManager.getCenterOption().qrAttendance && !UserPreferences.getInstance().getBoolean(
                    "has_shown_school_time_setting_popup",
                    false
                )
                )
        return shouldShowSettingPopup
    }

    /**
     * 새로고침 표시를 숨긴다.
     */
    private fun hideRefreshIndicator() {
        // Only clears the spinner when it is running, so a RefreshDone arriving without a swipe
        // does nothing.
        if (binding.layoutSwipe.isRefreshing) {
            binding.layoutSwipe.isRefreshing = false
        }
    }

    /** ListView에 대한 기본 설정을 한다.
     */
    private fun setupListView() {
        binding.list.adapter = classAdapter
        binding.list.onItemClickListener = this

        binding.list.setOnScrollListener(
            object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                    // Scroll events from a hidden or null list are ignored, so no page is
                    // requested while the list is off screen.
                    if (view == null || !view.isShown) return

                    // only when scrolling stops and end of list is reached
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        // lastVisiblePosition is zero-based, so adding 1 gives the rows seen so
                        // far; with 20 items and last visible 19, 20 >= 20 means the end is
                        // reached.
                        if (view.lastVisiblePosition + 1 >= classAdapter.count) {
                            // last item is visible
                            if (nextPage != loadedPage) {
                                // loadedPage is updated before load so further idle events at the
                                // end do not request the same page again.
                                loadedPage = nextPage
                                viewModel.load(nextPage, false)
                            }
                        }
                    }
                }

                override fun onScroll(
                    view: AbsListView,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int
                ) {
                }
            }
        )
    }

    /**
     * 첫 번째 페이지부터 반 정보를 다시 불러온다.
     */
    private fun reloadFirstPage(activity: QrRollBookSelectClassActivity) {
        // Both counters go back to 1, which closes the scroll gate until the view model reports a
        // new next page; the true flag sets this call apart from scroll loads, which pass false.
        activity.loadedPage = 1
        activity.nextPage = 1
        activity.viewModel.load(activity.loadedPage, true)
    }

    private fun showMenuOptions() {
        // The labels serve both as the shown items and as the keys that pick the action when one
        // is tapped.
        val arrayList = ArrayList<String>()
        arrayList.add(getString(StringResourceIds.rollbook_go_out_default_time))
        arrayList.add(getString(StringResourceIds.attendance_time_setting))
        // Alarm and auto attendance options appear only when attendance adjustment is not in use.
        if (!AttendanceAdjustmentSettings.isUseAdjustment()) {
            arrayList.add(getString(StringResourceIds.attendance_time_alarm))
            arrayList.add(getString(StringResourceIds.admin_setting_auto_attd))
        }
        if (InfoManager.getCenterOption().qrAttendance) {
            arrayList.add(getString(StringResourceIds.attendance_qr_setting))
        }
        val builder = CustomAlertDialog.Builder(this@QrRollBookSelectClassActivity)
        builder.setItems(arrayList.toTypedArray()) { _: DialogInterface, i: Int ->
            when (arrayList[i]) {
                getString(StringResourceIds.rollbook_go_out_default_time) -> {
                    val intent = Intent(this, RollbookSetDefaultTimeActivity::class.java)
                    startActivity(intent)
                }
                getString(StringResourceIds.attendance_time_setting) -> {
                    val intent = Intent(this, RollbookTimeSettingActivity::class.java)
                    startActivity(intent)
                }
                getString(StringResourceIds.attendance_time_alarm) -> {
                    // In trial mode the alarm setting is blocked with a toast and no event is
                    // tracked.
                    if(InfoManager.isTrial()){
                        showAlertToast(StringResourceIds.not_available_in_trial_mode)
                    }else {
                        val intent = Intent(this, RollbookAlarmSettingActivity::class.java)
                        startActivity(intent)
                        AnalyticsTrackers.trackEvent(
                            "attendance",
                            "click", "setting|attendaceAlarm"
                        )
                    }
                }
                getString(StringResourceIds.admin_setting_auto_attd) -> {
                    val intent = Intent(this, AttdSettingActivity::class.java)
                    startActivity(intent)
                }
                getString(StringResourceIds.attendance_qr_setting) -> {
                    val intent = Intent(this, QrAttdSettingActivity::class.java)
                    startActivity(intent)
                    AnalyticsTrackers.reportEvent(trackScreenName, "출석부_반선택_설정_QR출결설정")
                }
            }
        }
        builder.show()
    }

    /**
     * 기본 등원 시각 설정을 안내하는 팝업창을 띄운다.
     */
    private fun showSchoolTimeSettingDialog() {
        // Not cancelable, so the user must press one of the two buttons to close it.
        AppUpdateDialogNew(this, StyleIds.Theme_Dialog_Fixedwidth_Alert).apply {
            setImage(DrawableResources.vic_school_time_setting)
            setHeader(StringResourceIds.default_school_time_setting)
            setMessage(StringResourceIds.default_school_time_description)
            setPositiveButton(StringResourceIds.default_school_time_primary_action_title) {
                startActivity(Intent(this@QrRollBookSelectClassActivity, RollbookSetDefaultTimeActivity::class.java))
            }
            setNegativeButton(StringResourceIds.default_school_time_secondary_action_title) {}
            setCancelable(false)
            show()
            // The flag is written as soon as the dialog is shown, so whichever button is pressed,
            // shouldShowSchoolTimeSetting returns false from then on.
            UserPreferences.getInstance().putBoolean("has_shown_school_time_setting_popup", true).commit()
        }
    }

    /**
     * 반 정보를 ListView에 업데이트한다.
     */
    private fun updateClassList(nextPage: Int, classList: ArrayList<ClassModel>) {
        // A next value of 0 or less keeps the old nextPage; since that equals loadedPage after a
        // scroll load, no further pages are requested.
        if (nextPage > 0) {
            this.nextPage = nextPage
        }
        // setItems replaces the adapter's list, so the list shows exactly the list delivered by
        // the view model.
        classAdapter.setItems(classList)
        classAdapter.notifyDataSetChanged()
    }

    /**
     * Returns true only when the first sub-scheme is alarmSetting, after opening the alarm setting
     * screen; any other or empty sub-scheme returns false, and the result of super is not used.
     */
    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()

        val subSchemeArray = SchemeUtil.getSubSchemeArray(intent)

        if (!subSchemeArray.isNullOrEmpty()) {
            when (subSchemeArray[0]) {
                "alarmSetting" -> {
                    val intent = Intent(this, RollbookAlarmSettingActivity::class.java)
                    startActivity(intent)
                    return true
                }
            }
        }

        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is used by both launches of QrRollBookMainActivity; when it returns 201,
        // this screen returns 201 to its own caller and closes.
        if (requestCode == 1 && resultCode == 201) {
            setResult(201)
            finish()
        }
    }

    override val trackScreenName: String
        get() = "출석부_반선택"

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { value ->
            when (value) {
                is QrRollBookSelectClassViewModel.UpdateUIList -> {
                    // Passes the view model's next page and full class list on to the adapter.
                    updateClassList(value.next, value.list)
                }

                is QrRollBookSelectClassViewModel.RefreshDone -> {
                    // Sent when a reload has finished, ending the swipe spinner.
                    hideRefreshIndicator()
                }

                else -> {}
            }
        }
    }

    /**
     * Adds nothing to the base behavior.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_rollbook_select_class, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The settings item opens the options list and consumes the event; all other items go to the
     * base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIdConstants.menu_setting -> {
                showMenuOptions()
                true
            }

            else -> {
                super.selectOptionsItem(item)
            }
        }
    }

    companion object {}

    override fun onClick(v: View) {
        // The all classes row passes -1 as the class id, unlike a real class from the list.
        if (v === binding.allClassTextView) {
            val intent = Intent(this, QrRollBookMainActivity::class.java)
            intent.putExtra("cls", -1L)
            startActivityForResult(intent, 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            getString(StringResourceIds.rollbook_choose_class),
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_back_xml
        )

        binding.allClassTextView.setOnClickListener(this)
        // The all classes row is shown only for nurseries.
        binding.allClassTextView.visibility = if (InfoManager.amINursery()) View.VISIBLE else View.GONE

        setupListView()

        // 첫 번째 페이지를 로딩한다. (다음에 로딩할 페이지는 첫 번째 페이지가 된다.)
        loadedPage = 1
        nextPage = 1
        viewModel.init(nextPage)

        binding.layoutSwipe.setOnRefreshListener { reloadFirstPage(this) }

        // Checked once per creation; the stored flag keeps the popup from returning later.
        if (shouldShowSchoolTimeSetting()) {
            showSchoolTimeSettingDialog()
        }

        AnalyticsTrackers.trackEvent(
            "attendance",
            "view", "attendanceSelectClass"
        )
        // Scheme handling runs last, after the list, loading and popup are set up.
        processScheme()
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, i: Int, rowId: Long) {
        // Guards against positions outside the adapter, such as -1 or rows past the item count.
        if (i >= classAdapter.count || i == -1) {
            return
        }

        val item = classAdapter.getItem(i) as ClassModel
        val intent = Intent(this, QrRollBookMainActivity::class.java)
        // The class id is sent as Long under the same cls key used for all classes.
        intent.putExtra("cls", item.id.toLong())
        startActivityForResult(intent, 1)
    }
}
