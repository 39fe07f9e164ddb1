/*
 * Provides the static entry point through which an app reaches a single lazily created
 * SendBirdCallMain, plus process-wide settings kept in the nested Options object. Nearly every
 * public method writes a log line and then forwards to the instance returned by getInstance().
 * That method throws until init() has created the instance, so init() must be called first.
 * Callback delivery goes through runOnThreadOption, which posts work either to the main looper or
 * to a handler the app supplies through Options.setThreadOption. The timeouts, sounds and audio
 * source held in Options are shared, mutable state that any thread can read.
 */
package com.sendbird.calls

import android.content.Context
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper

import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.SendBirdCallMain
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.toPushTokenLogFormat

import java.util.concurrent.ConcurrentHashMap

object SendBirdCall {

    const val LOGGER_NONE = 0
    const val LOGGER_ERROR = 1
    const val LOGGER_WARNING = 2
    const val LOGGER_INFO = 3
    const val VERSION = "1.11.13"

    /**
     * Holds the single backing instance. It is assigned only inside the synchronized init() and
     * read only through the synchronized getInstance(), so both take the same lock on this object.
     */
    private var _instance: SendBirdCallMain? = null
    /**
     * Bound to the main looper when this object is first initialized, so anything posted through
     * runOnUIThread runs on the main thread.
     */
    private val uiThreadHandler: Handler = Handler(Looper.getMainLooper())
    @JvmStatic
    var applicationId: String = ""
        private set

    @JvmStatic
    fun getSdkVersion(): String {
        return VERSION
    }

    @JvmStatic
    fun addListener(identifier: String, listener: SendBirdCallListener) {
        Logger.i("[SendBirdCall] addListener($identifier)")
        getInstance()?.addListener(identifier, listener)
    }

    internal fun clearAllCalls() {
        getInstance()?.clearAllCalls()
    }

    @JvmStatic
    fun addRecordingListener(identifier: String, listener: RecordingListener) {
        Logger.i("[SendBirdCall] addRecordingListener($identifier")
        getInstance()?.addRecordingListener(identifier, listener)
    }

    @JvmStatic
    fun authenticate(params: AuthenticateParams, handler: AuthenticateHandler?) {
        Logger.i("[SendBirdCall] authenticate(userId: ${params.userId})")
        getInstance()?.authenticate(applicationId, params, handler)
    }

    @JvmStatic
    fun createDirectCallLogListQuery(params: DirectCallLogListQuery.Params): DirectCallLogListQuery {
        Logger.i("[SendBirdCall] createDirectCallLogListQuery()")
        // The elvis throw turns the nullable forward into a non-null return, so a query is always
        // returned or an exception is thrown.
        return getInstance()?.createDirectCallLogListQuery(params) ?: throw SendBirdException.getInitRuntimeException()
    }

    @JvmStatic
    fun createRoom(params: RoomParams, handler: RoomHandler?) {
        // The apply block only scopes the log and the forward to this object. It has no effect on
        // the result.
        this.apply {
            Logger.i("[SendBirdCall] createRoom(params: $params)")
            getInstance()?.createRoom(params, handler)
        }
    }

    @JvmStatic
    fun createRoomListQuery(params: RoomListQuery.Params): RoomListQuery {
        Logger.i("[SendBirdCall] createRoomListQuery(params: $params)")
        return getInstance()?.createRoomListQuery(params) ?: throw SendBirdException.getInitRuntimeException()
    }

