/*
 * Serves as the internal core behind the public calling API. It builds one command sender, event
 * receiver, call manager and room manager, then passes authentication, push-token, push and
 * webhook payload, custom-item, listener, dial and room requests on to them. Construction runs
 * init, which connects an EventDispatcher to both managers' event listeners and registers both
 * managers as alive delegates of the WebSocket client. A successful authenticate stores the
 * current user and session token, and most later operations check that user first, reporting an
 * error through SendBirdCall.runOnThreadOption when it is absent. Deauthenticate ends calls and
 * destroys the sender, so authenticate runs init again before logging in a different user.
 */
package com.sendbird.calls.internal

import android.content.Context
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallLogListQuery
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.RoomListQuery
import com.sendbird.calls.RoomParams
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.client.ApiClient
import com.sendbird.calls.internal.client.CommandRouter
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.client.EventDispatcher
import com.sendbird.calls.internal.client.EventReceiver
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.command.AuthenticateRequest
import com.sendbird.calls.internal.command.AuthenticateResponse
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.PushAckRequest
import com.sendbird.calls.internal.command.RegisterPushTokenRequest
import com.sendbird.calls.internal.command.UnregisterAllPushTokensRequest
import com.sendbird.calls.internal.command.UnregisterPushTokenRequest
import com.sendbird.calls.internal.command.UpdatePushTokenRequest
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsRequest
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsResponse
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsRequest
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsResponse
import com.sendbird.calls.internal.directcall.CallManager
import com.sendbird.calls.internal.model.PushData
import com.sendbird.calls.internal.model.PushDeviceInfo
import com.sendbird.calls.internal.room.RoomManager
import com.sendbird.calls.internal.util.LogCollector
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.PushTokenCachePrefManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

/**
 * Implements UserContainer through getCurrentUser. appId is a var because init(context, appId) can
 * replace it, and the parameterless init rebuilds everything from the stored value.
 */
