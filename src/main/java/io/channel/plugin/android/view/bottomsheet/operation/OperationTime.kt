/*
 * Holds the two strings that one operation-times row shows as given.
 */
package io.channel.plugin.android.view.bottomsheet.operation

internal data class OperationTime(
    val dayOfWeeks: String,
    val timeRange: String,
)
