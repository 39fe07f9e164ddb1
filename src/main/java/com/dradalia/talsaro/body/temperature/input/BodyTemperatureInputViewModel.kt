/*
 * Drives a body-temperature entry and edit screen: it seeds a working temperature record from the
 * repository's current selection, takes values from the user or a BLE thermometer, and either
 * creates or updates the record through the repository's API helper. The screen mode in screenType
 * decides which calls are allowed and what they mean: SIMPLE_INPUT and DETAIL_INPUT create a
 * record, while WITHOUT_TIME_EDIT and WITH_TIME_EDIT update one. Results reach the UI through the
 * LiveData fields and through fireEvent with Close, Finish or BeforeCancel. The changed flag is
 * set by every setter and is later read by cancel to decide whether to ask before closing.
 * bluetoothStatus gates both BLE readings and the analytics name suffix.
 */
package com.dradalia.talsaro.body.temperature.input

import androidx.lifecycle.MutableLiveData
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.body.temperature.Bluetooth
import com.dradalia.talsaro.body.temperature.repository.BluetoothTemperatureRepository
import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.body.temperature.TargetModel
import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ToastMessage
import com.dradalia.talsaro.presentation.core.TrackingEvent
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The repositories are only read during construction. The property initializers below run in
 * declaration order before init, so the selected temperature and round count are captured here
 * before init clears them from temperatureRepository.
 */
