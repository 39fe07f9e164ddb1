package com.dradalia.talsaro.network.kage;

/**
 * Error handed to iKageResponse.fail, carrying only a message.
 */
public class KageException extends Exception {
    public KageException(String message) {
        super(message);
    }
}
