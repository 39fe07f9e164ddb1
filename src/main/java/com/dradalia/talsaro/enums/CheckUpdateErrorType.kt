/*
 * Maps an update-check error string to its constant; an empty string or any value no constant
 * carries yields UNKNOWN.
 */
package com.dradalia.talsaro.enums

enum class CheckUpdateErrorType(
    val type: String
) {
    UNKNOWN(""),
    ERROR_INVALID_DEVICE("invalid_device"),
    ERROR_EXPIRE_VERSION("expire_version"),
    ERROR_INVALID_TYPE("invalid_type");


    companion object {
        fun getType(type: String): CheckUpdateErrorType {
            // Empty input returns UNKNOWN at once instead of matching UNKNOWN's empty type.
            if (!type.isNullOrEmpty()) {
                for (e in values()) {
                    if (e.type == type) {
                        return e
                    }
                }
            }
            return UNKNOWN
        }
    }
}
