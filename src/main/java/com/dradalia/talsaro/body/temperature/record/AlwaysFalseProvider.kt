package com.dradalia.talsaro.body.temperature.record

// Suspending check that always answers false
typealias AlwaysFalseProvider = suspend () -> Boolean

/**
 * Default for checks that should never pass.
 */
val alwaysFalse: AlwaysFalseProvider = { false }
