/*
 * Wraps one optional no-argument callback, which defaults to null.
 */
package com.dradalia.talsaro.presentation.core

data class Closed(
    val listener: (() -> Unit)? = null
)