internal class SendBirdCallMain(private val context: Context, private var appId: String) :
    UserContainer {

    companion object {
        /**
         * Shared by every instance and read only inside getApiHost/getWsHost during init, so
         * changing it affects only components built by later init calls.
         */
        internal var server = Server.PRODUCTION
    }

    internal enum class Server {
        DEV, STAGING, PRODUCTION
    }

    /**
     * A new random UUID is made on every init. It is given to both the WebSocket and API clients
     * and compared with a push payload's "client_id" to decide whether a client-targeted command
     * is for this instance.
     */
    private lateinit var clientId: String
    private lateinit var roomManager: RoomManager
    private lateinit var eventReceiver: EventReceiver
    private lateinit var logCollector: LogCollector

    /**
     * Stays null until authenticate succeeds and goes back to null after deauthenticate;
     * push-token, dial and deauthenticate calls use it as their logged-in guard.
     */
    internal var _currentUser: User? = null
    internal lateinit var callManager: CallManager
    internal lateinit var commandSender: CommandSender
    internal lateinit var pushTokenCachePrefManager: PushTokenCachePrefManager

    /**
     * The primary constructor's init block has already built everything with a default
     * CommandRouter by the time this body runs, and this call rebuilds all components around the
     * supplied sender, with a new clientId and new managers.
     */
    constructor(context: Context, appId: String, commandSender: CommandSender) : this(
        context,
        appId
    ) {
        init(context, getApiHost(appId), getWsHost(appId), commandSender)
    }

    init {
        init(context, appId)
    }

    /**
     * The appId is embedded in the host name; DEV and STAGING have their own hosts and every other
     * server value, which here is only PRODUCTION, takes the else branch.
     */
    private fun getApiHost(appId: String): String {
        return when (server) {
            Server.DEV -> "https://api-${appId}.calls-dev.sendbirdtest.com"
            Server.STAGING -> "https://api-${appId}.calls-stg.sendbirdtest.com"
            else -> "https://api-${appId}.calls.sendbird.com"
        }
    }

    /**
     * Mirrors getApiHost with the same server-to-host choice so the REST and WebSocket endpoints
     * always point at the same environment.
     */
    private fun getWsHost(appId: String): String {
        return when (server) {
            Server.DEV -> "wss://ws-${appId}.calls-dev.sendbirdtest.com"
            Server.STAGING -> "wss://ws-${appId}.calls-stg.sendbirdtest.com"
            else -> "wss://ws-${appId}.calls.sendbird.com"
        }
    }

    /**
     * Returns false when the payload has no "sendbird_call" entry or when a command addressed to
     * this client fails to parse; every other path, the catch included, returns true.
     */
    internal fun handleFirebaseMessageData(data: Map<String, String>): Boolean {
        val pushCommandJsonString = data["sendbird_call"] ?: return false

        try {
            val pushCommandJsonObject = JsonParser.parseString(pushCommandJsonString).asJsonObject
            val sessionKeyJsonObject =
                if (pushCommandJsonObject.has("session_key")) pushCommandJsonObject.get("session_key").asJsonObject else null
            val commandJsonObject =
                if (pushCommandJsonObject.has("command")) pushCommandJsonObject.get("command").asJsonObject else null
            // Absent fields fall back to an empty string or null instead of throwing, and a
            // "push_tracking_id" present as JSON null is also treated as blank.
            val recipientClientId =
                if (pushCommandJsonObject.has("client_id")) pushCommandJsonObject.get("client_id").asString else ""
            val receiverType =
                if (pushCommandJsonObject.has("receiver_type")) pushCommandJsonObject.get("receiver_type").asString else ""
            val pushTrackingId =
                if (pushCommandJsonObject.has("push_tracking_id") && !pushCommandJsonObject.get("push_tracking_id").isJsonNull) pushCommandJsonObject.get(
                    "push_tracking_id"
                ).asString else ""

            // "user" is always handled, "client" only when client_id equals this instance's
            // clientId, "sibling" only when it differs, and any other or missing type is ignored.
            // Example: clientId "A", receiver_type "sibling", client_id "B" gives true, while
            // client_id "A" gives false.
            var shouldHandleCommand = false
            when (receiverType) {
                "user" -> shouldHandleCommand = true
                "client" -> if (clientId == recipientClientId) shouldHandleCommand = true
                "sibling" -> if (clientId != recipientClientId) shouldHandleCommand = true
            }

            // handle push data for push delivery tracking
            if (pushTrackingId.isNotBlank() && sessionKeyJsonObject != null) {
                // The acknowledgement is sent whether or not shouldHandleCommand is true, so a
                // push meant for another client is still acknowledged.
                handlePushAckData(pushTrackingId, sessionKeyJsonObject)
            }

            // handle push command
            if (shouldHandleCommand && commandJsonObject != null) {
                // A parsed command goes to the sender as if it had arrived over the live
                // connection, so push and socket delivery end in the same handling.
                val pushCommand = CommandFactory.parsePushCommand(commandJsonObject)
                if (pushCommand != null) {
                    commandSender.onPushMessageReceived(pushCommand)
                } else {
                    Logger.e("[SendBirdCallMain] failed to parse FCM command.")
                    return false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
        return true
    }

    /**
     * Uses the same payload layout as the Firebase path, so it delegates unchanged and returns the
     * same result.
     */
    internal fun handleHmsMessageData(data: Map<String, String>): Boolean {
        return handleFirebaseMessageData(data)
    }

    /**
     * Missing "key" or "vier_key" entries become empty strings. The device id is the cached push
     * token, or empty when none has been registered. The request is sent with a null callback, so
     * its outcome is not observed.
     */
    private fun handlePushAckData(pushTrackingId: String, sessionKey: JsonObject) {
        val key =
            if (sessionKey.has("key")) sessionKey.get("key").asString else ""
        val shortLivedToken =
            if (sessionKey.has("vier_key")) sessionKey.get("vier_key").asString else ""
        val deviceId = pushTokenCachePrefManager.getPushData()?.pushToken ?: ""
        val request =
            PushAckRequest(pushTrackingId, deviceId, key, shortLivedToken)
        commandSender.send(request, null)
    }

    /**
     * Unlike the push path, the command object sits directly under "sendbird_call", and no
     * receiver-type filtering or acknowledgement is applied. Input without that key does nothing
     * and returns true.
     */
    internal fun handleWebhookCommand(command: String): Boolean {
        try {
            val commandJsonObject = JsonParser.parseString(command).asJsonObject
            if (commandJsonObject.has("sendbird_call")) {
                val commandObject = commandJsonObject.get("sendbird_call").asJsonObject
                val pushCommand = CommandFactory.parsePushCommand(commandObject)
                if (pushCommand != null) {
                    commandSender.onPushMessageReceived(pushCommand)
                } else {
                    Logger.e("[SendBirdCallMain] failed to parse webhook command.")
                    return false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
        return true
    }

    /**
     * Each call replaces clientId, the sender (the default parameter makes a fresh CommandRouter),
     * both managers and the caches. eventReceiver is created before the router is initialized
     * because the router takes it. commandSender is assigned before the managers are built because
     * they are constructed from this.commandSender.
     */
    private fun init(
        context: Context,
        apiHost: String,
        wsHost: String,
        commandSender: CommandSender = CommandRouter()
    ) {
        Logger.v("[SendBirdCallMain] init(context: ${context}, apiHost: ${apiHost}, wsHost: ${wsHost}, commandSender: ${commandSender})")
        clientId = UUID.randomUUID().toString()
        val eventDispatcher = EventDispatcher()
        eventReceiver = EventReceiver(context, eventDispatcher)
        val webSocketClient = WebSocketClient(wsHost, clientId)
        // Only a CommandRouter is given the API client, WebSocket client and event receiver; any
        // other sender is used as supplied, and the WebSocket client built here then goes only to
        // the managers as their alive-delegate source.
        if (commandSender is CommandRouter) {
            val apiClient = ApiClient(apiHost, clientId)
            commandSender.init(apiClient, webSocketClient, eventReceiver)
        }
        this.commandSender = commandSender
        callManager = CallManager(context, this.commandSender)
        // Both managers listen on the same dispatcher, so each event received is offered to the
        // direct-call side and the room side alike.
        eventDispatcher.listen(callManager.eventListener)
        webSocketClient.addAliveDelegate(callManager)
        roomManager = RoomManager(context, this.commandSender)
        eventDispatcher.listen(roomManager.getEventListener())
        webSocketClient.addAliveDelegate(roomManager)
        pushTokenCachePrefManager = PushTokenCachePrefManager(context)
        logCollector = LogCollector(this.commandSender)
    }

    /**
     * Rebuilds everything using the last stored appId; authenticate calls it after deauthenticate
     * to get a fresh sender and clientId for the new user.
     */
    internal fun init() {
        init(context, appId)
    }

    /**
     * Saving appId first lets later parameterless init calls reuse it.
     */
    internal fun init(context: Context, appId: String) {
        this.appId = appId
        init(context, getApiHost(appId), getWsHost(appId))
    }

    /**
     * An empty appId or userId is rejected through the handler before any request is sent. The
     * appId argument goes into the request itself and is not compared with this.appId.
     */
    internal fun authenticate(appId: String, params: AuthenticateParams, handler: AuthenticateHandler?) {
        Logger.v("[SendBirdCallMain] authenticate(appId: $appId)")
        if (appId.isEmpty()) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException.getSendBirdException("APP ID"))
            }
            return
        }
        if (params.userId.isEmpty()) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException.getSendBirdException("User ID"))
            }
            return
        }
        // Wrapped in a Runnable so it can run either at once or later, inside the deauthenticate
        // callback, when the user changes.
        val sendingAuthenticateRequest = Runnable {
            val request = AuthenticateRequest(appId, params.userId, params.accessToken)
            commandSender.send(request) { receive, e ->
                if (e != null) {
                    SendBirdCall.runOnThreadOption {
                        handler?.onResult(null, e)
                    }
                } else if (receive is AuthenticateResponse) {
                    // On success the session token is set on the sender before pending commands
                    // are fetched, so the fetch is sent after the token is in place. The user,
                    // then any stats interval (narrowed with toInt), are stored before the handler
                    // gets the user.
                    receive.sessionToken?.let { sessionToken ->
                        commandSender.setSessionToken(sessionToken)
                    }
                    this._currentUser = receive.currentUser
                    receive.statsInterval?.toInt()?.let { statsInterval ->
                        callManager.statsInterval = statsInterval
                    }
                    // Passing null fetches pending commands without reporting their outcome to
                    // anyone.
                    callManager.retrieveCommands(null)
                    val pushDeviceInfo = PushDeviceInfo()
                    // The server is updated only when the freshly built device info differs from
                    // the cached copy, so an unchanged device does not trigger a request on each
                    // login.
                    if (pushDeviceInfo != pushTokenCachePrefManager.getPushDeviceInfo()) {
                        updatePushDeviceInfo(pushDeviceInfo)
                    }
                    SendBirdCall.runOnThreadOption {
                        handler?.onResult(getCurrentUser(), null)
                    }
                }
            }
        }

        // With a user already logged in, the same userId returns the cached user without a
        // request, and the access token is not compared. A different userId first deauthenticates
        // and then reinitializes before sending, and the deauthenticate error is not checked.
        _currentUser?.let {
            if (params.userId != it.userId) {
                deauthenticate { e ->
                    init()
                    sendingAuthenticateRequest.run()
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(getCurrentUser(), null)
                }
            }
        } ?: sendingAuthenticateRequest.run()
    }

    /**
     * With no current user the handler gets an error code at once. Otherwise the teardown runs on
     * a new max-priority thread, so the caller is not blocked.
     */
    internal fun deauthenticate(handler: CompletionHandler?) {
        if (_currentUser == null) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException(1800303))
            }
            return
        }

        val thread = Thread {
            callManager.endAllCalls()
            commandSender.destroy()
            // The user is cleared only after calls are ended and the sender is destroyed, and the
            // handler is notified after that.
            this._currentUser = null
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null)
            }
        }
        thread.priority = Thread.MAX_PRIORITY
        thread.start()
    }

    override fun getCurrentUser(): User? {
        return _currentUser
    }

    /**
     * A null token is rejected before the user is checked. On success the token, its type and the
     * device info are cached, where handlePushAckData and updatePushDeviceInfo later read them; on
     * failure the cache is left unchanged and the error is passed on.
     */
    internal fun registerPushToken(
        pushToken: String?, unique: Boolean, type: PushTokenType, handler: CompletionHandler?
    ) {
        if (pushToken == null)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException("Push Token"))
            }
        else {
            val pushDeviceInfo = PushDeviceInfo()
            _currentUser?.let {
                val request =
                    RegisterPushTokenRequest(it.userId, pushToken, unique, pushDeviceInfo, type)
                commandSender.send(request) { _, e ->
                    if (e == null) {
                        pushTokenCachePrefManager.putPushData(PushData(pushToken, type))
                        pushTokenCachePrefManager.putPushDeviceInfo(pushDeviceInfo)
                    }
                    SendBirdCall.runOnThreadOption {
                        handler?.onResult(e)
                    }
                }
            } ?: SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException(1800303))
            }
        }
    }

    /**
     * A successful unregister clears the whole cached token and device info, without checking
     * whether the token removed matches the cached one.
     */
    internal fun unregisterPushToken(
        pushToken: String?, type: PushTokenType, handler: CompletionHandler?
    ) {
        if (pushToken == null)
            handler?.let {
                SendBirdCall.runOnThreadOption {
                    handler.onResult(SendBirdException.getSendBirdException("Push Token"))
                }
            }
        else {
            _currentUser?.let {
                val request = UnregisterPushTokenRequest(it.userId, pushToken, type)
                commandSender.send(request) { _, e ->
                    if (e == null) {
                        pushTokenCachePrefManager.removePushData()
                        pushTokenCachePrefManager.removePushDeviceInfo()
                    }
                    SendBirdCall.runOnThreadOption {
                        handler?.onResult(e)
                    }
                }
            } ?: SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException(1800303))
            }
        }
    }

    /**
     * Needs no token. On success it clears the same cache entries as unregisterPushToken, and with
     * no user it reports an error code instead.
     */
    internal fun unregisterAllPushTokens(
        type: PushTokenType, handler: CompletionHandler?
    ) {
        _currentUser?.let { user ->
            val request = UnregisterAllPushTokensRequest(user.userId, type)
            commandSender.send(request) { _, e ->
                if (e == null) {
                    pushTokenCachePrefManager.removePushData()
                    pushTokenCachePrefManager.removePushDeviceInfo()
                }
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(e)
                }
            }
        } ?: SendBirdCall.runOnThreadOption {
            handler?.onResult(SendBirdException.getSendBirdException(1800303))
        }
    }

    /**
     * Called only from authenticate, and it never reports to a caller. It does nothing when no
     * push data is cached or no user is set. On failure the cache is left unchanged, so the next
     * authenticate compares and retries.
     */
    private fun updatePushDeviceInfo(pushDeviceInfo: PushDeviceInfo) {
        val pushData = pushTokenCachePrefManager.getPushData() ?: run {
            Logger.v("[SendBirdCallMain] no saved push data.")
            return
        }
        _currentUser?.let {
            val request = UpdatePushTokenRequest(it.userId, pushData.pushToken, pushDeviceInfo, pushData.pushTokenType)
            commandSender.send(request) { _, e ->
                if (e != null) {
                    Logger.v("[SendBirdCallMain] failed to update push device info request.")
                } else {
                    pushTokenCachePrefManager.putPushDeviceInfo(pushDeviceInfo)
                }
            }
        }
    }

    internal fun retrieveMissedDirectCalls(handler: CompletionHandler?) {
        callManager.retrieveCommands(handler)
    }

    /**
     * A call already known to the call manager updates its own items. An unknown callId is sent as
     * a direct request by id, and any response that is not UpdateCustomItemsResponse, including a
     * missing one on error, reaches the handler as a fixed error code in place of e.
     */
    internal fun updateCustomItems(
        callId: String,
        customItems: Map<String, String>,
        handler: CustomItemsHandler?
    ) {
        val call = callManager.getCall(callId)
        if (call == null) {
            val request = UpdateCustomItemsRequest(
                callId,
                customItems
            )
            commandSender.send(request) { response, e ->
                if (response is UpdateCustomItemsResponse) {
                    SendBirdCall.runOnThreadOption {
                        handler?.onResult(
                            response.customItems,
                            response.updatedKeys,
                            e
                        )
                    }
                } else {
                    SendBirdCall.runOnThreadOption {
                        handler?.onResult(
                            null,
                            null,
                            SendBirdException.getSendBirdException(1800208)
                        )
                    }
                }
            }
        } else {
            call.updateCustomItems(customItems, handler)
        }
    }

    /**
     * Passes null as the key set, which deleteCustomItems forwards unchanged to either the request
     * or the call.
     */
    internal fun deleteAllCustomItems(
        callId: String,
        handler: CustomItemsHandler?
    ) {
        deleteCustomItems(callId, null, handler)
    }

    /**
     * Follows the same local-call-or-request split and error mapping as updateCustomItems, but
     * returns deleted keys rather than updated keys.
     */
    internal fun deleteCustomItems(
        callId: String,
        customItemKeys: Set<String>?,
        handler: CustomItemsHandler?
    ) {
        val call = callManager.getCall(callId)
        if (call == null) {
            val request = DeleteCustomItemsRequest(
                callId,
                customItemKeys
            )
            commandSender.send(request) { response, e ->
                if (response is DeleteCustomItemsResponse) {
                    SendBirdCall.runOnThreadOption {
                        handler?.onResult(
                            response.customItems,
                            response.deletedKeys,
                            e
                        )
                    }
                } else {
                    SendBirdCall.runOnThreadOption {
                        handler?.onResult(
                            null,
                            null,
                            SendBirdException.getSendBirdException(1800208)
                        )
                    }
                }
            }
        } else {
            call.deleteCustomItems(customItemKeys, handler)
        }
    }

    /**
     * The listener is registered under the same identifier in both managers, so direct-call and
     * room events reach it. An empty identifier is ignored.
     */
    internal fun addListener(identifier: String, listener: SendBirdCallListener) {
        if (identifier.isNotEmpty()) {
            callManager.addSendBirdCallListener(identifier, listener)
            roomManager.addSendBirdCallListener(identifier, listener)
        }
    }

    /**
     * Removes the listener from both managers but returns only what the room manager removed; the
     * call manager's return value is dropped.
     */
    internal fun removeListener(identifier: String): SendBirdCallListener? {
        if (identifier.isNotEmpty()) {
            callManager.removeSendBirdCallListener(identifier)
            return roomManager.removeSendBirdCallListener(identifier)
        }
        return null
    }

    internal fun removeAllListener() {
        callManager.removeAllSendBirdCallListeners()
        roomManager.removeAllSendBirdCallListeners()
    }

    /**
     * Recording listeners live only in the call manager, unlike general listeners, which are also
     * kept by the room manager.
     */
    internal fun addRecordingListener(identifier: String, listener: RecordingListener) {
        callManager.addRecordingListener(identifier, listener)
    }

    internal fun removeRecordingListener(identifier: String): RecordingListener? {
        return callManager.removeRecordingListener(identifier)
    }

    internal fun removeAllRecordingListeners() {
        callManager.removeAllRecordingListeners()
    }

    /**
     * Reads only the call manager's registry, so the room manager's copy is not consulted.
     */
    internal fun getSendBirdCallListeners(): Map<String, SendBirdCallListener> {
        return callManager.getSendBirdCallListeners()
    }

    internal fun getSoundManager(): SoundManager {
        return callManager.soundManager
    }

    /**
     * Null params become a default Params, and this object is passed as the UserContainer the
     * query uses for the current user.
     */
    internal fun createDirectCallLogListQuery(params: DirectCallLogListQuery.Params?): DirectCallLogListQuery {
        return DirectCallLogListQuery.createDirectCallLogListQuery(
            commandSender,
            params ?: DirectCallLogListQuery.Params(),
            this
        )
    }

    internal fun createRoom(params: RoomParams, handler: RoomHandler?) {
        Logger.v("[SendBirdCallMain] createRoom(params: $params)")
        roomManager.createRoom(params, handler)
    }

    internal fun fetchRoomById(roomId: String, handler: RoomHandler?) {
        Logger.v("[SendBirdCallMain] fetchRoomById(roomId: $roomId)")
        roomManager.fetchRoomById(roomId, handler)
    }

    /**
     * The room manager is passed so rooms returned by the query can go through it.
     */
    internal fun createRoomListQuery(params: RoomListQuery.Params): RoomListQuery {
        Logger.v("[SendBirdCallMain] createRoomListQuery(params: $params)")
        return RoomListQuery.createRoomListQuery(params, commandSender, roomManager)
    }

    internal fun getCachedRoomById(roomId: String): Room? {
        Logger.v("[SendBirdCallMain] getCachedRoomById(roomId: $roomId)")
        return roomManager.getCachedRoomById(roomId)
    }

    /**
     * Builds DialParams from the separate arguments, with a null callOptions replaced by a default
     * CallOptions, then uses the params overload.
     */
    internal fun dial(calleeId: String, isVideoCall: Boolean, callOptions: CallOptions?, handler: DialHandler?): DirectCall? {
        return dial(
            DialParams(
                calleeId = calleeId
            )
                .setVideoCall(isVideoCall)
                .setCallOptions(callOptions ?: CallOptions())
            , handler
        )
    }

    /**
     * Returns null and reports through the handler when no user is logged in or when the callee is
     * the current user; otherwise the call manager creates and returns the DirectCall.
     */
    internal fun dial(params: DialParams, handler: DialHandler?): DirectCall? {
        _currentUser?.let {
            if (params.calleeId == it.userId) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, SendBirdException.getSendBirdException(1800101))
                }
                return null
            }
        } ?: run {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException.getSendBirdException(1800303))
            }
            return null
        }
        // _currentUser was confirmed non-null just above, which is what the !! assertion relies
        // on.
        return callManager.dial(_currentUser!!, params, handler)
    }

    internal fun getCall(callId: String?): DirectCall? {
        Logger.v("[SendBirdCallMain] getCall(callId: $callId)")
        return callManager.getCall(callId)
    }

    internal fun getRoomInvitation(roomInvitationId: String): RoomInvitation? {
        return roomManager.getRoomInvitation(roomInvitationId)
    }

    internal fun clearAllCalls() {
        callManager.clearAllCalls()
    }

    /**
     * The cast requires the sender to be a CommandRouter; a sender of another type injected
     * through the secondary constructor throws ClassCastException here, as in disconnectWebSocket
     * and setApiOnlyMode.
     */
    internal fun connectWebSocket(callback: (() -> Unit)?) {
        (commandSender as CommandRouter).connectWebSocket(callback)
    }

    internal fun disconnectWebSocket() {
        (commandSender as CommandRouter).disconnectWebSocket()
    }

    internal fun setApiOnlyMode(enabled: Boolean) {
        (commandSender as CommandRouter).isApiOnlyMode = enabled
    }

    /**
     * Reads the count once so the logged value and the returned value are the same.
     */
    internal fun getOngoingCallCount(): Int {
        val ongoingCallCount = callManager.ongoingCallCount
        Logger.v("[SendBirdMain] getOngoingCallCount() => $ongoingCallCount")
        return ongoingCallCount
    }

    internal fun getOngoingCalls(): List<DirectCall> {
        Logger.v("[SendBirdMain] getOngoingCalls() ${callManager.ongoingCalls.map { it.callId }}}")
        return callManager.ongoingCalls
    }

    internal fun getIncomingCalls(): List<DirectCall> {
        val incomingCalls = callManager.incomingCalls
        Logger.v("[SendBirdMain] getIncomingCalls() ${incomingCalls.map { it.callId }}}")
        return incomingCalls
    }

    /**
     * Puts the command straight into the event receiver, skipping JSON parsing, receiver-type
     * filtering and acknowledgement, so the managers handle it like a received event.
     */
    internal fun simulateReceivingCancelPushCommand(command: CancelPushCommand) {
        eventReceiver.dispatch(command)
    }
}
