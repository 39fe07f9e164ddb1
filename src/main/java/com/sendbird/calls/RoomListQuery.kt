/*
 * Pages through rooms: each next() sends a list request built from Params and the stored token,
 * then passes the reply to a handler. The shared state is the token, a loading flag that rejects
 * overlapping calls, and a has-next flag that drops once a reply carries no token. Each page is
 * sorted newest first and mapped through the fetch listener.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RoomListQueryResultHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.room.RoomListRequest
import com.sendbird.calls.internal.command.room.RoomListResponse
import com.sendbird.calls.internal.room.RoomFetchListener
import java.util.concurrent.atomic.AtomicBoolean

class RoomListQuery private constructor(
    private val params: Params,
    private val commandSender: CommandSender,
    private val roomFetchListener: RoomFetchListener,
) {
    companion object {
        internal fun createRoomListQuery(
            params: Params,
            commandSender: CommandSender,
            roomFetchListener: RoomFetchListener,
        ): RoomListQuery {
            return RoomListQuery(params, commandSender, roomFetchListener)
        }
    }

    /**
     * Null before the first page; after each successful response it holds that response's token,
     * which the next request carries.
     */
    private var nextToken: String? = null

    private val _isLoading = AtomicBoolean(false)
    /**
     * Starts true so the first next() sends a request even though no token is stored yet.
     */
    private val _hasNext = AtomicBoolean(true)

    val isLoading: Boolean get() = _isLoading.get()

    private fun setNextToken(nextToken: String?) {
        // A null token marks the last page: hasNext() becomes false, and later next() calls return
        // an empty list without sending a request.
        _hasNext.set(nextToken != null)
        this.nextToken = nextToken
    }

    fun hasNext(): Boolean {
        return _hasNext.get()
    }

    fun next(handler: RoomListQueryResultHandler?) {
        if (!hasNext()) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(emptyList(), null)
            }
            return
        }

        // The atomic check-and-set lets only one request run at a time; a concurrent call gets an
        // empty list and an error, and the running request is left untouched.
        if (!_isLoading.compareAndSet(false, true)) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(
                    emptyList(),
                    SendBirdException.getSendBirdException(1800206)
                )
            }
            return
        }

        val request = RoomListRequest(params, nextToken)
        commandSender.send(request) { command, e ->
            _isLoading.set(false)
            // The loading flag is already cleared here, before any handler runs, so a handler can
            // call next() for the following page.
            if (e != null) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(
                        emptyList(),
                        e
                    )
                }
            } else {
                if (command is RoomListResponse) {
                    // The token changes only on success, so after an error a retry asks for the
                    // same page again.
                    setNextToken(command.nextToken)

                    // Sorting applies only within this page; for example, createdAt values 5, 9, 7
                    // are delivered as 9, 7, 5.
                    val rooms = command.roomObjects
                        .sortedByDescending { it.createdAt }
                        .map { roomFetchListener.onRoomFetched(it) }

                    SendBirdCall.runOnThreadOption {
                        handler?.onResult(
                            rooms,
                            null
                        )
                    }
                } else {
                    // Any other response type is reported as an error and leaves the token and the
                    // has-next flag unchanged.
                    SendBirdCall.runOnThreadOption {
                        handler?.onResult(
                            emptyList(),
                            SendBirdException.getSendBirdException(1800205)
                        )
                    }
                }
            }
        }
    }

    class Params {
        private var _createdAtRange: Range? = null
        private var _currentParticipantCountRange: Range? = null
        private var _state: RoomState? = null
        private var _type: RoomType? = null
        /**
         * Page size used when setLimit is never called.
         */
        private var _limit = 10
        private var _roomIds: List<String> = emptyList()
        private var _createdUserIds: List<String> = emptyList()

        val createdAtRange
            get() = _createdAtRange

        val currentParticipantCountRange
            get() = _currentParticipantCountRange

        val state
            get() = _state

        val type
            get() = _type

        val limit
            get() = _limit

        // Clamped to the range 1..100
        fun setLimit(limit: Int) = apply {
            // For example, 0 becomes 1 and 250 becomes 100.
            _limit = limit.coerceAtLeast(1).coerceAtMost(100)
        }

        val createdUserIds: List<String>
            get() = _createdUserIds

        val roomIds: List<String>
            get() = _roomIds

        fun setCreatedByUserIds(userIds: List<String>) = apply {
            _createdUserIds = userIds
        }

        fun setRangeForCreatedAt(range: Range) = apply {
            _createdAtRange = range
        }

        fun setRangeForCurrentParticipantCount(range: Range) = apply {
            _currentParticipantCountRange = range
        }

        fun setRoomIds(roomIds: List<String>) = apply {
            _roomIds = roomIds
        }

        fun setState(state: RoomState) = apply {
            _state = state
        }

        fun setType(type: RoomType) = apply {
            _type = type
        }
    }
}