    @JvmStatic
    fun deauthenticate(handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] deauthenticate()")
        getInstance()?.deauthenticate(handler)
    }

    @JvmStatic
    fun deleteAllCustomItems(callId: String, handler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] deleteAllCustomItems(callId: $callId, handler: $handler)")
        getInstance()?.deleteAllCustomItems(callId, handler)
    }

    @JvmStatic
    fun deleteCustomItems(callId: String, customItemKeys: Set<String>, handler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] deleteCustomItems(callId: $callId, customItemKeys: $customItemKeys, handler: $handler)")
        getInstance()?.deleteCustomItems(callId, customItemKeys, handler)
    }

    // The UI thread option is used by default, and can be changed to a user-specified handler using setThreadOption().
    @JvmStatic
    fun dial(params: DialParams, handler: DialHandler?): DirectCall? {
        Logger.i("[SendBirdCall] dial()")
        return getInstance()?.dial(params, handler)
    }

    @JvmStatic
    fun fetchRoomById(roomId: String, handler: RoomHandler?) {
        Logger.i("[SendBirdCall] fetchRoomById(roomId: $roomId)")
        getInstance()?.fetchRoomById(roomId, handler)
    }

    @JvmStatic
    fun getCachedRoomById(roomId: String): Room? {
        Logger.i("[SendBirdCall] getCachedRoomById(roomId: $roomId)")
        return getInstance()?.getCachedRoomById(roomId)
    }

    @JvmStatic
    fun getCall(callId: String): DirectCall? {
        Logger.i("[SendBirdCall] getCall(callId: $callId)")
        return getInstance()?.getCall(callId)
    }

    @JvmStatic
    val currentUser: User?
        get() {
            Logger.i("[SendBirdCall] getCurrentUser()")
            return getInstance()?.getCurrentUser()
        }

    @JvmStatic
    val incomingCalls: List<DirectCall>
        get() {
            Logger.i("[SendBirdCall] incomingCalls()")
            // Unlike the query factories, these getters fall back to an empty list or zero rather
            // than throwing at this point.
            return getInstance()?.getIncomingCalls() ?: emptyList()
        }

    @JvmStatic
    val ongoingCallCount: Int
        get() {
            Logger.i("[SendBirdCall] getOngoingCallCount()")
            return getInstance()?.getOngoingCallCount() ?: 0
        }

    @JvmStatic
    val ongoingCalls: List<DirectCall>
        get() {
            Logger.i("[SendBirdCall] getOngoingCalls()")
            return getInstance()?.getOngoingCalls() ?: emptyList()
        }

    @JvmStatic
    fun getRoomInvitation(roomInvitationId: String): RoomInvitation? {
        Logger.i("[SendBirdCall] getRoomInvitation(roomInvitationId: $roomInvitationId)")
        return getInstance()?.getRoomInvitation(roomInvitationId)
    }

    @JvmStatic
    fun handleFirebaseMessageData(data: Map<String, String>): Boolean {
        Logger.i("[SendBirdCall] handleFirebaseMessageData()")
        // Returns whether the instance accepted the payload, and false when the forward yields
        // null.
        return getInstance()?.handleFirebaseMessageData(data) ?: false
    }

    @JvmStatic
    fun handleHmsMessageData(data: Map<String, String>): Boolean {
        Logger.i("[SendBirdCall] handleHmsMessageData()")
        return getInstance()?.handleHmsMessageData(data) ?: false
    }

    @JvmStatic
    fun handleWebhookCommand(payload: String): Boolean {
        Logger.i("[SendBirdCall] handleWebhookCommand()")
        return getInstance()?.handleWebhookCommand(payload) ?: false
    }

    @Synchronized
    @JvmStatic
    fun init(context: Context, appId: String): Boolean {
        Logger.i("[SendBirdCall] init(appId: $appId)")
        // An empty appId returns false before any state is touched, so a valid earlier setup stays
        // in place.
        if (appId.isEmpty()) {
            Logger.e("[SendBirdCall] init() failed.")
            return false
        }
        Logger.v("[SendBirdCall] init() _instance: $_instance, applicationId: $applicationId, appId: $appId")
        // On the first call, the id is recorded and the instance is built. For example, init(ctx,
        // "A") with no instance creates it under "A", the next check sees "A" == "A", and the call
        // returns true. Calling it again with "A" does nothing but return true.
        if (_instance == null) {
            applicationId = appId
            _instance = SendBirdCallMain(context, appId)
        }
        // For a different id, such as init(ctx, "B") after "A", the existing instance is reused.
        // The current listeners are captured first, then the stored id is switched, the session is
        // deauthenticated with no callback, init runs again with "B", and the captured listeners
        // are re-added. The capture must happen before re-initializing, or listeners registered
        // under "A" would not carry over.
        if (applicationId != appId) {
            _instance?.apply {
                val prevListeners = getSendBirdCallListeners()
                applicationId = appId
                deauthenticate(null)
                init(context, appId)
                prevListeners.forEach { addListener(it.key, it.value) }
            }
        }
        return true
    }

    @JvmStatic
    fun registerPushToken(pushToken: String, unique: Boolean, handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] registerPushToken(${toPushTokenLogFormat(pushToken)}, unique: $unique)")
        // This overload always registers the token as FCM_VOIP. Use the overload that takes a
        // PushTokenType for any other type.
        getInstance()?.registerPushToken(pushToken, unique, PushTokenType.FCM_VOIP, handler)
    }

    @JvmStatic
    fun registerPushToken(
        pushToken: String,
        pushTokenType: PushTokenType,
        unique: Boolean,
        handler: CompletionHandler?
    ) {
        Logger.i("[SendBirdCall] registerPushToken(${toPushTokenLogFormat(pushToken)}, $pushTokenType, unique: $unique)")
        getInstance()?.registerPushToken(pushToken, unique, pushTokenType, handler)
    }

    @JvmStatic
    fun removeAllListeners() {
        Logger.i("[SendBirdCall] removeAllListeners()")
        // Forwards to removeAllListener (singular) on the instance.
        getInstance()?.removeAllListener()
    }

    @JvmStatic
    fun removeAllRecordingListeners() {
        Logger.i("[SendBirdCall] removeAllRecordingListeners()")
        getInstance()?.removeAllRecordingListeners()
    }

    @JvmStatic
    fun removeListener(identifier: String): SendBirdCallListener? {
        Logger.i("[SendBirdCall] removeListener($identifier)")
        return getInstance()?.removeListener(identifier)
    }

    @JvmStatic
    fun removeRecordingListener(identifier: String): RecordingListener? {
        Logger.i("[SendBirdCall] removeRecordingListener($identifier)")
        return getInstance()?.removeRecordingListener(identifier)
    }

    @JvmStatic
    fun retrieveMissedDirectCalls(handler: CompletionHandler?) {
        // Unlike its neighbors, this forward writes no log line.
        getInstance()?.retrieveMissedDirectCalls(handler)
    }

    @JvmStatic
    fun setLoggerLevel(level: Int) {
        Logger.i("[SendBirdCall] setLoggerLevel(level: $level)")
        // Only the four LOGGER_* constants change the level. Any other value, such as 7 or -1,
        // leaves Logger.level as it was. The log line above is written under the old level.
        when (level) {
            LOGGER_NONE -> {
                Logger.level = Logger.LogLevel.NONE
            }
            LOGGER_ERROR -> {
                Logger.level = Logger.LogLevel.ERROR
            }
            LOGGER_WARNING -> {
                Logger.level = Logger.LogLevel.WARNING
            }
            LOGGER_INFO -> {
                Logger.level = Logger.LogLevel.INFO
            }
        }
    }

    @JvmStatic
    fun unregisterAllPushTokens(handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterAllPushTokens()")
        // Like the single-argument registerPushToken, this overload targets FCM_VOIP only.
        getInstance()?.unregisterAllPushTokens(PushTokenType.FCM_VOIP, handler)
    }

    @JvmStatic
    fun unregisterAllPushTokens(pushTokenType: PushTokenType, handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterAllPushTokens($pushTokenType)")
        getInstance()?.unregisterAllPushTokens(pushTokenType, handler)
    }

    @JvmStatic
    fun unregisterPushToken(pushToken: String, handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterPushToken(${toPushTokenLogFormat(pushToken)})")
        getInstance()?.unregisterPushToken(pushToken, PushTokenType.FCM_VOIP, handler)
    }

    @JvmStatic
    fun unregisterPushToken(pushToken: String, pushTokenType: PushTokenType, handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterPushToken(${toPushTokenLogFormat(pushToken)}, $pushTokenType)")
        getInstance()?.unregisterPushToken(pushToken, pushTokenType, handler)
    }

    @JvmStatic
    fun updateCustomItems(callId: String, customItems: Map<String, String>, handler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] updateCustomItems(callId: $callId, customItems: $customItems, handler: $handler)")
        getInstance()?.updateCustomItems(callId, customItems, handler)
    }

    @Synchronized
    internal fun getInstance(): SendBirdCallMain? {
        if (_instance == null) {
            Logger.e("[SendBirdCall] SendBirdCall instance hasn't been initialized. Try init().")
            throw SendBirdException.getInitRuntimeException()
        }
        return _instance
    }

    @JvmStatic
    internal fun runOnThreadOption(runnable: Runnable) {
        runOnThreadOption {
            runnable.run()
        }
    }

    @JvmStatic
    internal fun runOnThreadOption(runnable: () -> Unit) {
        // The dispatch reads Options.threadOption each time it runs, so changing the option
        // affects only callbacks posted afterwards. Under HANDLER, the runnable is posted only
        // when handlerForThreadOption is non-null. If none was stored, the runnable is not run.
        when (Options.threadOption) {
            Options.ThreadOption.UI_THREAD -> {
                runOnUIThread(runnable)
            }
            Options.ThreadOption.HANDLER -> {
                Options.handlerForThreadOption?.post { runnable() }
            }
            else -> {
            }
        }
    }

    @JvmStatic
    internal fun runOnUIThread(runnable: () -> Unit) {
        // Always posts, even from the main thread, so the runnable runs later and never inline
        // within the caller.
        uiThreadHandler.post { runnable() }
    }

    object Options {
        /**
         * Starts as UI_THREAD and changes only through setThreadOption.
         */
        internal var threadOption: ThreadOption = ThreadOption.UI_THREAD

        /**
         * Stays null until setThreadOption is called with HANDLER. It is kept, though unused,
         * after a later switch back to UI_THREAD.
         */
        internal var handlerForThreadOption: Handler? = null

        /**
         * Stored in seconds. The setters accept only positive values, so the 60-second default
         * stays until a value above zero is set.
         */
        internal var ringingTimeoutSec: Int = 60

        internal var callConnectionTimeoutSec: Int = 60

        /**
         * A concurrent map, so sounds can be added or removed from any thread while other code
         * reads them. A missing key means no resource is set for that sound type.
         */
        internal var soundResIdMap: ConcurrentHashMap<SoundType, Int> = ConcurrentHashMap()

        internal var dialingSoundOnWhenSilentOrVibrateMode: Boolean = false

        /**
         * Starts as VOICE_COMMUNICATION. setPreferredAudioSource replaces it only with a source
         * from its accepted list.
         */
        internal var preferredAudioSource: Int = MediaRecorder.AudioSource.VOICE_COMMUNICATION

        enum class ThreadOption {
            UI_THREAD,
            HANDLER,
        }

        @JvmStatic
        fun addDirectCallSound(soundType: SoundType, resId: Int) {
            Logger.i("[SendBirdCall] addDirectCallSound(soundType: $soundType, resId: $resId)")
            // Replaces any resource id already stored for the same sound type, so each type holds
            // at most one sound.
            soundResIdMap[soundType] = resId
        }

        @JvmStatic
        fun removeDirectCallSound(soundType: SoundType) {
            Logger.i("[SendBirdCall] removeDirectCallSound(soundType: $soundType)")
            // Removing a type that has no entry does nothing.
            soundResIdMap.remove(soundType)
        }

        @JvmStatic
        fun setCallConnectionTimeout(callConnectionTimeoutSec: Int) {
            Logger.i("[SendBirdCall] setCallConnectionTimeout(timeout: $callConnectionTimeoutSec)")
            // A value of zero or below is ignored without a warning. For example, 0 keeps the
            // current timeout, which is 60 by default, while 30 replaces it.
            if (callConnectionTimeoutSec > 0) {
                this.callConnectionTimeoutSec = callConnectionTimeoutSec
            }
        }

        @JvmStatic
        fun setDirectCallDialingSoundOnWhenSilentOrVibrateMode(enabled: Boolean) {
            Logger.i("[SendBirdCall] setDirectCallDialingSoundOnWhenSilentOrVibrateMode(enabled: $enabled)")
            this.dialingSoundOnWhenSilentOrVibrateMode = enabled
        }

        @JvmStatic
        fun setPreferredAudioSource(audioSource: Int) {
            Logger.i("[SendBirdCall] setPreferredAudioSource(audioSource: $audioSource)")
            when (audioSource) {
                // Only these MediaRecorder.AudioSource constants are stored. Any other integer
                // logs a warning and keeps the previous source.
                MediaRecorder.AudioSource.DEFAULT,
                MediaRecorder.AudioSource.MIC,
                MediaRecorder.AudioSource.VOICE_UPLINK,
                MediaRecorder.AudioSource.VOICE_DOWNLINK,
                MediaRecorder.AudioSource.VOICE_CALL,
                MediaRecorder.AudioSource.CAMCORDER,
                MediaRecorder.AudioSource.VOICE_RECOGNITION,
                MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                MediaRecorder.AudioSource.REMOTE_SUBMIX,
                MediaRecorder.AudioSource.UNPROCESSED,
                -> {
                    this.preferredAudioSource = audioSource
                }

                else -> {
                    Logger.w("[SendBirdCall] setPreferredAudioSource(audioSource: $audioSource) failed due to an invalid parameter.")
                }
            }
        }

        @JvmStatic
        fun setRingingTimeout(timeout: Int) {
            Logger.i("[SendBirdCall] setRingingTimeout(timeout: $timeout)")
            // As with the connection timeout, only positive values are stored. For example, -5
            // leaves ringingTimeoutSec unchanged.
            if (timeout > 0) {
                this.ringingTimeoutSec = timeout
            }
        }

        @JvmStatic
        fun setThreadOption(threadOption: ThreadOption, handler: Handler) {
            Logger.i("[SendBirdCall] setThreadOption(threadOption: $threadOption, handler: $handler)")
            this.threadOption = threadOption
            if (threadOption == ThreadOption.HANDLER) {
                this.handlerForThreadOption = handler
            }
        }
    }

    /**
     * These are the keys for soundResIdMap. addDirectCallSound and removeDirectCallSound manage
     * one resource id per value.
     */
    enum class SoundType {
        DIALING,
        RINGING,
        RECONNECTING,
        RECONNECTED
    }
}
