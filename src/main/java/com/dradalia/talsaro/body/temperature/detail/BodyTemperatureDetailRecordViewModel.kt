/*
 * Drives a body temperature record screen: it loads a target's temperature list, turns it into
 * list rows with DiffUtil results, and runs a Bluetooth thermometer connection whose status it
 * pushes to the view as LiveData and view events. Every public handler first checks isParent;
 * parents get a read-only, date-navigable view, while others can edit, delete, measure and connect
 * a thermometer. All list changes go through submitList, which computes a diff against
 * recordItems, replaces recordItems with the new list and reposts the bottom padding. The
 * repositories carry shared state (selected target, date, input method, blocked-by-user flag) to
 * and from the measuring screen.
 */
package com.dradalia.talsaro.body.temperature.detail

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.body.temperature.Bluetooth
import com.dradalia.talsaro.body.temperature.repository.BluetoothTemperatureRepository
import com.dradalia.talsaro.body.temperature.repository.BluetoothThermometer
import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.body.temperature.TargetModel
import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ToastMessage
import com.dradalia.talsaro.presentation.core.TrackingEvent
import com.dradalia.talsaro.util.isNullOrZero
import com.dradalia.talsaro.widget.recyclerview.DiffComparator
import com.dradalia.talsaro.widget.recyclerview.ItemDiffCallback
import app.date.DateHelper
import repository.DomainConfig
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BodyTemperatureDetailRecordViewModel(
    val temperatureRepository: BodyTemperatureRepository,
    val bluetoothLeRepository: BluetoothTemperatureRepository,
    val domainRepository: DomainConfig
) : BaseViewModel() {

    /**
     * Read once at construction; it gates almost every method, so a role change needs a new
     * instance.
     */
    private var isParent: Boolean = InfoManager.amIParent()

    /**
     * READ shows rows; EDIT shows selection checkboxes. Only onOptionsItemSelect, load and a
     * successful delete change it.
     */
    private var mode: Mode = Mode.READ

    /**
     * Starts from the repository's target via copy(); init replaces it for parents and refresh
     * replaces it with the repository's current target.
     */
    private var selectedTarget = temperatureRepository.selectedTarget?.copy()
    private var recordItems: List<RecordItem> = emptyList()
    /**
     * Placeholder row for an empty or failed list; contains(emptyItem) works by data-class
     * equality, so any EMPTY_RECORD row with default fields matches it.
     */
    private val emptyItem = RecordItem(RecordItem.ViewType.EMPTY_RECORD)

    /**
     * Fixed when the view model is built, so it does not advance while the view model lives;
     * isToday and onTodayClick compare against this value.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)

    /**
     * Epoch millis of a fixed first day set in code, keeping the current time of day because hours
     * and minutes are not reset.
     */
    val minDate = Calendar.getInstance().run {
        set(Calendar.YEAR, 2021)
        set(Calendar.MONTH, Calendar.JANUARY)
        set(Calendar.DAY_OF_MONTH, 1)
        timeInMillis
    }

    /**
     * Falls back to today when the repository has no date; onDateSelect and onTodayClick overwrite
     * it.
     */
    private var selectedDate: String? = temperatureRepository.selectedDate ?: today

    /**
     * Stays 0 until the view reports its status bar height, so padding is 0 before that.
     */
    private var bluetoothStatusViewHeight: Int = 0
    private val isBluetoothSupported: Boolean = bluetoothLeRepository.isSupportBleThermometer()

    /**
     * Every event uses postValue, so it can be set from coroutine callbacks; LiveData keeps only
     * the latest value if several posts land before delivery.
     */
    internal val listEvent = MutableLiveData<ListUpdate>()
    internal val listPaddingEvent = MutableLiveData<BottomSpace>()
    internal val bluetoothEvent = MutableLiveData<ConnectionState>()
    internal val settingEvent = MutableLiveData<SettingEvent>()
    internal val countryEvent = MutableLiveData<CountrySetting>()
    internal val toastEvent = MutableLiveData<ToastMessage>()
    internal val permissionEvent = MutableLiveData<BluetoothPermissionAction>()
    internal val vibratorEvent = MutableLiveData<VibratorEvent>()

    /**
     * Parents rebuild the target from the selected child and fetch from the API; others show the
     * temperatures already held by selectedTarget without a fetch, then start the Bluetooth
     * permission check.
     */
    fun init() {
        if (isParent) {
            // Cleared before the new target is written back through also{}, so the repository ends
            // holding only the child target.
            temperatureRepository.clearSelected()


            selectedTarget = InfoManager.getSelectedChild().let {
                TargetModel(
                    it.id,
                    it.childName,
                    it.date_birth,
                    it.picture?.imageUrl,
                    null,
                    TargetModel.Type.CHILD
                )
            }.also { temperatureRepository.selectedTarget = it }

            settingEvent.postValue(SettingEvent.Dismiss)

            analyticsReport(
                TrackingEvent.FirebaseReportEvent(
                    "temperatureDetails",
                    "view",
                    "temperature"
                )
            )

            analyticsReport(
                TrackingEvent.TiaraPageEvent(
                    "temperatureDetailsParent",
                    "temperature"
                )
            )

            load()

        } else {
            // The non-parent path resets any date a parent session left in the repository.
            temperatureRepository.changedDate = null

            bluetoothEvent.postValue(ConnectionState.Disconnected)

            listEvent.postValue(
                ListUpdate.DispatchUpdates(
                    submitList(
                        toRecordItems(selectedTarget?.temperatures)
                    )
                )
            )

            countryEvent.postValue(CountrySetting.CountrySettingValue(isBluetoothSupported))

            analyticsReport(
                TrackingEvent.FirebaseReportEvent(
                    "details",
                    "view",
                    "details | temperature"
                )
            )

            analyticsReport(
                TrackingEvent.TiaraPageEvent(
                    "temperatureDetails",
                    "temperature"
                )
            )

            // needUpdate=true makes connect() call bluetoothLeRepository.update() first and stop
            // if it returns true.
            checkBluetoothPermission(true)
        }
    }

    /**
     * A forced refresh refetches through load(); otherwise it redraws from the repository's
     * current target, which the measuring screen may have changed.
     */
    fun refresh(isForceRefresh: Boolean) {

        if (isForceRefresh) {
            load()
        } else {

            val target = temperatureRepository.selectedTarget

            // A null target keeps the old selectedTarget, but the list still becomes the single
            // empty row because toRecordItems(null) returns [emptyItem].
            target?.let {
                this.selectedTarget = it
            }

            listEvent.postValue(
                ListUpdate.DispatchUpdates(
                    submitList(
                        toRecordItems(target?.temperatures)

                    )

                )
            )

        }
    }

    /**
     * New RecordItem instances with data passed through copy(), so the list handed to submitList
     * is built apart from recordItems before selection changes are applied.
     */
    private fun copyItems(items: List<RecordItem>): List<RecordItem> {
        return items.map {
            RecordItem(
                viewType = it.viewType,
                data = it.data?.copy(),
                selected = it.selected,
                roundCount = it.roundCount
            )
        }
    }

    /**
     * Rows match by data id; the placeholder has null data, so two placeholders count as the same
     * row. Contents use full data-class equality, so a change in selected alone rebinds the row.
     */
    private class RecordItemDiffCallback : DiffComparator<RecordItem> {
        override fun OnItemsTheSame(oldItem: RecordItem, newItem: RecordItem) =
            oldItem.data?.id == newItem.data?.id

        override fun OnContentsTheSame(oldItem: RecordItem, newItem: RecordItem) =
            oldItem == newItem
    }

    /**
     * Out-of-range positions report EMPTY_RECORD instead of throwing.
     */
    fun getItemViewType(position: Int): RecordItem.ViewType {
        return getRecordItem(position)?.viewType ?: RecordItem.ViewType.EMPTY_RECORD
    }

    fun getItemCount(): Int {
        return recordItems.size
    }

    fun getMeasuredTime(position: Int) = getTemperatureModel(position)?.measuredTime

    fun getTemperatureSourceType(position: Int) = getTemperatureModel(position)?.source

    fun getBodyTemperature(position: Int) = getTemperatureModel(position)?.refinedTemperature

    /**
     * 1-based order from toRecordItems; 0 for the placeholder or an out-of-range position.
     */
    fun getRoundCount(position: Int) = getRecordItem(position)?.roundCount ?: 0

    /**
     * The fever threshold depends on whether the target is a child; a null model result counts as
     * no fever.
     */
    fun isHighFever(position: Int): Boolean {
        val temperatureModel = getTemperatureModel(position) ?: return false
        val parent = selectedTarget?.type == TargetModel.Type.CHILD
        return temperatureModel.isHighFever(parent) ?: false
    }

    fun isMildFever(position: Int): Boolean {
        val temperatureModel = getTemperatureModel(position) ?: return false
        val parent = selectedTarget?.type == TargetModel.Type.CHILD
        return temperatureModel.isMildFever(parent) ?: false
    }

    fun getAction(position: Int) = getTemperatureModel(position)?.action

    fun isCoughSymptom(position: Int) = getTemperatureModel(position)?.symptomCough

    fun isEtcSymptom(position: Int) = getTemperatureModel(position)?.symptomEtc

    fun isSnotSymptom(position: Int) = getTemperatureModel(position)?.symptomSnot

    fun isSoreThroatSymptom(position: Int) = getTemperatureModel(position)?.symptomThroat

    fun isSelected(position: Int) = getRecordItem(position)?.selected

    fun isForbiddenViews(): Boolean {
        return isParent
    }

    fun isEditMode(): Boolean {
        return mode == Mode.EDIT
    }

    fun getName() = selectedTarget?.name

    fun getBirthDay() = selectedTarget?.birthDay

    fun getPicture() = selectedTarget?.pictureUrl

    fun getPlaceholder() = selectedTarget?.getPlaceholder()

    /**
     * Acts on the repository status: while scanning or connected it asks the view to confirm, then
     * blocks auto-connect and disconnects; when stopped, failed or unknown it unblocks and asks
     * for permission.
     */
    fun changeBluetoothStatus() {

        if (isParent) return

        if (isBluetoothSupported.not()) return

        when (bluetoothLeRepository.status) {

            Bluetooth.Status.STARTED -> {

                fireEvent(BeforeSearchingToDisconnect({

                    // Set before disconnect() so checkBluetoothPermission later shows Disconnected
                    // without asking again.
                    bluetoothLeRepository.isBlockedByUser = true
                    disconnect()

                }, null))
            }

            Bluetooth.Status.CONNECTED,
            Bluetooth.Status.RECEIVED,
            Bluetooth.Status.DISCONNECTED -> {

                fireEvent(BeforeConnectToDisconnect({

                    bluetoothLeRepository.isBlockedByUser = true
                    disconnect()

                }, null))
            }

            // A null status (no connection attempt yet) is handled like STOPPED.
            Bluetooth.Status.STOPPED, Bluetooth.Status.SCAN_FAILED, null -> {

                bluetoothLeRepository.isBlockedByUser = false
                requestBluetoothPermission()
            }

        }

    }

    /**
     * Once the user has blocked Bluetooth, it only shows Disconnected. Otherwise the view checks
     * permission: granting clears the block and connects, denying sets it.
     */
    fun checkBluetoothPermission(needUpdate: Boolean = false) {

        if (isParent) return

        if (isBluetoothSupported.not()) return

        if (bluetoothLeRepository.isBlockedByUser) {
            onBluetoothStopped(false)
        } else {
            permissionEvent.postValue(
                BluetoothPermissionAction.BluetoothPermissionChecking({
                    bluetoothLeRepository.isBlockedByUser = false
                    connect(needUpdate)

                }, {
                    bluetoothLeRepository.isBlockedByUser = true

                })
            )
        }

    }

    /**
     * Same as checkBluetoothPermission, but posts a requesting action and connects without the
     * update() check.
     */
    private fun requestBluetoothPermission() {

        if (isParent) return

        if (isBluetoothSupported.not()) return

        permissionEvent.postValue(
            BluetoothPermissionAction.BluetoothPermissionRequesting({
                bluetoothLeRepository.isBlockedByUser = false
                connect()

            }, {
                bluetoothLeRepository.isBlockedByUser = true

            })
        )

    }

    /**
     * Registers all repository callbacks first so no status change is missed, then connects at
     * once when Bluetooth is available or asks the view to turn it on.
     */
    fun connect(validateTurnOn: Boolean = false) {

        if (isParent) return

        if (isBluetoothSupported.not()) return

        // Each on* call returns the repository, so the handlers are chained onto the same
        // instance.
        bluetoothLeRepository
            .onStarted(::onBluetoothStarted)
            .onScanFailed(::onBluetoothScanFailed)
            .onStopped { status, isManagedByVibrator ->
                when (status) {
                    // Only a stop from an active link passes the vibrator flag; stops from other
                    // states post Disconnected without a toast.
                    Bluetooth.Status.CONNECTED, Bluetooth.Status.RECEIVED -> onBluetoothStopped(isManagedByVibrator)
                    Bluetooth.Status.STARTED,
                    Bluetooth.Status.SCAN_FAILED,
                    Bluetooth.Status.DISCONNECTED,
                    Bluetooth.Status.STOPPED -> onBluetoothStopped(false)

                    else -> {
                    }
                }
            }
            .onConnected(::onBluetoothConnected)
            .onDisconnected(::onBluetoothDisconnected)
            .onReceived { temperature, rawTemperature, _, _ ->
                if (rawTemperature == null) return@onReceived
                // Readings with a null raw value are ignored.
                showMeasuredTemperature(temperature)
            }

        // With validateTurnOn true, a true result from update() ends the call before any connect.
        if (validateTurnOn && bluetoothLeRepository.update()) return

        when (bluetoothLeRepository.isAvailable()) {
            true -> {
                bluetoothLeRepository.connect(
                    true,
                    bluetoothLeRepository.allAvailableDeviceList()
                )
            }

            // Not available or unknown: on confirmation Bluetooth is turned on and scanning starts
            // with every available device; on cancel auto-connect is blocked.
            false,
            null /* BluetoothThermometer DOES_NOT_SUPPORT */ -> fireEvent(BeforeTurnOnBluetooth(
                onCompleted = {

                    bluetoothLeRepository.turnOnBluetooth()

                    bluetoothLeRepository.connect(
                        true,
                        bluetoothLeRepository.allAvailableDeviceList()
                    )

                },

                onCancelled = {
                    bluetoothLeRepository.isBlockedByUser = true
                })
            )
            else -> return
        }

    }

    fun disconnect() {
        bluetoothLeRepository.disconnect()
    }

    private fun onBluetoothStarted() {
        if (isParent.not() && isBluetoothSupported) {
            bluetoothEvent.postValue(ConnectionState.Scanning)
        }
    }

    private fun onBluetoothStopped(fromVibrator: Boolean) {
        if (isParent.not() && isBluetoothSupported) {
            bluetoothEvent.postValue(ConnectionState.Disconnected)

            if (fromVibrator) {
                toastEvent.postValue(ToastMessage.Custom(
                    StringRes.on_bluetooth_disconnected,
                    DrawableRes.toast_popup_alert
                ))
                vibratorEvent.postValue(VibratorEvent.Vibrate)
            }
        }
    }

    /**
     * Registered only by connect(), which already returns for parents, so there is no isParent
     * check here.
     */
    private fun onBluetoothScanFailed(fromVibrator: Boolean) {
        if (isBluetoothSupported.not()) return

        bluetoothEvent.postValue(ConnectionState.Connecting)

        if (fromVibrator) {
            vibratorEvent.postValue(VibratorEvent.Vibrate)
        }
    }

    /**
     * status true adds a toast naming the device and a vibration; the Connected state is posted
     * either way.
     */
    private fun onBluetoothConnected(deviceName: String?, status: Boolean) {
        if (isParent.not() && isBluetoothSupported) {
            bluetoothEvent.postValue(ConnectionState.Connected(deviceName))

            if (status) {
                toastEvent.postValue(ToastMessage.Custom(
                    StringRes.on_bluetooth_connected,
                    deviceName,
                    DrawableRes.toast_popup_alert
                ))
                vibratorEvent.postValue(VibratorEvent.Vibrate)
            }
        }
    }

    /**
     * Goes back to Scanning, not Disconnected; status true adds a toast and vibration.
     */
    private fun onBluetoothDisconnected(status: Boolean) {
        if (isParent.not() && isBluetoothSupported) {
            bluetoothEvent.postValue(ConnectionState.Scanning)

            if (status) {
                toastEvent.postValue(ToastMessage.Custom(
                    StringRes.on_bluetooth_disconnected,
                    null,
                    -1,
                    DrawableRes.toast_popup_alert
                ))

                vibratorEvent.postValue(VibratorEvent.Vibrate)
            }
        }
    }

    /**
     * Reuses the Connected state to show the temperature text where the device name would go;
     * blank readings are dropped.
     */
    private fun showMeasuredTemperature(temperature: String?, vibrate: Boolean = true) {
        if (isBluetoothSupported.not()) return
        if (temperature.isNullOrBlank()) return
        bluetoothEvent.postValue(ConnectionState.Connected(temperature))
    }

    fun isToday(): Boolean {
        return getSelectedDate() == today
    }

    fun getSelectedDate(): String {
        return selectedDate ?: today
    }

    /**
     * Deletion waits for the view to confirm through BeforeDeleting.
     */
    fun onDeleteClick() {

        if (isParent) return

        fireEvent(BeforeDeleting({

            delete()

        }, null))
    }

    /**
     * Sends the ids of rows whose selected is true; mapNotNull drops rows without data. On success
     * it returns to READ and redraws from the returned list. Failure leaves the list and mode
     * unchanged.
     */
    private fun delete() {
        getApiCoroutineScope().launch {
            temperatureRepository.ApiTargetTemperatures()
                .onDeleteSuccess {
                    mode = Mode.READ

                    fireEvent(ModeChanged(isEditMode(), isBluetoothSupported))

                    listEvent.postValue(
                        ListUpdate.DispatchUpdates(
                            submitList(
                                toRecordItems(it)
                            )
                        )
                    )

                    toastEvent.postValue(
                        ToastMessage.Custom(
                            StringRes.has_been_deleted2,
                            DrawableRes.toast_popup_ok
                        )
                    )
                }
                .onFailure { }.delete(
                    InfoManager.getCenterNo(),
                    recordItems.filter {
                        it.selected == true
                    }.mapNotNull { it.data?.id })
        }
    }

    /**
     * READ to EDIT needs real rows and sets every selection to false so checkboxes show. EDIT to
     * READ resets selections to NO_SELECTION. An empty list gives a toast and returns before the
     * mode changes, analytics or ModeChanged.
     */
    fun onOptionsItemSelect() {

        if (isParent) return

        mode = when (mode) {
            Mode.READ -> {
                // With only the placeholder the count is 1, so the contains(emptyItem) check is
                // what blocks edit mode.
                if (getItemCount().isNullOrZero().not() && recordItems.contains(emptyItem).not()) {
                    listEvent.postValue(
                        ListUpdate.DispatchUpdates(
                            submitList(
                                copyItems(recordItems).map {
                                    it.copy(selected = false)
                                }
                            )
                        )
                    )
                    Mode.EDIT
                } else {
                    toastEvent.postValue(
                        ToastMessage.Custom(
                            StringRes.no_body_temperature_record,
                            DrawableRes.toast_popup_alert
                        )
                    )
                    return
                }
            }

            Mode.EDIT -> {
                listEvent.postValue(
                    ListUpdate.DispatchUpdates(
                        submitList(
                            copyItems(recordItems).map {
                                it.copy(selected = NO_SELECTION)
                            }
                        )
                    )
                )
                Mode.READ
            }
        }

        analyticsReport(
            TrackingEvent.FirebaseReportEvent(
                "details",
                "click",
                "details | temperature"
            )
        )

        fireEvent(ModeChanged(isEditMode(), isBluetoothSupported))
    }

    /**
     * Toggles all rows: if any row is unselected, all become selected; otherwise all are cleared.
     * For example 2 of 3 selected gives Selection(true, true, 3), and pressing again gives
     * Selection(false, false, 0).
     */
    fun onSelectAllClick() {

        if (isParent) return

        val isAllSelected = hasUnselectedItems()

        listEvent.postValue(
            ListUpdate.DispatchUpdates(
                submitList(
                    copyItems(recordItems).map {
                        it.copy(selected = isAllSelected)
                    }
                )
            )
        )

        // Counted after submitList has replaced recordItems, so the count reflects the new
        // selection.
        fireEvent(Selection(isAllSelected, isAllSelected, recordItems.count { it.selected == true }))
    }

    /**
     * In edit mode a tap toggles that row; otherwise the row's model, order number and the current
     * input method go to the repository before the measuring screen opens.
     */
    fun onRecordClick(position: Int) {

        if (isParent) return

        if (isEditMode()) {
            listEvent.postValue(
                ListUpdate.DispatchUpdates(
                    submitList(
                        copyItems(recordItems).toMutableList().apply {
                            // position must be an index of recordItems. isSelected reads the old
                            // list, and null counts as unselected, so the first tap selects.
                            this[position] = this[position].copy(selected = (isSelected(position) == true).not())
                        }.toList()
                    )
                )
            )

            // Both flags and the count are read after submitList, from the updated list.
            fireEvent(
                Selection(
                    !hasUnselectedItems(),
                    hasAnySelected(),
                    recordItems.count { it.selected == true })
            )

        } else {
            with(temperatureRepository) {
                selectedTemperature = getTemperatureModel(position)
                selectedRoundCount = getRoundCount(position)

                // A null status is stored as STOPPED.
                inputMethod = bluetoothLeRepository.status ?: Bluetooth.Status.STOPPED
            }

            fireEvent(StartMeasuring)
        }

    }

    /**
     * true when any row's selected is not true; null counts as unselected.
     */
    private fun hasUnselectedItems(): Boolean {
        var result = false

        for (distinctRecordItem in recordItems) {
            if (distinctRecordItem.selected != true) {
                result = true
                break
            }
        }

        return result
    }

    /**
     * true when at least one row's selected is exactly true.
     */
    private fun hasAnySelected(): Boolean {
        var result = false

        for (distinctRecordItem in recordItems) {
            if (distinctRecordItem.selected == true) {
                result = true
                break
            }
        }

        return result
    }

    /**
     * Blocks new measurements once the list holds ten or more rows; otherwise it hands the input
     * method and the selected date to the repository before StartMeasuring.
     */
    fun measureBodyTemperature() {

        if (isParent) return

        if (recordItems.size >= 10) {

            toastEvent.postValue(
                ToastMessage.Custom(
                    StringRes.limited_body_temperature_input,
                    DrawableRes.toast_popup_alert
                )
            )
            return
        }

        temperatureRepository.inputMethod = bluetoothLeRepository.status ?: Bluetooth.Status.STOPPED
        temperatureRepository.selectedDate = selectedDate

        fireEvent(StartMeasuring)
    }

    /**
     * Fetches by center, target id and selectedDate. Success returns to READ and redraws;
     * ModeChanged goes only to non-parents, who have edit controls. Failure shows only the
     * placeholder.
     */
    fun load() {
        getApiCoroutineScope().launch {
            temperatureRepository.ApiTargetTemperatures()
                .onListSuccess {
                    mode = Mode.READ

                    if (isParent.not()) {
                        fireEvent(
                            ModeChanged(
                                isEditMode(),
                                isBluetoothSupported
                            )
                        )
                    }

                    listEvent.postValue(ListUpdate.DispatchUpdates(submitList(toRecordItems(it))))
                }.onFailure {
                    listEvent.postValue(
                        ListUpdate.DispatchUpdates(
                            submitList(
                                listOf(
                                    emptyItem
                                )
                            )
                        )
                    )
                }.list(InfoManager.getCenterNo(), selectedTarget?.id, getSelectedDate())
        }
    }

    /**
     * Builds the guide URL from the service base plus the nursery country as a query parameter.
     */
    fun onConnectableThermometerClick() {
        if (isParent.not() && isBluetoothSupported) {
            fireEvent(
                ConnectableThermometer(
                    domainRepository.getServiceInApp() + "/erp/temperature/guide/thermometers?country=${InfoManager.getMyNurseryCountry()}"
                )
            )
        }
    }

    private fun getRecordItem(position: Int): RecordItem? = recordItems.getOrNull(position)

    private fun getTemperatureModel(position: Int): TemperatureModel? = getRecordItem(position)?.data

    /**
     * Null or empty gives [emptyItem]. Otherwise each model becomes a TARGET_RECORD with no
     * selection and a 1-based roundCount, so three models get 1, 2, 3.
     */
    private fun toRecordItems(list: List<TemperatureModel>?): List<RecordItem> {
        return if (list.isNullOrEmpty()) {
            listOf(emptyItem)
        } else {
            list.mapIndexed { index, temperatureModel ->
                RecordItem(
                    viewType = RecordItem.ViewType.TARGET_RECORD,
                    data = temperatureModel,
                    selected = NO_SELECTION,
                    roundCount = index + 1
                )
            }
        }
    }

    /**
     * The diff must be taken against the old recordItems before they are replaced; assigning first
     * would give an empty diff. Then bottom padding is reposted for the new list.
     */
    private fun submitList(newList: List<RecordItem>): DiffUtil.DiffResult {

        val diffResult = DiffUtil.calculateDiff(
            ItemDiffCallback(
                recordItems,
                newList,
                RecordItemDiffCallback()
            )
        )

        recordItems = newList

        // Bottom padding is 0 when the placeholder is shown, otherwise the status view height;
        // with height 120 and real rows the padding is 120.
        listPaddingEvent.postValue(
            BottomSpace.BottomSpaceValue(
                if (recordItems.contains(emptyItem)) 0 else bluetoothStatusViewHeight,
                bluetoothStatusViewHeight,
                isBluetoothSupported
            )
        )

        return diffResult
    }

    /**
     * Same padding rule as submitList, rerun when only the height changes.
     */
    fun onBluetoothStatusViewHeightChanged(height: Int) {
        bluetoothStatusViewHeight = height

        listPaddingEvent.postValue(
            BottomSpace.BottomSpaceValue(
                if (recordItems.contains(emptyItem)) 0 else bluetoothStatusViewHeight,
                bluetoothStatusViewHeight,
                isBluetoothSupported
            )
        )
    }

    /**
     * Only parents may change the date.
     */
    fun isDateControllable() = isParent

    /**
     * month is a Calendar month index, where 0 is January. The date is also written to changedDate
     * so the repository keeps it, then the list reloads for it.
     */
    fun onDateSelect(year: Int, month: Int, day: Int) {
        selectedDate = Calendar.getInstance().run {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)

            DateHelper.format(this, "yyyy-MM-dd")
        }

        temperatureRepository.changedDate = selectedDate

        fireEvent(DateUpdating(selectedDate!!, isToday(), isDateControllable()))

        load()
    }

    fun onDateClick() {
        if (isDateControllable().not()) return

        // Today's millis as maxDate; it may be null if DateHelper cannot produce today's date.
        fireEvent(DatePicker(getTodayMillis()))
    }

    fun onTodayClick() {
        if (isDateControllable().not()) return

        selectedDate = today

        temperatureRepository.changedDate = selectedDate

        // controllable takes its default true, which matches, since only parents get past the
        // guard.
        fireEvent(DateUpdating(selectedDate!!, isToday()))

        load()
    }

    /**
     * Clears the block and asks for permission again; requestBluetoothPermission itself returns
     * for parents.
     */
    fun onRetryClick() {
        if (isBluetoothSupported) {
            bluetoothLeRepository.isBlockedByUser = false
            requestBluetoothPermission()
        }
    }

    private fun getTodayMillis(): Long? {
        return DateHelper.getDateToday("yyyy-MM-dd")?.time
    }

    /**
     * selected is three-valued: NO_SELECTION (null) in read mode, false or true in edit mode. All
     * four fields take part in equality, which drives emptyItem matching and the content diff.
     */
    data class RecordItem(
        val viewType: ViewType,
        val data: TemperatureModel? = null,
        val selected: Boolean? = NO_SELECTION,
        val roundCount: Int = 0
    ) {
        enum class ViewType {
            TARGET_RECORD, EMPTY_RECORD
        }
    }

    enum class Mode {
        READ, EDIT
    }

    /**
     * Sent after each selection change with whether every row is selected, whether any is, and how
     * many.
     */
    data class Selection(
        val isAllSelected: Boolean,
        val hasAnySelected: Boolean,
        val selectedCount: Int
    ) : BaseViewModel.ViewEvent()

    data class ModeChanged(val isEditMode: Boolean, val isSupportBleThermometer: Boolean, val selected: Boolean = false) : BaseViewModel.ViewEvent()
    /**
     * onCompleted holds the action to run once confirmed; every caller here passes a null
     * onCancelled except BeforeTurnOnBluetooth.
     */
    data class BeforeSearchingToDisconnect(val onCompleted: (() -> Unit)?, val onCancelled: (() -> Unit)?) : BaseViewModel.ViewEvent()
    data class BeforeConnectToDisconnect(val onCompleted: (() -> Unit)?, val onCancelled: (() -> Unit)?) : BaseViewModel.ViewEvent()
    data class BeforeTurnOnBluetooth(val onCompleted: (() -> Unit)?, val onCancelled: (() -> Unit)?) : BaseViewModel.ViewEvent()
    data class BeforeDeleting(val onCompleted: (() -> Unit)?, val onCancelled: (() -> Unit)?) : BaseViewModel.ViewEvent()
    /**
     * maxDate limits the picker to today.
     */
    data class DatePicker(val maxDate: Long?) : BaseViewModel.ViewEvent()
    data class DateUpdating(val date: String, val isToday: Boolean, val controllable: Boolean = true) : BaseViewModel.ViewEvent()
    data class ConnectableThermometer(val url: String) : BaseViewModel.ViewEvent()
    object StartMeasuring : BaseViewModel.ViewEvent()

    companion object {
        /**
         * Its type is Nothing?, so it can only mark the unselected read-mode state in Boolean?
         * fields.
         */
        private val NO_SELECTION = null
    }
}
