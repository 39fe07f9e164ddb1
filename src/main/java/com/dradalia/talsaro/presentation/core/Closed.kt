package com.dradalia.talsaro.presentation.core

import callback.ActionCallback

/**
 * Closed() holds a null listener; handlers must check before calling it.
 */
data class Closed(
    val listener: ActionCallback? = null
)
