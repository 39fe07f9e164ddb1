/*
 * Keeps a bounded in-memory queue of log entries that Logger feeds. On flush it masks the entries
 * at the requested severity or worse, uploads them through CommandSender and empties the queue.
 * Constructing an instance registers it as Logger's collector, so queueing starts only after
 * creation.
 */
package com.sendbird.calls.internal.util

import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.UploadLogsRequest

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

internal class LogCollector(private val commandSender: CommandSender) {

    class Log(
            val timestamp: Long,
            val logLevel: Logger.LogLevel,
            var message: String
    ) {
        override fun toString(): String {
            val stringBuilder = StringBuilder()
            stringBuilder.append("[${SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS", Locale.getDefault()).format(Date(timestamp))}]")
            stringBuilder.append("[$logLevel]")
            stringBuilder.append(message)
            return stringBuilder.toString()
        }
    }

    internal val logs = ConcurrentLinkedQueue<Log>()
    internal var maxLogCount = 500
    internal var isOverflowLogs = false

    @Synchronized
    internal fun addLog(logLevel: Logger.LogLevel, message: String) {
        val log = Log(System.currentTimeMillis(), logLevel, message)
        // Once the queue holds maxLogCount entries (500 by default), the oldest entry is dropped
        // and the overflow flag is set, so the next upload reports that entries were lost.
        if (logs.size >= maxLogCount) {
            isOverflowLogs = true
            logs.remove()
        }
        logs.add(log)
    }

    @Synchronized
    internal fun flush(logLevel: Logger.LogLevel): List<Log> {
        // Levels compare by declaration order, so flush(WARNING) keeps ERROR and WARNING entries.
        // Masking rewrites each message on the queued objects themselves.
        val flushLogs = logs.filter { it.logLevel <= logLevel }.map {
            it.message = it.message.maskPrivateData()
            it
        }
        if (flushLogs.isNotEmpty()) {
            val uploadLogsRequest = UploadLogsRequest(flushLogs, isOverflowLogs)
            // A send error is only logged. The queue and the overflow flag are cleared whatever
            // the outcome, so failed entries are not sent again.
            commandSender.send(uploadLogsRequest) { _, e ->
                e?.let {
                    Logger.e("[LogCollector] flush($logLevel) => send(uploadLogsRequest) => e: ${it.message}")
                }
            }
        }
        logs.clear()
        isOverflowLogs = false
        return flushLogs
    }

    init {
        Logger.logCollector = this
    }
}
