/*
 * Lists the user's recent calls in a paged RecyclerView whose rows, count and view types all come
 * from RecentHistoryViewModel, and turns the view model's events into screens and dialogs.
 * LiveData events carry list diffs and the ongoing-call popup; the uiEvent flow carries progress,
 * device choice, permission requests and navigation. A call passes through several of these
 * events: SelectTeacher settles the device, PermissionCheck asks for permissions before
 * getUpdateCheck, and MoveCallConnecting opens ConnectingActivity with the call model as JSON.
 */
package com.dradalia.talsaro.datacall.recenthistory

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapters.DeviceItemFormatter
import app.calllist.CallListEmptyHolder
import app.calllist.CallListFooterHolder
import app.calllist.RecentHistoryItemHolder
import app.databinding.RecentHistoryActivityBinding
import com.bumptech.glide.Glide
import com.dradalia.talsaro.KBrowserActivity
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.R
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity
import com.dradalia.talsaro.datacall.call.showOnCallNowDialog
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel.RecentHistoryItem.ViewType
import com.dradalia.talsaro.network.model.device.DeviceModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.report.ReportWriteActivity
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.widget.BottomSheetContentDialog.BottomSheetBuilder
import com.dradalia.talsaro.widget.SingleChoiceAdapter
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import kotlinx.coroutines.launch

/**
 * 최근 통화 기록: every call of the user, page by page; a tap on a row calls that person again
 * through the same checks as the call lists.
 */
class RecentHistoryListActivity : RecentHistoryListActivityBase() {
    override val trackScreenName: String
        get() = "키노링크_최근기록"

    /**
     * The Lazy is held apart so the overriding viewModel property creates the view model on its
     * first read and returns the same instance afterwards.
     */
    private val viewModelLazy = viewModels<RecentHistoryViewModel>()
    override val viewModel: RecentHistoryViewModel
        get() = viewModelLazy.value

    override val bindingInflater: (LayoutInflater) -> RecentHistoryActivityBinding
        get() = RecentHistoryActivityBinding::inflate

    /**
     * Casts the base class's binding; a binding of any other type throws ClassCastException.
     */
    private val historyBinding: RecentHistoryActivityBinding
        get() = binding as RecentHistoryActivityBinding

    /**
     * Kept so a LoadingStart event can close the device sheet; it stays null until the first sheet
     * is shown, and the dismiss is skipped until then.
     */
    private var selectDeviceDialog: BottomSheetBuilder? = null

    private val permissionArray by lazy {
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API 31, S), so older
        // releases ask for the other three alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        historyBinding.viewModel = viewModel
        historyBinding.lifecycleOwner = this

        updateUIToolbar(historyBinding.includedToolbar.toolbar, R.string.data_call_recent_history_title,
            R.color.tool_bar_font3, R.color.tool_bar_background3, R.drawable.vic_back_toolbar3)

