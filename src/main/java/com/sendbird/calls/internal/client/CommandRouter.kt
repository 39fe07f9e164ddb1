/*
 * Routes commands between the network clients, the caller's response handlers and the event
 * receiver. Outgoing requests go through send, which chooses the WebSocket while it is connected
 * and API-only mode is off, and uses the API client otherwise. Every result, and every command
 * arriving from the socket or from a push, enters handleReceivedCommand. There, Sequential
 * commands are held per identifier in a SequenceManager before reaching route, and all other
 * commands go straight to route. route hands push and internal commands to the event receiver and
 * pairs WebSocket responses with pending acks by requestId. init must run first; until then the
 * null-checked client calls do nothing.
 */
package com.sendbird.calls.internal.client

import android.text.TextUtils
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.ErrorResponse
import com.sendbird.calls.internal.command.FcmPushCommand
import com.sendbird.calls.internal.command.InternalCommand
import com.sendbird.calls.internal.command.PushCommand
import com.sendbird.calls.internal.command.Request
import com.sendbird.calls.internal.command.Response
import com.sendbird.calls.internal.command.Sequential
import com.sendbird.calls.internal.command.WebSocketConnectedCommand
import com.sendbird.calls.internal.command.WebSocketRequest
import com.sendbird.calls.internal.command.WebSocketResponse
import com.sendbird.calls.internal.command.directcall.CommandListRequest
import com.sendbird.calls.internal.command.directcall.CommandListResponse
import com.sendbird.calls.internal.command.directcall.OtherDeviceAcceptedPushCommand
import com.sendbird.calls.internal.command.directcall.OtherDeviceDeclinedPushCommand
import com.sendbird.calls.internal.command.DirectCallSnapshotCommand
import com.sendbird.calls.internal.model.CommandList
import com.sendbird.calls.internal.util.Logger
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal open class CommandRouter : CommandSender {
    /**
     * Read through apiClient on each access, so it is null before init.
     */
    private val clientId: String?
        get() = apiClient?.clientId

    /**
     * Handlers and event-receiver calls all run on this one thread, so they run one at a time in
     * the order route submits them.
     */
    private val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Holds one SequenceManager per Sequential identifier, created on first use; nothing in this
     * class removes entries.
     */
    private val sequenceManagers: MutableMap<String, SequenceManager> = ConcurrentHashMap()
    /**
     * Pending acks keyed by requestId. route removes an entry when its response arrives, and the
     * entry's own timer removes it on timeout.
     */
    private val acks: MutableMap<String, AckHandler> = ConcurrentHashMap()
    private var apiClient: ApiClient? = null
    private var webSocketClient: WebSocketClient? = null
    protected var eventReceiver: EventReceiver? = null
    /**
     * One-shot callback: onOpened invokes it on the next open and then clears it.
     */
    private var testWebSocketOpenListener: (() -> Unit)? = null
    private val webSocketEventListener: WebSocketClient.WebSocketEventListener = object : WebSocketClient.WebSocketEventListener {
        override fun onOpened() {
            if (testWebSocketOpenListener != null) {
                testWebSocketOpenListener!!.invoke()
                testWebSocketOpenListener = null
            }
            // Routed like any other command, so its destination depends on which branch of route
            // its type matches.
            route(WebSocketConnectedCommand(), null, null)
        }

        override fun onCommandReceived(command: Command) {
            // Socket frames arrive without a handler; a matching ack in route supplies one for
            // responses.
            handleReceivedCommand(command, null, null)
        }

        override fun onClosed() {
        }
    }

    /**
     * When true, send uses the API client for DirectCallRequests even while the socket is
     * connected.
     */
    internal var isApiOnlyMode = false

    /**
     * Local copies let an ErrorResponse replace the exception and a matched ack replace the
     * handler before dispatch.
     */
    private fun route(command: Command?, e: SendBirdException?, handler: ((Command?, SendBirdException?) -> Unit)?) {
        var exception = e
        var responseHandler = handler
        Logger.v("[CommandRouter] route(command: $command, e: $exception)")
        // Push and internal commands go to the event receiver and return early, so a handler
        // passed with them is never called.
        if (command is PushCommand) {
            runOnSingleThreadPool(Runnable { eventReceiver?.onPushCommandReceived((command as PushCommand?)!!) })
            return
        } else if (command is InternalCommand) {
            runOnSingleThreadPool(Runnable { eventReceiver?.dispatchInternalCommand((command as InternalCommand?)!!) })
            return
        } else if (command is Response) {
            if (command is ErrorResponse) {
                // The ErrorResponse itself is still passed to the handler, along with an exception
                // built from its code and message.
                exception = SendBirdException.getSendBirdExceptionWithMessage(command.code, command.message)
            }
            if (command is WebSocketResponse) {
                val requestId = command.requestId
                // An empty or unknown requestId leaves the handler that was passed in. A matched
                // ack's handler takes precedence over it.
                if (!TextUtils.isEmpty(requestId)) {
                    val ack = acks.remove(requestId)
                    if (ack != null) {
                        // Stops the timeout so the same handler is not called a second time with
                        // an ack-timeout error.
                        ack.cancelAckTimer()
                        responseHandler = ack.responseHandler
                    }
                }
            }
        }
        // With no handler, the command is dropped here without any callback.
        runOnSingleThreadPool(Runnable { responseHandler?.invoke(command, exception) })
    }

    private fun runOnSingleThreadPool(runnable: Runnable) {
        // After shutdown, work is skipped rather than handed to a stopped executor.
        if (!singleThreadExecutor.isShutdown) {
            singleThreadExecutor.execute(runnable)
        }
    }

    private fun setWebSocketClient(webSocketClient: WebSocketClient?) {
        this.webSocketClient = webSocketClient
        if (this.webSocketClient != null) {
            // Every client passed in receives the same listener, so its events route through this
            // router.
            this.webSocketClient!!.webSocketEventListener = webSocketEventListener
        }
    }

    override fun connectWebSocket() {
        webSocketClient?.connect()
    }

    internal fun connectWebSocket(openlistener: (() -> Unit)?) {
        // Stored before connecting so it is already in place when onOpened fires.
        testWebSocketOpenListener = openlistener
        webSocketClient?.connect()
    }

    /**
     * Disconnects the socket and overwrites the session token on both clients. Pending acks,
     * sequence managers and the executor are left as they are.
     */
    override fun destroy() {
        Logger.v("[CommandRouter] destroy()")

        if (webSocketClient != null) {
            webSocketClient!!.disconnect()
        }
        setSessionToken("")
    }

    /**
     * Unlike destroy, this keeps the session token, so a later connect can reuse it.
     */
    internal fun disconnectWebSocket() {
        if (webSocketClient != null) {
            webSocketClient!!.disconnect()
        }
    }

    /**
     * For Sequential commands, the passed exception and handler are dropped: the SequenceManager
     * listener routes each command it releases with neither.
     */
    internal open fun handleReceivedCommand(command: Command?, e: SendBirdException?, handler: ((Command?, SendBirdException?) -> Unit)?) {
        if (command is Sequential) {
            val sequential = command as Sequential?
            val identifier = sequential!!.identifier
            var sequenceManager = sequenceManagers[identifier]
            if (sequenceManager == null) {
                sequenceManager = SequenceManager()
                // The listener is set before the first insert, so any command released by that
                // insert reaches route.
                sequenceManager.listener = { next: Sequential -> route(next as Command, null, null) }
                sequenceManagers[identifier] = sequenceManager
                sequenceManager.insert(sequential)
            } else {
                sequenceManager.insert(sequential)
            }
        } else {
            route(command, e, handler)
        }
    }

    /**
     * Sets the clients and receiver that every other method reaches through null-safe calls.
     */
    internal fun init(apiClient: ApiClient, webSocketClient: WebSocketClient, eventReceiver: EventReceiver) {
        Logger.v("[CommandRouter] init()")

        this.apiClient = apiClient
        setWebSocketClient(webSocketClient)
        this.eventReceiver = eventReceiver
    }

    override fun onPushMessageReceived(command: Command) {
        // Only FcmPushCommand is accepted; any other command passed here is ignored.
        if (command is FcmPushCommand) {
            handleReceivedCommand(command, null, null)
        }
    }

    /**
     * Fetches command lists for the given calls and replays them as if they had just been
     * received, then reports completion through handler.
     */
    override fun retrieveCommands(callIds: List<String>, handler: CompletionHandler?) {
        Logger.v("[CommandRouter] retrieveCommands(callIds: $callIds)")

        send(CommandListRequest(callIds)) { command: Command?, e: SendBirdException? ->
            if (command is CommandListResponse) {
                val commandLists = command.commandLists
                val list: MutableList<CommandList> = ArrayList()
                for (commandList in commandLists) {
                    // Caller lists are kept only when their callerClientId is this client's id,
                    // while callee lists are all kept. For example, with two caller lists of which
                    // one carries this id, only that one is replayed.
                    if (commandList!!.userRole == DirectCallUserRole.CALLER && clientId != commandList.callerClientId) continue
                    list.add(commandList)
                }
                for (commandList in list) {
                    Logger.v("[CommandRouter] myClientId: $clientId, commandList: $commandList")

                    // Lists kept for the callee role whose calleeClientId is another client get a
                    // synthesized other-device command.
                    if (commandList.userRole == DirectCallUserRole.CALLEE &&
                            !TextUtils.equals(clientId, commandList.calleeClientId)
                    ) {
                        // If the callee answers the call on another device, generate another accept or decline command.
                        if (commandList.getAcceptResponse() != null) {
                            handleReceivedCommand(OtherDeviceAcceptedPushCommand(commandList.getAcceptResponse()!!.callId), null, null)
                            // An accepted list skips its commands and snapshot. A declined list
                            // falls through and still replays them.
                            continue
                        } else if (commandList.getDeclineResponse() != null) {
                            route(OtherDeviceDeclinedPushCommand(commandList.getDeclineResponse()!!), null, null)
                        }
                    }

                    val callId = commandList.callId
                    val commandSnapshot = commandList.snapshot
                    // Commands pass through handleReceivedCommand so Sequential ones are ordered;
                    // the snapshot is routed after all of them have been handed on.
                    for (c in commandList.getCommands()) {
                        handleReceivedCommand(c, null, null)
                    }
                    route(DirectCallSnapshotCommand(callId, commandSnapshot), null, null)
                }
                // When reached through route, this lambda runs on the router's executor, and the
                // commands routed above are queued behind it, so onResult can run before they are
                // delivered.
                handler?.onResult(null)
            } else {
                // Any other outcome, including a timeout or error with a null command, reports
                // this fixed error; the original exception is not passed on.
                handler?.onResult(SendBirdException.getSendBirdException(1800205))
            }
        }
    }

    override fun send(request: Request?, handler: ((Command?, SendBirdException?) -> Unit)?) {
        if (request is DirectCallRequest) {
            val directCallRequest = request
            val requestId = directCallRequest.requestId
            // The ack is registered before sending, so a quick response already finds it in acks.
            if (directCallRequest.isResponseRequired() && handler != null) {
                acks[requestId] = AckHandler(requestId, handler)
            }
            // The elvis operator binds before ==, so a null socket client counts as CLOSED and
            // falls to the API path.
            if (webSocketClient?.connectionState ?: WebSocketClient.ConnectionState.CLOSED == WebSocketClient.ConnectionState.CONNECTED &&
                    !isApiOnlyMode
            ) {
                webSocketClient?.send(request as WebSocketRequest, { command, e -> handleReceivedCommand(command, e, handler) })
            } else {
                // Starts a reconnect if the socket is not already connecting or connected, but
                // this request still goes over the API client.
                webSocketClient?.let {
                    if (!it.isConnectingOrConnected()) {
                        it.connect()
                    }
                }
                apiClient?.send(request) { command, e -> handleReceivedCommand(command, e, handler) }
            }
        } else if (request is ApiRequest) {
            // ApiRequests never register an ack. A request that is neither type, including null,
            // is dropped without calling handler.
            apiClient?.send(request) { command, e -> handleReceivedCommand(command, e, handler) }
        }
    }

    override fun setSessionToken(sessionToken: String) {
        Logger.v("[CommandRouter] setSessionToken()")

        // Both clients get the same token so either transport can authenticate.
        apiClient?.sessionToken = sessionToken
        webSocketClient?.sessionToken = sessionToken
    }

    /**
     * Starts its own Timer on construction. If no matching response cancels it within 60000 ms, it
     * removes its acks entry and sends an ack-timeout exception with a null command through
     * handleReceivedCommand, which routes it to responseHandler.
     */
    inner class AckHandler(val requestId: String, val responseHandler: (Command?, SendBirdException?) -> Unit) {
        val timer: Timer

        init {
            timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    acks.remove(requestId)
                    handleReceivedCommand(null, SendBirdException.getSendBirdExceptionWithMessage(
                        1800203, "Ack Timeout. requestId: $requestId"), responseHandler)
                }
            }, 60000L)
        }

        /**
         * Called from route when the matching response arrives.
         */
        fun cancelAckTimer() {
            timer.cancel()
        }
    }
}
