/*
 * Passes an upload's outcome on unchanged: true means the photo uploaded.
 */
package com.dradalia.talsaro.presentation.medication

internal class SendImageDataCallback(
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        callback(p1)
    }
}
