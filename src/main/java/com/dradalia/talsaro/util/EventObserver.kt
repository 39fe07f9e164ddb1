package com.dradalia.talsaro.util

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<OneShotEvent<T?>?> {
    override fun onChanged(value: OneShotEvent<T?>?) {
        // Each event's content reaches the callback at most once, and null content is skipped as
        // well.
        value?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
