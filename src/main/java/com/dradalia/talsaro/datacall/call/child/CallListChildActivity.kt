/*
 * Shows the children a user can call one-to-one, with their class and device choices. onCreate
 * binds the view model to the layout, sets up the list and its scroll listener, watches list-diff
 * and popup events, and loads the class list. uiEventCollect turns each view-model event into a
 * dialog, a permission request or a screen change. A call moves through these steps: class choice
 * reloads the children, a child tap picks or asks for a device, the connect sheet's button starts
 * the call, and MoveCallConnecting opens ConnectingActivity. The dialog builders are kept in
 * fields so later events can close the sheet that was last shown.
 */
package com.dradalia.talsaro.datacall.call.child

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.KBrowserActivity
import com.dradalia.talsaro.ViewIdConstants as IdRes
import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.datacall.call.CallConnect
import com.dradalia.talsaro.datacall.call.CallEndedState
import com.dradalia.talsaro.datacall.call.CallIdleState
import com.dradalia.talsaro.datacall.call.CallListDiffEvent
import com.dradalia.talsaro.datacall.call.CallNavigation
import com.dradalia.talsaro.datacall.call.CheckOverCall
import com.dradalia.talsaro.datacall.call.LoadingProgress
import com.dradalia.talsaro.datacall.call.PermissionCheck
import com.dradalia.talsaro.datacall.call.ShowUpdateCheckErrorPopup
import com.dradalia.talsaro.datacall.call.ShowUpdateCheckPopup
import com.dradalia.talsaro.datacall.call.showOnCallNowDialog
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity
import com.dradalia.talsaro.datacall.extension.showUpdateCheckPopup
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.device.DeviceModel
import com.dradalia.talsaro.presentation.core.TrackingEvent
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.flowClick
import com.dradalia.talsaro.util.throttleFirst
import com.dradalia.talsaro.widget.BottomSheetContentDialog
import com.dradalia.talsaro.widget.SingleChoiceAdapter
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.datacall.call.child.CallListChildActivityBase
import app.databinding.CallConnectTryBinding
import app.databinding.CallListChildBinding
import app.databinding.CallNewAppNotInstallBinding
import app.databinding.RepresentParentBinding
import app.adapters.CallListChildAdapter
import app.adapters.ClassItemBinder
import app.adapters.DeviceItemFormatter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CallListChildActivity : CallListChildActivityBase() {

    /**
     * Each show method replaces the matching field, so a dismiss call only reaches the most
     * recently built sheet of that kind.
     */
    private var classSelectDialog : BottomSheetContentDialog.BottomSheetBuilder?= null
    private var deviceSelectDialog : BottomSheetContentDialog.BottomSheetBuilder?= null
    /**
     * Set by showCallConnectDialog and closed when a CallIdleState event arrives.
     */
    var callConnectDialog : BottomSheetContentDialog.BottomSheetBuilder? = null
    private var representParentDialog : BottomSheetContentDialog.BottomSheetBuilder? = null
    /**
     * The viewModels() delegate creates the view model on first access and reuses it after that;
     * the viewModel override reads it through this lazy.
     */
    private val viewModelLazy: Lazy<CallListChildViewModel> = viewModels()
    override val viewModel: CallListChildViewModel
        get() = viewModelLazy.value

    override val bindingInflater: (LayoutInflater) -> CallListChildBinding
        get() {
        return CallListChildBinding::inflate
    }

    /**
     * The cast holds because bindingInflater returns CallListChildBinding::inflate; a binding of
     * any other type would throw ClassCastException here.
     */
    private val childBinding: CallListChildBinding
        get() = binding as CallListChildBinding

    /**
     * BLUETOOTH_CONNECT is only added from Android 12 (API S) on, where it is a runtime
     * permission. The array is built once, on first use.
     */
    private val permissionArray by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE
            )
        }
    }



    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setTiaraPageInfo("kinolink_call", "kinolink_call")
        childBinding.apply {
            // Giving the binding the view model and this activity as lifecycle owner lets the
            // layout's data-binding expressions observe LiveData and update on their own.
            viewModel = this@CallListChildActivity.viewModel
            lifecycleOwner = this@CallListChildActivity
            updateUIToolbar(
                includedToolbar.toolbar, StringResourceIds.calllist_title, ColorResources.tool_bar_font3,
                ColorResources.tool_bar_background3, DrawableResources.vic_back_toolbar3
            )
            val tmpLinearLayoutManager = WrapLinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.layoutManager = tmpLinearLayoutManager
            recyclerView.adapter = CallListChildAdapter( this@CallListChildActivity,this@CallListChildActivity.viewModel)
            // The listener gets the binding and this activity so it can toggle the filter bar and
            // drive paging through the view model.
            recyclerView.addOnScrollListener(RecyclerScrollListener(this, this@CallListChildActivity))

            refreshLayout.setOnRefreshListener {
                // The binding is passed as the receiver of the apply block, which is the same
                // CallListChildBinding as childBinding.
                onRefreshRequested(this, this@CallListChildActivity)
            }

            this@CallListChildActivity.viewModel.run {
                // Every event is cast to DispatchUpdates, so any other CallListDiffEvent subtype
                // would throw. The observer returns early when the list has no adapter yet.
                callChildListEvent.observe(this@CallListChildActivity) {
                    ((it as CallListDiffEvent.DispatchUpdates).diffResult.dispatchUpdatesTo(childBinding.recyclerView.adapter
                        ?: return@observe))
                    // After a refresh the diff is applied first, and then the list jumps to the
                    // top. The flag is cleared here so later diffs keep the scroll position.
                    if (isRefresh) {
                        isRefresh = false
                        childBinding.recyclerView.scrollToPosition(0)
                    }
                }
                popupEvent.observe(this@CallListChildActivity) {
                    // Only CallNavigation.Start shows a dialog; every other navigation value is
                    // ignored.
                    when(it) {
                        is CallNavigation.Start -> {
                            showOnCallNowDialog()
                        }
                        else -> {}
                    }
                }
            }

            // Teachers load their own class list and other users the general one. Either way, the
            // SelectClass/ClassOpening events that follow drive the rest of the screen.
            if(InfoManager.amITeacher()) {
                this@CallListChildActivity.viewModel.getTeacherClassList()
            } else {
                this@CallListChildActivity.viewModel.getClassList()
            }
        }
    }

    /**
     * Intro Video 버튼을 표시하기 위한 메뉴 xml 등록
     * */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_experience_info, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Intro Video 버튼에 대한 onclick
     * */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Any other item falls through to the base class.
        if (item.itemId == IdRes.menu_experience) {
            reportGaEventCustom("kinolinkCall", "click", "kinolinkCall|calling|Previewbanner", 0L)
            startActivity(Intent(this, ExperienceVideoActivity::class.java))
            return true
        }
        return super.selectOptionsItem(item)
    }

    /**
     * Whatever value is passed, portrait is always requested. An IllegalStateException from the
     * platform is swallowed, so the orientation request can never end the screen.
     */
    override fun setRequestedOrientation(i: Int) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
        }
    }

    override suspend fun uiEventCollect() {
        // Events are handled one at a time in the order they are emitted; this suspends for as
        // long as the flow stays active.
        viewModel.uiEvent.collect {
            when(it) {
                is LoadingProgress -> { handleProgress(it) }
                is CallListChildViewModel.SelectClass -> {
                    // The label is refreshed first, and then the child list is reloaded from the
                    // start for the chosen class.
                    childBinding.tvClassName.text = viewModel.getClassSelectName()
                    viewModel.initChildList()
                }
                is CallListChildViewModel.ClassOpening -> { showClassSelectDialog(it) }
                is CallListChildViewModel.ClassChanged -> { dismissClassSelectDialog() }
                is CallListChildViewModel.SelectChild -> {
                    // A null device list counts as empty. For example, one device calls
                    // onCallConnect(devices[0]) at once, three devices open the picker, and none
                    // opens the representative-parent sheet. Because the list is non-empty here,
                    // the size > 1 branch covers every case other than one.
                    if(it.devices.orEmpty().isNotEmpty()) {
                        val devices = it.devices.orEmpty()

                        if(devices.size == 1) {
                            viewModel.onCallConnect(devices[0])
                        } else if(devices.size > 1) {
                            showDeviceSelectDialog(it)
                        }
                    } else {
                        showRepresentParentDialog(it)
                    }
                }
                is CallEndedState -> { dismissDeviceSelectDialog() }
                is CallConnect -> {
                    report(TrackingEvent.FirebaseCustomEvent("popup", "view", "kinolinkCall|calling"))
                    showCallConnectDialog(it)
                }
                is CallIdleState -> { dismissCallConnectDialog() }
                is CallListChildViewModel.MoveCallConnecting -> {
                    // NEW_TASK with CLEAR_TOP starts or reuses ConnectingActivity in a task and
                    // clears activities above it. The call model travels as JSON under "data", and
                    // ignoreLoginCheck is passed as true.
                    val intent = Intent(this, ConnectingActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("data", it.callModel.toJson())
                        .putExtra("ignoreLoginCheck", true)
                    startActivity(intent)
                }
                is PermissionCheck -> {
                    // The request runs in lifecycleScope, so it is cancelled with the activity.
                    // The trailing callback asks the view model for an update check on the device
                    // carried by this PermissionCheck event.
                    lifecycleScope.launch {
                        PermissionUtil.requestPermission(
                            this@CallListChildActivity,
                            permissionArray,
                            getString(StringResourceIds.require_permission_location_for_data_call),
                            getString(StringResourceIds.denied_permission_location_for_data_call),
                            getString(StringResourceIds.denied_permission_location_for_ble_temperature_cancel),
                            getString(StringResourceIds.denied_permission_location_for_ble_temperature_confirm),
                            {
                                viewModel.getUpdateCheck(it.device)
                            })
                    }
                }
                is CheckOverCall -> {
                    // The dialog cannot be dismissed by back or outside touch. Its cancel button,
                    // labelled from the data, opens the data's link in the in-app browser. Confirm
                    // only closes it.
                    ConfirmDialog.Builder()
                        .with(this)
                        .content(it.data.getText())
                        .cancel(it.data.getBtnLabel()) { _ ->
                            openBrowser(it.data.getBtnLink())
                        }
                        .confirm(StringResourceIds.confirm)
                        .cancelable(false)
                        .cancelOnTouchOutside(false)
                        .build()
                        .show()
                }
                is ShowUpdateCheckPopup -> {
                    // Only a non-null model from the popup goes on to getAvailableCall; a null
                    // result ends the flow without a call.
                    it.checkModel.showUpdateCheckPopup(this) { model, _ ->
                        model?.let {
                            viewModel.getAvailableCall(it)
                        }
                    }
                }
                is ShowUpdateCheckErrorPopup -> {
                    // The dialog must be closed with its confirm button, which also logs an
                    // analytics event under this screen's name.
                    ConfirmDialog.Builder()
                        .with(this)
                        .cancelable(false)
                        .cancelOnTouchOutside(false)
                        .content(it.errorMsg)
                        .onConfirmed {
                            AnalyticsTrackers.reportEvent(
                                trackScreenName,
                                "키노링크_1대1통화_키즈노트400에러팝업_확인"
                            )
                        }
                        .build()
                        .show()
                }

                else -> {}
            }
        }
    }

    /**
     * Used as the screen name for the analytics events sent from this class.
     */
    override val trackScreenName: String
        get() {
        return "키노링크_1대1통화"
    }

    private fun handleProgress(progress: LoadingProgress) {
        // Showing calls queryPopup with the fixed argument 3100, and hiding calls closeProgress.
        if (progress.isShow) {
            queryPopup(3100)
        } else {
            closeProgress()
        }
    }

    private fun dismissCallConnectDialog() {
        // Nothing is dismissed while the activity is finishing. A sheet that was never shown
        // leaves the field null, so the call does nothing.
        if (isFinishing)
            return

        callConnectDialog?.bottomSheetDialog?.dismiss()
    }

    private fun dismissClassSelectDialog() {
        // Same finishing guard as the other dismiss methods, applied to the class picker.
        if (isFinishing)
            return

        classSelectDialog?.bottomSheetDialog?.dismiss()
    }

    private fun dismissDeviceSelectDialog() {
        // Closes the device picker when a CallEndedState event arrives, with the same finishing
        // guard.
        if (isFinishing)
            return

        deviceSelectDialog?.bottomSheetDialog?.dismiss()

    }

    private fun showDeviceSelectDialog(data: CallListChildViewModel.SelectChild) {
        // No item is preselected. A null device list gives a null array to the adapter.
        val adapter = SingleChoiceAdapter(DeviceItemFormatter, data.devices?.toTypedArray(), null)

        deviceSelectDialog = BottomSheetContentDialog.BottomSheetBuilder(this)
            .setTitle(StringResourceIds.calllist_parent_select_title)
            .setSkipCollapsed(true)
            .addContentView(RepresentParentBinding.inflate(layoutInflater).apply {
                tvRepresentParent.text = getString(StringResourceIds.calllist_represent_parent_name, data.parentName)
            }.root)
            .setPeekHeight(this)
            .setContentGridView(adapter, false){ parent, view, position, id ->
                if (adapter.getSelectedItem() == null) return@setContentGridView
                viewModel.onClickRepresentParent(adapter.getSelectedItem()!! as DeviceModel)
            }

        // The hint text is only set when the child's device list is marked as duplicate; otherwise
        // an empty hint is set.
        if(data.isDuplicate) deviceSelectDialog?.setHint(StringResourceIds.calllist_parent_select_hint)
        else deviceSelectDialog?.setHint("")

        deviceSelectDialog?.show()
    }

    private fun showCallConnectDialog(data: CallConnect) {
        callConnectDialog = BottomSheetContentDialog.BottomSheetBuilder(this)
            .setContentLayoutMaxHeight(this)
            .setSkipCollapsed(true)
            .addContentView(CallConnectTryBinding.inflate(layoutInflater).apply {
                // The shown name is the event's name, a space, then the device's display_name. For
                // example, "Mina" with a device named "Tablet" gives "Mina Tablet", and a null
                // device leaves only "Mina ".
                val (name, thumbNailUrl) = data.getNameAndThumbNailUrl()

                tvName.text = name+" "+ (data.device?.display_name ?: "")

                // Type 2 loads the thumbnail with the child image options; every other type uses
                // the adult options.
                Glide.with(this@CallListChildActivity)
                    .load(thumbNailUrl)
                    .apply(if(data.type == 2) ImageRequestOptions.getDIOThumbChild() else ImageRequestOptions.getDIOThumbAdult())
                    .into(imgKidPhoto)

                // throttleFirst(1000) keeps the first tap and drops taps within the next second,
                // so one press cannot start two connections. Each kept tap logs analytics and then
                // asks the view model to connect to this event's device. The flow runs in
                // mainCoroutineScope.
                tvCallConnect.flowClick()
                    .throttleFirst(1000)
                    .onEach {
                        AnalyticsTrackers.reportEvent(
                            this@CallListChildActivity.trackScreenName,
                            "키노링크_1대1통화_통화연결"
                        )
                        this@CallListChildActivity.viewModel.onClickCallConnecting(data.device)
                    }.launchIn(mainCoroutineScope)
            }.root)
        callConnectDialog?.show()
    }

    private fun openBrowser(url: String) {
        // A null or empty link opens nothing.
        if(url.isNullOrEmpty()) return
        startActivity(KBrowserActivity.makeIntent(this, url))
    }

    private fun showRepresentParentDialog(data: CallListChildViewModel.SelectChild) {

        // The sheet shows the parent's name and the not-installed notice, and it has no selection
        // handler.
        representParentDialog = BottomSheetContentDialog.BottomSheetBuilder(this)
            .setTitle(StringResourceIds.calllist_parent_select_title)
            .setContentLayoutMaxHeight(this)
            .setSkipCollapsed(true)
            .addContentView(RepresentParentBinding.inflate(layoutInflater).apply {
                tvRepresentParent.text = getString(StringResourceIds.calllist_represent_parent_name, data.parentName)
            }.root)
            .addContentView(CallNewAppNotInstallBinding.inflate(layoutInflater).root)

        representParentDialog?.show()
    }

    private fun showOnCallNowDialog() {
        // Passing the activity resolves to the imported top-level showOnCallNowDialog, not to this
        // no-argument member, so the call does not recurse.
        showOnCallNowDialog(this)
    }

    private fun showClassSelectDialog(data: CallListChildViewModel.ClassOpening) {
        // The class the view model currently holds is passed as the preselected item.
        val adapter = SingleChoiceAdapter(ClassItemBinder, data.classes.toTypedArray(), data.classModel)

        classSelectDialog = BottomSheetContentDialog.BottomSheetBuilder(this)
            .setTitle(StringResourceIds.select_class)
            .setSkipCollapsed(true)
            .setPeekHeight(this)
            .setContentView(adapter, false){ parent, view, position, id ->
                if (adapter.getSelectedItem() == null) return@setContentView
                // The selection goes to onClickClass as a ClassModel; a ClassChanged event later
                // closes this sheet.
                viewModel.onClickClass(adapter.getSelectedItem()!! as ClassModel)
            }
        classSelectDialog?.show()
    }

    private fun onRefreshRequested(binding: CallListChildBinding, activity: CallListChildActivity) {
        // The spinner stops at once instead of waiting for the reload, and the reload then
        // rebuilds the list from the first page.
        binding.refreshLayout.isRefreshing = false
        activity.viewModel.initChildList()
    }

    /**
     * A nested, not inner, class, so it reaches the activity only through the references passed
     * in.
     */
    class RecyclerScrollListener(
        private val binding: CallListChildBinding,
        private val activity: CallListChildActivity
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // 보여지는 항목들 중 첫 항목의 position
            val visibleChildCount = recyclerView.layoutManager?.childCount ?: 0
            // The item count comes from the adapter and not only from laid-out rows; a missing
            // layout manager makes all three values 0.
            val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
            val firstVisibleItem = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

            // The filter bar is hidden while the first row is visible. It shows once the list
            // scrolls past that row, unless the view model reports the list as empty.
            if(firstVisibleItem == 0) {
                if(binding.layoutFilterContainer.visibility == View.VISIBLE) {
                    binding.layoutFilterContainer.visibility = View.GONE
                }
            } else {
                if(binding.layoutFilterContainer.visibility != View.VISIBLE) {
                    if(!activity.viewModel.isEmptyContain()) {
                        binding.layoutFilterContainer.visibility = View.VISIBLE
                    }
                }
            }

            // 목록 끝에 닿으면 다음 페이지를 불러온다
            with(activity.viewModel) {
                // The next page is skipped while data loads, after the last page, or before the
                // bottom. For example, 10 visible rows from position 15 out of 30 give 25 < 30, so
                // it stops; from position 20 they give 30, and the next page loads.
                if (isDataLoading() || isLastPage() || visibleChildCount + firstVisibleItem < totalItemCount) return
                // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no row
                // is visible, so no page is requested then.
                if (firstVisibleItem >= 0) {
                    // The page number goes up and the loading flag and footer are set before
                    // getChildList, so the fetch asks for the new page.
                    curPage += 1
                    isLoading = true
                    addLoadingFooter()
                    getChildList()
                }
            }
        }
    }
}
