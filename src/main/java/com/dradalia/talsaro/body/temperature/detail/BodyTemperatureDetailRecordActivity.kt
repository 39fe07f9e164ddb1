/*
 * Shows the body-temperature record list for one date and drives its editing, date picking and
 * Bluetooth thermometer status from a view model. onCreate binds the layout, sets up a
 * bottom-anchored list and attaches LiveData observers; init() runs only after every observer is
 * attached. One-off UI requests come through uiEventCollect from the view model's uiEvent stream
 * and open dialogs, the date picker or other screens. Dialog choices go back to the view model
 * through the callbacks carried in each event. The timer fields are shared between successive
 * scan-timeout calls so a newer call can cancel the pending hide.
 */
package com.dradalia.talsaro.body.temperature.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureGuideWebViewActivity
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputActivity
import com.dradalia.talsaro.extension.CompileHelper.registerForResult
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.isNullOrZero
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.body.temperature.detail.BluetoothPermissionAction.BluetoothPermissionChecking
import com.dradalia.talsaro.body.temperature.detail.BluetoothPermissionAction.BluetoothPermissionRequesting
import com.dradalia.talsaro.body.temperature.detail.BottomSpace.BottomSpaceValue
import com.dradalia.talsaro.body.temperature.detail.ConnectionState.Connected
import com.dradalia.talsaro.body.temperature.detail.ConnectionState.Connecting
import com.dradalia.talsaro.body.temperature.detail.ConnectionState.Disconnected
import com.dradalia.talsaro.body.temperature.detail.ConnectionState.Scanning
import com.dradalia.talsaro.body.temperature.detail.CountrySetting.CountrySettingValue
import com.dradalia.talsaro.body.temperature.detail.ListUpdate.DispatchUpdates
import com.dradalia.talsaro.body.temperature.detail.SettingEvent.Dismiss
import com.dradalia.talsaro.body.temperature.detail.VibratorEvent.Vibrate
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel.BeforeConnectToDisconnect
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel.BeforeDeleting
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel.BeforeSearchingToDisconnect
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel.BeforeTurnOnBluetooth
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel.ConnectableThermometer
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel.DatePicker
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel.DateUpdating
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel.ModeChanged
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel.Selection
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel.StartMeasuring
import app.databinding.ActivityBodyTemperatureDetailRecordBinding
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class BodyTemperatureDetailRecordActivity :
    BodyTemperatureDetailRecordActivityHiltBase() {

    /**
     * Holds the Timer that will hide the scan-timeout banner; each showBluetoothScanningTimeOut
     * call cancels the old one and creates a new one.
     */
    private var timer: Timer? = null
    /**
     * The pending hide task paired with timer; it is cancelled together with it so only the latest
     * timeout hides the banner.
     */
    private var timerTask: TimerTask? = null

    override val viewModel: BodyTemperatureDetailRecordViewModel by viewModels()

    /**
     * Every result, including a plain cancel, first re-runs the Bluetooth permission check before
     * the result code is examined.
     */
    private val bodyTemperatureInputLauncher =
        registerForResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.checkBluetoothPermission(true)

            // Example: RESULT_OK shows the saved toast and calls refresh(false). Code 2 shows the
            // limit toast and calls refresh(true). Code 3 only calls refresh(true). Any other
            // code, such as RESULT_CANCELED, gets only the permission check above.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    ToastPopup.showCustom(
                        context = this,
                        resMsg = R.string.saved,
                        type = R.drawable.toast_popup_ok
                    )
                    viewModel.refresh(false)
                }

                // input limit reached
                2 -> {
                    ToastPopup.showCustom(
                        context = this,
                        resMsg = R.string.limited_body_temperature_input,
                        type = R.drawable.toast_popup_alert
                    )
                    viewModel.refresh(true)
                }

                3 -> {
                    viewModel.refresh(true)
                }
            }
        }


    companion object {
        /**
         * In seconds. It is converted to 5000 ms when the banner hide is scheduled.
         */
        const val SCAN_TIME_OUT_VIEW_DELAY = 5L
    }

    /**
     * The base class inflates the layout with this. Every method below casts binding back to
     * ActivityBodyTemperatureDetailRecordBinding, which only holds because this inflater creates
     * it.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityBodyTemperatureDetailRecordBinding
        get() = ActivityBodyTemperatureDetailRecordBinding::inflate

    /**
     * A member extension, so it is only usable inside this activity. It hands the event's
     * precomputed diff to the adapter instead of reloading the whole list.
     */
    fun BodyTemperatureDetailRecordAdapter.dispatchUpdatesTo(listEvent: DispatchUpdates) {
        listEvent.diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The first back press closes an open date picker and stays on screen. Only when no picker was
     * open does the normal back handling run.
     */
    override fun onBackPressed() {
        if (closeDatePickerIfShown()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets OK as the default result, so the caller gets RESULT_OK when this screen finishes
        // unless a later setResult changes it.
        setResult(RESULT_OK)

        val binding = binding as ActivityBodyTemperatureDetailRecordBinding

        binding.viewModel = viewModel
        // Lets the data-bound layout observe the view model's LiveData for as long as this
        // activity is alive.
        binding.lifecycleOwner = this

        updateUIToolbar(
            toolbar = binding.includedToolbar.toolbar,
            titleResId = R.string.body_temperature_detail_record,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            R.drawable.vic_arrow_back_white
        )

        // reverseLayout = true lays items out from the bottom up, so adapter position 0 sits at
        // the bottom of the list.
        with(binding.bodyTemperatureDetailRecordRecyclerView) {
            layoutManager = WrapLinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                reverseLayout = true
            )
            adapter = BodyTemperatureDetailRecordAdapter(viewModel)
        }

        with(viewModel) {
            listEvent.observe(this@BodyTemperatureDetailRecordActivity) { event ->
                when (event) {
                    is DispatchUpdates -> {
                        (binding.bodyTemperatureDetailRecordRecyclerView.adapter as? BodyTemperatureDetailRecordAdapter)?.dispatchUpdatesTo(
                            event
                        )

                        // Stops the pull-to-refresh spinner once the new list has been applied, so
                        // a refresh ends when its data arrives.
                        binding.refreshLayout.isRefreshing = false
                    }
                    else -> Unit
                }
            }

            listPaddingEvent.observe(this@BodyTemperatureDetailRecordActivity) { event ->
                when (event) {
                    is BottomSpaceValue -> {
                        updateListPadding(event)
                    }
                    else -> Unit
                }
            }

            // Connecting maps to the scan-timeout display, not to a connecting display. Each of
            // the four states replaces what the status view currently shows.
            bluetoothEvent.observe(this@BodyTemperatureDetailRecordActivity) { event ->
                when (event) {
                    is Scanning -> {
                        showBluetoothSearching()
                    }

                    is Connected -> {
                        showBluetoothConnected(event)
                    }

                    is Disconnected -> {
                        onBluetoothDisconnected()
                    }

                    is Connecting -> {
                        showBluetoothScanningTimeOut()
                    }
                }
            }

            // Only Dismiss is handled here; it switches the screen into the record-mode look.
            settingEvent.observe(this@BodyTemperatureDetailRecordActivity) { event ->
                when (event) {
                    is Dismiss -> {
                        showRecordMode()
                    }

                    else -> Unit
                }
            }

            countryEvent.observe(this@BodyTemperatureDetailRecordActivity) { event ->
                when (event) {
                    is CountrySettingValue -> {
                        updateBluetoothVisibility(event)
                    }
                    else -> Unit
                }
            }

            // Checking only reads the current grant state; Requesting may prompt the user. Both
            // report back through the event's callbacks.
            permissionEvent.observe(this@BodyTemperatureDetailRecordActivity) { event ->
                when (event) {
                    is BluetoothPermissionChecking -> {
                        handlePermissionResult(event)
                    }

                    is BluetoothPermissionRequesting -> {
                        requestBluetoothPermission(event)
                    }
                }
            }

            toastEvent.observe(this@BodyTemperatureDetailRecordActivity) { event ->
                ToastPopup.show(
                    context = this@BodyTemperatureDetailRecordActivity,
                    data = event
                )
            }

            vibratorEvent.observe(this@BodyTemperatureDetailRecordActivity) { event ->
                when (event) {
                    is Vibrate -> {
                        vibrate(100L)
                    }

                    else -> Unit
                }
            }

            // Called last, after all observers are attached, so any event it posts reaches an
            // observer.
            init()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.menu_edit, menu)

        // The edit item is hidden entirely when the view model forbids editing views; its title is
        // set later in onPrepareOptionsMenu.
        menu?.findItem(R.id.edit_item)?.apply {
            isVisible = !viewModel.isForbiddenViews()
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Runs again after every invalidateOptionsMenu call in updateEditMode. It flips the title
        // between cancel and edit to match the current mode.
        menu?.findItem(R.id.edit_item)?.apply {
            title = getString(
                if (viewModel.isEditMode()) R.string.cancel2 else R.string.edit
            )
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returning true for the edit item marks the click as consumed. Any other item goes to the
     * base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.edit_item -> {
                viewModel.onOptionsItemSelect()
                true
            }

            else -> super.selectOptionsItem(item)
        }

    // Always locks to portrait, whatever orientation is requested
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // An IllegalStateException from the platform call is swallowed, so in that case the
        // request quietly has no effect instead of crashing.
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {

        }
    }

    /**
     * A suspend collector of the view model's one-off UI events. Each event type maps to exactly
     * one handler; dialog events carry their own completion callbacks.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is ModeChanged -> {
                    updateEditMode(event)
                }
                is DatePicker -> {
                    toggleDatePicker(event)
                }
                is DateUpdating -> {
                    updateDateView(event)
                }
                is Selection -> {
                    updateSelection(event)
                }
                is BeforeTurnOnBluetooth -> {
                    showTurnOnBluetoothDialog(event)
                }
                is BeforeConnectToDisconnect -> {
                    showConnectToDisconnectDialog(event)
                }
                is BeforeSearchingToDisconnect -> {
                    showSearchingToDisconnectDialog(event)
                }
                is BeforeDeleting -> {
                    showDeletingDialog(event)
                }
                is StartMeasuring -> {
                    launchBodyTemperatureInput()
                }
                is ConnectableThermometer -> {
                    openGuideWebView(event)
                }
            }
        }
    }

    /**
     * Keeps the header date view and the picker on the same date. Closing the picker here means
     * that picking a date also dismisses it.
     */
    private fun updateDateView(event: DateUpdating) {
        val binding = binding as ActivityBodyTemperatureDetailRecordBinding

        binding.dateView.apply {
            setDate(event.date)
            setDatePickerIconVisible(isVisible = event.controllable)
            // Example: controllable = true and isToday = true shows the picker icon but hides the
            // jump-to-today control. controllable = false hides both.
            setTodayVisible(isVisible = event.controllable && !event.isToday)
        }

        binding.datePickerView.run {
            setDate(event.date)
            close()
        }
    }

    /**
     * Changing the mode invalidates the menu so the edit item's title is rebuilt through
     * onPrepareOptionsMenu.
     */
    private fun updateEditMode(event: ModeChanged) {
        invalidateOptionsMenu()

        val binding = binding as ActivityBodyTemperatureDetailRecordBinding

        // Edit mode hides the date header, the add button and the Bluetooth status, and disables
        // pull-to-refresh so the list stays still while rows are selected. The delete bar is not
        // shown here; updateSelection shows it once something is selected.
        if (event.isEditMode) {
            binding.dateView.visibility = View.GONE
            binding.refreshLayout.isEnabled = false
            binding.selectAllTextView.visibility = View.VISIBLE
            binding.selectAllTextView.isSelected = event.selected
            binding.insertFloatingActionButton.visibility = View.GONE
            binding.bluetoothStatusView.visibility = View.GONE
            binding.datePickerView.close()

            // The margin changes only when the profile view sits in a ConstraintLayout; other
            // layout param types are left untouched.
            binding.profileView.layoutParams.let {
                if (it is ConstraintLayout.LayoutParams) it else null
            }?.setMargins(0, 0, 0, 0)

            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        } else {
            binding.dateView.visibility = View.VISIBLE
            binding.refreshLayout.isEnabled = true
            binding.selectAllTextView.visibility = View.GONE
            // Leaving edit mode shows the Bluetooth status again only when the country setting
            // supports a BLE thermometer.
            binding.bluetoothStatusView.setVisibleIf(event.isSupportBleThermometer)
            binding.insertFloatingActionButton.visibility = View.VISIBLE
            binding.deleteConstraintLayout.visibility = View.GONE
            supportActionBar?.title = getString(R.string.body_temperature_detail_record)

            // Restores the 10 dp top gap that edit mode removed.
            binding.profileView.layoutParams.let {
                if (it is ConstraintLayout.LayoutParams) it else null
            }?.setMargins(
                0, SizeUtil.convertDpToPx(binding.profileView.context, 10.0), 0, 0
            )

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Reads the grant state without prompting. An empty denied list counts as granted; any denied
     * permission takes the onDenied path. Either callback may be null, and then nothing runs.
     */
    private fun handlePermissionResult(
        event: BluetoothPermissionChecking
    ) {
        PermissionUtil.getDeniedPermissions(this, *bluetoothPermissions)
            .isEmpty()
            .also { isGranted ->
                if (isGranted) {
                    event.onGranted?.invoke()
                } else {
                    event.onDenied?.invoke()
                }
            }
    }

    /**
     * Runs when the settings screen is dismissed. Sets the record title and hides the add button
     * and the Bluetooth status; it does not bring them back.
     */
    private fun showRecordMode() {
        val binding = binding as ActivityBodyTemperatureDetailRecordBinding

        supportActionBar?.title = getString(R.string.body_temperature_record)
        binding.insertFloatingActionButton.visibility = View.GONE
        binding.bluetoothStatusView.visibility = View.GONE
    }

    // Returns true when no date picker was open to close
    private fun closeDatePickerIfShown(): Boolean =
        (binding as ActivityBodyTemperatureDetailRecordBinding)
            .datePickerView.takeIf { it.isShown }?.run {
                close()
            }
            .let {
                it == null
            }

    private fun requestBluetoothPermission(event: BluetoothPermissionRequesting) {
        // Started in lifecycleScope, so the request is tied to this activity's lifecycle. The
        // rationale and denial texts are passed in, and the outcome goes to the event's callbacks.
        lifecycleScope.launch {
            PermissionUtil.requestPermission(
                context = this@BodyTemperatureDetailRecordActivity,
                permissions = bluetoothPermissions,
                rationaleMessage = getString(R.string.require_permission_location_for_ble_temperature),
                deniedMessage = getString(R.string.denied_permission_location_for_ble_temperature_message),
                deniedCancel = getString(R.string.denied_permission_location_for_ble_temperature_cancel),
                deniedSetting = getString(R.string.denied_permission_location_for_ble_temperature_confirm),
                onGranted = {
                    event.onGranted?.invoke()
                },
                onDenied = {
                    event.onDenied?.invoke()
                }
            )
        }
    }

    /**
     * Chosen once when the activity is built. From Build.VERSION_CODES.S on it asks for the
     * Bluetooth scan and connect permissions; below that it asks for fine location.
     */
    private val bluetoothPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    private fun updateSelection(event: Selection) {
        val binding = binding as ActivityBodyTemperatureDetailRecordBinding

        // Example: 3 selected gives the title followed by "(3)". A null or zero count shows the
        // plain title.
        supportActionBar?.title =
            if (event.selectedCount.isNullOrZero()) {
                getString(R.string.body_temperature_detail_record)
            } else {
                String.format(
                    "%s(%d)",
                    getString(R.string.body_temperature_detail_record),
                    event.selectedCount
                )
            }

        binding.selectAllTextView.isSelected = event.isAllSelected
        // The delete bar is visible exactly while at least one row is selected.
        binding.deleteConstraintLayout.setVisibleIf(event.hasAnySelected)
    }

    private fun updateBluetoothVisibility(event: CountrySettingValue) {
        (binding as ActivityBodyTemperatureDetailRecordBinding).bluetoothStatusView.setVisibleIf(event.isSupportBleThermometer)
    }

    /**
     * Reserves room at the bottom of the list and above the add button for the Bluetooth status
     * area, but only when a BLE thermometer is supported.
     */
    private fun updateListPadding(
        event: BottomSpaceValue
    ) {
        val binding = binding as ActivityBodyTemperatureDetailRecordBinding

        val defaultPadding = SizeUtil.convertDpToPx(
            context = binding.insertFloatingActionButton.context,
            dp1 = 8.0
        )

        // Bottom padding is event.padding when BLE is supported, otherwise 0, so the last rows are
        // not covered.
        binding.bodyTemperatureDetailRecordRecyclerView.setPadding(
            0,
            0,
            0,
            if (event.isSupportBleThermometer) event.padding else 0
        )

        (binding.insertFloatingActionButton.layoutParams.let {
            if (it is CoordinatorLayout.LayoutParams) it else null
        })?.apply {
            // Example: BLE supported with margin 120 gives a bottom margin of 120 px. BLE
            // supported with margin 0 falls back to 74 dp. No BLE gives the same 8 dp as the end
            // margin.
            setMargins(
                0,
                0,
                defaultPadding,
                if (event.isSupportBleThermometer) event.margin.takeIf { it != 0 }
                    ?: SizeUtil.convertDpToPx(
                        context = binding.insertFloatingActionButton.context,
                        dp1 = 74.0
                    ) else defaultPadding
            )
        }.let {
            // The modified params are assigned back to the button so the new margins take effect.
            binding.insertFloatingActionButton.layoutParams = it
        }
    }

    private fun showBluetoothConnected(event: Connected) {
        with((binding as ActivityBodyTemperatureDetailRecordBinding).bluetoothStatusView) {
            // Clears any leftover timeout banner before showing the connected device name.
            hideScanningTimeOut()
            onConnected(event.nameToMark)
        }
    }

    private fun onBluetoothDisconnected() {
        (binding as ActivityBodyTemperatureDetailRecordBinding).bluetoothStatusView.onDisconnected()
    }

    /**
     * Shows the scan-timeout banner, marks the status as disconnected and schedules the banner to
     * hide after SCAN_TIME_OUT_VIEW_DELAY seconds.
     */
    private fun showBluetoothScanningTimeOut() {
        val bluetoothStatusView =
            (binding as ActivityBodyTemperatureDetailRecordBinding).bluetoothStatusView

        // Cancels any earlier pending hide, so repeated timeouts restart the 5-second window
        // instead of hiding early.
        timer?.cancel()
        timerTask?.cancel()

        bluetoothStatusView.apply {
            showScanningTimeOut()
            onDisconnected()
        }

        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's own thread. The hide is routed through
                // delayOnLifecycle with zero delay rather than being done on the view from here.
                bluetoothStatusView.delayOnLifecycle(0L) {
                    bluetoothStatusView.hideScanningTimeOut()
                }
            }
        }

        timer?.schedule(
            timerTask,
            TimeUnit.SECONDS.toMillis(SCAN_TIME_OUT_VIEW_DELAY)
        )
    }

    /**
     * If permissions are already granted, it shows the searching state at once. Otherwise it
     * requests them through activityResultRegistry and shows searching only after a grant. No
     * denial handler is passed here.
     */
    private fun showBluetoothSearching() {
        PermissionUtil.getDeniedPermissions(this, *bluetoothPermissions)
            .isEmpty().also { isGranted ->
                if (isGranted) {
                    with((binding as ActivityBodyTemperatureDetailRecordBinding).bluetoothStatusView) {
                        hideScanningTimeOut()
                        onSearching()
                    }

                } else {
                    PermissionUtil.requestPermission(
                        activityResultRegistry = activityResultRegistry,
                        permissions = bluetoothPermissions,
                        onGranted = {
                            with((binding as ActivityBodyTemperatureDetailRecordBinding).bluetoothStatusView) {
                                hideScanningTimeOut()
                                onSearching()
                            }
                        }
                    )
                }
            }
    }

    private fun launchBodyTemperatureInput() {
        // Does not launch once the activity is finishing, so no input screen is started over a
        // closing one.
        if (isFinishing) return

        bodyTemperatureInputLauncher.launch(
            Intent(
                this,
                BodyTemperatureInputActivity::class.java
            )
        )
    }

    private fun showConnectToDisconnectDialog(event: BeforeConnectToDisconnect) {
        ConfirmDialog.Builder()
            .with(this@BodyTemperatureDetailRecordActivity)
            .title(R.string.disconnect_bluetooth)
            .colorTitle(R.color.gray_10)
            .content(R.string.disconnect_bluetooth_description)
            .colorContent(R.color.gray_8)
            .cancel(R.string.cancel2) {
                // onCancelled runs only when the cancel callback's flag is true. With false,
                // dismissing does not reach the view model.
                if (it) {
                    event.onCancelled?.invoke()
                }
            }
            .colorCancel(R.color.gray_8)
            .confirm(R.string.confirm_title) {
                // The user confirmed disconnecting. The view model's onCompleted callback, if set,
                // performs the follow-up.
                event.onCompleted?.invoke()
            }
            .colorConfirm(R.color.gray_10)
            .build()
            .show()
    }

    private fun showSearchingToDisconnectDialog(event: BeforeSearchingToDisconnect) {
        ConfirmDialog.Builder()
            .with(this@BodyTemperatureDetailRecordActivity)
            .title(R.string.stop_bluetooth_searching)
            .colorTitle(R.color.gray_10)
            .content(R.string.stop_bluetooth_searching_description)
            .colorContent(R.color.gray_8)
            .cancel(R.string.cancel2) {
                // Same flag rule as the connect dialog: onCancelled runs only when the flag is
                // true.
                if (it) {
                    event.onCancelled?.invoke()
                }
            }
            .colorCancel(R.color.gray_8)
            .confirm(R.string.confirm_title) {
                event.onCompleted?.invoke()
            }
            .colorConfirm(R.color.gray_10)
            .build()
            .show()
    }

    /**
     * The confirm button uses the delete label and a red-toned color. Confirming hands control
     * back through onCompleted.
     */
    private fun showDeletingDialog(event: BeforeDeleting) {
        ConfirmDialog
            .Builder()
            .with(this@BodyTemperatureDetailRecordActivity)
            .title(R.string.delete_detail_record)
            .colorTitle(R.color.gray_10)
            .content(R.string.delete_detail_record_warning)
            .colorContent(R.color.gray_8)
            .cancel(R.string.cancel2) {
                if (it) {
                    event.onCancelled?.invoke()
                }
            }
            .colorCancel(R.color.gray_8)
            .confirm(R.string.delete) {
                event.onCompleted?.invoke()
            }
            .colorConfirm(R.color.kidsnotered)
            .build()
            .show()
    }

    private fun showTurnOnBluetoothDialog(event: BeforeTurnOnBluetooth) {
        ConfirmDialog
            .Builder()
            .with(this@BodyTemperatureDetailRecordActivity)
            .title(R.string.turn_on_bluetooth)
            .colorTitle(R.color.gray_10)
            .content(R.string.turn_on_bluetooth_description)
            .colorContent(R.color.gray_8)
            .cancel(R.string.cancel2) { event.onCancelled?.invoke() }
            .colorCancel(R.color.gray_8)
            .confirm(R.string.confirm_title) {
                event.onCompleted?.invoke()
            }
            .colorConfirm(R.color.gray_10)
            .build()
            .show()
    }

    private fun openGuideWebView(event: ConnectableThermometer) {
        // Opens the guide as a normal activity with no result expected. The title comes from a
        // resource and the URL from the event.
        startActivity(
            Intent(
                this,
                BodyTemperatureGuideWebViewActivity::class.java
            ).apply {
                putExtra("title", getString(R.string.connectable_thermometer))
                putExtra("url", event.url)
            }
        )
    }

    /**
     * Toggles the picker. Opening it first applies the event's max date, so each open uses the
     * latest limit; closing ignores the event.
     */
    private fun toggleDatePicker(event: DatePicker) {
        with((binding as ActivityBodyTemperatureDetailRecordBinding).datePickerView) {
            if (isShown) {
                close()
            } else {
                setMaxDate(event.maxDate)
                show()
            }
        }
    }
}
