/*
 * Runs the body temperature record screen: a tabbed pager of records, a date view and picker, a
 * Bluetooth thermometer status view, and the dialogs and sub-screens reached from them. The view
 * model is the source of every decision, and the activity only renders its output. LiveData
 * observers set up in onCreate carry connection, country, guide, permission, toast and vibration
 * signals. The uiEventCollect flow carries one-off UI events that open dialogs, pickers and other
 * activities. Results from launched activities are sent back into the view model, and the
 * Bluetooth connection is dropped in onDestroy before the activity is torn down.
 */
package com.dradalia.talsaro.body.temperature.record

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dradalia.talsaro.R
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordActivity
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureGuideWebViewActivity
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputActivity
import app.databinding.ActivityBodyTemperatureRecordBinding
import app.adapters.ClassItemBinder
import app.databinding.GuideBaseBinding
import com.dradalia.talsaro.extension.CompileHelper.registerForResult
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.widget.BottomSheetDialog
import com.dradalia.talsaro.widget.SingleChoiceAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateHelper
import app.dialog.FeverStandardsDialogFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class BodyTemperatureRecordActivity :
    HiltBodyTemperatureRecordActivity<ActivityBodyTemperatureRecordBinding, BodyTemperatureRecordViewModel>(),
    View.OnClickListener {
        
    companion object {
        /**
         * Delay in seconds before the scan time-out notice is hidden again;
         * showBluetoothScanningTimeOut converts it with TimeUnit.SECONDS, so 5 becomes 5000 ms.
         */
        const val SCAN_TIME_OUT_VIEW_DELAY = 5L
    }
        
    /**
     * Returns the delegate declared below; because that delegate is lazy, reading this property in
     * onCreate is fine even though the field is declared later.
     */
    override val viewModel: BodyTemperatureRecordViewModel
        get() = viewModelLazy
        
    override val bindingInflater: (LayoutInflater) -> ActivityBodyTemperatureRecordBinding
        get() {
        // A function reference to the generated inflate method, not an inflated binding, so no
        // view is created when this getter is read.
        return ActivityBodyTemperatureRecordBinding::inflate
    }
        
    private val viewModelLazy: BodyTemperatureRecordViewModel by viewModels()
        
    /**
     * Writes every page change into the view model, so the view model always knows which tab is
     * showing.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Position 1 is the tab titled by getChildTabTitle as non_child, and any other
            // position gets the child2 title.
            viewModel.selectedPagePosition = position
        }
    }
                
    /**
     * Inflated only on first use, which also happens the first time the user guide bottom sheet is
     * built.
     */
    private val viewUserGuideBottomSheetBinding by lazy { GuideBaseBinding.inflate(layoutInflater) }
        
    /**
     * Built once on first show and then reused. Each of its four entries sends clicks to this
     * activity's onClick, which tells them apart by view identity.
     */
    private val userGuideBottomSheetDialog by lazy {
        TouchTrackingBottomSheetDialog(this).apply {
            setContentView(viewUserGuideBottomSheetBinding.root)
            viewUserGuideBottomSheetBinding.apply {
                listOf(userGuideTextView, connectableThermometerTextView, exportingBodyTemperatureRecordTextView, feverStandardsTextView)
                    .forEach { it.setOnClickListener(this@BodyTemperatureRecordActivity) }
            }
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
    }
        
    /**
     * Built once on first use; its content and click handler are replaced each time
     * showClassSelector runs.
     */
    private val classBottomSheetDialog by lazy {
        BottomSheetDialog(this).apply {
            setTitle(R.string.select_class)
            setHint(null)
        }
    }
        
    /**
     * Same reuse pattern as the class dialog, but for the round count list built in
     * showRoundCountSelector.
     */
    private val roundCountBottomSheetDialog by lazy {
        BottomSheetDialog(this).apply {
            setTitle(R.string.round_count_title)
            setHint(null)
        }
    }
            
    /**
     * Used when the view model asks for the guide on first entry. Only an OK result marks the
     * guide as shown and then goes on to the Bluetooth permission request, in that order.
     */
    private val bodyTemperatureRecordUserGuideFirstEntranceActivityLauncher = registerForResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            viewModel.setUserGuideShown(true)
            viewModel.requestBluetoothPermission()
        }
    }
        
    /**
     * Guide opened from the menu; an OK result only marks it shown and does not request any
     * permission.
     */
    private val bodyTemperatureRecordUserGuideActivityLauncher = registerForResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            viewModel.setUserGuideShown(true)
        }
    }
        
    /**
     * The permission re-check runs for every result code. The checkChanged call runs only when the
     * detail screen returns OK.
     */
    private val bodyTemperatureDetailRecordActivityLauncher = registerForResult(StartActivityForResult()) {
        viewModel.checkBluetoothPermission(true)
        if (it.resultCode == RESULT_OK) {
            viewModel.checkChanged()
        }
    }
        
    /**
     * The permission re-check runs first for any result. Result codes other than OK and 2, such as
     * a cancel, show no toast and trigger no refresh.
     */
    private val bodyTemperatureInputActivityLauncher = registerForResult(StartActivityForResult()) {
        viewModel.checkBluetoothPermission(true)
        when (it.resultCode) {
            RESULT_OK -> {
                ToastPopup.showCustom(this, R.string.saved, R.drawable.toast_popup_ok)
                // OK refreshes with false, while the limit case below refreshes with true after
                // onInputFailed.
                viewModel.refresh(false)
            }
            2 -> {
                // daily input limit reached
                ToastPopup.showCustom(this, R.string.limited_body_temperature_input, R.drawable.toast_popup_alert)
                viewModel.onInputFailed()
                viewModel.refresh(true)
            }
        }
    }
        
    /**
     * Chosen once per activity instance. On API 31 and up the Bluetooth scan and connect
     * permissions are checked; on older versions fine location is checked instead.
     */
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }
        
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Screen view reporting happens once per onCreate, so it runs again when the activity is
        // recreated.
        reportGaEvent("home", "view", "temperature", 0)
        setTiaraPageInfo("temperatureHome", "temperature")
        
        binding.apply {
            // Giving the binding the view model and a lifecycle owner lets layout expressions read
            // view model LiveData and update with this activity's lifecycle.
            viewModel = this@BodyTemperatureRecordActivity.viewModel
            lifecycleOwner = this@BodyTemperatureRecordActivity
            updateUIToolbar(includedToolbar.toolbar, R.string.body_temperature_record, R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.vic_arrow_back_white)
            // The adapter must be set before TabLayoutMediator.attach below, which throws if the
            // pager has no adapter.
            bodyTemperatureRecordViewPager.adapter =
                ChildrenPagerAdapter(this@BodyTemperatureRecordActivity.viewModel, this@BodyTemperatureRecordActivity)
            bodyTemperatureRecordViewPager.registerOnPageChangeCallback(pageChangeCallback)
            TabLayoutMediator(binding.bodyTemperatureRecordViewPageTabLayout, binding.bodyTemperatureRecordViewPager) { tab, position ->
                tab.text = getChildTabTitle(position)
            }.attach()
        }
        
        with(viewModel) {
            // Maps each connection state onto the status view. A Failed state shows the searching
            // view, and a Connecting state shows the scan time-out notice.
            bluetoothEvent.observe(this@BodyTemperatureRecordActivity) {
                when (it) {
                    is ConnectionState.Failed -> showBluetoothSearching()
                    is ConnectionState.Connected -> showBluetoothConnected(it)
                    is ConnectionState.Disconnected -> showBluetoothDisconnected()
                    is ConnectionState.Connecting -> showBluetoothScanningTimeOut()
                }
            }
            countryEvent.observe(this@BodyTemperatureRecordActivity) {
                // Other country events are ignored here.
                if (it is CountryEvent.ThermometerSetting) {
                    updateUserGuideVisibility(it)
                }
            }
            userGuideEvent.observe(this@BodyTemperatureRecordActivity) {
                // A placeholder item from this event opens the first-entrance guide, whose OK
                // result then starts the permission request.
                if (it is PagerPlaceholderState.PlaceholderItem) {
                    openUserGuideFirstEntrance()
                }
            }
            permissionEvent.observe(this@BodyTemperatureRecordActivity) {
                when (it) {
                    is PermissionEvent.BluetoothPermissionChecking -> handlePermissionResult(it)
                    is PermissionEvent.BluetoothPermissionRequest -> requestBluetoothPermission(it)
                }
            }
            toastEvent.observe(this@BodyTemperatureRecordActivity) {
                ToastPopup.show(this@BodyTemperatureRecordActivity, it)
            }
            vibratorEvent.observe(this@BodyTemperatureRecordActivity) {
                if (it is PagerEmptyState.EmptyItem) {
                    // Gives a 100 ms vibration only for the empty item state; other values of this
                    // event do nothing.
                    vibrate(100L)
                }
            }
        }
    }
        
    /**
     * Collects for as long as the base class keeps this coroutine running. The when is a
     * statement, so event types not listed here are ignored. The ClassChanged and
     * RoundCountChanged events close the dialogs opened by the matching Opening events.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is BodyTemperatureRecordViewModel.Delete -> showDeleteAllDialog(event)
                is BodyTemperatureRecordViewModel.DatePicker -> showDatePicker(event)
                is BodyTemperatureRecordViewModel.DateUpdating -> bindDateState(event)
                is BodyTemperatureRecordViewModel.ClassOpening -> showClassSelector(event, viewModel)
                is BodyTemperatureRecordViewModel.ClassChanged -> dismissClassDialog()
                is BodyTemperatureRecordViewModel.RoundCountOpening -> showRoundCountSelector(event, viewModel)
                is BodyTemperatureRecordViewModel.RoundCountChanged -> dismissRoundCountDialog()
                is BodyTemperatureRecordViewModel.BeforeTurnOnBluetooth -> showTurnOnBluetoothDialog(event)
                is BodyTemperatureRecordViewModel.BeforeConnectToDisconnect -> showConnectToDisconnectDialog(event)
                is BodyTemperatureRecordViewModel.BeforeSearchingToDisconnect -> showSearchingToDisconnectDialog(event)
                is BodyTemperatureRecordViewModel.ProfileOpening -> openDetailRecord()
                is BodyTemperatureRecordViewModel.MeasureStart -> openInput()
                is BodyTemperatureRecordViewModel.ThermometerGuide -> openConnectableThermometerGuide()
            }
        }
    }
        
    override fun onClick(view: View) {
        // Views are compared by identity against the guide sheet's four entries. In every case the
        // target screen or dialog is opened first and the sheet is dismissed after.
        when (view) {
            viewUserGuideBottomSheetBinding.userGuideTextView -> {
                openUserGuide()
                userGuideBottomSheetDialog.dismiss()
            }
            viewUserGuideBottomSheetBinding.connectableThermometerTextView -> {
                openConnectableThermometerGuide()
                userGuideBottomSheetDialog.dismiss()
            }
            viewUserGuideBottomSheetBinding.exportingBodyTemperatureRecordTextView -> {
                openExportGuide()
                userGuideBottomSheetDialog.dismiss()
            }
            viewUserGuideBottomSheetBinding.feverStandardsTextView -> {
                showFeverStandards()
                userGuideBottomSheetDialog.dismiss()
            }
        }
    }
        
    override fun onBackPressed() {
        // closeDatePickerIfShown returns false when it has just closed the picker. In that case
        // this back press only closes the picker, and a second press leaves the screen.
        if (!closeDatePickerIfShown()) {
            return
        }
        super.onBackPressed()
    }
        
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_user_guide -> {
                // Showing the lazy sheet is what first builds it and wires its click listeners.
                userGuideBottomSheetDialog.show()
                return true
            }
            R.id.menu_delete_all -> {
                // The view model decides what follows; any confirmation comes back through
                // uiEventCollect as a Delete event.
                viewModel.onDeleteAllClick()
                return true
            }
            else -> {
                // Menu items not handled here fall through to the base class.
                return super.selectOptionsItem(item)
            }
        }
    }
        
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_body_temperature_record, menu)
        // Inflates the screen's menu into the given menu, then returns whatever the base
        // implementation returns.
        return super.onCreateOptionsMenu(menu)
    }
        
    override fun onDestroy() {
        // Disconnects through the view model before the base onDestroy runs.
        viewModel.disconnect()
        super.onDestroy()
    }
                
    // region onBackPressed
        
    private fun closeDatePickerIfShown(): Boolean {
        // Starts as true, meaning the back press may go on, and becomes false only if an open
        // picker was closed.
        var next = true
        if (binding.datePickerView.isShown) {
            binding.datePickerView.close()
            next = false
        }
        return next
    }
        
    // endregion
            
    // region setDate
        
    private fun bindDateState(state: BodyTemperatureRecordViewModel.DateUpdating) {
        binding.apply {
            // The today shortcut is hidden when the shown date is already today.
            dateView.setDate(state.date)
            dateView.setTodayVisible(!state.isToday)
            
            datePickerView.setDate(state.date)
            // Closes the picker after syncing its date, so a date change always leaves the picker
            // closed.
            datePickerView.close()
        }
    }
    
    // endregion
    
    // region permission
            
    private fun handlePermissionResult(state: PermissionEvent.BluetoothPermissionChecking) {
        // Treats an empty list of denied permissions as granted; if even one is denied, onDenied
        // runs instead. Both callbacks are nullable and are skipped when null.
        if (PermissionUtil.getDeniedPermissions(this, *permissions).isEmpty()) {
            state.onGranted?.invoke()
        } else {
            state.onDenied?.invoke()
        }
    }
        
    private fun requestBluetoothPermission(event: PermissionEvent.BluetoothPermissionRequest) {
        // Launched in lifecycleScope so the request runs as a coroutine tied to this activity's
        // lifecycle. The four strings supply the request text, the denial message and the two
        // button labels.
        lifecycleScope.launch {
            PermissionUtil.requestPermission(
                this@BodyTemperatureRecordActivity,
                permissions,
                getString(R.string.require_permission_location_for_ble_temperature),
                getString(R.string.denied_permission_location_for_ble_temperature_message),
                getString(R.string.denied_permission_location_for_ble_temperature_cancel),
                getString(R.string.denied_permission_location_for_ble_temperature_confirm),
                { event.onGranted?.invoke() },
                { event.onDenied?.invoke() }
            )
        }
    }
        
    // endregion
            
    // region chooseClass
    
    private fun showClassSelector(state: BodyTemperatureRecordViewModel.ClassOpening, viewModel: BodyTemperatureRecordViewModel) {
        // A new adapter is made on each open, holding the event's class list with its current
        // class preselected.
        val adapter = SingleChoiceAdapter(ClassItemBinder, state.classes.toTypedArray(), state.`class`)
        classBottomSheetDialog.setContentView(adapter) { _, _, _, _ ->
            val v = adapter.selectedItem as? ClassModel ?: return@setContentView
            viewModel.onClassClicked(v.id)
        }
        classBottomSheetDialog.show()
    }
        
    private fun dismissClassDialog() {
        // Does nothing while the activity is finishing. This also avoids creating the lazy dialog
        // only to dismiss it.
        if (isFinishing) {
            return
        }
        classBottomSheetDialog.dismiss()
    }
        
    // endregion
            
    // region roundCount
            
    private fun showRoundCountSelector(state: BodyTemperatureRecordViewModel.RoundCountOpening, viewModel: BodyTemperatureRecordViewModel) {
        // Builds a list with a null entry in front of 0 through 10, which gives 12 choices;
        // picking the first passes null to onRoundCountClicked.
        val roundCountArray = arrayOf<Int?>(null).toMutableList()
        roundCountArray.addAll(0..10)
        
        val adapter = SingleChoiceAdapter(RoundCountItemViewBinder, roundCountArray.toTypedArray(), state.roundCount)
        // The selected item goes to the view model unchecked, and dismissal waits for a
        // RoundCountChanged event.
        roundCountBottomSheetDialog.setContentView(adapter) { _, _, _, _ ->
            viewModel.onRoundCountClicked(adapter.selectedItem)
        }
        roundCountBottomSheetDialog.show()
    }
        
    private fun dismissRoundCountDialog() {
        // Skips dismissal while the activity is finishing, the same rule as dismissClassDialog.
        if (isFinishing) {
            return
        }
        roundCountBottomSheetDialog.dismiss()
    }
        
    // endregion
            
    // region turnOnBluetooth
        
    private fun showTurnOnBluetoothDialog(state: BodyTemperatureRecordViewModel.BeforeTurnOnBluetooth) {
        ConfirmDialog.Builder().with(this)
            .title(R.string.turn_on_bluetooth).colorTitle(R.color.gray_10)
            .content(R.string.turn_on_bluetooth_description).colorContent(R.color.gray_8)
            .cancel(R.string.cancel2) {
                // This cancel handler ignores the flag it receives and always calls onCancelled,
                // unlike the other confirm dialogs here.
                state.onCancelled?.invoke()
            }.colorCancel(R.color.gray_8)
            .confirm(R.string.execute) {
                state.onCompleted?.invoke()
            }.colorConfirm(R.color.gray_10)
            .build()
            .show()
    }
        
    // endregion
            
    // region connectToDisconnect
        
    private fun showConnectToDisconnectDialog(state: BodyTemperatureRecordViewModel.BeforeConnectToDisconnect) {
        ConfirmDialog.Builder().with(this)
            .title(R.string.disconnect_bluetooth).colorTitle(R.color.gray_10)
            .content(R.string.disconnect_bluetooth_description).colorContent(R.color.gray_8)
            .cancel(R.string.cancel2) {
                // onCancelled runs only when the cancel callback's flag is true.
                if (it) {
                    state.onCancelled?.invoke()
                }
            }.colorCancel(R.color.gray_8)
            .confirm(R.string.confirm_title) {
                state.onCompleted?.invoke()
            }.colorConfirm(R.color.gray_10)
            .build()
            .show()
    }
            
    // endregion
            
    // region searchToDisconnect
        
    private fun showSearchingToDisconnectDialog(state: BodyTemperatureRecordViewModel.BeforeSearchingToDisconnect) {
        ConfirmDialog.Builder().with(this)
            .title(R.string.stop_bluetooth_searching).colorTitle(R.color.gray_10)
            .content(R.string.stop_bluetooth_searching_description).colorContent(R.color.gray_8)
            .cancel(R.string.cancel2) {
                // As in the disconnect dialog, a false flag skips onCancelled.
                if (it) {
                    state.onCancelled?.invoke()
                }
            }.colorCancel(R.color.gray_8)
            .confirm(R.string.confirm_title) {
                state.onCompleted?.invoke()
            }.colorConfirm(R.color.gray_10)
            .build()
            .show()
    }
    
    // endregion
    
    // region setUserGuide
    
    private fun updateUserGuideVisibility(setting: CountryEvent.ThermometerSetting) {
        viewUserGuideBottomSheetBinding.apply {
            // The guide entry depends only on thermometer support. The connectable thermometer
            // entry also needs the info flag, so for example support true with info false shows
            // the guide entry but hides the thermometer entry.
            userGuideTextView.setVisibleIf(setting.isSupportBleThermometer)
            connectableThermometerTextView.setVisibleIf(setting.isSupportBleThermometer && setting.isShowingThermometerInfoTextView)
        }
        
        binding.apply {
            // The status view follows the same support flag, and the device name inside it follows
            // the info flag.
            bluetoothStatusView.setVisibleIf(setting.isSupportBleThermometer)
            bluetoothStatusView.setBluetoothDeviceNameVisible(setting.isShowingThermometerInfoTextView)
        }
    }
            
    // endregion
            
    // region connected
        
    private fun showBluetoothConnected(state: ConnectionState.Connected) {
        val bluetoothStatusView = binding.bluetoothStatusView
        // Hides any pending time-out notice before marking the view connected with the state's
        // name. The scheduled timer task may still run later and call hide again.
        bluetoothStatusView.hideScanningTimeOut()
        bluetoothStatusView.onConnected(state.nameToMark)
    }
        
    // endregion
            
    // region disconnected
        
    private fun showBluetoothDisconnected() {
        // Only the disconnected visual is set here; the scan time-out notice is left as it is.
        binding.bluetoothStatusView.onDisconnected()
    }
        
    // endregion
            
    // region searching
        
    private var timer: Timer? = null
    /**
     * Kept together with timer so that a new scan time-out can cancel the previous pair before
     * scheduling again.
     */
    private var timerTask: TimerTask? = null
        
    private fun showBluetoothScanningTimeOut() {
        val bluetoothStatusView = binding.bluetoothStatusView
        // Cancelling the old timer and task first means only one hide is ever pending, so repeated
        // Connecting states restart the 5 s window instead of stacking.
        timer?.cancel()
        timerTask?.cancel()
        
        bluetoothStatusView.showScanningTimeOut()
        // The notice is shown and the view is also set to its disconnected look.
        bluetoothStatusView.onDisconnected()
        
        timer = Timer()
        val scanTimeOutTask = object : TimerTask() {
            override fun run() {
                // run() executes on the Timer's own thread. The hide is routed through
                // delayOnLifecycle with zero delay instead of calling the view directly.
                bluetoothStatusView.delayOnLifecycle(0L) {
                    bluetoothStatusView.hideScanningTimeOut()
                }
            }
        }
        timerTask = scanTimeOutTask
        // Fires once after SCAN_TIME_OUT_VIEW_DELAY seconds; the Timer is replaced, not reused, on
        // the next call.
        timer?.schedule(scanTimeOutTask, TimeUnit.SECONDS.toMillis(SCAN_TIME_OUT_VIEW_DELAY))
    }
        
    private fun showBluetoothSearching() {
        // Shows the searching view at once when every permission in the array is granted.
        // Otherwise it requests them and shows the same view from the grant callback.
        if (PermissionUtil.getDeniedPermissions(this, *permissions).isEmpty()) {
            val bluetoothStatusView = binding.bluetoothStatusView
            bluetoothStatusView.hideScanningTimeOut()
            bluetoothStatusView.onSearching()
        } else {
            // Uses the activity result registry overload with only a grant callback, so a denial
            // leaves the status view unchanged.
            PermissionUtil.requestPermission(activityResultRegistry, permissions, {
                val bluetoothStatusView = binding.bluetoothStatusView
                bluetoothStatusView.hideScanningTimeOut()
                bluetoothStatusView.onSearching()
            })
        }
    }
            
    // endregion
            
    // region showDeleteAllDialog
        
    private fun showDeleteAllDialog(state: BodyTemperatureRecordViewModel.Delete) {
        // The event date is parsed as yyyy-MM-dd and then reformatted with the dateformat_yyyyMd3
        // resource for display.
        val date = DateHelper.getCalendar(state.date, "yyyy-MM-dd")
        val formattedDate = DateHelper.format(date, R.string.dateformat_yyyyMd3)
        
        // The class name is used only for a child record with a non-blank name; staff records and
        // blank names get an empty name.
        val className = if (state.isChild && !state.className.isNullOrBlank()) {
            state.className
        } else {
            ""
        }
        
        // Picks the wording for the record type. For example, a child in a named class yields the
        // formatted date, that class name and child_possessive, while staff yields the date, no
        // class and staff.
        val nameText = if (state.isChild) {
            getString(R.string.child_possessive)
        } else {
            getString(R.string.staff)
        }
        val content = getString(R.string.delete_all_body_temperature_record_format, formattedDate, className, nameText)
        
        ConfirmDialog.Builder().with(this)
            .title(R.string.delete_all).colorTitle(R.color.gray_10)
            .content(content).colorContent(R.color.gray_8)
            .cancel(R.string.cancel2) {
                if (it) {
                    state.onCancelled?.invoke()
                }
            }.colorCancel(R.color.gray_8)
            .confirm(R.string.delete) {
                // onCompleted runs only from the delete button; cancel follows the same flag rule
                // as the other dialogs.
                state.onCompleted?.invoke()
            }.colorConfirm(R.color.kidsnotered)
            .build()
            .show()
    }
        
    // endregion
            
    // region datePicker
        
    private fun showDatePicker(state: BodyTemperatureRecordViewModel.DatePicker) {
        with(binding.datePickerView) {
            // Toggles the picker: if it is open, the event just closes it; if it is closed, the
            // max date is applied before it is shown.
            if (isShown) {
                close()
            } else {
                setMaxDate(state.maxDate)
                show()
            }
        }
    }
    
    // endregion
            
    // region input
    
    private fun openInput() {
        // Ignores the event while finishing, so no input screen is launched from a closing
        // activity.
        if (isFinishing) {
            return
        }
        bodyTemperatureInputActivityLauncher.launch(
            Intent(
                this,
                BodyTemperatureInputActivity::class.java
            )
        )
    }
            
    // endregion
    
    // region detail
        
    private fun openDetailRecord() {
        // Unlike openInput, this launches without checking isFinishing. The launcher re-checks
        // permission on any return.
        bodyTemperatureDetailRecordActivityLauncher.launch(
            Intent(
                this,
                BodyTemperatureDetailRecordActivity::class.java
            )
        )
    }
        
    // endregion
    
    // region userGuide
        
    private fun openUserGuideFirstEntrance() {
        // Same target activity as openUserGuide, but with a different launcher, so the result also
        // leads to the permission request.
        bodyTemperatureRecordUserGuideFirstEntranceActivityLauncher.launch(
            Intent(
                this,
                BodyTemperatureRecordUserGuideActivity::class.java
            )
        )
    }
        
    private fun openUserGuide() {
        bodyTemperatureRecordUserGuideActivityLauncher.launch(
            Intent(
                this,
                BodyTemperatureRecordUserGuideActivity::class.java
            )
        )
    }
            
    // endregion
            
    // region connectableThermometerGuide
        
    private fun openConnectableThermometerGuide() {
        // Uses a plain startActivity because no result is needed. The web view screen gets its
        // title and URL through the title and url extras.
        startActivity(
            Intent(this, BodyTemperatureGuideWebViewActivity::class.java).apply {
                putExtra("title", getString(R.string.connectable_thermometer))
                // The URL comes from the view model at click time.
                putExtra("url", viewModel.connectableThermometerUrl())
            }
        )
    }
            
    // endregion
            
    // region exportingGuide
        
    private fun openExportGuide() {
        startActivity(
            Intent(this, BodyTemperatureGuideWebViewActivity::class.java).apply {
                putExtra("title", getString(R.string.exporting_body_temperature_record))
                // Same extras contract as the thermometer guide, with the export title and URL.
                putExtra("url", viewModel.exportingBodyTemperatureRecordUrl())
            }
        )
    }
            
    // endregion
            
    // region feverStandards
            
    private fun showFeverStandards() {
        // A new fragment is shown on each call, tagged with its simple class name.
        FeverStandardsDialogFragment().show(supportFragmentManager, FeverStandardsDialogFragment::class.java.simpleName)
    }
            
    // endregion
            
    //========================================================================================
    // Utility
    //========================================================================================
            
    private fun getChildTabTitle(position: Int): String {
        // Position 1 is titled non_child; every other position, including 0, is titled child2.
        return if (position == 1) {
            getString(R.string.non_child)
        } else {
            getString(R.string.child2)
        }
    }
        
    /**
     * The argument is ignored: every call asks the base class for portrait instead. An
     * IllegalStateException thrown by that request is swallowed, so the current orientation is
     * left unchanged.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (_: IllegalStateException) {
            // ignored
        }
    }
}
