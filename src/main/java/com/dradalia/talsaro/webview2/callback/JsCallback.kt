/*
 * Pairs a callback name and optional data with a String handler that does nothing by default.
 */
package com.dradalia.talsaro.webview2.callback

data class JsCallback(
    val name:String?,
    val data:String? = null,
    val callback: (String) -> Unit = {}
)
