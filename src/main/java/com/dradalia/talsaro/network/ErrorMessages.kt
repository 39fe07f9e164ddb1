package com.dradalia.talsaro.network

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.getString

/**
 * The message that an error dialog shows for a server error code, before the server's own text.
 */
object ErrorMessages {
    fun getMessage(code: Int, errorMsg: String?): String = getString(StringResourceIds.error_code, code)
}
