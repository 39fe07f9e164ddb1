/*
 * Backs a two-page screen of body temperature records, one page for children and one for
 * non-children split into admin and teacher sections, and drives a Bluetooth thermometer
 * connection for measuring. Data comes from BodyTemperatureRepository list calls, started by
 * loadChildren and loadNonChildren, whose success runs refresh(false). That filters the cached
 * repository lists by round count, wraps them in rows, diffs them against the current rows and
 * posts the DiffUtil result along with a bottom padding. Page, class, date and round-count
 * selections are held here and fed back into those calls, and most user actions clear the lists
 * and reload. Bluetooth work goes through callbacks registered in connect, whose outcomes become
 * ConnectionState, toast and vibration posts, while dialogs and navigation leave through
 * fireEvent.
 */
package com.dradalia.talsaro.body.temperature.record

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.network.api.MemberAction
import app.date.DateHelper
import repository.DomainConfig
import kotlinx.coroutines.launch
import logging.AppLog
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.body.temperature.Bluetooth
import com.dradalia.talsaro.body.temperature.repository.BluetoothTemperatureRepository
import com.dradalia.talsaro.body.temperature.repository.BluetoothThermometer
import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.body.temperature.TargetModel
import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ToastMessage
import com.dradalia.talsaro.presentation.core.TrackingEvent
import com.dradalia.talsaro.util.getClasses
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.util.throttleFirst
import com.dradalia.talsaro.widget.recyclerview.DiffComparator
import com.dradalia.talsaro.widget.recyclerview.ItemDiffCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The connection and permission methods first check isBluetoothSupported, so on a device without
 * thermometer support none of them reach the Bluetooth repository.
 */
