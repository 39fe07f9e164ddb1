/*
 * Runs one Sendbird direct voice call screen: it either dials as caller or accepts as callee,
 * tracks a call state, ticks a once-a-second duration timer and reports audio device changes to
 * the UI. Results reach the UI both as LiveData values on uiMainEvent and as fireEvent events.
 * Sendbird callbacks arrive through one shared DirectCallListener, which updates the same state,
 * timer and WorkManager jobs. Disconnect, reject and ended calls all end in the Finish event,
 * which shows CallDisconnect and stops RingService. Until startCall or initDirectCall sets
 * directCall, the mute and audio methods do nothing.
 */
package com.dradalia.talsaro.datacall.call.connect

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.date.DateHelper
import app.date.ServiceUtil
import app.network.api.DirectCallService
import com.sendbird.calls.AcceptParams
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.DirectCallListener
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.datacall.CallSoundPlayer
import com.dradalia.talsaro.datacall.call.VisibilityState
import com.dradalia.talsaro.datacall.service.CallWorkManager
import com.dradalia.talsaro.datacall.service.RingService
import com.dradalia.talsaro.enums.CallType
import com.dradalia.talsaro.datacall.call.CallNavigation
import com.dradalia.talsaro.enums.SelectAudioType
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.datacall.GreetingResponse
import com.dradalia.talsaro.network.model.datacall.call.CallModel
import com.dradalia.talsaro.network.model.datacall.call.SendBirdCallModel.STATE
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.flowDebounce
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.util.throttleFirst
import com.dradalia.talsaro.util.throttleLatest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.KinolinkSendBirdApi
import java.util.Timer
import java.util.TimerTask

/**
 * The repository only loads greeting contents; call lookup, dial and the current call all come
 * from DirectCallService.
 */
