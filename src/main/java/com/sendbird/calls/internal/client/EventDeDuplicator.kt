/*
 * Tells whether a message id has been seen before and records new ones, keeping at most
 * MAX_MESSAGE_ID_SIZE ids. Ids are kept in insertion order, so the oldest is evicted first. When a
 * context is given, the set is loaded from PrefManager at construction and written back after each
 * call with a non-empty id, so it survives restarts. Without a context it lives only in memory.
 */
package com.sendbird.calls.internal.client

import android.content.Context
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.PrefManager
import java.util.Collections
import java.util.LinkedHashSet

internal class EventDeDuplicator(private val context: Context?) {
    /**
     * The LinkedHashSet keeps insertion order, so iterator().next() yields the oldest id.
     */
    private val messageIds: MutableSet<String?>

    init {
        messageIds = if (context != null) {
            val savedMessageIds = PrefManager.getInstance(context)?.getMessageIds()
            if (savedMessageIds != null) Collections.synchronizedSet(LinkedHashSet(savedMessageIds)) else Collections.synchronizedSet(
                LinkedHashSet()
            )
        } else {
            Collections.synchronizedSet(LinkedHashSet())
        }
    }

    internal val messageIdsSize: Int
        get() = messageIds.size

    @Synchronized
    internal fun isProcessed(messageId: String): Boolean {
        Logger.v("[EventDeDuplicator] [Start] isProcessed() => mMessageIds(size: " + messageIds.size + ")")

        var duplicated = false
        // An empty id is never stored or persisted and always counts as new.
        if (messageId.isEmpty()) {
            return false
        }
        if (messageIds.contains(messageId)) {
            duplicated = true
        } else {
            // With 100 ids stored, a new id first evicts the oldest, so the size stays at 100.
            if (messageIds.size >= MAX_MESSAGE_ID_SIZE) {
                val firstMessageId = messageIds.iterator().next()
                val isRemoved = messageIds.remove(firstMessageId)
                if (isRemoved) {
                    Logger.v("[EventDeDuplicator] isProcessed() => RemovedFirstMessageId: $firstMessageId")
                }
            }
            messageIds.add(messageId)
            Logger.v("[EventDeDuplicator] isProcessed() => AddedMessageId: $messageId")
        }
        // Persists the whole set even when the id was a duplicate.
        context?.let { PrefManager.getInstance(it)?.setMessageIds(messageIds.filterNotNull().toSet()) }
        Logger.v("[EventDeDuplicator] isProcessed() => $duplicated")
        Logger.v("[EventDeDuplicator] [End] isProcessed() => mMessageIds(size: " + messageIds.size + ")")

        return duplicated
    }

    companion object {
        internal val MAX_MESSAGE_ID_SIZE = 100
    }
}
