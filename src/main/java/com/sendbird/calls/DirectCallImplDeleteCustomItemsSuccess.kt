/*
 * Passes the stored result map and affected keys, either of which may be null, to the optional
 * custom-items handler with no error; returns null without a result.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler
import kotlin.jvm.internal.Lambda

internal class DirectCallImplDeleteCustomItemsSuccess(private val handler: CustomItemsHandler?, private val resultMap: Map<String, String>?, private val affectedKeys: List<String>?) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? {
        handler?.onResult(resultMap, affectedKeys, null) ?: return null
        return Unit
    }
}