        val recyclerView = historyBinding.recyclerView
        recyclerView.layoutManager = WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = RecentHistoryAdapter()
        // dy > 0 limits the check to downward scrolls, and canScrollVertically(1) is false only at
        // the bottom, so an upward scroll or a layout pass with dy 0 asks for nothing.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the last row shows.
                if (dy > 0 && !view.canScrollVertically(1)) viewModel.getRecentList()
            }
        })

        // The swipe spinner is cleared at once, and initRecentList reloads the list from its
        // start.
        historyBinding.refreshLayout.setOnRefreshListener {
            historyBinding.refreshLayout.isRefreshing = false
            viewModel.initRecentList()
        }

        // The adapter reads its count and types from the view model, so the view model's data must
        // already match the diff's new list when this event arrives; if no adapter is set, the
        // diff is dropped.
        viewModel.recentHistoryListEvent.observe(this) {
            if (it is RecentHistoryViewModel.ListUpdate.DispatchUpdates) {
                historyBinding.recyclerView.adapter?.let { adapter -> it.diffResult.dispatchUpdatesTo(adapter) }
            }
        }
        viewModel.popupEvent.observe(this) {
            if (it is RecentHistoryViewModel.PopupEvent.OngoingCall) showOnCallNowDialog(this)
        }

        // The first page and the consult setting are requested only after the observers above are
        // registered.
        viewModel.initRecentList()
        viewModel.getConsultSetting()
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect {
            when (it) {
                is RecentHistoryViewModel.LoadingProgress -> if (it.isShow) queryPopup(3100) else closeProgress()
                is RecentHistoryViewModel.SelectTeacher -> when (it.devices?.size) {
                    // A null or empty device list shows a toast, one device connects at once, and
                    // two or more open the selection sheet; for example, three devices give a
                    // sheet of three rows.
                    null, 0 -> showToast(R.string.calllist_new_app_not_install_teacher_contents)
                    // The size check above guarantees one element, so devices[0] is in range.
                    1 -> viewModel.onCallConnect(it.devices[0], it.isEmergency)
                    else -> showSelectDeviceDialog(it)
                }
                is RecentHistoryViewModel.LoadingStart -> selectDeviceDialog?.bottomSheetDialog?.dismiss()
                is RecentHistoryViewModel.PermissionCheck -> lifecycleScope.launch {
                    // The final lambda passes this event's device and emergency flag on to
                    // getUpdateCheck.
                    PermissionUtil.requestPermission(this@RecentHistoryListActivity, permissionArray,
                        getString(R.string.require_permission_location_for_data_call),
                        getString(R.string.denied_permission_location_for_data_call),
                        getString(R.string.denied_permission_location_for_ble_temperature_cancel),
                        getString(R.string.denied_permission_location_for_ble_temperature_confirm),
                        { viewModel.getUpdateCheck(it.device, it.isEmergency) }
                    )
                }
                is RecentHistoryViewModel.MoveCallConnecting -> startActivity(
                    Intent(this, ConnectingActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("data", it.callModel.toJson())
                        .putExtra("ignoreLoginCheck", true)
                )
                is RecentHistoryViewModel.ReportWrite -> startActivity(Intent(this, ReportWriteActivity::class.java))
                is RecentHistoryViewModel.CheckOverCall -> ConfirmDialog.Builder().with(this)
                    .content(it.data.getText())
                    .cancel(it.data.getBtnLabel()) { _ ->
                        val link = it.data.getBtnLink()
                        // An empty link only closes the dialog; any other link opens in
                        // KBrowserActivity.
                        if (link.isNotEmpty()) startActivity(KBrowserActivity.makeIntent(this, link))
                    }
                    .confirm(R.string.confirm)
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build().show()
            }
        }
    }

    private fun showSelectDeviceDialog(event: RecentHistoryViewModel.SelectTeacher) {
        // The sheet lists the event's devices, each shown through DeviceItemFormatter.
        val adapter = SingleChoiceAdapter(DeviceItemFormatter, event.devices?.toTypedArray(), null)
        selectDeviceDialog = BottomSheetBuilder(this)
            .setTitle(R.string.calllist_teacher_select_title)
            .setSkipCollapsed(true)
            .setPeekHeight(this)
            .setContentView(adapter, false) { _, _, _, _ ->
                val device = adapter.selectedItem as? DeviceModel ?: return@setContentView
                // isEmergency comes from the SelectTeacher event that opened the sheet; a selected
                // item that is not a DeviceModel is ignored.
                viewModel.onCallConnect(device, event.isEmergency)
            }
        selectDeviceDialog?.show()
    }

    /**
     * Rows come from the view model by position: the header, the calls, the empty message and the
     * loading row.
     */
    private inner class RecentHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * One Glide request manager, tied to the activity's lifecycle, is shared by every
         * recent-call holder.
         */
        private val glide = Glide.with(this@RecentHistoryListActivity)

        override fun getItemCount(): Int = viewModel.itemCount

        /**
         * onCreateViewHolder turns this ordinal back into the enum with values()[viewType].
         */
        override fun getItemViewType(position: Int): Int = viewModel.getItemViewType(position).ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (ViewType.values()[viewType]) {
                ViewType.TYPE_RECENT -> RecentHistoryItemHolder(inflater.inflate(LayoutIds.item_main_recent_call, parent, false), viewModel, glide)
                ViewType.TYPE_EMPTY -> CallListEmptyHolder(inflater.inflate(LayoutIds.view_recent_history_empty, parent, false))
                // Header and loading rows share one holder class and one layout.
                ViewType.TYPE_HEADER, ViewType.TYPE_LOADING -> CallListFooterHolder(inflater.inflate(LayoutIds.view_recent_history_header, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each holder binds from what it was given when created; the position is not passed to
            // onBind.
            when (holder) {
                is RecentHistoryItemHolder -> holder.onBind()
                is CallListEmptyHolder -> holder.onBind()
                is CallListFooterHolder -> holder.onBind()
            }
        }
    }
}
