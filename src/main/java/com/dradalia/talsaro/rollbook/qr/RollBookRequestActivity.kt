/*
 * Shows a list of attendance records and lets the user send a request, either for in/out times or
 * for a parent signature, for one child or for all of them at once. The request kind is read from
 * the intent in onCreate, before the list is built, because the footer, title, count text and
 * analytics all depend on it. The view model pushes SetData and UpdateUIMemberCount events, which
 * fill the adapter and the count label. Each tap disables its control and calls
 * apiAttendanceRequest, and the matching success or failure event then sets or clears the
 * isRequested flags of the RequestItem rows. Those flags decide which alarm buttons and whether
 * the request-all button stay enabled.
 */
package com.dradalia.talsaro.rollbook.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import adapter.BaseBindingAdapter
import app.databinding.ActivityRollbookInOutRequestBinding
import app.databinding.RequestItemBinding
import app.date.DateUtils
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.ViewIdConstants as IdRes
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModel.OnApiAttendanceRequestFailure
import com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModel.OnApiAttendanceRequestSuccess
import com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModel.UpdateUIMemberCount
import com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModel.SetData
import com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModel.RequestItem
import com.dradalia.talsaro.util.ImageRequestOptions
import javax.inject.Inject
import repository.AttendanceApi

class RollBookRequestActivity : RollBookRequestActivityBase(), View.OnClickListener {
    companion object {
        const val REQUEST_IN_OUT_TIME = 1
        const val REQUEST_PARENT_SIGN = 2
    }

    @Inject
    lateinit var attendanceRepository: AttendanceApi

    /**
     * Holds REQUEST_IN_OUT_TIME or REQUEST_PARENT_SIGN once onCreate has run.
     */
    private var requestType = 0
    /**
     * lastPage and loadedPage gate paging: the next list is requested only when they differ and
     * lastPage is not -1.
     */
    private var lastPage = 0
    private var loadedPage = 0

    override val viewModel: RollBookRequestViewModel by viewModels()

    private val requestAdapter: RequestAdapter by lazy { RequestAdapter() }

