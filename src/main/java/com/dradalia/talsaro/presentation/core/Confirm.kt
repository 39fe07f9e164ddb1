/*
 * Holds an optional text resource id and an optional callback that takes a String.
 */
package com.dradalia.talsaro.presentation.core

data class Confirm(
    val resText: Int? = null,
    val listener: ((String) -> Unit)? = null,
)
