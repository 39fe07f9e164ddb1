/*
 * Shows the current center's classes in a paged list and opens the roll-book main screen for the
 * tapped class. Nursery accounts also get an all-classes entry, which passes -1 instead of a class
 * id. onCreate sets up the toolbar and list, then apiClassList fetches a page in the background
 * and appends it to the shared classes list on the main thread. The scroll listener asks for the
 * next page only when nextPage differs from loadedPage, and swipe refresh resets both counters to
 * 1. A result of 201 from the main screen is passed upward before this screen finishes.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.network.model.classes.ClassListResponse
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView

import app.databinding.ItemRollbookSelectClassBinding
import app.databinding.SelectClassBinding

import adapter.BaseBindingAdapter

import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.autoattd.AttdSettingActivity
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.SchemeUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repository.ClassApi

class RollBookSelectClassActivity : RollBookSelectClassBaseActivity(), View.OnClickListener,
        AdapterView.OnItemClickListener {

    private lateinit var binding: SelectClassBinding

    @Inject
    lateinit var classRepository: ClassApi

    /**
     * nextPage is the page that the next apiClassList call requests, and loadedPage is the last
     * page a scroll asked for. They only differ after a response supplies a positive next value,
     * so equal values stop further loading.
     */
    var nextPage = 0
    private var loadedPage = 0
    private val adapter = ClassAdapter()
    /**
     * Holds the rows from every page loaded so far; the adapter is handed this same list through
     * setItems.
     */
    private val classes = ArrayList<ClassModel>()

    inner class ClassAdapter : BaseBindingAdapter<ItemRollbookSelectClassBinding, ClassModel>() {
        override fun setupViewBinding() =
            ItemRollbookSelectClassBinding.inflate(layoutInflater)

        override fun bindData(binding: ItemRollbookSelectClassBinding, model: ClassModel?, position: Int) {
            model?.let {
                if (it.name != null) {
                    // Names that are blank after trimming spaces and control characters leave the
                    // label untouched.
                    if (it.name.trim { c -> c <= ' ' }.length > 0) {
                        binding.lblClassName.text = model.name
                    }
                }

                // The image is chosen from the model's index in the adapter's items rather than
                // the position argument, so an equal model earlier in the list gets that model's
                // image.
                binding.imgClass.setImageResource(getHouseImageRes(items.indexOf(it)))
            }
        }

        private fun getHouseImageRes(idx: Int): Int {
            val houses = intArrayOf(
                DrawableResources.img_house_sm_1,
                DrawableResources.img_house_sm_2,
                DrawableResources.img_house_sm_3,
                DrawableResources.img_house_sm_4
            )
            // Cycles through the four images by index, for example index 5 gives 5 % 4 = 1, the
            // second image.
            return houses[idx % houses.size]
        }
    }

    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()
        // Only the first sub-scheme is examined. A missing or empty array, or any value other than
        // alarmSetting, returns false.
        val subSchemeArray = SchemeUtil.getSubSchemeArray(intent) ?: return false
        if (subSchemeArray.isEmpty()) return false
        when (subSchemeArray[0]) {
            "alarmSetting" -> {
                startActivity(Intent(this, RollbookAlarmSettingActivity::class.java))
                return true
            }
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SelectClassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, getString(StringResourceIds.rollbook_choose_class), ColorResources.tool_bar_font_common, ColorResources.tool_bar_background1, DrawableResources.btn_title_back_xml)

        binding.allClassTextView.setOnClickListener(this)
        // The all-classes entry is shown only for nursery centers.
        binding.allClassTextView.visibility = if (InfoManager.amINursery()) View.VISIBLE else View.GONE

        // Both counters start at 1, so the first response decides whether scrolling can load more.
        loadedPage = 1
        nextPage = 1
        apiClassList()
        // The adapter is attached while classes is still empty. The launched request fills it in
        // later and notifies the adapter.
        updateUIListView()
        binding.layoutSwipe.setOnRefreshListener {
            loadedPage = 1
            nextPage = 1
            // Clearing before the fetch drops stale rows; the response also clears when it reports
            // no previous page.
            classes.clear()
            apiClassList()
        }

        AnalyticsTrackers.trackEvent("attendance", "view", "attendanceSelectClass")
        // Scheme handling runs after the UI and the first request are set up, so an alarmSetting
        // link opens on top of this screen.
        this.processScheme()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(MenuResources.menu_rollbook_select_class, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == ViewIdConstants.menu_setting) {
            showSettingsDialog()
            return true
        }

        return super.selectOptionsItem(item)
    }

    private fun showSettingsDialog() {
        val items = ArrayList<String>()
        items.add(getString(StringResourceIds.rollbook_go_out_default_time))
        items.add(getString(StringResourceIds.attendance_time_setting))
        items.add(getString(StringResourceIds.attendance_time_alarm))

        if(!InfoManager.isJapanCenter())
            items.add(getString(StringResourceIds.admin_setting_auto_attd))

        val alertDialogBuilder = CustomAlertDialog.Builder(this)

        // which follows the order in which items were added. Entry 3 exists only when the center
        // is not a Japan center, so case 3 is reachable only then.
        alertDialogBuilder.setItems(items.toTypedArray()) { dialog, which ->
            when (which) {
                0 -> {
                    startActivity(Intent(this, RollbookSetDefaultTimeActivity::class.java))
                }
                1 -> {
                    startActivity(Intent(this, RollbookTimeSettingActivity::class.java))
                }
                2 -> {
                    // In trial mode a toast is shown instead of opening the alarm settings.
                    if (InfoManager.isTrial()) {
                        showAlertToast(StringResourceIds.not_available_in_trial_mode)
                    } else {
                        startActivity(Intent(this, RollbookAlarmSettingActivity::class.java))
                        AnalyticsTrackers.trackEvent("attendance", "click", "setting|attendaceAlarm")
                    }
                }
                3 -> {
                    startActivity(Intent(this, AttdSettingActivity::class.java))
                }
            }
        }
        alertDialogBuilder.show()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.allClassTextView -> {
                // -1L stands for all classes. Request code 1 is the one checked in
                // onActivityResult.
                startActivityForResult(Intent(this, RollBookMainActivity::class.java).putExtra("cls", -1L), 1)
            }
            else -> {
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, rowId: Long) {
        // Positions outside the adapter's rows, and INVALID_POSITION, are ignored before the cast
        // to ClassModel.
        if (position >= adapter.count) {
            return
        }

        if (position == AdapterView.INVALID_POSITION) {
            return
        }

        val item = adapter.getItem(position) as ClassModel
        startActivityForResult(
                Intent(this@RollBookSelectClassActivity, RollBookMainActivity::class.java)
                        .putExtra("cls", item.id.toLong()), 1)
    }

    private fun updateUIListView() {
        adapter.setItems(classes)
        binding.list.adapter = adapter
        binding.list.onItemClickListener = this
        binding.list.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                // Load the next page once the list has been scrolled to its end
                if (view != null) {
                    if (view.isShown && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
                        // The last row is on screen when lastVisiblePosition + 1 reaches the
                        // count: with 20 rows, a last visible position of 19 gives 20 >= 20.
                        if (view.lastVisiblePosition + 1 >= adapter.count) {
                            // loadedPage is set before the request, so repeated idle events at the
                            // end do not ask for the same page again.
                            if (nextPage != loadedPage) {
                                loadedPage = nextPage
                                apiClassList()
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
        })
    }

    /**
     * Requests page nextPage with a page size of 500 for the current center number. Success and
     * failure are both handled on the main thread.
     */
    fun apiClassList() {
        apiCoroutineScope.launch {
            queryPopup()
            val centerNo = InfoManager.getCenterNo()
            val params = HashMap<String, Int>()
            params["page"] = nextPage
            params["page_size"] = 500

            classRepository.classList(centerNo, params).let { result ->
                if (result is ApiResult.Success) {
                    withContext(Dispatchers.Main) {
                        (result.body as ClassListResponse?)?.let {
                            // A previous value below 1 marks the first page, so the list restarts
                            // instead of appending duplicates after a refresh.
                            if (it.previous < 1) {
                                classes.clear()
                            }

                            it.results?.apply {
                                classes.addAll(it.results)
                            }

                            // A next value of 0 or less leaves nextPage equal to loadedPage, which
                            // ends paging. For example, next = 3 while loadedPage is 2 lets the
                            // next scroll to the end load page 3.
                            if (it.next > 0) {
                                nextPage = it.next
                            }

                            // setItems is given the same classes list again, and
                            // notifyDataSetChanged then redraws the rows.
                            adapter.setItems(classes)
                            adapter.notifyDataSetChanged()
                            if (binding.layoutSwipe.isRefreshing) {
                                binding.layoutSwipe.isRefreshing = false
                            }
                        }

                        closeProgress()
                    }
                }

                // On failure the progress and the refresh spinner are cleared first. The exception
                // is thrown only when isErrorHandle returns false.
                if (result is ApiResult.Failure) {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                        if (binding.layoutSwipe.isRefreshing) {
                            binding.layoutSwipe.isRefreshing = false
                        }

                        if(!result.isErrorHandle())
                            throw KApiException(result)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // A 201 result from the main screen for request 1 is forwarded to this screen's caller,
        // and this screen then closes.
        if (requestCode == 1 && resultCode == 201) {
            setResult(201)
            finish()
        }
    }

    companion object
}
