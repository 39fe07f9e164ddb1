/*
 * Runs the screen for writing a new schedule entry or editing an existing one, and sends the
 * result to CalendarApi. onCreate loads a CalendarModel from saved state, or else from the "item"
 * intent extra, into calendarItem and into view tags. It then copies the loaded UI into
 * originalModel so that unsaved changes can be detected later. The date, class, location and
 * sticker pickers write their choices into view tags and selectedClassIds. fillModelFromUi reads
 * those tags back into a fresh model, and validateModel checks it before the save. calendarId
 * decides whether the save is a create or an update, and each path finishes the activity with its
 * own result code.
 */
package com.dradalia.talsaro.calendar

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import com.google.android.gms.maps.model.LatLng
import com.google.common.primitives.Longs
import com.dradalia.talsaro.MyMapActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import app.databinding.WritePostBindingBase
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.model.calendar.CalendarModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.DatePickerDialogHelper
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.BundleHelper
import com.dradalia.talsaro.util.StringUtil
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateHelper
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.CalendarApi

@AndroidEntryPoint
class CalendarWriteActivity : HiltCalendarWriteActivity(), View.OnClickListener {
    @Inject
    lateinit var calendarRepository: CalendarApi

    /**
     * Baseline filled from the UI at the very end of onCreate. onBackPressed compares its JSON
     * with a freshly filled model to decide whether to ask before leaving.
     */
    private var originalModel = CalendarModel()
    /**
     * Only saved and restored across instance-state changes. On first start it is sized from
     * InfoManager.mNewClassList with every flag false.
     */
    private var selectedClassFlags = BooleanArray(0)
    /**
     * Ids of the chosen classes. When the layoutSelectClass tag is true, this holds every class
     * id. When the tag is false, it holds only the picked ones, and it may be empty before any
     * choice is made.
     */
    private val selectedClassIds = ArrayList<Long?>()
    private var calendarItem = CalendarModel()
    /**
     * imgPickMap keeps the latitude under this key, the longitude under the next integer and the
     * address as its plain tag. fillModelFromUi and updateUILocation use the same three slots.
     */
    private val pickMapTagKey = R.id.imgPickMap
    private val pickMapLngTagKey = pickMapTagKey + 1

    /**
     * -1 marks a new entry and routes trySave to apiCalendarWrite. Any other value is the id
     * passed to updateCalendar.
     */
    private var calendarId = -1L

