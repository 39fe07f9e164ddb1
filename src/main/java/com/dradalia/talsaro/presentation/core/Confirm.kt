package com.dradalia.talsaro.presentation.core

import binding.BindingInflater

/**
 * Both fields are optional, so an empty instance is valid.
 */
data class Confirm(
    val resText: Int? = null,
    val listener: BindingInflater? = null,
)
