package com.dradalia.talsaro.rollbook.manual

/**
 * Errors are swallowed here and nothing is shown.
 */
fun ignoreChildCareError(@Suppress("UNUSED_PARAMETER") message: String?) {
    // Suppress the error message.
}