class BodyTemperatureRecordViewModel(
    private val temperatureRepository: BodyTemperatureRepository,
    private val bluetoothLeRepository: BluetoothTemperatureRepository,
    private val getFilteredClassListUseCase: MemberAction,
    private val domainRepository: DomainConfig
) : BaseViewModel() {
    /**
     * One pager page; tabName is resolved through getString when the enum constants are created,
     * not on each access.
     */
    class PagerItem(
        val viewType: ViewType
    ) {
        enum class ViewType(val tabName: String) {
            CHILDREN_BODY_TEMPERATURE(getString(StringResourceIds.child2)),
            NON_CHILDREN_BODY_TEMPERATURE(getString(StringResourceIds.non_child));
        }
    }

    /**
     * Row of the children list: either a target row carrying a TargetModel or the EMPTY_TARGET
     * placeholder with null data. Being a data class, two rows with the same viewType and data are
     * equal, which contains() relies on.
     */
    data class ChildListItem(
        val viewType: ViewType,
        var data: TargetModel? = null
    ) {
        enum class ViewType {
            TARGET_BODY_TEMPERATURE,
            EMPTY_TARGET
        }
    }

    /**
     * Row of the non-children list; the header rows and the placeholder carry null data.
     */
    data class NonChildListItem(
        val viewType: ViewType,
        var data: TargetModel? = null
    ) {
        enum class ViewType {
            ADMIN_HEADER,
            TEACHER_HEADER,
            TARGET_BODY_TEMPERATURE,
            EMPTY_TARGET
        }
    }

    /**
     * The order must follow PagerItem.ViewType ordinal order, because selectedPagePosition stores
     * an ordinal and getPageItemViewType uses it as a list index; here ordinal 0 maps to index 0,
     * the children page.
     */
    private val pageItems = listOf(
        PagerItem(PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE),
        PagerItem(PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE)
    )
    val pageItemCount: Int
        get() = pageItems.count()
    /**
     * An out-of-range position, for example 2 or -1, falls back to the children page instead of
     * throwing.
     */
    fun getPageItemViewType(position: Int): PagerItem.ViewType =
        pageItems.getOrNull(position)?.viewType
            ?: PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE

    var selectedPagePosition = PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE.ordinal

    /**
     * Class filter entries; the entry with id -1 stands for all classes, is renamed in init and is
     * left out of the Delete event's className. It is replaced when init fetches the class list.
     */
    private var classes = getClasses()

    private var childItems = listOf<ChildListItem>()
    /**
     * A getter that returns a lambda, so each call reads whichever childItems list is current at
     * that moment; positions past the end give null.
     */
    private val childItemAt: (Int) -> ChildListItem?
        get() = { position -> childItems.getOrNull(position) }
    val childItemCount: Int
        get() = childItems.count()
    /**
     * Unknown positions report EMPTY_TARGET, so the adapter draws the placeholder rather than
     * failing.
     */
    fun getChildItemViewType(position: Int): ChildListItem.ViewType =
        childItemAt(position)?.viewType
            ?: ChildListItem.ViewType.EMPTY_TARGET
    private val childTargetAt: (Int) -> TargetModel?
        get() = { position -> childItemAt(position)?.data }

    /**
     * Single shared header instances; headerFor looks for these exact values in nonChildItems, so
     * each header is added at most once.
     */
    private val adminHeader = NonChildListItem(NonChildListItem.ViewType.ADMIN_HEADER, null)
    private val teacherHeader = NonChildListItem(NonChildListItem.ViewType.TEACHER_HEADER, null)
    private var nonChildItems = listOf<NonChildListItem>()
    private val nonChildItemAt: (Int) -> NonChildListItem?
        get() = { position -> nonChildItems.getOrNull(position) }
    private val nonChildTargetAt: (Int) -> TargetModel?
        get() = { position -> nonChildItemAt(position)?.data }
    val nonChildItemCount: Int
        get() = nonChildItems.count()
    fun getNonChildItemViewType(position: Int): NonChildListItem.ViewType =
        nonChildItemAt(position)?.viewType
            ?: NonChildListItem.ViewType.EMPTY_TARGET

    /**
     * Gives the header to put before a section, or nothing if nonChildItems already holds it.
     * refresh sets nonChildItems to an empty list first, so both checks pass there: an admin
     * section with 2 targets becomes [adminHeader, target, target].
     */
    private val headerFor: (Boolean) -> List<NonChildListItem>
        get() = { isAdmin ->
            when {
                isAdmin && !nonChildItems.contains(adminHeader) -> listOf(adminHeader)
                !isAdmin && !nonChildItems.contains(teacherHeader) -> listOf(teacherHeader)
                else -> listOf()
            }
        }

    /**
     * Formatted once at construction with the default locale and never updated afterwards; the
     * selected-date fallback, isToday and onTodayClick all compare against this string.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)

    /**
     * Unlike today, this is evaluated on each call; the date picker gets its millisecond value as
     * the maximum date, and it may be null.
     */
    private val todayMillis: () -> Long? = {
        DateHelper.getDateToday("yyyy-MM-dd")?.time
    }
    /**
     * Lower bound for the date picker, built from a fixed year with month 0 (Calendar months start
     * at 0) and day 1; the time-of-day fields keep the current time.
     */
    val minDate = Calendar.getInstance().apply {
        set(Calendar.YEAR, 2021)
        set(Calendar.MONTH, 0)
        set(Calendar.DATE, 1)
    }.timeInMillis

    /**
     * Null until a date is picked or checkChanged runs; readers go through getSelectedDate or fall
     * back to today.
     */
    private var selectedDate: String? = null

    /**
     * Starts as the id of the first checked class, or 0 when none is checked or the list is empty;
     * it is not recomputed when init replaces classes.
     */
    private var selectedClassId = classes.firstOrNull { it.checked == true }?.id ?: 0L
    /**
     * Round-count filters for each page, null meaning no filter; each one goes to that page's list
     * call and to filterWith.
     */
    private var childRoundCount: Int? = null
    private var nonChildRoundCount: Int? = null

    private val temperaturesAt: (PagerItem.ViewType, Int) -> List<TemperatureModel>?
        get() = { type, position -> targetAt(type, position)?.temperatures }
    fun getRoundCount(type: PagerItem.ViewType, position: Int): Int =
        temperaturesAt(type, position)?.count() ?: 0
    /**
     * Ten or more recorded temperatures count as full: 10 gives true, 9 gives false.
     * measureBodyTemperature then shows a limit toast instead of starting a measurement.
     */
    fun isFullCount(type: PagerItem.ViewType, position: Int): Boolean =
        getRoundCount(type, position) >= 10

    /**
     * Children rows return the target's birthDay, or today's string when it is null or the
     * position is unknown; non-children rows always get null.
     */
    fun getDate(type: PagerItem.ViewType, position: Int): String? =
        when (type) {
            PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> childTargetAt(position)?.birthDay ?: today
            PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> null
        }
    fun getPlaceholder(type: PagerItem.ViewType, position: Int): Int? = targetAt(type, position)?.getPlaceholder()
    fun getPicture(type: PagerItem.ViewType, position: Int): String? = targetAt(type, position)?.pictureUrl
    fun getName(type: PagerItem.ViewType, position: Int): String? = targetAt(type, position)?.name
    /**
     * Time, temperature and the fever flags below all read the last entry of temperatures; an
     * empty or null list gives null.
     */
    fun getTime(type: PagerItem.ViewType, position: Int): String? = temperaturesAt(type, position)?.lastOrNull()?.measuredTime
    fun getTemperature(type: PagerItem.ViewType, position: Int): Double? = temperaturesAt(type, position)?.lastOrNull()?.refinedTemperature
    /**
     * The model is told whether the children page is being asked about; with no reading the result
     * is false.
     */
    fun isHighFever(type: PagerItem.ViewType, position: Int): Boolean =
        temperaturesAt(type, position)?.lastOrNull()
            ?.let { it.isHighFever(type == PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE) }
            ?: false
    fun isMildFever(type: PagerItem.ViewType, position: Int): Boolean =
        temperaturesAt(type, position)?.lastOrNull()
            ?.let { it.isMildFever(type == PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE) }
            ?: false

    /**
     * Read once, so each check against it sees the same value for the life of the ViewModel.
     */
    private val isBluetoothSupported = bluetoothLeRepository.isSupportBleThermometer()
    /**
     * Last height reported by onBluetoothStatusViewHeightChanged, used as list bottom padding; 0
     * until the first report.
     */
    private var bluetoothStatusViewHeight: Int = 0
    /**
     * Shared placeholder rows; contains() finds them by data-class equality, which is how the
     * padding code tells that a list is showing its placeholder.
     */
    private val emptyChildItem = ChildListItem(ChildListItem.ViewType.EMPTY_TARGET)
    private val emptyNonChildItem = NonChildListItem(NonChildListItem.ViewType.EMPTY_TARGET)

    /**
     * LiveData outputs observed by the screen. They are set with postValue, so they can be written
     * from background coroutines, and only the latest pending value of each is delivered.
     */
    internal val countryEvent = MutableLiveData<CountryEvent>()
    internal val userGuideEvent = MutableLiveData<PagerPlaceholderState>()
    internal val childListEvent = MutableLiveData<ListUpdate.DispatchUpdates>()
    internal val nonChildListEvent = MutableLiveData<DispatchState.DispatchUpdates>()
    internal val childFilterEvent = MutableLiveData<RecordSelection>()
    internal val nonChildFilterEvent = MutableLiveData<RoundCountState>()
    internal val childListPaddingEvent = MutableLiveData<ListFooterState>()
    internal val nonChildListPaddingEvent = MutableLiveData<BottomPaddingState>()
    internal val bluetoothEvent = MutableLiveData<ConnectionState>()
    internal val toastEvent = MutableLiveData<ToastMessage>()
    internal val permissionEvent = MutableLiveData<PermissionEvent>()
    internal val vibratorEvent = MutableLiveData<PagerEmptyState>()

    /**
     * Reads the flag written by setUserGuideShown; a missing preferences instance counts as not
     * shown.
     */
    private fun isUserGuideShown() = KidsPreferences.getInstance()
        ?.getBoolean("shown_body_temperature_record_user_guide_popup", false)
        ?: false
    /**
     * Only a true value is written; passing false leaves the stored flag unchanged and just
     * returns Unit.
     */
    fun setUserGuideShown(isShown: Boolean) = if (isShown) {
        KidsPreferences.getInstance().edit {
            putBoolean("shown_body_temperature_record_user_guide_popup", isShown)
        }
        Unit
    } else Unit

    /**
     * Takes the target from the selected page's list, not from a page argument, so position must
     * index that page's list. A null or empty temperatures list is set to a new empty one, then
     * target and selectedDate are stored on the repository; an unknown position stores null.
     */
    private fun selectTarget(position: Int) {
        val target = when (getPageItemViewType(selectedPagePosition)) {
            PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> childTargetAt(position)
            PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> nonChildTargetAt(position)
        }?.copy()?.also {
            if (it.temperatures == null || it.temperatures.isNullOrEmpty())
                it.temperatures = arrayListOf()
        }
        temperatureRepository.selectedTarget = target
        temperatureRepository.selectedDate = selectedDate
    }

    /**
     * When the user has blocked Bluetooth, this only shows the stopped state. Otherwise the screen
     * is asked to check permission: granting clears the block and connects with needUpdate as
     * connect's force flag, and denying sets the block so later checks skip the prompt.
     */
    fun checkBluetoothPermission(needUpdate: Boolean = false) {
        if (!isBluetoothSupported)
            return
        when {
            bluetoothLeRepository.isBlockedByUser -> handleStopped(false)
            else -> {
                permissionEvent.postValue(
                    PermissionEvent.BluetoothPermissionChecking(
                        {
                            bluetoothLeRepository.isBlockedByUser = false
                            connect(needUpdate)
                        },
                        {
                            bluetoothLeRepository.isBlockedByUser = true
                        }
                    )
                )
            }
        }
    }

    /**
     * Unlike checkBluetoothPermission, this posts a request event without looking at
     * isBlockedByUser first; on grant, connect runs without force.
     */
    fun requestBluetoothPermission() {
        if (!isBluetoothSupported)
            return
        permissionEvent.postValue(
            PermissionEvent.BluetoothPermissionRequest(
                {
                    bluetoothLeRepository.isBlockedByUser = false
                    connect()
                },
                {
                    bluetoothLeRepository.isBlockedByUser = true
                }
            )
        )
    }

    /**
     * Runs after the properties declared above it, so classes, selectedClassId,
     * isBluetoothSupported and the LiveData fields are ready here; deleteAllAction below is
     * assigned only after this block.
     */
    init {
        // Gives the all-classes entry (id -1) its display name before the first ClassSelection is
        // posted.
        with(classes.firstOrNull { it.id == -1L }) { this?.name = getString(StringResourceIds.body_temperature_record_class_filter_all_class) }
        // Clears the repository's cached lists and the Bluetooth repository before the first
        // loads.
        temperatureRepository.run {
            ApiChildListInCenter().clear()
            ApiNonChildListInCenter().clear()
        }

        with(bluetoothLeRepository) {
            clear()
        }
        childFilterEvent.postValue(RecordSelection.ClassSelection(classes.firstOrNull { it.checked == true }))
        bluetoothEvent.postValue(ConnectionState.Disconnected)
        countryEvent.postValue(CountryEvent.ThermometerSetting(isBluetoothSupported, !InfoManager.isJapanCenter()))
        // On first use the user guide is shown in place of the permission check.
        if (isBluetoothSupported) {
            if (!isUserGuideShown())
                userGuideEvent.postValue(PagerPlaceholderState.PlaceholderItem)
            else
                checkBluetoothPermission()
        }
        loadChildren()
        loadNonChildren()
        // Teachers with no classes fetch the class list. The result replaces classes, a null
        // result becomes an empty list and failure is ignored; selectedClassId and the posted
        // ClassSelection are not updated from it.
        if (InfoManager.amITeacher() && classes.isEmpty()) {
            getApiCoroutineScope().launch {
                getFilteredClassListUseCase.invoke(
                    InfoManager.getCenterNo(),
                    { classes = it ?: emptyList() },
                    { })
            }
        }
    }

    /**
     * Confirmation callback for deleting, passed as onCompleted by onDeleteAllClick and wrapped by
     * throttleFirst with 3000 ms and the API scope.
     */
    private val deleteAllAction: () -> Unit = throttleFirst(3000L, getApiCoroutineScope()) {
        deleteAll()
    }

    /**
     * Sent when the selected date changes, together with whether it equals today.
     */
    data class DateUpdating(
        val date: String,
        val isToday: Boolean
    ) : BaseViewModel.ViewEvent()

    data class DatePicker(
        val maxDate: Long?
    ) : BaseViewModel.ViewEvent()

    /**
     * `class` is the selected class, or null when selectedClassId matches no entry.
     */
    data class ClassOpening(
        val classes: List<ClassModel>,
        val `class`: ClassModel?
    ) : BaseViewModel.ViewEvent()

    data class RoundCountOpening(val roundCount: Int?) : BaseViewModel.ViewEvent()

    object ClassChanged : BaseViewModel.ViewEvent()

    object RoundCountChanged : BaseViewModel.ViewEvent()
    object ThermometerGuide : BaseViewModel.ViewEvent()
    /**
     * Dialog events that carry the callbacks run on confirm or cancel.
     */
    data class BeforeTurnOnBluetooth(
        val onCompleted: (() -> Unit)?,
        val onCancelled: (() -> Unit)?
    ) : BaseViewModel.ViewEvent()
    data class BeforeConnectToDisconnect(
        val onCompleted: (() -> Unit)?,
        val onCancelled: (() -> Unit)?
    ) : BaseViewModel.ViewEvent()
    data class BeforeSearchingToDisconnect(
        val onCompleted: (() -> Unit)?,
        val onCancelled: (() -> Unit)?
    ) : BaseViewModel.ViewEvent()
    object ProfileOpening : BaseViewModel.ViewEvent()
    /**
     * Confirmation for deleteAll; className is null when the all-classes entry or no class is
     * selected.
     */
    data class Delete(
        val date: String,
        val className: String?,
        val isChild: Boolean,
        val onCompleted: (() -> Unit)?,
        val onCancelled: (() -> Unit)?
    ) : BaseViewModel.ViewEvent()

    object MeasureStart : BaseViewModel.ViewEvent()

    /**
     * Registers the six repository callbacks first, then either lets update() handle a forced
     * reconnect or starts a connection. The callbacks are set even when update() returns true and
     * the method leaves early.
     */
    private fun connect(force: Boolean = false) {
        if (!isBluetoothSupported)
            return
        with(bluetoothLeRepository) {
            onStarted {
                handleStarted()
            }.onConnected { name, showToast ->
                handleConnected(name, showToast)
            }.onDisconnected { showToast ->
                handleDisconnected(showToast)
            }.onScanFailed { showVibrate ->
                handleConnecting(showVibrate)
            }.onStopped { status, showToast ->
                when (status) {
                    // A stop after a connection (CONNECTED or RECEIVED) may show the disconnect
                    // toast; a stop from any other listed state is silent.
                    Bluetooth.Status.STARTED,
                    Bluetooth.Status.DISCONNECTED,
                    Bluetooth.Status.SCAN_FAILED,
                    Bluetooth.Status.STOPPED ->
                        handleStopped(false)

                    Bluetooth.Status.CONNECTED,
                    Bluetooth.Status.RECEIVED ->
                        handleStopped(showToast)

                    else -> Unit
                }
            }.onReceived { name, target, showToast, _ ->
                if (target != null)
                    // A reading that comes with a null target is ignored.
                    handleReceived(name, showToast)
            }

            // With force, update() gets the first try; when it returns true, no new connection is
            // started.
            if (force && update())
                return
            when (isAvailable()) {
                true -> connect(
                    true,
                    allAvailableDeviceList()
                )
                // A null answer is handled like false, so the user is asked to turn Bluetooth on.
                // Confirming turns it on and connects to all available devices, and cancelling
                // marks Bluetooth as blocked by the user.
                false, null /* BluetoothThermometer DOES_NOT_SUPPORT */ -> fireEvent(BeforeTurnOnBluetooth(
                    onCompleted = {
                        turnOnBluetooth()
                        connect(
                            true,
                            allAvailableDeviceList()
                        )
                    },
                    onCancelled = {
                        isBlockedByUser = true
                    }
                )
                )
                else -> Unit
            }
        }
    }

    /**
     * Acts as a toggle. From no status, SCAN_FAILED or STOPPED it clears the block and asks for
     * permission, which leads to connect. From STARTED or DISCONNECTED, or from CONNECTED or
     * RECEIVED, it asks for confirmation first; confirming sets the block and disconnects, and
     * cancelling does nothing.
     */
    fun changeBluetoothStatus() {
        if (!isBluetoothSupported)
            return
        AppLog.i("BodyTemperatureRecordViewModel", "BluetoothLe, changeBluetoothStatus(), current status:${bluetoothLeRepository.status}")
        when (bluetoothLeRepository.status) {
            null,
            Bluetooth.Status.SCAN_FAILED,
            Bluetooth.Status.STOPPED -> {
                bluetoothLeRepository.isBlockedByUser = false
                requestBluetoothPermission()
            }
            Bluetooth.Status.STARTED,
            Bluetooth.Status.DISCONNECTED -> {
                fireEvent(BeforeSearchingToDisconnect(
                    onCompleted = {
                        bluetoothLeRepository.isBlockedByUser = true
                        disconnect()
                    },
                    onCancelled = null
                ))
            }
            Bluetooth.Status.CONNECTED,
            Bluetooth.Status.RECEIVED -> {
                fireEvent(BeforeConnectToDisconnect(
                    onCompleted = {
                        bluetoothLeRepository.isBlockedByUser = true
                        disconnect()
                    },
                    onCancelled = null
                ))
            }
            else -> Unit
        }
    }

    /**
     * The connected state is posted in each case; the toast and vibration only when the repository
     * asks for them.
     */
    private fun handleConnected(name: String?, showToast: Boolean) {
        if (isBluetoothSupported) {
            bluetoothEvent.postValue(ConnectionState.Connected(name))
            if (showToast) {
                toastEvent.postValue(ToastMessage.Custom(StringResourceIds.on_bluetooth_connected, name, DrawableResources.toast_popup_alert))
                vibratorEvent.postValue(PagerEmptyState.EmptyItem)
            }
        }
    }

    /**
     * Unlike handleStopped, a disconnect posts ConnectionState.Failed.
     */
    private fun handleDisconnected(showToast: Boolean) {
        if (isBluetoothSupported) {
            bluetoothEvent.postValue(ConnectionState.Failed)
            if (showToast) {
                toastEvent.postValue(ToastMessage.Custom(StringResourceIds.on_bluetooth_disconnected, DrawableResources.toast_popup_alert))
                vibratorEvent.postValue(PagerEmptyState.EmptyItem)
            }
        }
    }

    /**
     * A failed scan is shown as Connecting; vibration only when showVibrate is set.
     */
    private fun handleConnecting(showVibrate: Boolean) {
        if (isBluetoothSupported) {
            bluetoothEvent.postValue(ConnectionState.Connecting)
            if (showVibrate)
                vibratorEvent.postValue(PagerEmptyState.EmptyItem)
        }
    }

    /**
     * A started scan posts ConnectionState.Failed, the same state handleDisconnected posts.
     */
    private fun handleStarted() {
        if (isBluetoothSupported)
            bluetoothEvent.postValue(ConnectionState.Failed)
    }

    /**
     * Disconnected goes to bluetoothEvent, while the toast and vibration go to their own LiveData
     * rather than the with receiver.
     */
    private fun handleStopped(showToast: Boolean) {
        if (isBluetoothSupported)
            with(bluetoothEvent) {
                postValue(ConnectionState.Disconnected)
                if (showToast) {
                    toastEvent.postValue(ToastMessage.Custom(StringResourceIds.on_bluetooth_disconnected, DrawableResources.toast_popup_alert))
                    vibratorEvent.postValue(PagerEmptyState.EmptyItem)
                }
            }
    }

    /**
     * The connected name is updated only when it isn't null or blank; the toast asks the user to
     * pick a target.
     */
    private fun handleReceived(name: String?, showToast: Boolean) {
        if (isBluetoothSupported)
            with(bluetoothEvent) {
                if (name.isNullOrBlank().not())
                    postValue(ConnectionState.Connected(name))
                if (showToast)
                    toastEvent.postValue(ToastMessage.Custom(StringResourceIds.select_target_for_measuring_temperature, DrawableResources.toast_popup_alert))
            }
    }

    /**
     * Deletes records for the selected page, date, center and class. Success runs refresh(), which
     * clears and reloads the selected page; failure is ignored.
     */
    private fun deleteAll() {
        getApiCoroutineScope().launch {
            temperatureRepository.ApiTargetTemperatures()
                .onDeleteAllSuccess { refresh() }
                .onFailure { }
                .deleteAll(
                    getPageItemViewType(selectedPagePosition) == PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE,
                    getSelectedDate(),
                    InfoManager.getCenterNo(),
                    selectedClassId
                )
        }
    }

    fun onInputFailed() {
        temperatureRepository.clearSelected()
    }

    fun disconnect() {
        if (isBluetoothSupported)
            bluetoothLeRepository.disconnect()
    }

    /**
     * status?.ordinal indexes back into Bluetooth.Status.values(), so inputMethod becomes the
     * status itself, or STOPPED when status is null. selectTarget runs before MeasureStart, so the
     * repository holds target, date and input method when the event goes out.
     */
    fun measureBodyTemperature(position: Int) {
        if (isFullCount(getPageItemViewType(selectedPagePosition), position))
            toastEvent.postValue(ToastMessage.Custom(StringResourceIds.limited_body_temperature_input, DrawableResources.toast_popup_alert))
        else {
            temperatureRepository.let {
                it.inputMethod = Bluetooth.Status.values()[bluetoothLeRepository.status?.ordinal
                    ?: Bluetooth.Status.STOPPED.ordinal]
                selectTarget(position)
            }
            fireEvent(MeasureStart)
        }
    }

    /**
     * isChild follows the page ordinal: on page 0 it is true.
     */
    fun onDeleteAllClick() =
        fireEvent(Delete(
            date = getSelectedDate(),
            className = classes.firstOrNull { it.id == selectedClassId }?.takeIf { it.id != -1L }?.name,
            isChild = selectedPagePosition == PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE.ordinal,
            onCompleted = deleteAllAction,
            onCancelled = null
        ))

    /**
     * Acts only on the selected page, whichever page's call has just finished. With isDataReset it
     * clears that page's cache and reloads, and the load's success comes back here with false.
     * Without it, the cached list is filtered by round count, wrapped in rows and diffed. Because
     * childItems or nonChildItems was just set to empty, the diff always runs against an empty old
     * list.
     */
    fun refresh(isDataReset: Boolean = true) {
        when (getPageItemViewType(selectedPagePosition)) {
            PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> {
                childItems = listOf()
                if (isDataReset) {
                    temperatureRepository.ApiChildListInCenter().clear()
                    loadChildren()
                }
                else {
                    // For example, a filter that leaves 3 children gives 3 TARGET_BODY_TEMPERATURE
                    // rows; one that leaves none gives the single placeholder row, which also sets
                    // padding to 0.
                    childListEvent.postValue(ListUpdate.DispatchUpdates(
                        temperatureRepository.ApiChildListInCenter().filterWith(
                            childRoundCount
                        ).let {
                            if (it.isNullOrEmpty())
                                listOf(emptyChildItem)
                            else
                                it.map { target ->
                                    ChildListItem(ChildListItem.ViewType.TARGET_BODY_TEMPERATURE, target.copy())
                                }
                        }.let { newItems ->
                            updateChildItems(newItems)
                        }
                    ))
                }
            }
            PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> {
                nonChildItems = listOf()
                if (isDataReset) {
                    temperatureRepository.ApiNonChildListInCenter().clear()
                    loadNonChildren()
                }
                else {
                    // Admins come before teachers, and each section gets its header only when it
                    // has targets. With no admins and 2 teachers the list is [teacherHeader, t1,
                    // t2]; with neither it is the single placeholder row.
                    nonChildListEvent.postValue(DispatchState.DispatchUpdates(
                        updateNonChildItems(
                            ((temperatureRepository.ApiNonChildListInCenter().filterWith(
                                TargetModel.Type.ADMIN,
                                nonChildRoundCount
                            ).takeIf { it.isNotEmpty() }?.let {
                                headerFor(true) + it.map { target ->
                                    NonChildListItem(NonChildListItem.ViewType.TARGET_BODY_TEMPERATURE, target.copy())
                                }
                            } ?: listOf()) + (temperatureRepository.ApiNonChildListInCenter().filterWith(
                                TargetModel.Type.TEACHER,
                                nonChildRoundCount
                            ).takeIf { it.isNotEmpty() }?.let {
                                headerFor(false) + it.map { target ->
                                    NonChildListItem(NonChildListItem.ViewType.TARGET_BODY_TEMPERATURE, target.copy())
                                }
                            } ?: listOf())).takeIf { it.isNotEmpty() }
                                ?: listOf(emptyNonChildItem)
                        )
                    ))
                }
            }
        }
    }

    /**
     * month goes straight into Calendar.MONTH, so it must be zero-based as Calendar expects. Both
     * pages are then cleared locally and in the repository and reloaded.
     */
    fun onDateSelect(year: Int, month: Int, day: Int) {
        selectedDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DATE, day)
        }.let { DateHelper.format(it, "yyyy-MM-dd") }
        childItems = listOf()
        nonChildItems = listOf()
        fireEvent(DateUpdating(selectedDate!!, isToday()))
        temperatureRepository.run {
            ApiChildListInCenter().clear()
            ApiNonChildListInCenter().clear()
        }
        loadChildren()
        loadNonChildren()
    }

    /**
     * Opens the round-count picker with the selected page's current filter.
     */
    fun onRoundCountIndicatorClicked() {
        when (getPageItemViewType(selectedPagePosition)) {
            PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> fireEvent(RoundCountOpening(childRoundCount))
            PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> fireEvent(RoundCountOpening(nonChildRoundCount))
        }
    }

    /**
     * The class filter applies only to the children page; the non-children call takes no class.
     */
    fun onClassIndicatorClicked() {
        when (getPageItemViewType(selectedPagePosition)) {
            PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> fireEvent(ClassOpening(
                classes,
                classes.firstOrNull { it.id == selectedClassId }
            ))
            PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> Unit
        }
    }

    /**
     * A non-blank changedDate from the repository that differs from selectedDate is adopted and
     * announced, and the selected page reloads. Otherwise selectedDate is pinned and the cached
     * list is redrawn without a reload; for example, a null selectedDate with a blank changedDate
     * becomes today.
     */
    fun checkChanged() {
        with(temperatureRepository.changedDate?.takeIf {
            it.isNotBlank() && it.equals(selectedDate).not()
        }) {
            if (this != null) {
                selectedDate = this
                fireEvent(DateUpdating(selectedDate!!, isToday()))
                refresh()
            } else {
                selectedDate = getSelectedDate()
                refresh(false)
            }
        }
    }

    /**
     * Stores the tapped target before ProfileOpening is fired, then reports an analytics event.
     */
    fun onTargetProfileClicked(position: Int) {
        selectTarget(position)
        fireEvent(ProfileOpening)
        analyticsReport(
            TrackingEvent.FirebaseReportEvent(
                "temperatureDetails",
                "click",
                "temperature"
            )
        )
    }

    /**
     * Selecting the current class again does nothing. Otherwise the id changes and the selected
     * page reloads through refresh(), whose children call uses the new id.
     */
    fun onClassClicked(classId: Long) {
        if (selectedClassId == classId)
            return
        else
            selectedClassId = classId
        childFilterEvent.postValue(RecordSelection.ClassSelection(classes.firstOrNull { it.id == selectedClassId }))
        refresh()
        fireEvent(ClassChanged)
    }

    /**
     * Each page keeps its own filter. Picking the current value returns early; otherwise the new
     * value is posted, the selected page reloads and RoundCountChanged is fired.
     */
    fun onRoundCountClicked(roundCount: Int?) {
        when (getPageItemViewType(selectedPagePosition)) {
            PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> {
                if (childRoundCount == roundCount) {
                    return
                }
                childRoundCount = roundCount
                childFilterEvent.postValue(RecordSelection.RoundCountSelection(childRoundCount))
                refresh()
                fireEvent(RoundCountChanged)
            }
            PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> {
                if (nonChildRoundCount == roundCount)
                    return
                else
                    nonChildRoundCount = roundCount
                nonChildFilterEvent.postValue(RoundCountState.RoundCountSelection(nonChildRoundCount))
                refresh()
                fireEvent(RoundCountChanged)
            }
        }
    }

    /**
     * Same steps as onDateSelect, using the today string fixed at construction.
     */
    fun onTodayClick() {
        selectedDate = today
        childItems = listOf()
        nonChildItems = listOf()
        fireEvent(DateUpdating(selectedDate!!, isToday()))
        temperatureRepository.run {
            ApiChildListInCenter().clear()
            ApiNonChildListInCenter().clear()
        }
        loadChildren()
        loadNonChildren()
    }

    /**
     * The picker's maximum is today's milliseconds, which may be null.
     */
    fun onDateClick() =
        fireEvent(DatePicker(todayMillis()))

    fun onConnectableThermometerClick() {
        if (isBluetoothSupported)
            fireEvent(ThermometerGuide)
    }

    /**
     * Stores the height for later diffs and posts padding for both lists right away, 0 for a list
     * showing its placeholder.
     */
    fun onBluetoothStatusViewHeightChanged(bluetoothStatusViewHeight: Int) {
        this@BodyTemperatureRecordViewModel.bluetoothStatusViewHeight = bluetoothStatusViewHeight
        childListPaddingEvent.postValue(ListFooterState.BottomPadding(
            if (childItems.contains(emptyChildItem))
                0
            else
                bluetoothStatusViewHeight
        ))
        nonChildListPaddingEvent.postValue(BottomPaddingState.BottomPadding(
            if (nonChildItems.contains(emptyNonChildItem))
                0
            else
                bluetoothStatusViewHeight
        ))
    }

    /**
     * Clears the user block, then asks for permission, which connects on grant.
     */
    fun onRetryClick() {
        if (!isBluetoothSupported)
            return
        with(bluetoothLeRepository) {
            isBlockedByUser = false
            requestBluetoothPermission()
        }
    }

    /**
     * Picks the children or non-children lookup by page type; both give null for unknown
     * positions.
     */
    private val targetAt: (PagerItem.ViewType, Int) -> TargetModel?
        get() = { type, position ->
            when (type) {
                PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> childTargetAt(position)
                PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> nonChildTargetAt(position)
            }
        }
    /**
     * Computes the diff from childItems to newItems, then replaces childItems and posts padding.
     * OnItemsTheSame compares targetId, so rows with null data, such as the placeholder, match
     * each other; OnContentsTheSame then compares viewType, new and modifiedTime.
     */
    private val updateChildItems: (List<ChildListItem>) -> DiffUtil.DiffResult
        get() = { newItems ->
            DiffUtil.calculateDiff(
                ItemDiffCallback(
                    childItems,
                    newItems,
                    object : DiffComparator<ChildListItem> {
                        override fun OnItemsTheSame(
                            oldItem: ChildListItem,
                            newItem: ChildListItem
                        ): Boolean =
                            oldItem.data?.targetId == newItem.data?.targetId

                        override fun OnContentsTheSame(
                            oldItem: ChildListItem,
                            newItem: ChildListItem
                        ): Boolean =
                            when {
                                oldItem.viewType != newItem.viewType -> false
                                oldItem.data?.new != newItem.data?.new -> false
                                oldItem.data?.modifiedTime != newItem.data?.modifiedTime -> false
                                else -> true
                            }

                    }
                )
            ).also {
                childItems = newItems
                // The empty placeholder is shown without bottom padding
                childListPaddingEvent.postValue(ListFooterState.BottomPadding(
                    if (newItems.contains(emptyChildItem))
                        0
                    else
                        bluetoothStatusViewHeight
                ))
            }
        }
    /**
     * Works like updateChildItems. Headers and the placeholder all carry null data, so they match
     * as items and differ only in viewType.
     */
    private val updateNonChildItems: (List<NonChildListItem>) -> DiffUtil.DiffResult
        get() = { newItems ->
            DiffUtil.calculateDiff(
                ItemDiffCallback(
                    nonChildItems,
                    newItems,
                    object : DiffComparator<NonChildListItem> {
                        override fun OnItemsTheSame(
                            oldItem: NonChildListItem,
                            newItem: NonChildListItem
                        ): Boolean =
                            oldItem.data?.targetId == newItem.data?.targetId

                        override fun OnContentsTheSame(
                            oldItem: NonChildListItem,
                            newItem: NonChildListItem
                        ): Boolean =
                            when {
                                oldItem.viewType != newItem.viewType -> false
                                oldItem.data?.new != newItem.data?.new -> false
                                oldItem.data?.modifiedTime != newItem.data?.modifiedTime -> false
                                else -> true
                            }

                    }
                )
            ).also {
                nonChildItems = newItems
                nonChildListPaddingEvent.postValue(BottomPaddingState.BottomPadding(
                    if (newItems.contains(emptyNonChildItem))
                        0
                    else
                        bluetoothStatusViewHeight
                ))
            }
        }

    companion object

    /**
     * Loads children for the center, selected class, selected date (today when none is picked) and
     * round count; success redraws the selected page from the cache.
     */
    fun loadChildren() {
        getApiCoroutineScope().launch {
            temperatureRepository.ApiChildListInCenter()
                .onSuccess { refresh(false) }
                .onFailure { }
                .call(InfoManager.getCenterNo(), selectedClassId, (selectedDate ?: today), childRoundCount)
        }
    }

    /**
     * Loads non-children for the center, date and round count, with no class filter.
     */
    fun loadNonChildren() {
        getApiCoroutineScope().launch {
            temperatureRepository.ApiNonChildListInCenter()
                .onSuccess { refresh(false) }
                .onFailure { }
                .call(InfoManager.getCenterNo(), (selectedDate ?: today), nonChildRoundCount)
        }
    }

    /**
     * Compares date strings, and both sides use the yyyy-MM-dd pattern.
     */
    fun isToday() =
        getSelectedDate() == today

    fun getSelectedDate() = selectedDate ?: today

    /**
     * Both URLs join the service base from domainRepository with a fixed path and the nursery
     * country as a query value.
     */
    fun exportingBodyTemperatureRecordUrl(): String =
        domainRepository.getServiceInApp() + "/erp/temperature/guide/health-records?country=${InfoManager.getMyNurseryCountry()}"

    fun connectableThermometerUrl(): String =
        domainRepository.getServiceInApp() + "/erp/temperature/guide/thermometers?country=${InfoManager.getMyNurseryCountry()}"
}