    /**
     * Must run after requestType is set, since the footer text is chosen from it.
     */
    private fun initListView() {
        var view = layoutInflater.inflate(
            LayoutRes.activity_rollbook_in_out_request_footer,
            null,
        )
        val lblDesc: TextView = view.findViewById(IdRes.lblDesc)
        if (requestType == REQUEST_IN_OUT_TIME) {
            lblDesc.setText(StringRes.rollbook_request_all_time_desc)
        } else {
            lblDesc.setText(StringRes.rollbook_request_all_sign_desc)
        }
        // The footer is added before the adapter is attached, the order that older ListView
        // versions require.
        binding.listview.addFooterView(view)

        binding.listview.adapter = requestAdapter

        binding.listview.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                if (view != null) {
                    if (view.isShown && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        // The count comes from requestAdapter, so it leaves out the footer. With
                        // 20 rows, a last visible position of 19 gives 20 >= 20 and counts as the
                        // bottom.
                        if (view.lastVisiblePosition + 1 >= requestAdapter.count && lastPage != -1) {
                            // View 최하단이고 현재 페이지 값과 last page 값이 다를 경우
                            if (lastPage != loadedPage) {
                                // loadedPage is updated before the call, so further idle scrolls
                                // at the bottom do not request the same page again.
                                loadedPage = lastPage
                                viewModel.apiRequestList(requestType)
                            }
                        }
                    }
                }
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int,
            ) {
            }
        })
    }

    /**
     * Handles a failed request. It re-enables the request-all button or clears the row's flag, and
     * the rebind then turns that row's alarm button back on.
     */
    private fun updateRequestState(requestAll: Boolean, item: RequestItem?) {
        if (requestAll) {
            binding.lblRequestAll.isEnabled = true
        } else {
            item?.isRequested = false
        }

        requestAdapter.notifyDataSetChanged()
    }

    /**
     * Handles a successful request by marking rows as requested. setAllRequested does not notify,
     * so the notifyDataSetChanged below is what redraws the list.
     */
    private fun applyRequestState(requestAll: Boolean, item: RequestItem?) {
        if (requestAll) {
            requestAdapter.setAllRequested(true)
            binding.lblRequestAll.isEnabled = false
        } else {
            item?.isRequested = true

            // For example, with three rows where two were already requested, the third success
            // leaves a count of 0, so request-all is turned off.
            if (requestAdapter.enabledAlarmCount < 1) {
                // 알람을 보낼 수 있는 학생이 없음
                binding.lblRequestAll.isEnabled = false
            }
        }

        requestAdapter.notifyDataSetChanged()
    }

    /**
     * Any type other than REQUEST_PARENT_SIGN uses the in/out wording, while the title and footer
     * treat any type other than REQUEST_IN_OUT_TIME as a signature request.
     */
    private fun updateCountText(count: Int) {
        var format =
            if (requestType == REQUEST_PARENT_SIGN) {
                StringRes.rollbook_parent_sign_empty
            } else {
                StringRes.rollbook_in_out_time_empty
            }

        binding.lblCount.text = MyApp.get().getString(format, count)
    }

    override val bindingInflater: (LayoutInflater) -> ActivityRollbookInOutRequestBinding
        get() = ActivityRollbookInOutRequestBinding::inflate

    /**
     * The pressed control is disabled before the API call to block repeat taps. Only the failure
     * event turns it back on.
     */
    override fun onClick(view: View?) {
        if (view == binding.lblRequestAll) {
            (view as TextView).isEnabled = false
            // A null child id and a null item together with true mean a request for every listed
            // record.
            viewModel.apiAttendanceRequest(requestType, null, true, null)

            AnalyticsTrackers.trackEvent(
                if (requestType == REQUEST_IN_OUT_TIME) {
                    "timeRequest"
                } else {
                    "signatureRequest"
                },
                "click",
                "requestAll",
            )
        } else if (view != null && view.id == IdRes.imgAlarm) {
            // The tag is the RequestItem set in bindData. Rows without a child have a null tag, so
            // no request is sent for them.
            var item = view.tag as? RequestItem

            if (item != null) {
                view.isEnabled = false
                viewModel.apiAttendanceRequest(requestType, item.record.child?.id, false, item)
            }

            AnalyticsTrackers.trackEvent(
                if (requestType == REQUEST_IN_OUT_TIME) {
                    "timeRequest"
                } else {
                    "signatureRequest"
                },
                "click",
                "requestIndividual",
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lblRequestAll.setOnClickListener(this)

        loadedPage = 1
        lastPage = 1

        // When the extra is missing, the screen defaults to in/out time requests.
        requestType = intent.getIntExtra("type", REQUEST_IN_OUT_TIME)

        val title =
            getString(
                if (requestType == REQUEST_IN_OUT_TIME) {
                    StringRes.rollbook_request_in_out_title
                } else {
                    StringRes.rollbook_request_parent_sign_title
                },
            )

        val toolBar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolBar,
            title,
            ColorRes.tool_bar_font_common,
            ColorRes.tool_bar_background1,
            DrawableRes.btn_title_back_xml,
        )

        initListView()

        // This runs last, so the adapter and list are in place before the view model starts
        // sending events.
        viewModel.init()
    }

    /**
     * Maps each view model event onto the adapter or the labels. Events with other types are
     * ignored by the when.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is SetData -> {
                    requestAdapter.setData(event.records)
                }

                is UpdateUIMemberCount -> {
                    updateCountText(event.count)
                }

                is OnApiAttendanceRequestSuccess -> {
                    applyRequestState(event.isRequestAll, event.item)
                }

                is OnApiAttendanceRequestFailure -> {
                    updateRequestState(event.isRequestAll, event.item)
                }
            }
        }
    }

    /**
     * Items are stored as Any, and every method casts them to RequestItem, so only RequestItem
     * values may be added.
     */
    inner class RequestAdapter : BaseBindingAdapter<ViewBinding, Any>() {
        private val glideHelper: GlideHelper = GlideHelper.with(this@RollBookRequestActivity)

        override fun setupViewBinding(): RequestItemBinding {
            return RequestItemBinding.inflate(layoutInflater)
        }

        override fun bindData(
            holder: ViewBinding,
            item: Any?,
            position: Int,
        ) {
            // Casts to the typed overload below. A null item draws a blank, disabled row.
            bindData(holder as RequestItemBinding, item as RequestItem?, position)
        }

        /**
         * Sets the flag on every row but does not redraw. The caller must notify the adapter.
         */
        fun setAllRequested(requested: Boolean) {
            items.forEachIndexed { index, item ->
                (item as RequestItem).isRequested = requested
            }
        }

        /**
         * Replaces every item, so a SetData resets all isRequested flags to false.
         */
        fun setData(data: ArrayList<AttendanceRecord>) {
            items.clear()

            if (data.isNotEmpty()) {
                data.forEach { item ->
                    items.add(RequestItem(item))
                }
            }

            notifyDataSetChanged()
        }

        fun bindData(
            binding: RequestItemBinding,
            item: RequestItem?,
            position: Int,
        ) {
            if (item != null) {
                val record = item.record
                val child = record.child
                if (child != null) {
                    // The in and out times always start as "--:--" below and are overwritten only
                    // when present, so recycled views never keep a previous row's times.
                    binding.lblName.text = child.name

                    if (child.picture != null) {
                        glideHelper.safeGlide {
                            // Uses the picture URL only after child.picture was checked to be
                            // non-null. Otherwise the default child drawable is shown.
                            it.load(record.child.picture.thumbnailUrl)
                                .apply(ImageRequestOptions.getDIOThumbChild())
                                .into(binding.imgKidPhoto)
                        }
                    } else {
                        binding.imgKidPhoto.setImageResource(DrawableRes.vic_profile_child)
                    }

                    // The tag and listener are set only when a child exists; a row without a
                    // child has its tag cleared, so a recycled view sends nothing for it.
                    binding.imgAlarm.tag = item
                    binding.imgAlarm.setOnClickListener(this@RollBookRequestActivity)
                } else {
                    binding.imgAlarm.tag = null
                }

                binding.lblInTime.text = getString(StringRes.rollbook_in_time, "--:--")
                // The trim drops spaces and control characters, so a time that is only whitespace
                // also shows "--:--".
                if (record.in_time != null && record.in_time!!.trim { it <= ' ' }.isNotEmpty()) {
                    binding.lblInTime.text =
                        getString(
                            StringRes.rollbook_in_time,
                            DateUtils.convertFormat(record.in_time, "hh:mm", getString(StringRes.time_short)),
                        )
                }
                binding.lblOutTime.text = getString(StringRes.rollbook_out_time, "--:--")
                if (record.out_time != null && record.out_time!!.trim { it <= ' ' }.isNotEmpty()) {
                    binding.lblOutTime.text =
                        getString(
                            StringRes.rollbook_out_time,
                            DateUtils.convertFormat(record.out_time, "hh:mm", getString(StringRes.time_short)),
                        )
                }

                // This is the only place a row's alarm button is re-enabled, which is why both
                // state handlers end with notifyDataSetChanged.
                binding.imgAlarm.isEnabled = !item.isRequested
            } else {
                binding.lblName.text = ""
                binding.imgKidPhoto.setImageResource(DrawableRes.vic_profile_child)
                binding.lblInTime.text = getString(StringRes.rollbook_in_time, "--:--")
                binding.lblOutTime.text = getString(StringRes.rollbook_out_time, "--:--")
                // Without an item there is nothing to send a notification for.
                binding.imgAlarm.isEnabled = false
            }
        }

        /**
         * Counts rows not yet requested, including rows that have no child. It is recomputed on
         * each read by walking all items.
         */
        val enabledAlarmCount: Int
            get() {
                var count = 0
                for (obj in items) {
                    val item = obj as RequestItem
                    if (!item.isRequested) {
                        count++
                    }
                }

                return count
            }
    }
}
