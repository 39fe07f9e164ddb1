package com.dradalia.talsaro.rollbook.manual

/**
 * Every result code is treated alike.
 */
fun handleGetInfoResult(@Suppress("UNUSED_PARAMETER") code: Int) {
    // The result code is ignored.
}
