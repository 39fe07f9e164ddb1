/*
 * Carries an error code together with a message, and provides factory methods that look up the
 * message text by code through SendBirdError.getErrorString. One factory merges the looked-up text
 * with a detail from the caller, and another reports the name of an invalid parameter.
 */
package com.sendbird.calls

/**
 * The exception thrown when an error occurs. It carries an error code that tells which error occurred.
 *
 * @property code
 */
class SendBirdException : Exception {
    var code: Int

    constructor(message: String): super(message) {
        // The one-argument constructor sets the code to 0, a value that no SendBirdError constant
        // uses.
        code = 0
    }

    constructor(message: String, code: Int): super(message) {
        this.code = code
    }

    companion object {
        @JvmStatic
        internal fun getInitRuntimeException(): RuntimeException {
            return RuntimeException("SendBirdCall instance not initialized.")
        }

        @JvmStatic
        internal fun getSendBirdException(code: Int): SendBirdException {
            return SendBirdException(SendBirdError.getErrorString(code), code)
        }

        @JvmStatic
        internal fun getSendBirdExceptionWithMessage(code: Int, message: String?): SendBirdException {
            val errorMessage = SendBirdError.getErrorString(code)
            // With ERR_REQUEST_FAILED and "timeout", the result is "The http request failed.
            // (timeout)". A null or empty message gives the looked-up text alone, and a code with
            // no text gives the message unchanged.
            val customMessage = if (message.isNullOrEmpty()) errorMessage else {
                if (errorMessage.isNotEmpty()) {
                    "$errorMessage ($message)"
                } else message
            }
            return SendBirdException(customMessage, code)
        }

        @JvmStatic
        internal fun getSendBirdException(invalidParameter: String): SendBirdException {
            return SendBirdException(SendBirdError.getErrorString(SendBirdError.INVALID_PARAMETER_VALUE, invalidParameter), SendBirdError.INVALID_PARAMETER_VALUE)
        }
    }
}