    /**
     * Grid adapter with one cell per entry in StoragePaths.STICKER_RES_IDs, indexed in parallel
     * with STICKER_RES_FILEs.
     */
    private inner class StickerAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return StoragePaths.STICKER_RES_IDs.size
        }

        override fun getItem(i: Int): Any? {
            return null
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, v: View?, group: ViewGroup?): View {
            var v = v
            if (v == null) {
                v = layoutInflater.inflate(R.layout.item_sticker, group, false)
                // Recycled cells keep their ImageView under the R.id.imgSticker tag, so getView
                // looks it up only once for each inflated cell.
                v.setTag(R.id.imgSticker, v.findViewById<View>(R.id.imgSticker))
            }

            val iv = v.getTag(R.id.imgSticker) as ImageView
            iv.setBackgroundResource(0)

            iv.setImageResource(StoragePaths.STICKER_RES_IDs[i])
            // The plain tag holds the cell position. The grid click listener reads it back as an
            // Int to index STICKER_RES_FILEs.
            v.tag = i

            //if selected
            val si = calendarItem.sticker
            // A cell is highlighted when calendarItem.sticker matches its file name, ignoring
            // case. Cells that scroll into view get their highlight here, not in the click
            // handler.
            if (si != null && si.trim { it <= ' ' }.isNotEmpty()) {
                if (si.equals(StoragePaths.STICKER_RES_FILEs[i], ignoreCase = true)) {
                    iv.setBackgroundResource(R.drawable.sticker_selected)
                }
            }
            return v
        }
    }

    override val trackScreenName: String
        get() {
        return if (calendarItem.isNewPost()) {
            "일정표_작성"
        } else "일정표_수정"
    }

    override val bindingInflater: (LayoutInflater) -> WritePostBindingBase
        get() {
        return WritePostBindingBase::inflate
    }

    /**
     * Sends the update for calendarId. Success returns 302 with the server's model as JSON under
     * "modify". A 404 means the entry is gone, so the screen shows a notice and returns 303. Any
     * other failure is thrown unless the response says it was already handled.
     */
    private fun apiCalendarModify(model: CalendarModel) {
        apiCoroutineScope.launch {
            queryPopup(1602)
            when (val response = calendarRepository.updateCalendar(calendarId, model)) {
                is ApiResult.Success -> withContext(Dispatchers.Main) {
                    trackSaveEvent(model)
                    val resultIntent = Intent()
                    resultIntent.putExtra("modify", (response.body as CalendarModel?)?.toJson())
                    setResult(302, resultIntent)
                    finish()
                }

                is ApiResult.Failure -> withContext(Dispatchers.Main) {
                    if (response.code == 404) {
                        ToastPopup.show(this@CalendarWriteActivity, R.string.deleted_notice_item)
                        setResult(303)
                        finish()
                    } else if (!response.isErrorHandle) {
                        throw KApiException(response)
                    }
                }
            }
            closeProgress()
        }
    }

    /**
     * Creates the entry and returns result 301 with no data. The request runs on Dispatchers.IO,
     * and UI work switches back to Main.
     */
    private fun apiCalendarWrite(model: CalendarModel) {
        apiCoroutineScope.launch {
            queryPopup(1601)

            withContext(Dispatchers.IO) {
                when (val response = calendarRepository.createCalendar(model)) {
                    is ApiResult.Success ->withContext(Dispatchers.Main){
                        trackSaveEvent(model)
                        setResult(301)
                        finish()
                    }
                    is ApiResult.Failure ->withContext(Dispatchers.Main){
                        if (!response.isErrorHandle) {
                            throw KApiException(response)
                        }
                    }
                }
            }
            closeProgress()
        }
    }

    /**
     * Request code 0 is the map picker started from onClick. A cancelled pick or null data leaves
     * the current location unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        closeProgress()
        when (requestCode) {
            0 -> if (resultCode == RESULT_OK) {
                if (data == null) {
                    return
                }
                calendarItem.lat = data.getDoubleExtra("lat", 0.0)
                calendarItem.lng = data.getDoubleExtra("lng", 0.0)
                calendarItem.address_summary = data.getStringExtra("addr")

                // The same values go into calendarItem and into the imgPickMap tags.
                // fillModelFromUi reads only the tags when it builds the model.
                binding.imgPickMap.setTag(pickMapTagKey, data.getDoubleExtra("lat", 0.0))
                binding.imgPickMap.setTag(pickMapLngTagKey, data.getDoubleExtra("lng", 0.0))
                binding.imgPickMap.tag = data.getStringExtra("addr")
                binding.imgPickMap.setImageResource(R.drawable.ic_gps)

                val address = (binding.imgPickMap.tag as? String) ?: getString(R.string.no_address)
                binding.lblAddress.text = address

                closeProgress()
            }
        }
    }

    /**
     * Leaves at once when the current UI serializes to the same JSON as originalModel. Otherwise
     * it asks first, with wording that differs for a new entry and an edit.
     */
    public override fun onBackPressed() {
        val temp = CalendarModel()
        // check changed
        fillModelFromUi(temp)

        val str1 = originalModel.toJson()
        val str2 = temp.toJson()
        if (str1 == str2) {
            super.onBackPressed()
        } else {
            val msg = if (calendarItem.isNewPost())
                getString(R.string.cancel_editing_confirm_msg)
            else
                getString(R.string.cancel_editing_confirm_msg_edit)
            // Only a confirmation calls the superclass back-press. Cancelling keeps the user on
            // the screen.
            ConfirmDialog.Builder()
                .with(this)
                .title(getActionBarTitle())
                .content(msg)
                .cancel(R.string.cancel_no)
                .confirm(R.string.confirm_yes)
                .onConfirmed { super@CalendarWriteActivity.onBackPressed() }
                .build()
                .show()
        }
    }

    /**
     * Every click is ignored while the activity is finishing or a progress popup is shown. This
     * also blocks clicks while the map picker is being opened, because showProgress is called
     * before it starts.
     */
    override fun onClick(v: View) {
        // 다중 클릭 방지
        if (isFinishing || isProgressShowing()) return
        val posDate = calendarItem.date_event

        if (v === binding.btnSelectDay) {
            // Writes the picked day both as display text and as a "yyyy-MM-dd" tag.
            // fillModelFromUi reads the tag whenever the button text is not empty.
            val listener = DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
                val c = Calendar.getInstance()
                c.set(Calendar.YEAR, year)
                c.set(Calendar.MONTH, month)
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                binding.btnSelectDay.text = DateHelper.format(c, getString(R.string.dateformat_yyyyMdEEE))
                binding.btnSelectDay.tag = DateHelper.format(c, "yyyy-MM-dd")

                calendarItem.setDate_event(binding.btnSelectDay.tag as String)
            }

            // The picker opens on the current date_event when it parses as yyyy-MM-dd, and on
            // today otherwise.
            var cal: Calendar? = null
            if (posDate != null && posDate.trim { it <= ' ' }.isNotEmpty()) {
                cal = DateHelper.getCalendar(posDate, "yyyy-MM-dd")
            }
            if (cal == null) {
                cal = Calendar.getInstance()
            }

            val year = cal!!.get(Calendar.YEAR)
            val monthOfYear = cal.get(Calendar.MONTH)
            val dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)

            DatePickerDialogHelper(this, listener, year, monthOfYear, dayOfMonth, null, null).show()
        } else if (v === binding.layoutSelectClass) {
            // Classes can be chosen only for a new entry. An existing entry keeps its classes.
            if (!calendarItem.isNewPost()) {
                showAlertToast(R.string.cant_change_class_already_selected)
                return
            }
            val builder = CustomAlertDialog.Builder(this)
            builder.setTitle(R.string.select_class)

            val classCnt = InfoManager.mNewClassList.size
            val myRel = InfoManager.myRole
            val classList = myRel.classList
            // A role without classes cannot continue. The error dialog restarts the application
            // when it is closed.
            if (classList == null || classList.isEmpty()) {
                ErrorDialog.showErrorDialog(
                    this,
                    getString(R.string.error_network_forbidden_error),
                    getString(R.string.close)) {
                    ActivityUtil.restartTalsaroApplication(this@CalendarWriteActivity)
                }
                return
            }

            // Nursery users get a multi-choice list. Row 0 is "all classes" with id -1, and rows 1
            // to N follow classList in order.
            if (InfoManager.amINursery()) {
                // For example, with 3 classes the arrays have length 4: index 0 is the "all" row
                // and indexes 1 to 3 hold the classes. Row count comes from mNewClassList, while
                // names and ids come from the role's classList.
                val items = arrayOfNulls<CharSequence>(classCnt + 1)

                val classIds = LongArray(classCnt + 1)
                val checkedItems = BooleanArray(classCnt + 1)
                val startIdx = 0

                items[startIdx] = getString(R.string.all_class)
                classIds[startIdx] = -1//전체 클래스선택
                checkedItems[startIdx] = false
                for (idx in 0 until classCnt) {
                    // 0:all_class
                    val clazz = classList[idx]
                    items[idx + startIdx + 1] = clazz.name
                    classIds[idx + startIdx + 1] = clazz.id.toLong()
                    checkedItems[idx + startIdx + 1] = false
                }

                // Pre-checks each row whose id is in selectedClassIds. Row 0 is skipped because
                // its id -1 is never stored.
                if (!selectedClassIds.isEmpty()) {
                    for (csNo in selectedClassIds) {
                        var idx = 1
                        while (idx < classIds.size) {//not all class
                            if (csNo == classIds[idx]) {
                                checkedItems[idx] = true
                            }
                            ++idx
                        }
                    }
                }

                // The "all" row starts checked when the number of stored ids equals the class
                // count, for example 3 of 3.
                if (classCnt == selectedClassIds.size) {//전체 클래스
                    checkedItems[0] = true//전체 클래스 선택됨
                }

                builder.setMultiChoiceItems(
                    items, checkedItems
                ) { dialog, which, isChecked ->
                    val alterDialog = dialog as AlertDialog
                    val alterdialogListView = alterDialog.listView
                    // Toggling "all" checks or unchecks every row, both in the ListView and in
                    // checkedItems.
                    if (which == 0) {//all selected ignore layout tag
                        for (idx in checkedItems.indices) {
                            alterdialogListView.setItemChecked(idx, isChecked)
                            checkedItems[idx] = isChecked
                        }
                    } else {
                        // After any single row changes, "all" is checked only if rows 1 to N are
                        // all checked. The scan stops at the first unchecked row.
                        var isAllSelected = true
                        //항상 전체 선택이 가능한지 검사해 설정해줌
                        var idx = 1
                        while (idx < checkedItems.size) {
                            isAllSelected = if (!checkedItems[idx]) {
                                false
                            } else {
                                idx++
                                continue
                            }
                            break
                        }
                        alterdialogListView.setItemChecked(0, isAllSelected)
                        checkedItems[0] = isAllSelected
                    }
                }

                // Rebuilds selectedClassIds from checkedItems. With "all" checked it stores every
                // class id and sets the tag to true. Otherwise it stores only the checked rows and
                // sets the tag to false, which may leave the list empty.
                builder.setPositiveButton(R.string.confirm) { dialog, which ->
                    selectedClassIds.clear()
                    var idx: Int
                    if (checkedItems[0]) {//all class
                        binding.layoutSelectClass.tag = true
                        idx = 1
                        while (idx < checkedItems.size) {//not all class skip
                            selectedClassIds.add(classIds[idx])
                            ++idx
                        }
                    } else {
                        binding.layoutSelectClass.tag = false
                        idx = 1
                        while (idx < checkedItems.size) {//not all class skip
                            if (checkedItems[idx]) {
                                selectedClassIds.add(classIds[idx])
                            }
                            ++idx
                        }
                    }
                    updateUIClass()
                }
                builder.setNegativeButton(R.string.cancel) { dialog, which -> }
            } else {
                // Other users pick between "all classes" and their first class only.
                var idx = 0
                val items = arrayOfNulls<CharSequence>(2)
                val csNos = LongArray(2)
                items[idx++] = getString(R.string.all_class)
                csNos[idx - 1] = -1//전체반 선택
                items[idx++] = classList[0].name
                csNos[idx - 1] = classList[0].id.toLong()

                // "All" is preselected when no class id is stored. Picking "all" clears the ids
                // and sets the tag to true, while picking the class stores its single id.
                builder.setSingleChoiceItems(
                    items, if (selectedClassIds.isEmpty()) 0 else 1
                ) { dialog, which ->
                    dialog.dismiss()
                    selectedClassIds.clear()

                    if (which == 0) {
                        binding.layoutSelectClass.tag = true
                    } else {//the other = not all
                        selectedClassIds.add(csNos[1])
                        binding.layoutSelectClass.tag = false
                    }
                    updateUIClass()
                }
            }

            builder.show()
        } else if (v === binding.layoutPickMap) {
            // The progress popup stays up until onActivityResult closes it. An existing location
            // and address are passed so that the map can open on them.
            showProgress(-1, false)
            val intent = Intent(this, MyMapActivity::class.java)
            intent.putExtra("title", getString(R.string.attach_location))
            intent.putExtra("mode", 1)
            intent.putExtra("picker_text", getString(R.string.attach_here))
            intent.putExtra("isCalendar", true)
            if (calendarItem.isLatLng()) {
                intent.putExtra("latlng", LatLng(calendarItem.lat.toDouble(), calendarItem.lng.toDouble()))
                intent.putExtra(
                    "addr", if (calendarItem.address_summary != null && !calendarItem.address_summary!!.trim { it <= ' ' }.isEmpty()) calendarItem.address_summary else ""
                )
            }

            // The result comes back to onActivityResult under request code 0.
            startActivityForResult(intent, 0)

            if (calendarItem.isNewPost()) {
                AnalyticsTrackers.trackEvent("scheduleWrite", "click", "attachLocation|mb_1:" + InfoManager.whoAmI())
            }
        }
    }

    /**
     * Click listeners and the default false "all classes" tag must be in place before the model is
     * loaded, because updateUIClass and fillModelFromUi cast that tag to Boolean.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 리스너 달기...
        binding.btnSelectDay.setOnClickListener(this)
        binding.layoutPickMap.setOnClickListener(this)
        binding.layoutSelectClass.setOnClickListener(this)
        binding.layoutSelectClass.tag = false

        val adapter = StickerAdapter()
        binding.gridSticker.adapter = adapter
        // Clears the highlight on visible cells only, then toggles. Tapping the sticker already
        // held in the grid tag clears the selection. Any other tap stores that sticker's file name
        // and highlights the cell.
        binding.gridSticker.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->

            val count = binding.gridSticker.childCount//현재보여지는것만 풀어줌 나머지 보여지는건 겟뷰에서 바로 풀어줌
            for (i in 0 until count) {  //전체 풀기
                val v = binding.gridSticker.getChildAt(i)
                val iv = v.findViewById<View>(R.id.imgSticker)
                iv.setBackgroundResource(0)
            }

            // The cell position set in getView picks the file name.
            val idx = view.tag as Int
            val s = binding.gridSticker.tag as? String
            if (s != null && s.trim { it <= ' ' }.isNotEmpty() && s == StoragePaths.STICKER_RES_FILEs[idx]) {
                binding.gridSticker.tag = null
            } else {
                binding.gridSticker.tag = StoragePaths.STICKER_RES_FILEs[idx]

                (view.getTag(R.id.imgSticker) as ImageView).setBackgroundResource(R.drawable.sticker_selected)
            }
        }

        //이 클래스가기 전 저장되던 ID데이터들
        selectedClassFlags = savedInstanceState?.getBooleanArray("mSelectedClassFlags")
            ?: BooleanArray(InfoManager.mNewClassList.size)// 첫 실행시 flags로는 아무것도 선택되어 있지 않음.
        // Restores the class ids written by onSaveInstanceState. Nothing is stored under that key
        // when the list was empty.
        savedInstanceState?.let { bundle ->
            BundleHelper.getLongArrayList(bundle, "mSelectedClass")?.let {
                selectedClassIds.addAll(it)
            }
        }

        // Saved state takes priority. Its JSON already holds the sticker and "all classes" flag
        // that were copied from the tags before saving, so the tags are rebuilt from it.
        var hasExtra = false
        var json = savedInstanceState?.getString("mCalendarItem")
        CommonClass.fromJSon(CalendarModel::class.java, json)?.let { item ->
            calendarId = savedInstanceState?.getLong("wr_id", -1) ?: -1L

            binding.layoutSelectClass.tag = item.is_center_event
            binding.gridSticker.tag = if (item.sticker?.trim { it <= ' ' }.isNullOrEmpty()) null else item.sticker

            calendarItem = item
            hasExtra = true
        } ?: run {
            // When there is no saved state, the entry to edit comes from the intent. Its id
            // becomes calendarId.
            json = intent.getStringExtra("item")
            CommonClass.fromJSon(CalendarModel::class.java, json)?.let { item ->
                calendarId = item.id.toLong()
                // A center-wide entry marks every class in mNewClassList as selected. Otherwise
                // only its single cls id is stored.
                if (item.is_center_event) {
                    val classList = InfoManager.mNewClassList
                    classList.forEach { clazz ->
                        selectedClassIds.add(clazz.id)
                    }
                    binding.layoutSelectClass.tag = true
                } else {
                    selectedClassIds.add(item.cls)
                    binding.layoutSelectClass.tag = false
                }
                binding.gridSticker.tag = if (item.sticker?.trim { it <= ' ' }.isNullOrEmpty()) null else item.sticker

                calendarItem = item
                hasExtra = true
            }
        }
        // With neither source, this is a new entry: not center-wide and with an empty class list.
        if (!hasExtra) {
            calendarItem.is_center_event = false
            calendarItem.classes_to = ArrayList()
        }

        val title = if (calendarItem.isNewPost()) {
            toCapWords(R.string.schedule_new)
        } else {
            toCapWords(R.string.schedule_edit)
        }
        binding.includedToolbar.toolbar.let {
            updateUIToolbar(
                it,
                title,
                R.color.tool_bar_font_common,
                R.color.tool_bar_background1,
                R.drawable.btn_title_close_xml,
            )
        }
        updateUIClass()
        updateUISubjectContent()
        updateUIDate()
        updateUILocation()
        updateUIHomepage()

        // Must run after all UI updates, so that the baseline matches exactly what the user sees
        // on first display.
        fillModelFromUi(originalModel)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.menu_calendar_write, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Shows "send" for a new entry and "finish" for an edit, never both.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val isNewCalendar = calendarItem.isNewPost()

        var item = menu.findItem(R.id.menu_send)
        item?.let { it.isVisible = isNewCalendar }

        item = menu.findItem(R.id.menu_finish)
        item?.let { it.isVisible = !isNewCalendar }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Tag-held choices are copied into calendarItem first, so that onCreate can rebuild the tags
     * from "mCalendarItem".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (!selectedClassIds.isEmpty()) {
            outState.putLongArray("mSelectedClass", Longs.toArray(selectedClassIds))
        }
        calendarItem.sticker = binding.gridSticker.tag as? String
        calendarItem.is_center_event = binding.layoutSelectClass.tag as Boolean
        if (binding.includeHomepage.layoutHomePage.visibility == View.VISIBLE) {
            calendarItem.show_on_homepage = binding.includeHomepage.btnHomepagePost.isChecked
        }
        outState.putString("mCalendarItem", calendarItem.toJson())
        outState.putBooleanArray("mSelectedClassFlags", selectedClassFlags)
        outState.putLong("wr_id", calendarId)
        super.onSaveInstanceState(outState)
    }

    /**
     * Builds the model from the UI, validates it, and sends it through create or update, depending
     * on calendarId.
     */
    private fun trySave() {
        val model = CalendarModel()
        fillModelFromUi(model)

        if (!validateModel(model)) return

        // Homepage 게시 확인창
        if (binding.includeHomepage.layoutHomePage.visibility == View.VISIBLE && model.show_on_homepage && binding.includeHomepage.layoutHomePage.tag == null) {
            // The layoutHomePage tag is a one-shot flag. Confirming calls trySave again, and
            // because the tag is now set, the save goes ahead. Cancelling clears the tag so that
            // the next attempt asks again.
            binding.includeHomepage.layoutHomePage.tag = true
            ConfirmDialog.Builder()
                .with(this)
                .title(R.string.homepage_option_post)
                .content(R.string.homepage_post_confirm_message)
                .cancel(R.string.cancel)
                .confirm(R.string.send)
                .onConfirmed {
                    trySave()
                }
                .onCancelled { binding.includeHomepage.layoutHomePage.tag = null }
                .build()
                .show()
            return
        }

        // -1 means the entry has never been saved.
        if (calendarId == -1L) apiCalendarWrite(model) else apiCalendarModify(model)
    }

    /**
     * Reports the menu action to analytics before saving. Items other than send and finish go to
     * the superclass.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        val action = when (item.itemId) {
            R.id.menu_send -> "일정표_작성_보내기"
            R.id.menu_finish -> "일정표_수정_완료"
            else -> null
        }
        action?.let {
            AnalyticsTrackers.reportEvent(trackScreenName, it)
        }

        return when (item.itemId) {
            R.id.menu_send, R.id.menu_finish -> {
                trySave()
                return true
            }

            else -> super.selectOptionsItem(item)
        }
    }

    /**
     * Counts a save only when the homepage option was visible and switched on.
     */
    private fun trackSaveEvent(model: CalendarModel) {
        if (binding.includeHomepage.layoutHomePage.visibility == View.VISIBLE && model.show_on_homepage) {
            AnalyticsTrackers.trackEvent("scheduleWrite", "done", "homepageON|mb_1:" + InfoManager.whoAmI())
        }
    }

    /**
     * Resets the model and then fills it only from the view tags and text fields, not from
     * calendarItem. Both onBackPressed and trySave depend on it, so any UI state that should count
     * as a change must be read here.
     */
    private fun fillModelFromUi(model: CalendarModel) {
        model.requestInit()

        model.setAuthor_name(InfoManager.getUserNickname2())
        model.center = InfoManager.getCenterNo()

        model.title = StringUtil.removeNullTrim(binding.edtSubject.text.toString())
        model.content = StringUtil.removeNullTrim(binding.edtContent.text.toString())

        // A center-wide entry sends no class list. Otherwise classes_to is set to
        // selectedClassIds.
        val isAllClasses = binding.layoutSelectClass.tag as Boolean
        model.is_center_event = isAllClasses
        if (isAllClasses) {
            model.classes_to = null
        } else {
            if (model.classes_to == null) {
                model.classes_to = ArrayList()
            }
            model.classes_to = selectedClassIds
        }

        // The date tag is read only after a day has been shown on the button, so a blank button
        // leaves date_event unset.
        if (binding.btnSelectDay.text.isNotEmpty()) {
            model.setDate_event(binding.btnSelectDay.tag as String)
        }

        // Location is copied only when both the address tag and the latitude tag are present.
        if (binding.imgPickMap.tag != null && binding.imgPickMap.getTag(pickMapTagKey) != null) {
            model.setLat(binding.imgPickMap.getTag(pickMapTagKey) as Double)
            model.setLng(binding.imgPickMap.getTag(pickMapLngTagKey) as Double)
            model.setAddress_summary(binding.imgPickMap.tag as String)
        }

        ApiManager.addSerializeNullMembers("sticker")
        if (binding.gridSticker.tag != null) {
            model.setSticker(binding.gridSticker.tag as String)
        }

        if (binding.includeHomepage.layoutHomePage.visibility == View.VISIBLE) {
            model.show_on_homepage = binding.includeHomepage.btnHomepagePost.isChecked
        }
    }

    /**
     * Checks run in order: classes, subject, content, date. Only the first missing item is
     * reported. Its field gets the keyboard, and a missing date opens the date picker.
     */
    private fun validateModel(model: CalendarModel): Boolean {
        val all_class = binding.layoutSelectClass.tag as Boolean
        val msg = if (!all_class && selectedClassIds.isEmpty()) {
            getString(R.string.select_class_please)
        } else if (model.title?.trim { it <= ' ' }.isNullOrEmpty()) {
            getString(R.string.enter_subject).also {
                binding.edtSubject.showSoftInput()
            }
        } else if (model.content?.trim { it <= ' ' }.isNullOrEmpty()) {
            getString(R.string.enter_content).also {
                binding.edtContent.showSoftInput()
            }
        } else if (model.date_event?.trim { it <= ' ' }.isNullOrEmpty()) {
            getString(R.string.enter_date_plz).also {
                onClick(binding.btnSelectDay)
            }
        } else ""

        if (msg.isNotEmpty()) {
            showAlertToast(msg)
            return false
        }
        return true
    }

    /**
     * The homepage option appears only when InfoManager.isCenterHomePagePost() is true and the
     * country code is "kr". When it is hidden, show_on_homepage is never read from the UI.
     */
    private fun updateUIHomepage() {
        binding.includeHomepage.layoutHomePage.visibility = View.GONE
        binding.includeHomepage.btnHomepagePost.setOnClickListener(this)

        if (InfoManager.isCenterHomePagePost() && InfoManager.isEqualCountryCode("kr")) {
            binding.includeHomepage.layoutHomePage.visibility = View.VISIBLE
        }

        binding.includeHomepage.btnHomepagePost.isChecked = calendarItem.show_on_homepage
    }

    /**
     * Shows "select class", "all classes" or the joined class names. The "all classes" tag is set
     * to match the case it shows.
     */
    private fun updateUIClass() {
        val myRel = InfoManager.getMyRole()
        val classList = myRel.classList
        val classList1 = if (classList == null || classList.isEmpty()) null else classList
        val classList2 = classList1 ?: run {
            ErrorDialog.showErrorDialog(
                this,
                getString(R.string.error_network_forbidden_error),
                getString(R.string.close)) {
                ActivityUtil.restartTalsaroApplication(this@CalendarWriteActivity)
            }
            return
        }
        val checkedClassIds = selectedClassIds
        val isAllClasses = binding.layoutSelectClass.tag as Boolean
        if (checkedClassIds.isEmpty() && !isAllClasses) {
            binding.lblSelectedClasses.setText(R.string.select_class)
        } else if (isAllClasses) {
            binding.lblSelectedClasses.setText(R.string.all_class)
            binding.layoutSelectClass.tag = true
        } else {
            // Names follow the order of selectedClassIds. For example, ids [5, 3] with class 3 =
            // "A" and class 5 = "B" give "B,A". Ids with no matching class are skipped.
            val sb = StringBuilder()
            for (i in checkedClassIds.indices) {
                for (model in classList2) {//모든 반 보면서
                    if (model.getId() == checkedClassIds[i]) {
                        if (sb.isNotEmpty()) {
                            sb.append(",")
                        }
                        sb.append(model.name)
                    }
                }
            }
            binding.lblSelectedClasses.text = sb.toString()
            binding.layoutSelectClass.tag = false
        }
    }

    private fun updateUISubjectContent() {
        binding.edtSubject.setText(calendarItem.title ?: "")
        binding.edtContent.setText(calendarItem.content ?: "")
    }

    /**
     * A date that does not parse as yyyy-MM-dd leaves the button empty, so fillModelFromUi sends
     * no date.
     */
    private fun updateUIDate() {
        calendarItem.date_event?.let { dateEvent ->
            if (dateEvent.trim { it <= ' ' }.isNotEmpty()) {
                val cal = DateHelper.getCalendar(dateEvent, "yyyy-MM-dd")
                if (cal != null) {
                    val str = DateHelper.format(cal, getString(R.string.dateformat_yyyyMdEEE))
                    binding.btnSelectDay.text = str
                    binding.btnSelectDay.tag = DateHelper.format(cal, "yyyy-MM-dd")
                }
            }
        }
    }

    /**
     * Fills the imgPickMap tags only when calendarItem has coordinates. A blank address is shown
     * as the no-address text.
     */
    private fun updateUILocation() {
        if (calendarItem.isLatLng) {
            binding.imgPickMap.setTag(pickMapTagKey, calendarItem.lat)
            binding.imgPickMap.setTag(pickMapLngTagKey, calendarItem.lng)
            binding.imgPickMap.tag = calendarItem.address_summary
            binding.imgPickMap.setImageResource(R.drawable.ic_gps)

            val address = if (calendarItem.address_summary == null || calendarItem.address_summary!!.trim { it <= ' ' }.isEmpty())
                getString(R.string.no_address)
            else
                calendarItem.address_summary
            binding.lblAddress.text = address
        }

    }

    companion object
}
