/*
 * Holds two Boolean flags, available and touchOutside, both defaulting to true.
 */
package com.dradalia.talsaro.presentation.core

data class Cancelable(
    val available: Boolean = true,
    val touchOutside: Boolean = true
)