class BodyTemperatureInputViewModel(
    private val temperatureRepository: BodyTemperatureRepository,
    bluetoothLeRepository: BluetoothTemperatureRepository,
) : BaseViewModel() {
    /**
     * Set by every setter and toggle, even when temperature is null. cancel reads it to skip the
     * confirmation when nothing was touched.
     */
    private var changed: Boolean = false

    private var screenType: ScreenType = ScreenType.SIMPLE_INPUT

    private var bluetoothStatus: Bluetooth.Status = temperatureRepository.inputMethod

    /**
     * Only the top-level fields are copied, so reassigning target fields here does not touch the
     * repository's selected target.
     */
    private val target: TargetModel? = temperatureRepository.selectedTarget?.copy()

    private var selectedDate: String? = temperatureRepository.selectedDate

    private var selectedTime: String? = temperatureRepository.selectedTime

    /**
     * Null means this is a new entry. All setters below mutate this copy, and save or update later
     * send it.
     */
    private var temperature: TemperatureModel? = temperatureRepository.selectedTemperature?.copy()

    var roundCount: Int? = temperatureRepository.selectedRoundCount
        private set

    private val supportsBleThermometer = bluetoothLeRepository.isSupportBleThermometer()

    internal val screenTypeEvent = MutableLiveData<BodyTemperatureInputAction>()
    internal val inputMethodEvent = MutableLiveData<BodyTemperatureUiState>()
    internal val bluetoothEvent = MutableLiveData<BodyTemperatureInputEvent>()

    internal val toastEvent = MutableLiveData<ToastMessage>()
    internal val vibratorEvent = MutableLiveData<BodyTemperatureTimeEditAction>()

    /**
     * For example, while status is CONNECTED, "inputPopup" becomes "inputPopupBluetooth". After
     * convertInputMethodToManual it stays "inputPopup".
     */
    private fun bluetoothSuffix() = if (byBluetoothInput()) "Bluetooth" else ""

    init {
        // No preselected record means this is a new entry. A fresh model starts at 36.5, and
        // screenType stays SIMPLE_INPUT.
        if (temperature == null) {
            val model =
                TemperatureModel(
                    temperature = 36.5,
                ).apply {
                    // Children are linked by child_id, while teachers and admins are linked by
                    // user_id. Any other type, or a null target, leaves both ids unset.
                    when (target?.type) {
                        TargetModel.Type.CHILD -> child_id = target?.id
                        TargetModel.Type.TEACHER,
                        TargetModel.Type.ADMIN,
                        -> user_id = target?.id

                        else -> Unit
                    }
                }

            temperature = model
            screenTypeEvent.postValue(BodyTemperatureInputAction.CancelAction)
        } else {
            // Editing an existing record. The repository's selection is consumed here, so a later
            // screen opened without a new selection starts as a new entry.
            screenType = ScreenType.WITHOUT_TIME_EDIT
            temperatureRepository.selectedTemperature = null
            temperatureRepository.selectedRoundCount = null
            screenTypeEvent.postValue(BodyTemperatureInputAction.SaveAction)
        }

        // Without BLE support the status is forced to DISCONNECTED, so byBluetoothInput stays
        // false for the life of this instance.
        if (!supportsBleThermometer) {
            bluetoothStatus = Bluetooth.Status.DISCONNECTED
            inputMethodEvent.postValue(BodyTemperatureUiState.IdleState)
        } else if (byBluetoothInput()) {
            bluetoothLeRepository
                .onStarted {
                }
                .onConnected { _, _ ->
                }
                .onDisconnected {
                }
                .onScanFailed {
                }
                .onStopped { _, _ ->
                }
                .onReceived { _, data, _, deviceId ->
                    if (!data.isNullOrBlank() &&
                        (bluetoothStatus == Bluetooth.Status.CONNECTED || bluetoothStatus == Bluetooth.Status.RECEIVED) &&
                        screenType != ScreenType.WITH_TIME_EDIT
                    ) {
                        // Passing deviceId marks the source as SOURCE_AUTO when the id is not
                        // blank, and also sets changed.
                        setTemperature(data.toDouble(), deviceId)

                        bluetoothEvent.postValue(BodyTemperatureInputEvent.BodyTemperatureInput(data.toDouble()))

                        vibratorEvent.postValue(BodyTemperatureTimeEditAction.ConfirmAction)
                    }
                }.connect(true, bluetoothLeRepository.allAvailableDeviceList())
        }

        // At construction screenType can only be SIMPLE_INPUT or WITHOUT_TIME_EDIT, so at most one
        // pair of page events is reported here.
        if (!supportsBleThermometer || screenType == ScreenType.SIMPLE_INPUT) {
            analyticsReport(TrackingEvent.FirebaseReportEvent("inputPopup${bluetoothSuffix()}", "view", "temperatureWrite"))
            analyticsReport(TrackingEvent.TiaraPageEvent("temperatureWrite_InputFields${bluetoothSuffix()}", "inputPopup"))
        } else if (screenType == ScreenType.WITHOUT_TIME_EDIT) {
            analyticsReport(TrackingEvent.FirebaseReportEvent("detailsEdit${bluetoothSuffix()}", "view", "detailsEdit | temperature"))
            analyticsReport(TrackingEvent.TiaraPageEvent("temperatureDetailsEdit${bluetoothSuffix()}", "temperature"))
        }
    }

    /**
     * Creates a new record. Success closes with Finish(-1). A 409 shows a retry toast and keeps
     * the screen open, a 400 closes with Finish(2), and any other failure code produces no event.
     */
    private fun save(model: TemperatureModel?) {
        if (model == null) return

        getApiCoroutineScope().launch {
            val temperatures =
                temperatureRepository.ApiTargetTemperatures()
                    .onCreateSuccess {
                        fireEvent(Finish())
                    }
                    .onCreateFailure { code, errorBody ->
                        when (code) {
                            409 -> toastEvent.postValue(ToastMessage.Custom(StringRes.retry_a_few_moment_later, DrawableRes.toast_popup_alert))
                            400 -> fireEvent(Finish(2))
                        }
                    }

            val centerNo = InfoManager.getCenterNo()

            val now = Calendar.getInstance()

            // The owner id is reassigned from the target at send time. Children use child_id, and
            // every other type uses user_id.
            target?.id?.let {
                if (target?.type == TargetModel.Type.CHILD) {
                    model.child_id = it
                } else {
                    model.user_id = it
                }
            }
            // A null selected date or time falls back to the current moment, formatted as
            // yyyy-MM-dd and HH:mm in the device locale.
            model.measuredDate = selectedDate ?: SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now.time)
            model.measuredTime = selectedTime ?: SimpleDateFormat("HH:mm", Locale.getDefault()).format(now.time)
            temperatures.create(centerNo, model)
        }
    }

    /**
     * Updates an existing record. A model without an id is dropped silently, so only records
     * loaded from the repository can be updated.
     */
    private fun update(model: TemperatureModel?) {
        if (model == null || model.id == null) return

        when (screenType) {
            ScreenType.WITHOUT_TIME_EDIT ->
                analyticsReport(
                    TrackingEvent.FirebaseReportEvent("detailsEdit${bluetoothSuffix()}Save", "click", "detailsEdit | temperature"),
                )
            ScreenType.WITH_TIME_EDIT ->
                analyticsReport(
                    TrackingEvent.FirebaseReportEvent("detailsEditTimeSave", "click", "detailsEdit | temperature"),
                )
            else -> Unit
        }

        getApiCoroutineScope().launch {
            val temperatures =
                temperatureRepository.ApiTargetTemperatures()
                    .onUpdateSuccess {
                        // Success closes with Finish(-1), and every failure closes with Finish(3),
                        // whatever its code.
                        fireEvent(Finish())
                    }
                    .onUpdateFailure { code, errorBody ->
                        fireEvent(Finish(3))
                    }
            val centerNo = InfoManager.getCenterNo()
            temperatures.update(
                centerNo,
                model.id!!,
                model,
            )
        }
    }

    fun byBluetoothInput(): Boolean {
        return (bluetoothStatus == Bluetooth.Status.CONNECTED || bluetoothStatus == Bluetooth.Status.RECEIVED)
    }

    /**
     * A simple-input screen, or any screen with no changes, closes at once. Other screens first
     * raise BeforeCancel so the user can confirm leaving without saving.
     */
    fun cancel() {
        if (screenType == ScreenType.SIMPLE_INPUT || changed.not()) {
            fireEvent(Close)
            return
        }

        val title =
            getString(
                when (screenType) {
                    ScreenType.DETAIL_INPUT -> StringRes.body_temperature_with_symptom_input_title
                    ScreenType.WITHOUT_TIME_EDIT -> StringRes.modify4
                    ScreenType.WITH_TIME_EDIT -> StringRes.edit_record_time
                    else -> return
                },
            )

        val format = StringRes.exit_without_saving_body_temperature_description_format
        val description =
            when (screenType) {
                ScreenType.DETAIL_INPUT ->
                    getString(
                        format,
                        getString(StringRes.body_temperature_record_modify_save_popup_description),
                    )
                ScreenType.WITHOUT_TIME_EDIT, ScreenType.WITH_TIME_EDIT ->
                    getString(
                        format,
                        getString(StringRes.body_temperature_record_modify_save_popup_description2),
                    )
                else -> return
            }

        // The confirm callback closes the screen, and the cancel callback does nothing, which
        // leaves the user on the screen.
        fireEvent(BeforeCancel(title, description, { fireEvent(Close) }, {}))
    }

    /**
     * Switches to manual entry. Setting DISCONNECTED also blocks any further BLE readings and
     * drops the Bluetooth suffix from later event names.
     */
    fun convertInputMethodToManual() {
        bluetoothStatus = Bluetooth.Status.DISCONNECTED

        when (screenType) {
            ScreenType.SIMPLE_INPUT -> {
                analyticsReport(TrackingEvent.FirebaseReportEvent("inputPopup", "view", "temperatureWrite"))
                analyticsReport(TrackingEvent.TiaraPageEvent("temperatureWrite_InputFields", "inputPopup"))
            }
            ScreenType.DETAIL_INPUT -> {
                analyticsReport(TrackingEvent.FirebaseReportEvent("addDetails", "view", "addDetails | temperatureWrite"))
                analyticsReport(TrackingEvent.TiaraPageEvent("temperatureAddDetails", "temperature"))
            }
            ScreenType.WITHOUT_TIME_EDIT -> {
                analyticsReport(TrackingEvent.FirebaseReportEvent("detailsEdit", "view", "detailsEdit | temperature"))
                analyticsReport(TrackingEvent.TiaraPageEvent("temperatureDetailsEdit", "temperature"))
            }
            else -> Unit
        }

        inputMethodEvent.postValue(BodyTemperatureUiState.IdleState)
    }

    fun doBeforeSave() {
        // the target already has more than 10 records: show the limit toast and close
        val temperatures = target?.temperatures
        if (temperatures != null && temperatures.size > 10) {
            toastEvent.postValue(ToastMessage.Custom(StringRes.limited_body_temperature_input, DrawableRes.toast_popup_alert))
            fireEvent(Close)
            return
        }

        // The two input modes create a new record. Both edit modes update the loaded record, which
        // requires its id.
        when (screenType) {
            ScreenType.SIMPLE_INPUT, ScreenType.DETAIL_INPUT -> save(temperature)
            else -> update(temperature)
        }
    }

    fun getAction() = temperature?.action

    fun getDate() = target?.birthDay

    /**
     * Only the plain edit mode shows a back arrow. Every other mode, including WITH_TIME_EDIT,
     * shows a close icon.
     */
    fun getHomeAsUpResId() = if (screenType == ScreenType.WITHOUT_TIME_EDIT) DrawableRes.vic_arrow_back_white else DrawableRes.vic_close_toolbar

    fun getName() = target?.name

    fun getPicture() = target?.pictureUrl

    fun getPlaceholder() = target?.getPlaceholder()

    /**
     * Falls back to 36.5 when there is no record or its refined value is null.
     */
    fun getTemperature() = temperature?.refinedTemperature ?: 36.5

    fun getTime() = temperature?.measuredTime

    fun getTitleResId() = if (screenType == ScreenType.WITHOUT_TIME_EDIT) StringRes.modify4 else StringRes.body_temperature_with_symptom_input_title

    /**
     * Moves from the simple popup to the detailed form. Saving still goes through save because
     * DETAIL_INPUT is a create mode.
     */
    fun inputSymptomAndMeasures() {
        screenType = ScreenType.DETAIL_INPUT

        analyticsReport(TrackingEvent.FirebaseReportEvent("addDetails${bluetoothSuffix()}", "view", "addDetails | temperatureWrite"))
        analyticsReport(TrackingEvent.TiaraPageEvent("temperatureAddDetails${bluetoothSuffix()}", "temperature"))

        screenTypeEvent.postValue(BodyTemperatureInputAction.SaveAction)
    }

    fun isCoughSymptomSelected() = temperature?.symptomCough ?: false

    fun isEditScreenType() = screenType == ScreenType.WITHOUT_TIME_EDIT

    fun isEtcSymptomSelected() = temperature?.symptomEtc ?: false

    /**
     * The model decides fever using whether the target is a child. A null record is never reported
     * as feverish.
     */
    fun isHighFever(): Boolean {
        return temperature?.isHighFever(target?.type == TargetModel.Type.CHILD) ?: false
    }

    fun isMildFever(): Boolean {
        return temperature?.isMildFever(target?.type == TargetModel.Type.CHILD) ?: false
    }

    fun isSnotSymptomSelected() = temperature?.symptomSnot ?: false

    fun isSoreThroatSymptomSelected() = temperature?.symptomThroat ?: false

    /**
     * Entering time edit switches update's analytics to the time-save event. It also makes the BLE
     * callback ignore readings so an incoming value cannot overwrite the record while its time is
     * edited.
     */
    fun onEditTimeClick() {
        screenType = ScreenType.WITH_TIME_EDIT

        analyticsReport(TrackingEvent.FirebaseReportEvent("detailsEditTime", "click", "detailsEdit | temperature"))

        analyticsReport(TrackingEvent.FirebaseReportEvent("detailsEditTimeSave", "view", "detailsEdit | temperature"))
        analyticsReport(TrackingEvent.TiaraPageEvent("temperatureDetailsEditTimeEdit", "temperature"))

        screenTypeEvent.postValue(BodyTemperatureInputAction.ManualInputAction)
    }

    /**
     * A null action is stored as an empty string.
     */
    fun setAction(action: String?) {
        temperature?.action = action ?: ""
        changed = true
    }

    /**
     * Each call flips the flag, so two taps restore the original value, yet changed remains true.
     */
    fun setCoughSymptomSelected() {
        temperature?.let {
            it.symptomCough = !it.symptomCough
        }
        changed = true
    }

    fun setEtcSymptomSelected() {
        temperature?.let {
            it.symptomEtc = !it.symptomEtc
        }
        changed = true
    }

    fun setSnotSymptomSelected() {
        temperature?.let {
            it.symptomSnot = !it.symptomSnot
        }
        changed = true
    }

    fun setSoreThroatSymptomSelected() {
        temperature?.let {
            it.symptomThroat = !it.symptomThroat
        }
        changed = true
    }

    fun setTemperature(
        number: Double,
        device: String? = null,
    ) {
        changed = true
        temperature?.temperature = number
        temperature?.deviceId = device
        // The source is SOURCE_AUTO only for a device id with visible characters. For example, "
        // " trims to empty and gives SOURCE_MANUAL, as does null.
        temperature?.source = if (device != null && device.trim { it <= ' ' }.isNotEmpty()) SOURCE_AUTO else SOURCE_MANUAL
    }

    fun setTime(time: String?) {
        temperature?.measuredTime = time
        changed = true
    }

    /**
     * Sent by cancel to ask for confirmation. onCompleted runs on confirm, and onCancelled runs on
     * dismiss.
     */
    data class BeforeCancel(
        val title: String,
        val description: String,
        val onCompleted: (() -> Unit)?,
        val onCancelled: (() -> Unit)?,
    ) : BaseViewModel.ViewEvent()

    object Close : BaseViewModel.ViewEvent()

    /**
     * resultCode -1 is sent on success, 2 on a create rejected with 400, and 3 on any update
     * failure.
     */
    data class Finish(
        val resultCode: Int = -1,
    ) : BaseViewModel.ViewEvent()

    /**
     * DETAIL_INPUT is reached only through inputSymptomAndMeasures, and WITH_TIME_EDIT only
     * through onEditTimeClick. The other two modes are chosen in init.
     */
    enum class ScreenType {
        DETAIL_INPUT,
        SIMPLE_INPUT,
        WITHOUT_TIME_EDIT,
        WITH_TIME_EDIT,
    }

    /**
     * These values are written to the record's source field by setTemperature.
     */
    companion object {
        const val SOURCE_MANUAL = 1
        const val SOURCE_AUTO = 2
    }
}
