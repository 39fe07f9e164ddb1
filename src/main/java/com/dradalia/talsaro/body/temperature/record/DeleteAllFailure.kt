/*
 * Delete-all failure callback taking a String; the default does nothing.
 */
package com.dradalia.talsaro.body.temperature.record

// delete all failure
typealias DeleteAllFailure = (String) -> Unit

val ignoreDeleteAllFailure: DeleteAllFailure = {}
