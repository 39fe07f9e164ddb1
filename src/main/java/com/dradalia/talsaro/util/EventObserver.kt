/*
 * Calls the callback only when getContentIfNotHandled returns non-null content; a null event or
 * null content is ignored.
 */
package com.dradalia.talsaro.util

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<OneShotEvent?> {
    override fun onChanged(value: OneShotEvent?) {
        @Suppress("UNCHECKED_CAST")
        (value?.getContentIfNotHandled() as T?)?.let {
            onEventUnhandledContent(it)
        }
    }
}
