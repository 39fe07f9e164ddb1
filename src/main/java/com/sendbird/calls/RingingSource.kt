/*
 * Lists where a ringing came from, with lookup by its string value.
 */
package com.sendbird.calls

enum class RingingSource(val value: String) {
    PUSH("push"),
    RETRIEVAL("cmd_retrieving"),
    WEBSOCKET("ws");

    companion object {
        internal fun from(value: String?): RingingSource? {
            // Matching ignores case, and a null or unknown value returns null.
            return values().find { it.value.equals(value, true) }
        }
    }
}
