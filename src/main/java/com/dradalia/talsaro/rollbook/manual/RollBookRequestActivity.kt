/*
 * Shows the attendance records for one class and date that are missing an in/out time or a parent
 * signature, and lets the user send a request for one child or for every child. onCreate reads the
 * request type, date, class id and a JSON record list from the intent, fills `records`, and hands
 * the list to RequestAdapter. The adapter wraps each record in a RecordItem that carries an
 * isRequested flag. Taps on a row's alarm icon or on the request-all label go through onClick to
 * apiAttendanceRequest, which picks a repository call by type and scope. Its result is handled on
 * the main thread: success marks items as requested, and failure re-enables the controls so the
 * user can retry.
 */
package com.dradalia.talsaro.rollbook.manual

import com.google.gson.reflect.TypeToken
import android.view.View
import android.widget.AbsListView
import android.widget.TextView
import app.databinding.ActivityRollbookInOutRequestBinding
import app.databinding.RequestItemBinding
import app.date.DateHelper
import adapter.BaseBindingAdapter
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.ImageRequestOptions
import okhttp3.ResponseBody
import repository.AttendanceApi
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RollBookRequestActivity : RollBookRequestBaseActivity(), View.OnClickListener {

    companion object {
        /**
         * These values are compared against requestType, which is read from the "type" intent
         * extra.
         */
        const val REQUEST_IN_OUT_TIME = 1
        const val REQUEST_PARENT_SIGN = 2
    }

    private lateinit var binding: ActivityRollbookInOutRequestBinding
    /**
     * Stays 0 until onCreate runs; apiAttendanceRequest launches no call for any value other than
     * 1 or 2.
     */
    private var requestType = 0
    private var selectedDate: Calendar? = null
    /**
     * The scroll listener treats -1 as "no further page" and loads only when this differs from
     * currentPage.
     */
    private var nextPage = 0
    private val adapter: RequestAdapter by lazy {
        RequestAdapter()
    }

    private var currentPage = 0
    /**
     * Holds -1 when the intent has no "cls" extra, and is sent as class_id in every query.
     */
    var mSelectedClass = -1L

    lateinit var attendanceRepository: AttendanceApi

    internal val adapter1: RequestAdapter
        get() = adapter

    /**
     * Source list for the adapter. The adapter copies it into new RecordItems, so a change here
     * shows only after setData is called again.
     */
    internal val records = ArrayList<AttendanceRecord>()

    /**
     * A subclass is needed so that Gson keeps the generic ArrayList<AttendanceRecord> type at
     * runtime.
     */
    class RecordListType : TypeToken<ArrayList<AttendanceRecord>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRollbookInOutRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lblRequestAll.setOnClickListener(this)

        currentPage = 1
        nextPage = 1

        // A missing extra defaults to 1, the in/out-time mode; any value other than 1 selects the
        // signature title.
        requestType = intent.getIntExtra("type", 1)
        selectedDate = intent.getSerializableExtra("cal") as? Calendar
        mSelectedClass = intent.getLongExtra("cls", -1)
        val title = getString(if (requestType == 1) StringRes.rollbook_request_in_out_title else StringRes.rollbook_request_parent_sign_title)
        var toolbar : Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            title,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_back_xml
        )
        val json = intent.getStringExtra("data")
        if (json != null) {
            // The safe cast leaves `records` empty if the JSON does not parse to a list.
            val list = CommonClass.fromArrayJson(RecordListType().type, json) as? ArrayList<AttendanceRecord>
            if (list != null) {
                records.addAll(list)
            }
        }
        initList()
        updateCountLabel(adapter1.count)
    }

    private fun initList() {
        // The footer text depends on requestType, matching the title chosen in onCreate.
        val footer = layoutInflater.inflate(LayoutIds.activity_rollbook_in_out_request_footer, null)
        val textView = footer.findViewById<TextView>(ViewIdConstants.lblDesc)
        if (requestType == 1) {
            textView.setText(StringRes.rollbook_request_all_time_desc)
        } else {
            textView.setText(StringRes.rollbook_request_all_sign_desc)
        }
        adapter.setData(records)
        // The footer is added before the adapter is set, which is the order that older ListView
        // versions require.
        binding!!.listview.addFooterView(footer)
        binding!!.listview.adapter = adapter
        // Reload the list when scrolled to the end while another page is pending
        binding!!.listview.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                // The footer takes one position after the rows. With 10 rows, rows sit at 0–9 and
                // the footer at 10, so a last visible position of 9 gives 10 >= 10 and triggers a
                // load.
                if (view != null && view.isShown && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.lastVisiblePosition + 1 >= adapter1.count) {
                    if (nextPage != -1 && nextPage != currentPage) {
                        // currentPage is advanced before the call, so later idle events do not
                        // request the same page again.
                        currentPage = nextPage
                        apiRequestList()
                    }
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })
    }

    internal fun updateCountLabel(count: Int) {
        // The format argument is the row count; the signature mode (type 2) uses its own string.
        var id = StringRes.rollbook_in_out_time_empty
        if (requestType == 2) {
            id = StringRes.rollbook_parent_sign_empty
        }
        binding.lblCount.text = MyApp.get().getString(id, count)
    }


    fun apiRequestList() {
        queryPopup(-1)

        // The filter key depends on the mode and is sent with the value "True", so only records
        // missing that field are asked for.
        val url = if (requestType == 2) "signature__isnull" else "time__isnull"

        apiCoroutineScope.launch {
            val queryMap = HashMap<String, Any>().apply {
                put("class_id", mSelectedClass)
                put("date", DateHelper.format(
                    selectedDate,
                    StringRes.dateformat_iso_8601_yyyyMMdd
                ))
                put(url, "True")
            }
            // The callback replaces `records` wholesale. Because the adapter is rebuilt from it,
            // every isRequested flag resets to false.
            attendanceRepository.fetchAttendanceRequestList(queryMap) { list ->
                records.clear()
                closeProgress()
                records.addAll(list)
                adapter1.setData(records)
                adapter1.notifyDataSetChanged()
                updateCountLabel(adapter1.count)
                false
            }
        }
    }


    inner class RequestAdapter : BaseBindingAdapter<RequestItemBinding, RequestAdapter.RecordItem>() {
        private val glideHelper: GlideHelper = GlideHelper.with(this@RollBookRequestActivity)

        override fun setupViewBinding(): RequestItemBinding {
            return RequestItemBinding.inflate(layoutInflater)
        }


        /**
         * Counts rows not yet requested, which are exactly the rows whose alarm icon bindData
         * leaves enabled.
         */
        fun getEnabledAlarmCount(): Int {
            var count = 0
            for (item in items) {
                if (!item.isRequested) {
                    count++
                }
            }
            return count
        }

        /**
         * Only the flags change; the caller must call notifyDataSetChanged to redraw.
         */
        fun setAllRequested(requested: Boolean) {
            for (item in items) {
                item.isRequested = requested
            }
        }

        /**
         * Null or empty input leaves the list empty, and the view is notified in every case.
         */
        fun setData(data: ArrayList<AttendanceRecord>?) {
            items.clear()

            if (data != null && data.isNotEmpty()) {
                for (item in data) {
                    items.add(RecordItem(item))
                }
            }
            notifyDataSetChanged()
        }

        /**
         * The requested state lives on this wrapper rather than on the record, so it lasts only
         * until items is rebuilt.
         */
        inner class RecordItem(var record: AttendanceRecord) {
            var isRequested: Boolean = false
        }

        /**
         * Rows are recycled, so every view is set on each bind, including placeholders, so that no
         * values carry over from an earlier row.
         */
        override fun bindData(binding: RequestItemBinding, item: RecordItem?, position: Int) {
            if (item != null) {
                val record = item.record
                val child = record.child
                if (child != null) {
                    binding!!.lblName.text = child.name
                    val attachment = record.child.picture
                    if (attachment != null) {

                        glideHelper
                            .safeGlide { glide ->
                                glide
                                    .load(attachment.thumbnailUrl)
                                    .apply(ImageRequestOptions.getDIOThumbChild())
                                    .into(binding.imgKidPhoto)
                            }
                    } else {
                        binding.imgKidPhoto.setImageResource(DrawableResources.vic_profile_child)
                    }

                    // The tag is how onClick finds which child was tapped. It is cleared when
                    // there is no child, and onClick then sends nothing.
                    binding.imgAlarm.tag = item
                    binding.imgAlarm.setOnClickListener(this@RollBookRequestActivity)
                } else {
                    binding.imgAlarm.tag = null
                }

                // The placeholder is written first and replaced only when the time string contains
                // more than whitespace or control characters.
                binding.lblInTime.text = getString(StringRes.rollbook_in_time, "--:--")
                val inTime = record.in_time
                if (inTime != null && inTime.trim { it <= ' ' }.isNotEmpty()) {
                    binding.lblInTime.text = getString(
                        StringRes.rollbook_in_time, DateHelper.format(
                            record.in_time,
                            "hh:mm",
                            getString(StringRes.time_short)
                        )
                    )
                }

                binding.lblOutTime.text = getString(StringRes.rollbook_out_time, "--:--")
                val outTime = record.out_time
                if (outTime != null && outTime.trim { it <= ' ' }.isNotEmpty()) {
                    binding.lblOutTime.text = getString(
                        StringRes.rollbook_out_time, DateHelper.format(
                            record.out_time,
                            "hh:mm",
                            getString(StringRes.time_short)
                        )
                    )
                }
                // After a request succeeds for this row, its icon stays disabled on every later
                // bind.
                binding.imgAlarm.isEnabled = !item.isRequested
            } else {
                // A null item gets the same blank layout, with a disabled icon.
                binding.lblName.text = ""
                binding.imgKidPhoto.setImageResource(DrawableResources.vic_profile_child)
                binding.lblInTime.text = getString(StringRes.rollbook_in_time, "--:--")
                binding.lblOutTime.text = getString(StringRes.rollbook_out_time, "--:--")
                binding.imgAlarm.isEnabled = false
            }
        }
    }

    /**
     * queryMap already holds class_id and date, plus child_id for a single request. viewModel is
     * the tapped row, or null when requesting all.
     */
    private fun apiAttendanceRequest(
        queryMap: HashMap<String, Any>,
        isRequestAll: Boolean,
        viewModel: RequestAdapter.RecordItem?
    ) {
        apiCoroutineScope.launch {
            // Four endpoints are chosen by mode and scope; an unknown requestType ends the
            // coroutine without a call or UI update.
            val response = when (requestType) {
                REQUEST_IN_OUT_TIME -> if (isRequestAll) attendanceRepository.attendance_request_time_all(queryMap) else attendanceRepository.attendance_request_time(queryMap)
                REQUEST_PARENT_SIGN -> if (isRequestAll) attendanceRepository.attendance_request_sign_all(queryMap) else attendanceRepository.attendance_request_sign(queryMap)
                else -> return@launch
            }
            // The result is handled on the main thread because both handlers change views.
            withContext(Dispatchers.Main) {
                when (response) {
                    is ApiResult.Success -> {
                        handleRequestSuccess(isRequestAll, viewModel, response.body as ResponseBody?)
                    }
                    is ApiResult.Failure -> {
                        // handleRequestFailure always returns false, so the exception is thrown
                        // exactly when the failure is not marked as already handled.
                        if (!handleRequestFailure(isRequestAll, viewModel) && !response.isErrorHandle) {
                            throw KApiException(response)
                        }
                    }
                }
            }
        }
    }

    /**
     * Undoes the disabling done in onClick: it re-enables the request-all label, or clears the
     * row's flag so its icon is enabled again on redraw.
     */
    private fun handleRequestFailure(isRequestAll: Boolean, viewModel: RequestAdapter.RecordItem?): Boolean {
        closeProgress()
        if (isRequestAll) {
            binding.lblRequestAll.isEnabled = true
        } else {
            if (viewModel != null) {
                viewModel.isRequested = false
            }
        }
        adapter1.notifyDataSetChanged()
        return false
    }

    private fun handleRequestSuccess(
        isRequestAll: Boolean,
        viewModel: RequestAdapter.RecordItem?,
        body: ResponseBody?
    ) {
        if (isRequestAll) {
            adapter1.setAllRequested(true)
            binding.lblRequestAll.isEnabled = false
        } else {
            if (viewModel != null) {
                viewModel.isRequested = true
            }
            // Once no row is left unrequested, request-all is disabled too. For example, with 3
            // rows of which 2 were requested earlier, requesting the third gives a count of 0.
            if (adapter1.getEnabledAlarmCount() < 1) {
                binding.lblRequestAll.isEnabled = false
            }
        }
        try {
            // A null body becomes an empty string, so neither toast is shown.
            val bytes: ByteArray = body?.bytes() ?: ByteArray(0)
            val temp = String(bytes)

            if(temp.trim { it <= ' ' }.isNotEmpty()) {
                // The body is read as a JSON object; a non-empty invalid_child_ids list shows the
                // alert toast instead of the sent toast.
                val data: Any? = CommonClass.fromJSon(HashMap::class.java, temp)
                if(data is HashMap<*,*>) {
                    // Children the request could not be sent to
                    var ints: ArrayList<Any>? = data.get("invalid_child_ids") as ArrayList<Any>?

                    if(ints != null && ints.isNotEmpty() == true) {
                        showAlertToast(StringRes.error_message_cant_request_api)
                    } else {
                        showToast(StringRes.sent_push, 1)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // A parse error is only logged; the redraw and progress close below still run.
            e.printStackTrace()
        }
        adapter1.notifyDataSetChanged()
        closeProgress()
    }

    override fun onClick(v: View?) {
        if (v === binding.lblRequestAll) {
            val lblRequestAll = v
            // The label is disabled at once to block repeated taps while the request is in flight;
            // only failure re-enables it.
            lblRequestAll.isEnabled = false
            val queryMap = HashMap<String, Any>().apply {
                put("class_id", mSelectedClass)
                put("date", DateHelper.format(
                    selectedDate,
                    StringRes.dateformat_iso_8601_yyyyMMdd
                ))
            }
            apiAttendanceRequest(queryMap, isRequestAll = true, viewModel = null)
            AnalyticsTrackers.trackEvent(if (requestType == 1) "timeRequest" else "signatureRequest", "click", "requestAll")

        } else if (v != null && v.id == ViewIdConstants.imgAlarm) {
            var item: RequestAdapter.RecordItem? = null
            val tag = v.tag
            if (tag is RequestAdapter.RecordItem) {
                item = tag as RequestAdapter.RecordItem?
            }
            if (item != null) {
                // An item tag is set only on rows whose record has a child, so child is present
                // here.
                val childId = item.record.child.id
                // Disabling the icon straight away blocks double taps; bindData keeps it disabled
                // once isRequested becomes true.
                v.isEnabled = false
                val queryMap = HashMap<String, Any>().apply {
                    put("class_id", mSelectedClass)
                    put("date", DateHelper.format(
                        selectedDate,
                        StringRes.dateformat_iso_8601_yyyyMMdd
                    ))
                    put("child_id", childId)
                }
                apiAttendanceRequest(queryMap, isRequestAll = false, viewModel = item)
            }
            // This event is tracked for any alarm-icon tap, even one whose tag held no item.
            AnalyticsTrackers.trackEvent(if (requestType == 1) "timeRequest" else "signatureRequest", "click", "requestIndividual")
        }
    }
}