class ConnectingViewModel(private val kinolinkRepository: KinolinkSendBirdApi,
    private val sendbirdCallUseCase: DirectCallService, private val ringMediaManager: CallSoundPlayer) : BaseViewModel() {

    /**
     * livedata events
     */
    internal val uiMainEvent = MutableLiveData<ViewEvent>()
    /**
     * Written only with postValue, so onCloseFullscreenClick and
     * setCloseFullscreenIconGroupVisible may be called from any thread.
     */
    internal val fullscreenIconGroupEvent = MutableLiveData<VisibilityState>()
    internal val popupEvent = MutableLiveData<CallNavigation>()

    /**
     * The Finish handler always posts this with the default false flag.
     */
    data class CallDisconnect(val shouldBeShownUp: Boolean = false) : ViewEvent()
    data class CallDurationTimer(val timer: String) : ViewEvent()
    /**
     * This event and SelectSoundNoBluetoothUi are chosen by whether Bluetooth is among the
     * available devices, not by which device is current.
     */
    data class SelectSoundBluetoothUi(val audioDevice: AudioDevice) : ViewEvent()
    data class SelectSoundNoBluetoothUi(val audioDevice: AudioDevice) : ViewEvent()
    data class SelectEtcButtonUi(val selectType: SelectAudioType) : ViewEvent()
    /**
     * The code is either the dial failure code, or appType's string followed by a fixed suffix
     * parsed to Int when no call could be accepted.
     */
    data class OnErrorConnecting(val code: Int, val message: String) : ViewEvent()

    data class ChangeCallMode(val callType: CallType) : ViewEvent()

    data class GreetingContents(val greetingModel: GreetingResponse) : ViewEvent()
    object ClickMute : ViewEvent()
    object ClickSpeakerBluetooth : ViewEvent()
    object ClickSpeakerPhone : ViewEvent()
    object ClickWowContents : ViewEvent()
    object ClickWowQuote : ViewEvent()
    object ClickRecord : ViewEvent()

    object CallStarted : ViewEvent()

    /**
     * variables
     */
    private var directCall: DirectCall? = null
    /**
     * Feeds the dial custom items and the JSON for queued work; disconnect and reject set it to
     * null, so work queued after that carries no model JSON.
     */
    var callModel: CallModel? = null
    var toastPositionY: Int = 0
    var speakerPosition: Pair<Int, Int> = Pair(0, 0)

    /**
     * Once cancel() runs, a java.util.Timer accepts no new tasks, so stopping it is final for this
     * ViewModel.
     */
    private var callDurationTimer: Timer = Timer()

    /**
     * Starts at STATE_UNKNOWN; startCall only dials or accepts while this is neither CONNECTED nor
     * OUTGOING.
     */
    private var callState: STATE = STATE.STATE_UNKNOWN

    /**
     * ui events
     */
    private val throttleFirstAccept = throttleFirst(500, coroutineScope = apiCoroutineScope) {
        // setValue is only legal on the main thread, unlike the postValue calls elsewhere.
        uiMainEvent.value = ChangeCallMode(CallType.CALLEE)
    }

    /**
     * No replay: a device emitted while nothing collects is dropped, not delivered later.
     */
    private val audioDeviceFlow = MutableSharedFlow<AudioDevice>()

    /**
     * Receives an action string and hands it to enqueueCallWork; the ACCEPTING flag comes from
     * startCall and the COMPLETE flag from onConnected.
     */
    private val throttleLatestAccept = throttleLatest<String>(500, coroutineScope = apiCoroutineScope) { flagValue ->
        enqueueCallWork(flagValue)
    }

    /**
     * Passed both to getCall and to dial, so callbacks from an accepted call and from a dialled
     * call run the same code.
     */
    private val directCallListener = object : DirectCallListener() {
        override fun onEnded(call: DirectCall) {
            AppLog.debug(TAG, "[SendBirdCall_DirectCallListener] onEnded callId : ${call.callId}, endResult : ${call.callLog?.endResult?.name}")
            stopRingtone()
            setCallState(STATE.STATE_ENDED)
            doOnFinish()
        }

        override fun onConnected(call: DirectCall) {
            AppLog.debug(TAG, "[SendBirdCall_DirectCallListener] onConnected callId : ${call.callId}")
            // The timer starts here, and the state becomes CONNECTED so that a later startCall
            // neither dials nor accepts again.
            setCallDurationTimer(call)
            setCallState(STATE.STATE_CONNECTED)
            throttleLatestAccept("com.dradalia.talsaro.COMPLETE_DATA_CALL")
        }

        override fun onAudioDeviceChanged(call: DirectCall, device: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {
            super.onAudioDeviceChanged(call, device, availableAudioDevices)
            AppLog.debug(TAG, "[SendBirdCall_DirectCallListener] onAudioDeviceChanged, currentAudioDevice: $device, availableAudioDevices : $availableAudioDevices")
            // A null device is ignored; emit suspends, so it is launched in a coroutine from this
            // plain callback.
            device?.let {
                apiCoroutineScope.launch {
                    audioDeviceFlow.emit(it)
                }
            }
        }
    }

    init {
        // ClickDisconnect and CallRejected differ only in their first step: the first stops the
        // ringtone, the second stops the duration timer. Both then end the call, clear callModel
        // and request Finish, so every exit ends up in the Finish branch.
        registerThrottleEvent(3000) { event ->
            when (event) {
                is ClickDisconnect -> {
                    stopRingtone()
                    endDirectCall()
                    callModel = null
                    doOnFinish()
                }

                is CallRejected -> {
                    stopCallDurationTimer()
                    endDirectCall()
                    callModel = null
                    doOnFinish()
                }

                is Finish -> {
                    // The 500 ms delay comes before the disconnect events; the service check and
                    // stop then run on Main.
                    apiCoroutineScope.launch {
                        delay(500)
                        uiMainEvent.value = CallDisconnect()
                        // CallDisconnect is sent through both LiveData and fireEvent, so an
                        // observer of either path sees the end of the call.
                        fireEvent(CallDisconnect())
                        withContext(Dispatchers.Main) {
                            stopRingService()
                        }
                    }
                }
            }
        }
    }

    init {
        // Device changes pass through flowDebounce(500) before the UI sees them; the branch
        // depends on Bluetooth availability at collection time.
        audioDeviceFlow.flowDebounce(500).onEach {
            if (isBluetoothConnected()) {
                // postValue is used because this collector is not assumed to run on the main
                // thread.
                uiMainEvent.postValue(SelectSoundBluetoothUi(it))
                fireEvent(SelectSoundBluetoothUi(it))
            } else {
                uiMainEvent.postValue(SelectSoundNoBluetoothUi(it))
                fireEvent(SelectSoundNoBluetoothUi(it))
            }
        }.launchIn(apiCoroutineScope)
    }

    private fun stopCallDurationTimer() {
        callDurationTimer.cancel()
    }

    /**
     * The state becomes ENDING even when directCall is null; the end and listener-removal calls
     * are then no-ops.
     */
    private fun endDirectCall() {
        setCallState(STATE.STATE_ENDING)
        AppLog.debug(TAG, "[SendBirdCall_directCallEnd] call ID : ${directCall?.callId}")
        directCall?.end()
        directCall?.removeConnectionQualityListener()
    }

    private fun availableAudioDevices(): Set<AudioDevice>? {
        return directCall?.availableAudioDevices
    }

    /**
     * Parents send the selected child's picture and name; other roles send their own picture and
     * name. Missing values become "" so the map holds no nulls. For example, a teacher sends
     * caller_type "teacher" and from_user_name from getMyName(); anyone who is neither parent nor
     * teacher is sent as "admin".
     */
    private fun buildCustomItems(model: CallModel?): HashMap<String, String> {
        val fromUserImage = if (InfoManager.amIParent()) { InfoManager.getSelectedChild().picture?.thumbnailUrl ?: "" } else { InfoManager.getPicture()?.thumbnailUrl ?: "" }
        val callerType = if (InfoManager.amIParent()) { "parent" } else if (InfoManager.amITeacher()) { "teacher" } else { "admin" }
        val fromUserName = if (InfoManager.amIParent()) { InfoManager.getSelectedBabyName() } else { InfoManager.getMyName() }
        val childBirthDay = model?.birthDay
        val extraData = model?.extraData

        return hashMapOf(
            "caller_type" to callerType,
            "from_user_id" to InfoManager.getMyId().toString(),
            "from_user_image" to fromUserImage,
            "center_name" to InfoManager.getMyCenterName(),
            "class_name" to InfoManager.getMyClassName(),
            "from_user_name" to fromUserName,
            "from_display_name" to InfoManager.getUserNickname(),
            "child_birth_day" to (childBirthDay ?: ""),
            "extra_data" to (extraData ?: ""),
        )
    }

    private fun getCurrentCall(): DirectCall? {
        return sendbirdCallUseCase.getCurrentCall()
    }

    /**
     * False when there is no call or the SDK gives no device set.
     */
    private fun isBluetoothConnected(): Boolean {
        return directCall?.availableAudioDevices?.contains(AudioDevice.BLUETOOTH) ?: false
    }

    /**
     * Input keys are "data" (callModel JSON, or null) and "callType" (the action string). Each
     * call enqueues a new independent one-time request, so repeated flags mean repeated jobs.
     */
    private fun enqueueCallWork(value: String) {
        val data: Data = Data.Builder()
            .putString("data", callModel?.toJson())
            .putString("callType", value)
            .build()
        val uploadWorkRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(CallWorkManager::class.java).setInputData(data).build()
        WorkManager.getInstance(MyApp.get()).enqueue(uploadWorkRequest)
    }

    private fun stopRingtone() {
        ringMediaManager.stopRingtoneAndVibrator()
    }

    /**
     * The service is stopped only if ServiceUtil reports it running.
     */
    private fun stopRingService() {
        if (ServiceUtil.isMyServiceRunning(RingService::class.java)) {
            MyApp.get().stopService(Intent(MyApp.get(), RingService::class.java))
        }
    }

    /**
     * Returns true and schedules Finish only when the held call has already ended; no call, or a
     * call still running, gives false.
     */
    fun checkEndedCall(): Boolean {
        if (directCall?.isEnded == true) {
            doOnFinish()
            return true
        }
        return false
    }

    /**
     * true mutes the microphone, false unmutes it; with no call, neither happens.
     */
    fun doAfterMuteClick(toggleSelected: Boolean) {
        if (toggleSelected) {
            directCall?.muteMicrophone()
        } else {
            directCall?.unmuteMicrophone()
        }
    }

    fun doOnFinish() {
        throttleFireEvent(Finish)
    }

    /**
     * Parses the input as yyyy-MM-dd and re-formats it with the resource pattern; on any exception
     * the input comes back unchanged, e.g. "unknown" stays "unknown".
     */
    fun getChildBirthDay(birthDay: String): String {
        var birthDay = birthDay
        try {
            birthDay = DateHelper.format(birthDay, "yyyy-MM-dd", getString(R.string.dateformat_yyyyMd4))
        } catch (e: Exception) {
        }
        return birthDay
    }

    fun getCurrentAudio(): AudioDevice? {
        return directCall?.currentAudioDevice
    }

    /**
     * On success with a non-null body, GreetingContents fires on Main. On failure, unless
     * isErrorHandle() returns true, KApiException is thrown inside the launched coroutine, so
     * apiCoroutineScope's error handling receives it, not the caller.
     */
    fun getGreetingContents() {
        apiCoroutineScope.launch {
            val result = kinolinkRepository.getGreetingContents(InfoManager.getCenterNo())

            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    (result.body as GreetingResponse?)?.let {
                        fireEvent(GreetingContents(it))
                    }
                }
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    if(!result.isErrorHandle())
                        throw  KApiException(result)
                }
            }
        }
    }

    /**
     * A wired headset wins over the earpiece; with no call, the device set is null and EARPIECE is
     * returned.
     */
    fun getPhoneAudio(): AudioDevice {
        if (availableAudioDevices()?.contains(AudioDevice.WIRED_HEADSET) == true) {
            return AudioDevice.WIRED_HEADSET
        } else {
            return AudioDevice.EARPIECE
        }
    }

    /**
     * Replaces any held call with the call found for this id and attaches the shared listener.
     */
    fun initDirectCall(callId: String) {
        AppLog.debug(TAG, "[SendBirdCall_initDirectCall] callId : $callId")
        directCall = sendbirdCallUseCase.getCall(callId, directCallListener)
    }

    fun isStateOutGoing(): Boolean {
        return callState == STATE.STATE_OUTGOING
    }

    /**
     * callType is set before the throttled block runs, so callee mode is already recorded when the
     * screen switches.
     */
    fun onCallAccept() {
        callModel?.callType = CallType.CALLEE
        throttleFirstAccept.invoke()
    }

    fun onCallReject() {
        throttleFireEvent(CallRejected)
    }

    fun onClickDisconnect() {
        throttleFireEvent(ClickDisconnect)
    }

    fun onClickMute() {
        fireEvent(ClickMute)
    }

    fun onClickRecord() {
        fireEvent(ClickRecord)
    }

    /**
     * The speaker button sends a different event depending on whether Bluetooth is available, not
     * on the current device.
     */
    fun onClickSpeaker() {
        if (isBluetoothConnected()) {
            fireEvent(ClickSpeakerBluetooth)
        } else {
            fireEvent(ClickSpeakerPhone)
        }
    }

    fun onClickWowContents() {
        fireEvent(ClickWowContents)
    }

    fun onClickWowQuote() {
        fireEvent(ClickWowQuote)
    }

    fun onCloseFullscreenClick() {
        fullscreenIconGroupEvent.postValue(VisibilityState.Hidden)
    }

    /**
     * A full teardown that does not go through Finish: timer, ringtone, call, then ring service.
     */
    fun onDestroy() {
        AppLog.debug(TAG, "SendBirdCall ConnectingViewModel onDestroy")
        stopCallDurationTimer()
        stopRingtone()
        endDirectCall()
        stopRingService()
    }

    /**
     * Steps through the outputs: EARPIECE goes to SPEAKERPHONE, SPEAKERPHONE goes to BLUETOOTH if
     * available, and otherwise back to the phone device. Without Bluetooth or a headset this
     * cycles EARPIECE, SPEAKERPHONE, EARPIECE. A null current device (no call) takes the else
     * branch, which does nothing.
     */
    fun pipNextAudio() {
        val currentAudio = getCurrentAudio()

        when (currentAudio) {
            // a wired headset stays selected
            AudioDevice.WIRED_HEADSET -> {}
            AudioDevice.EARPIECE -> setAudioDevice(AudioDevice.SPEAKERPHONE)
            AudioDevice.SPEAKERPHONE -> {
                if (isBluetoothConnected()) {
                    setAudioDevice(AudioDevice.BLUETOOTH)
                } else {
                    setAudioDevice(getPhoneAudio())
                }
            }
            AudioDevice.BLUETOOTH -> setAudioDevice(getPhoneAudio())
            else -> setAudioDevice(getPhoneAudio())
        }
    }

    /**
     * Any other device value falls back to EARPIECE. The result is only logged, and a successful
     * switch logs a null code.
     */
    fun setAudioDevice(audioType: AudioDevice) {
        val selectedEnum = when (audioType) {
            AudioDevice.WIRED_HEADSET  -> AudioDevice.WIRED_HEADSET
            AudioDevice.EARPIECE -> AudioDevice.EARPIECE
            AudioDevice.SPEAKERPHONE -> AudioDevice.SPEAKERPHONE
            AudioDevice.BLUETOOTH -> AudioDevice.BLUETOOTH
            else -> AudioDevice.EARPIECE
        }

        directCall?.selectAudioDevice(selectedEnum, object : CompletionHandler {
            override fun onResult(e: SendBirdException?) {
                AppLog.debug(TAG, "SendBirdCall selectAudioDevice code : ${e?.code}, ${e?.message}")
            }
        })
    }

    /**
     * The first tick runs at once, then one tick every 1000 ms.
     */
    fun setCallDurationTimer(call: DirectCall) {
        callDurationTimer.schedule(CallDurationTask(call, this), 0, 1000)
    }

    fun setCallState(state: STATE) {
        AppLog.debug(TAG, "[SendBirdCall_setCallState] state : ${state.name}")
        callState = state
    }

    fun setCloseFullscreenIconGroupVisible(visible: Boolean) {
        fullscreenIconGroupEvent.postValue(VisibilityState.VisibleSetting(visible))
    }

    /**
     * First adopts a call the SDK already holds and starts its timer, so a reopened screen resumes
     * that call. A dial or accept follows only if the state is neither CONNECTED nor OUTGOING.
     */
    fun startCall(callType: CallType) {
        getCurrentCall()?.let {
            it.callId?.let { callId ->
                initDirectCall(callId)
            }
            setCallDurationTimer(it)
        }

        if (callState != STATE.STATE_CONNECTED && callState != STATE.STATE_OUTGOING) {
            when (callType) {
                CallType.CALLEE -> {
                    AppLog.debug(TAG, "[SendBirdCall_startCall] accept(), callId : ${directCall?.callId}, isEnded ${directCall?.isEnded}")
                    // 콜 옵션 설정을 위해 CallOptions 인스턴스 생성
                    val vc = CallOptions().apply {
                        setAudioEnabled(true)
                    }
                    // ACCEPTING is set before the ended check, so even an already-ended call
                    // passes through this state before the disconnect path.
                    setCallState(STATE.STATE_ACCEPTING)
                    // An already-ended call goes down the disconnect path; otherwise the accepting
                    // work is queued before accept is sent.
                    directCall?.run { if (this.isEnded) {
                        onClickDisconnect()
                    } else {
                        throttleLatestAccept("com.dradalia.talsaro.ACTION_ACCEPTING_CALL")

                        //  Callee가 콜을 수락하기 위해 accept 을 통해 발신자와 연결
                        directCall?.accept(AcceptParams().setCallOptions(vc))
                        } } ?: run {
                        // Reached when no call is held; the ringtone stops and the screen gets
                        // OnErrorConnecting instead of accepting.
                        AppLog.warn(TAG, "[SendBirdCall_startCall] directCall is Null")
                        stopRingtone()
                        setCallState(STATE.STATE_UNKNOWN)
                        fireEvent(
                            OnErrorConnecting(
                                "${AppService.instance.appType}1800303".toInt(),
                                "directCall is Null"
                            )
                        )
                    }}
                CallType.CALLER -> {
                    // Any call already in progress stops a second dial.
                    if (getCurrentCall() != null) return
                    //  콜 옵션 설정을 위해 CallOptions 인스턴스 생성
                    val vc = CallOptions().apply {
                        setAudioEnabled(true)
                    }
                    val customItems = buildCustomItems(callModel)
                    // A missing userId becomes 0L and a missing device id becomes the literal
                    // "null" before the id is built.
                    val sendbirdUserId = StringUtil.getSendBirdUserId(AppService.instance.appType, callModel?.userId ?: 0L, callModel?.device?.device_id ?: "null")

                    AppLog.debug(TAG, "[SendBirdCall_startCall] customItems : $customItems, calleeId : $sendbirdUserId")
                    /*  발신자는 착신자(상대)의 아이디와 콜 옵션을 포함하여 dial 을 실행
                        dial 시 콜의 성공, 실패와 관련한 분기에 대응하기 위해 Result 를 확인하는 핸들러를 포함
                   */

                    directCall = sendbirdCallUseCase.dial(sendbirdUserId, vc, customItems, directCallListener, {
                            AppLog.debug(TAG, "[SendBirdCall_startCall] dial() success")
                            setCallState(STATE.STATE_OUTGOING)
                            fireEvent(CallStarted)
                        }, { code, message ->
                            AppLog.warn(TAG, "[SendBirdCall_startCall] dial() failure code : $code, $message")
                            stopRingtone()
                            setCallState(STATE.STATE_UNKNOWN)
                            fireEvent(OnErrorConnecting(code, message))
                        })
                }
                else -> {}
            }
        }
    }


    /**
     * Runs on the Timer's own thread, hence postValue; a tick for which getDurationTime gives null
     * is skipped.
     */
    class CallDurationTask(private val call: DirectCall, private val model: ConnectingViewModel) : TimerTask() {
        override fun run() {
            StringUtil.getDurationTime(call.duration)?.let {
                model.uiMainEvent.postValue(CallDurationTimer(it))
                model.fireEvent(CallDurationTimer(it))
            }
        }
    }

    /**
     * These three private events are sent only by this class through throttleFireEvent and handled
     * in the first init block.
     */
    private object ClickDisconnect : ViewEvent()
    private object CallRejected : ViewEvent()
    private object Finish : ViewEvent()
}
