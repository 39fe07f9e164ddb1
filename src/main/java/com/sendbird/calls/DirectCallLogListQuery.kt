/*
 * Pages through the current user's direct call logs, one server page at a time. Params holds the
 * filters and a clamped page size. Each next() sends a DirectCallLogListRequest with the stored
 * token, and the response callback saves the next token and the hasNext flag for the following
 * call. An atomic loading flag allows only one request at a time. Every outcome reaches the
 * handler through SendBirdCall.runOnThreadOption.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.DirectCallLogListQueryResultHandler
import com.sendbird.calls.internal.UserContainer
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.directcall.DirectCallLogListRequest
import com.sendbird.calls.internal.command.directcall.DirectCallLogListResponse
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Direct call log list query
 */
class DirectCallLogListQuery private constructor(
    commandSender: CommandSender,
    params: Params,
    userContainer: UserContainer
) {

    /**
     * Null until a response arrives, so the first request is sent without a token; each successful
     * response replaces it with nextToken.
     */
    private var token: String? = null
    private val commandSender: CommandSender
    private val params: Params
    private val _isLoading: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts true so the first next() always reaches the request; only a response can set it to
     * false.
     */
    private val hasNext: AtomicBoolean = AtomicBoolean(true)
    private val userContainer: UserContainer

    /**
     * Information required for call log list query.
     */
    class Params {
        internal var endResults: List<DirectCallEndResult>? = null
        internal var limit = 10
        internal var myRole: DirectCallUserRole? = null

        /**
         * Specifies a list of @[DirectCallEndResult] of the call logs to get.
         */
        fun setEndResults(endResults: List<DirectCallEndResult>): Params {
            this.endResults = endResults
            return this
        }

        /**
         * Specifies the number of results to return at once. The default is 10 and maximum is 100.
         */
        fun setLimit(limit: Int): Params {
            // Clamps the page size: 0 or -5 become 10, 250 becomes 100, and 42 stays 42.
            if (limit <= 0) {
                this.limit = 10
            } else if (limit > 100) {
                this.limit = 100
            } else {
                this.limit = limit
            }
            return this
        }

        /**
         * Specifies current user's role.
         */
        fun setMyRole(myRole: DirectCallUserRole): Params {
            this.myRole = myRole
            return this
        }
    }

    /**
     * Returns whether there is a next list.
     */
    fun hasNext(): Boolean {
        return hasNext.get()
    }

    /**
     * Returns the loading status of the current call log list.
     */
    fun isLoading(): Boolean {
        return _isLoading.get()
    }

    /**
     * Loads the next list
     */
    fun next(handler: DirectCallLogListQueryResultHandler?) {
        Logger.i("[DirectCallLogListQuery] next(handler: $handler)")
        // Once the pages are used up, next() reports an empty list with no error and sends no
        // request.
        if (!hasNext.get()) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(ArrayList(), null)
            }
            return
        }
        // compareAndSet lets one caller through while a request is in flight; a concurrent call
        // gets an error and sends nothing.
        if (!_isLoading.compareAndSet(false, true)) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException.getSendBirdException(1800206))
            }
            return
        }
        // The loading flag is already set here, so if this check fails the flag is cleared before
        // the error is reported.
        val currentUser = userContainer.getCurrentUser()
        if (currentUser == null) {
            _isLoading.set(false)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException.getSendBirdException(1800303))
            }
            return
        }
        // The callback clears the loading flag before any branch, so a failed or unexpected
        // response still allows the next call.
        commandSender.send(
            DirectCallLogListRequest(
                currentUser.userId,
                params.myRole,
                params.endResults,
                params.limit,
                token
            )
        ) { command, e ->
            _isLoading.set(false)
            // On error, token and hasNext stay unchanged, so calling next() again requests the
            // same page.
            if (e != null) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, e)
                }
            } else if (command is DirectCallLogListResponse) {
                // Token and hasNext are updated before the handler is scheduled, so a next() made
                // from the handler asks for the following page.
                token = command.nextToken
                hasNext.set(command.hasNext())
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(command.callLogs, null)
                }
            } else {
                // A reply that is neither an error nor a list response is reported as an error,
                // and the paging state stays unchanged.
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(
                        null,
                        SendBirdException.getSendBirdException(1800205)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Creates [DirectCallLogListQuery] instance.
         */
        internal fun createDirectCallLogListQuery(
            commandSender: CommandSender,
            params: Params,
            userContainer: UserContainer
        ): DirectCallLogListQuery {
            return DirectCallLogListQuery(commandSender, params, userContainer)
        }
    }

    init {
        this.commandSender = commandSender
        this.params = params
        this.userContainer = userContainer
    }
}
