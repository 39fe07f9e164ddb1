/*
 * Accepts a response status code and does nothing with it.
 */
package com.dradalia.talsaro.rollbook.qr

internal class RollbookMainViewModelApiGetInfoAction {

    operator fun invoke(responseStatusCode: Int) {
    }
}
