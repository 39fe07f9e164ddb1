/*
 * Defines the integer error codes used across the SDK and turns SDK-side codes into readable
 * messages. The codes fall into numeric families: six-digit codes such as 400100 and 500999,
 * seven-digit codes starting with 1400, and seven-digit codes starting with 1800. getErrorString
 * matches a code against the 1800 constants and returns the matching text. Any other code, and any
 * unknown number, gives an empty string. SendBirdException's factory methods call getErrorString
 * to fill in exception messages, and one of them treats the empty string as a sign to use a
 * caller-supplied message instead.
 */
package com.sendbird.calls

/**
 * A Kotlin object, so its constants are read as SendBirdError.X. The const val members are
 * compile-time constants, and the internal ones can't be seen by code outside the module.
 */
object SendBirdError {
    /**
     * No code from here through ERR_SERVER_INTERNAL_ERROR has a branch in getErrorString. For
     * these codes getSendBirdException(code) builds an exception with an empty message, and
     * getSendBirdExceptionWithMessage uses the supplied message alone.
     */
    internal const val ERR_INVALID_PARAMS = 400100
    internal const val ERR_MISSING_PARAMS = 400111
    internal const val ERR_UNIQUE_CONSTRAINT = 400201
    internal const val ERR_FREE_PLAN_ENDED = 400800

    internal const val ERR_NOT_ALLOWED = 401120
    /**
     * The one constant without internal, so it is the only code here that callers outside the
     * module can compare SendBirdException.code against.
     */
    const val ERR_NOT_AUTHORIZED = 401121

    /**
     * The values only have to be distinct for the when in getErrorString to choose a single
     * branch. Their order or grouping in this object has no effect, as with 400200 listed after
     * 401121.
     */
    internal const val ERR_NOT_FOUND = 400200

    internal const val ERR_UNKNOWN_ERROR = 500999

    /**
     * Codes starting with 1400 form a family apart from the six-digit ones above, and none of them
     * has a message in getErrorString either.
     */
    internal const val ERR_INVALID_CALL_STATUS = 1400101
    internal const val ERR_CALL_DOES_NOT_EXIST = 1400102
    internal const val ERR_CALLEE_DOES_NOT_EXIST = 1400103
    internal const val ERR_DIAL_MYSELF = 1400104
    internal const val ERR_NO_PERMISSION = 1400105
    internal const val ERR_CALLEE_NEVER_AUTHENTICATE = 1400106
    internal const val ERR_PARTICIPANTS_LIMIT_EXCEEDED_IN_ROOM = 1400120
    internal const val ERR_INVALID_PARTICIPANT_ID = 1400121
    internal const val ERR_CLIENT_ID_ALREADY_EXISTS = 1400122
    internal const val ERR_INVALID_REQUEST = 1400123
    internal const val ERR_ENDPOINT_TO_SEND_STREAM_ALREADY_EXISTS = 1400124
    internal const val ERR_INVALID_ROOM = 1400126
    internal const val ERR_SERVER_INTERNAL_ERROR = 1400999

