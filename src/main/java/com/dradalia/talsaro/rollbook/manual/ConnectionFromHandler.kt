/*
 * Forwards a connection notice by invoking the callback's onConnected.
 */
package com.dradalia.talsaro.rollbook.manual

fun notifyConnected(
    connectedCallback: RollBookMainActivity.ConnectedCallback,
) {
    connectedCallback.onConnected()
}
