/*
 * Maintains one OkHttp WebSocket to the calls server, with sessionToken and clientId carried in
 * the URL. connect opens the socket, and the listener callbacks update connectionState. Each text
 * frame is parsed on a single background thread and handed to webSocketEventListener. Any close or
 * failure reconnects after a one-second pause, unless disconnect has set explicitDisconnect first.
 * Once the socket opens, a repeating timer disconnects whenever no registered AliveDelegate
 * reports alive, and send writes only while CONNECTED.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.BuildConfig
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.ErrorResponse
import com.sendbird.calls.internal.command.LoginPushCommand
import com.sendbird.calls.internal.command.WebSocketRequest
import com.sendbird.calls.internal.util.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class WebSocketClient(private val webSocketHost: String, private val clientId: String) {

    companion object {
        /**
         * Used both as OkHttp's ping interval and, outside tests, as the period of the alive
         * check.
         */
        private const val PING_INTERVAL = 5000L
        private const val RECONNECTION_BACK_OFF_PERIOD = 1000L
        /**
         * Under tests the check runs every 10 * 60 * 1000 = 600000 ms instead of every 5000 ms.
         */
        private val INTERNAL_ALIVE_TIMER_DELAY = if (BuildConfig.isRunningOnTest.get()) {
            10 * 60 * 1000L
        } else {
            PING_INTERVAL
        }
    }

    /**
     * Queried by the alive timer. The socket stays up while at least one delegate returns true.
     */
    interface AliveDelegate {
        fun isAlive(): Boolean
    }

    interface WebSocketEventListener {
        fun onCommandReceived(command: Command)
        fun onOpened()
        fun onClosed()
    }

    enum class ConnectionState {
        CLOSED, CLOSING, CONNECTING, CONNECTED
    }

    internal var sessionToken: String? = null
    internal var webSocketEventListener: WebSocketEventListener? = null
    internal var connectionState: ConnectionState = ConnectionState.CLOSED

    private var webSocket: WebSocket? = null
    /**
     * A single thread keeps received frames parsed and dispatched in arrival order, off OkHttp's
     * reader thread.
     */
    private val receiveExecutor = Executors.newSingleThreadExecutor()
    /**
     * Set by disconnect and cleared by connect. It decides whether a close ends the session or
     * triggers a reconnect.
     */
    private var explicitDisconnect = false
    private var internalAliveTimer: Timer? = null
    private val aliveDelegates = mutableListOf<AliveDelegate>()

    init {
        Logger.v("[WebSocketClient] init(webSocketHost: $webSocketHost, clientId: $clientId)")
    }

    private fun dispatchCommand(command: Command) {
        Logger.v("[WebSocketClient] dispatchCommand(command: ${command.javaClass.simpleName})")
        webSocketEventListener?.onCommandReceived(command)
    }

    /**
     * Every close and failure callback ends up here.
     */
    private fun handleDisconnection() {
        if (explicitDisconnect) {
            stopInternalPingTimer()
        } else {
            reconnect()
        }
    }

    private fun onMessageReceived(text: String) {
        // Frames that fail to parse are logged and dropped.
        val command = CommandFactory.parsePushCommand(text) ?: run {
            Logger.e("[WebSocketClient] Failed to parse received text into Command.")
            return
        }
        when (command) {
            is LoginPushCommand -> {
                // Do nothing
            }
            else -> dispatchCommand(command)
        }
    }

    private val webSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            Logger.v("[WebSocketClient] onOpen().")
            connectionState = ConnectionState.CONNECTED
            webSocketEventListener?.onOpened()
            startInternalPingTimer()
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            Logger.v("[WebSocketClient] onMessage(). bytes = $bytes")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Logger.v("[WebSocketClient][$clientId] onMessage(). Received text: \n$text")
            receiveExecutor.execute {
                onMessageReceived(text)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Logger.v("[WebSocketClient] onClosing(code: $code, reason: $reason)")
            connectionState = ConnectionState.CLOSING
            handleDisconnection()
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Logger.v("[WebSocketClient] onClosed(code: $code, reason: $reason)")
            connectionState = ConnectionState.CLOSED
            handleDisconnection()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Logger.v("[WebSocketClient] onFailure(t: ${t.message})")
            connectionState = ConnectionState.CLOSED
            handleDisconnection()
        }
    }

    @Synchronized
    private fun quit() {
        Logger.v("[WebSocketClient] quit() explicitDisconnect: $explicitDisconnect")
        // On an unexpected drop the socket is cancelled at once. An explicit disconnect skips the
        // cancel, so close can attempt a normal closure with code 1000. OkHttp's close returns
        // false if the socket is already closing or cancelled.
        if (!explicitDisconnect) {
            webSocket?.cancel()
        }
        try {
            val isClosedGracefully = webSocket?.close(1000, "")
            Logger.v("[WebSocketClient] isClosedGracefully: $isClosedGracefully")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        connectionState = ConnectionState.CLOSED
        webSocket = null

        // Only an explicit disconnect notifies onClosed. Reconnects stay invisible to the
        // listener.
        if (explicitDisconnect) {
            webSocketEventListener?.onClosed()
        }
    }

    /**
     * Runs on the thread that delivered the close or failure callback and blocks it for the
     * one-second back-off before calling connect.
     */
    private fun reconnect() {
        quit()
        try {
            Thread.sleep(RECONNECTION_BACK_OFF_PERIOD)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        connect()
    }

    private fun startInternalPingTimer() {
        Logger.v("[WebSocketClient] startInternalPingTimer()")
        // Cancels any earlier timer so that reopening doesn't leave two checks running.
        internalAliveTimer?.cancel()
        internalAliveTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // With no delegates registered, any() is false, so the first tick (after 5000
                    // ms outside tests) disconnects.
                    val isAlive = aliveDelegates.any { it.isAlive() }
                    if (!isAlive) {
                        Logger.v("[WebSocketClient] disconnectTimer fired.")
                        disconnect()
                    }
                }
            }, INTERNAL_ALIVE_TIMER_DELAY, INTERNAL_ALIVE_TIMER_DELAY)
        }
    }

    private fun stopInternalPingTimer() {
        Logger.v("[WebSocketClient] stopInternalPingTimer()")
        internalAliveTimer?.cancel()
        internalAliveTimer = null
    }

    internal fun addAliveDelegate(delegate: AliveDelegate) {
        Logger.v("[WebSocketClient] addAliveDelegate(delegate: $delegate)")
        aliveDelegates.add(delegate)
    }

    @Synchronized
    internal fun connect() {
        Logger.v("[WebSocketClient] connect(). currentState = $connectionState")
        val currentState = connectionState
        // Prevents a second socket from opening while one is pending or already open.
        if (currentState == ConnectionState.CONNECTED || currentState == ConnectionState.CONNECTING) {
            return
        }

        // Without a token no request is made and connectionState stays unchanged.
        if (sessionToken == null) {
            Logger.e("[WebSocketClient] connect(). sessionToken is null.")
            return
        }

        explicitDisconnect = false
        val url = "$webSocketHost/?sendbird_app_id=${SendBirdCall.applicationId}&sbcall_session_token=$sessionToken&sbcall_client_id=$clientId"
        val request = Request.Builder()
            .header("User-Agent", "calls-android/1.11.13")
            .header("Request-Sent-Timestamp", System.currentTimeMillis().toString())
            .url(url)
            .build()
        // The session token is masked before the URL is logged.
        Logger.v("[WebSocketClient] WS request: ${url.replace("sbcall_session_token=$sessionToken", "sbcall_session_token=***")}")
        val webSocketClient = OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .pingInterval(PING_INTERVAL, TimeUnit.MILLISECONDS)
            .build()
        // The state moves to CONNECTING before the socket starts, so later connect calls return at
        // the guard until a close or failure resets it.
        connectionState = ConnectionState.CONNECTING
        webSocket = webSocketClient.newWebSocket(request, webSocketListener)
        // Each connect builds a fresh OkHttpClient, and its dispatcher pool is shut down here.
        // Under ExecutorService rules, tasks already submitted still run.
        webSocketClient.dispatcher.executorService.shutdown()
    }

    internal fun disconnect() {
        // Set before quit, so quit skips the cancel and reports onClosed. Later close callbacks
        // then stop the timer instead of reconnecting.
        explicitDisconnect = true
        quit()
    }

    internal fun isConnectingOrConnected(): Boolean {
        return connectionState == ConnectionState.CONNECTING || connectionState == ConnectionState.CONNECTED
    }

    internal fun send(request: WebSocketRequest, callback: ((ErrorResponse, SendBirdException) -> Unit)?) {
        // Each frame is sent newline-terminated. When the state is not CONNECTED nothing is
        // queued, and the callback, if given, receives error 1800204 with the message "Connection
        // closed."
        if (connectionState == ConnectionState.CONNECTED) {
            Logger.v("[WebSocketClient] Send message: ${request.javaClass.simpleName} ${request.payload}")
            webSocket?.send(request.payload + "\n")
        } else {
            callback?.invoke(
                ErrorResponse(request.requestId, 1800204, "Connection closed."),
                SendBirdException.getSendBirdExceptionWithMessage(1800204, "Connection closed.")
            )
        }
    }
}