    // 1800100: DIAL_CANCELED
    internal const val DIAL_CANCELED = 1800100
    // 1800101
    internal const val MY_USER_ID_NOT_ALLOWED = 1800101
    // 1800200: HTTP client error
    internal const val ERR_REQUEST_FAILED = 1800200
    // 1800203: NO_RESPONSE_DUE_TO_TIMEOUT
    internal const val ERR_NO_RESPONSE_DUE_TO_TIMEOUT = 1800203
    // 1800204: REQUEST_FAILED_DUE_TO_WEBSOCKET_CONNECTION_LOST
    internal const val ERR_REQUEST_FAILED_DUE_TO_WEBSOCKET_CONNECTION_LOST = 1800204
    // 1800205: WRONG_RESPONSE
    internal const val ERR_WRONG_RESPONSE = 1800205
    // 1800206: QUERY_IN_PROGRESS
    internal const val ERR_QUERY_IN_PROGRESS = 1800206
    // 1800207: INTERNAL_SERVER_ERROR
    internal const val INTERNAL_SERVER_ERROR = 1800207
    // 1800208: MALFORMED_DATA
    internal const val  ERR_MALFORMED_DATA = 1800208
    // 1800300: INVALID_PARAMETER_VALUE
    internal const val  INVALID_PARAMETER_VALUE = 1800300
    // 1800301: INVALID_PARAMETER_TYPE
    internal const val  INVALID_PARAMETER_TYPE = 1800301
    // 1800302: INSTANCE_NOT_INITIALIZED
    internal const val  INSTANCE_NOT_INITIALIZED = 1800302
    // 1800303: USER_NOT_AUTHENTICATED
    internal const val  USER_NOT_AUTHENTICATED = 1800303
    // 1800400: CAMERA_ALREADY_SWITCHING
    internal const val CAMERA_ALREADY_SWITCHING = 1800400
    // 1800401: ERR_CAMERA_SWITCH
    internal const val ERR_CAMERA_SWITCH = 1800401
    // 1800402: ERR_CHANGING_AUDIO_DEVICE
    internal const val ERR_CHANGING_AUDIO_DEVICE = 1800402
    // 1800610: ERR_CALL_NOT_CONNECTED_YET
    internal const val ERR_CALL_NOT_CONNECTED_YET = 1800610
    // 1800611: ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL
    internal const val ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL = 1800611
    // 1800612: ERR_RECORDING_ALREADY_IN_PROGRESS
    internal const val ERR_RECORDING_ALREADY_IN_PROGRESS = 1800612
    // 1800613: ERR_FAILED_TO_OPEN_FILE
    internal const val ERR_FAILED_TO_OPEN_FILE = 1800613
    // 1800614: ERR_FAILED_TO_START_RECORDING
    internal const val ERR_FAILED_TO_START_RECORDING = 1800614
    // 1800615: ERR_FAILED_TO_STOP_RECORDING
    internal const val ERR_FAILED_TO_STOP_RECORDING = 1800615
    // 1800616: ERR_NOT_SUPPORTED_OS_VERSION_FOR_RECORDING
    internal const val ERR_NOT_SUPPORTED_OS_VERSION_FOR_RECORDING = 1800616
    // 1800631: MEDIA_STREAM_NOT_ALLOWED_ON_HOLD
    internal const val ERR_MEDIA_STREAM_NOT_ALLOWED_ON_HOLD = 1800631
    // 1800600: ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL
    internal const val ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL = 1800600
    // 1800601: ERR_VIDEO_VIEW_NOT_READY
    internal const val ERR_VIDEO_VIEW_NOT_READY = 1800601
    // 1800602: ERR_VIDEO_CALL_NOT_CONNECTED_YET
    internal const val ERR_VIDEO_CALL_NOT_CONNECTED_YET = 1800602
    // 1800603: FAILED_TO_GET_IMAGE_FROM_THE_MEDIA_STREAM
    internal const val FAILED_TO_GET_IMAGE_FROM_THE_MEDIA_STREAM = 1800603
    // 1800620: ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL
    internal const val ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL = 1800620
    // 1800621: ERR_SCREEN_SHARE_REQUEST_BEFORE_CALL_IS_CONNECTED
    internal const val ERR_SCREEN_SHARE_REQUEST_BEFORE_CALL_IS_CONNECTED = 1800621
    // 1800622: ERR_SCREEN_SHARE_ALREADY_IN_PROGRESS
    internal const val ERR_SCREEN_SHARE_ALREADY_IN_PROGRESS = 1800622
    // 1800623: ERR_NO_SCREEN_SHARE_EXISTS
    internal const val ERR_NO_SCREEN_SHARE_EXISTS = 1800623
    // 1800624: ERR_NOT_SUPPORTED_OS_VERSION_FOR_SCREEN_SHARE
    internal const val ERR_NOT_SUPPORTED_OS_VERSION_FOR_SCREEN_SHARE = 1800624
    // 1800700: ERR_PARTICIPANT_ALREADY_IN_ROOM
    internal const val ERR_PARTICIPANT_ALREADY_IN_ROOM = 1800700
    // 1800701: ERR_ENTERING_ROOM_STILL_IN_PROGRESS
    internal const val ERR_ENTERING_ROOM_STILL_IN_PROGRESS = 1800701
    // 1800702: ERR_PARTICIPANT_NOT_IN_ROOM
    internal const val ERR_PARTICIPANT_NOT_IN_ROOM = 1800702
    // 1800704: ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_SEND_STREAM
    internal const val ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_SEND_STREAM = 1800704
    // 1800705: ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_RECEIVE_STREAM
    internal const val ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_RECEIVE_STREAM = 1800705
    // 1800706: ERR_LOCAL_PARTICIPANT_LOST_CONNECTION
    internal const val ERR_LOCAL_PARTICIPANT_LOST_CONNECTION = 1800706
    // 1800707: ERR_LOCAL_PARTICIPANT_KICKED_OUT
    internal const val ERR_LOCAL_PARTICIPANT_KICKED_OUT = 1800707
    // 1800801: ERR_CALL_ALREADY_ON_HOLD
    // 1800802: ERR_CALL_NOT_PUT_ON_HOLD_BY_LOCAL_USER
    // 1800803: ERR_ANOTHER_CALL_IN_PROGRESS
    internal const val ERR_CALL_ALREADY_ON_HOLD = 1800801
    internal const val ERR_CALL_NOT_PUT_ON_HOLD_BY_LOCAL_USER = 1800802
    internal const val ERR_ANOTHER_CALL_IN_PROGRESS = 1800803

