package com.dradalia.talsaro.network.kage;

/**
 * Error handed to iKageResponse.fail, carrying only a message.
 */
public class KageException extends Exception {
    /** When the failure happened (DateUtil.getCurrentDateString2); null for the message-only form. */
    public final String time;
    /** The video upload's offset when it stopped; -1 where no upload offset applies. */
    public final int offset;

    public KageException(String message) {
        this(message, null, -1);
    }

    public KageException(String message, String time) {
        this(message, time, -1);
    }

    public KageException(String message, String time, int offset) {
        super(message);
        this.time = time;
        this.offset = offset;
    }
}
