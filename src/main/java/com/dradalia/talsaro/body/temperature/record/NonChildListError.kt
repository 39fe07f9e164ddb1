package com.dradalia.talsaro.body.temperature.record

//Failed to fetch data from nonRegistered child
typealias NonChildListError = (Int, String) -> Unit

/**
 * Default that drops the error code and message.
 */
val ignoreNonChildListError: NonChildListError = { _, _ -> }