    /**
     * Returns the message for an SDK error code, or an empty string for codes without a message.
     */
    @JvmOverloads
    internal fun getErrorString(code: Int, invalidParameter: String = ""): String {
        // Starts empty and is set by at most one branch below. A code that matches no branch keeps
        // this value.
        var msg = ""
        // Matches by equality against the constants, with no else branch. Codes not listed fall
        // through with no error, for example every 400, 401, 500 and 1400 code and
        // ERR_LOCAL_PARTICIPANT_KICKED_OUT. Branch order carries no meaning because every constant
        // value is distinct.
        when (code) {
            // Compared by value, so a caller passing the literal 1800101 reaches the same branch
            // as one passing MY_USER_ID_NOT_ALLOWED.
            MY_USER_ID_NOT_ALLOWED -> {
                msg = "The caller can't dial their own user ID."
            }

            ERR_REQUEST_FAILED -> {
                msg = "The http request failed."
            }

            ERR_NO_RESPONSE_DUE_TO_TIMEOUT -> {
                msg = "The request failed to receive a response due to timeout."
            }

            ERR_REQUEST_FAILED_DUE_TO_WEBSOCKET_CONNECTION_LOST -> {
                msg = "The request failed because the websocket connection is lost."
            }

            ERR_WRONG_RESPONSE -> {
                msg = "The response contains an unexpected object type of data."
            }

            ERR_QUERY_IN_PROGRESS -> {
                msg = "The previous query is still in progress."
            }

            INTERNAL_SERVER_ERROR -> {
                msg = "An internal server error has occurred."
            }

            ERR_MALFORMED_DATA -> {
                msg = "The data format of the response is invalid."
            }

            // invalidParameter is placed into the text as given. For example,
            // getErrorString(INVALID_PARAMETER_VALUE, "userId") gives "userId is an invalid or
            // empty value." @JvmOverloads gives Java callers an overload without this argument,
            // which uses the declared default.
            INVALID_PARAMETER_VALUE -> {
                msg = "$invalidParameter is an invalid or empty value."
            }

            // Only this branch and the one above read invalidParameter; every other message
            // ignores it.
            INVALID_PARAMETER_TYPE -> {
                msg = "The data type of $invalidParameter is invalid."
            }

            // The same text as the RuntimeException built by
            // SendBirdException.getInitRuntimeException, which builds that text itself instead of
            // calling this lookup.
            INSTANCE_NOT_INITIALIZED -> {
                msg = "SendBirdCall instance not initialized."
            }

            USER_NOT_AUTHENTICATED -> {
                msg = "The user is not authenticated."
            }

            CAMERA_ALREADY_SWITCHING -> {
                msg = "Camera is already switching."
            }

            ERR_CAMERA_SWITCH -> {
                msg = "A camera switch error has occurred."
            }

            ERR_CHANGING_AUDIO_DEVICE -> {
                msg = "An error occurred while changing audio device."
            }

            // Wording specific to recording. ERR_VIDEO_CALL_NOT_CONNECTED_YET below covers
            // capturing a video view, and ERR_SCREEN_SHARE_REQUEST_BEFORE_CALL_IS_CONNECTED covers
            // screen share. Choose the code by the operation that failed, since each one yields a
            // different sentence.
            ERR_CALL_NOT_CONNECTED_YET -> {
                msg = "A call isn’t connected yet therefore can’t start media recording."
            }

            ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL -> {
                msg = "A wrong recording type is selected in an audio call."
            }

            ERR_RECORDING_ALREADY_IN_PROGRESS -> {
                msg = "An ongoing recording session is already in progress."
            }

            ERR_FAILED_TO_OPEN_FILE -> {
                msg = "Couldn't open a recording file due to an error."
            }

            ERR_FAILED_TO_START_RECORDING -> {
                msg = "Couldn't start a recording session due to an error."
            }

            ERR_FAILED_TO_STOP_RECORDING -> {
                msg = "Coudln't stop a recording session due to an error."
            }

            ERR_NOT_SUPPORTED_OS_VERSION_FOR_RECORDING -> {
                msg = "The operating system version doesn't support media recording."
            }

            // One message covers screen sharing and screen capture alike, so this code serves both
            // kinds of operation when a call is on hold.
            ERR_MEDIA_STREAM_NOT_ALLOWED_ON_HOLD -> {
                msg = "Screen sharing or any other actions that need media streaming as well as capturing screen aren't allowed while a call is on hold."
            }

            ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL -> {
                msg = "Capturing a video view isn't allowed while on an audio call."
            }

            ERR_VIDEO_VIEW_NOT_READY -> {
                msg = "A video view isn't ready to be captured."
            }

            ERR_VIDEO_CALL_NOT_CONNECTED_YET -> {
                msg = "A video call isn't connected yet therefore can't capture a video view."
            }

            FAILED_TO_GET_IMAGE_FROM_THE_MEDIA_STREAM -> {
                msg = "An error occurred while getting an image form the video stream."
            }

            ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL -> {
                msg = "Screen share is restricted from audio calls."
            }

            ERR_SCREEN_SHARE_REQUEST_BEFORE_CALL_IS_CONNECTED -> {
                msg = "A call isn't connected yet, but the request for screen share has been made."
            }

            ERR_SCREEN_SHARE_ALREADY_IN_PROGRESS -> {
                msg = "The user is trying to share the screen while the previous request is still in progress."
            }

            ERR_NO_SCREEN_SHARE_EXISTS -> {
                msg = "Screen share doesn't exist but the request to stop sharing the screen has beem made."
            }

            ERR_NOT_SUPPORTED_OS_VERSION_FOR_SCREEN_SHARE -> {
                msg = "The operating system version doesn't support screen share."
            }

            // The room codes from here on concern entering, staying in and streaming within a
            // room, and each has its own sentence.
            ERR_PARTICIPANT_ALREADY_IN_ROOM -> {
                msg = "The participant is trying to enter the same room they're already in."
            }

            ERR_ENTERING_ROOM_STILL_IN_PROGRESS -> {
                msg = "The participant is trying to enter the room while the previous request is still in progress."
            }

            ERR_PARTICIPANT_NOT_IN_ROOM -> {
                msg = "The participant is not in the room and the request can't be processed."
            }

            ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_SEND_STREAM -> {
                msg = "Couldn't establish a connection to send media streaming."
            }

            ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_RECEIVE_STREAM -> {
                msg = "Couldn't establish a connection to receive media streaming."
            }

            // The next constant, ERR_LOCAL_PARTICIPANT_KICKED_OUT, has no branch, so looking it up
            // gives an empty message.
            ERR_LOCAL_PARTICIPANT_LOST_CONNECTION -> {
                msg = "The local participant exited the room due to lost connection."
            }

            // The three hold-related codes are matched here, apart from the other codes, and
            // return fixed sentences.
            ERR_CALL_ALREADY_ON_HOLD -> {
                msg = "The call is already on hold. "
            }

            ERR_CALL_NOT_PUT_ON_HOLD_BY_LOCAL_USER -> {
                msg =
                    "A local user cannot remove a hold from a call that the user had not put on hold. "
            }

            ERR_ANOTHER_CALL_IN_PROGRESS -> {
                // The two literals are joined with + into one string, and the space before the
                // line break keeps the words apart.
                msg = "The active call is in progress. Cannot remove a hold from another call " +
                        "while there is an active call."
            }

            // DIAL_CANCELED is the lowest 1800 code declared, but placing its branch last changes
            // nothing, because when compares values, not positions.
            DIAL_CANCELED -> {
                msg = "Call canceled before receiving a callback."
            }

        }
        // Callers take an empty result to mean there is no message.
        // getSendBirdExceptionWithMessage checks isNotEmpty on it before combining it with a
        // custom message.
        return msg
    }
}
