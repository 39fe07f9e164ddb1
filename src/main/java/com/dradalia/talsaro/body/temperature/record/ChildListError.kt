package com.dradalia.talsaro.body.temperature.record

//Failed to fetch data from registered children
typealias ChildListError = (Int, String) -> Unit

/**
 * Default that drops the error code and message.
 */
val ignoreChildListError: ChildListError = { _, _ -> }
