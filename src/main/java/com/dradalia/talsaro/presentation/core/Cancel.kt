/*
 * Bundles an optional text resource id with an optional Boolean callback.
 */
package com.dradalia.talsaro.presentation.core

data class Cancel(
    val resText: Int? = null,
    val listener: ((Boolean) -> Unit)? = null
)
