/*
 * Releases numbered Sequential items to listener in increasing order starting at 0. Items that
 * arrive early wait in a map until the gap before them is filled, while items numbered -1 skip
 * ordering and go straight out. insert stores an item and then calls flush, which keeps pulling
 * next() until the following number is missing.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.internal.command.Sequential
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ConcurrentHashMap

internal class SequenceManager {

    /**
     * Highest sequence number already delivered. -1 means nothing has been delivered yet, so the
     * first number expected is 0.
     */
    private var lastSequenceNumber = -1
    private val sequentialMap = ConcurrentHashMap<Int, Sequential>()
    internal var listener: ((Sequential) -> Unit)? = null

    private fun flush() {
        var sequential: Sequential? = next()
        while (sequential != null) {
            Logger.v("[SequenceManager] flush() next: ${sequential.javaClass.simpleName}, seq: ${sequential.sequenceNumber}")
            listener?.invoke(sequential)
            sequential = next()
        }
    }

    // Returns the entry right after the last delivered sequence number, if it has already arrived.
    @Synchronized
    private fun next(): Sequential? {
        var next: Sequential? = null
        // This advances tentatively and rolls back below if that number hasn't arrived. For
        // example, with last = 2 and only 4 stored, it checks 3, finds nothing and stays at 2.
        lastSequenceNumber++
        if (sequentialMap.containsKey(lastSequenceNumber)) {
            next = sequentialMap[lastSequenceNumber]
        } else {
            lastSequenceNumber--
        }
        return next
    }

    /**
     * Empties the buffer but keeps lastSequenceNumber, so ordering resumes from the last delivered
     * number.
     */
    internal fun clear() {
        sequentialMap.clear()
    }

    @Synchronized
    internal fun insert(sequential: Sequential) {
        Logger.v("[SequenceManager] id: ${sequential.identifier}, insert: ${sequential.javaClass.simpleName}, seq: ${sequential.sequenceNumber}, lastSeq: $lastSequenceNumber")
        if (sequential.sequenceNumber == -1) {
            listener?.invoke(sequential)
        } else {
            sequentialMap[sequential.sequenceNumber] = sequential
            flush()
        }
    }
}
