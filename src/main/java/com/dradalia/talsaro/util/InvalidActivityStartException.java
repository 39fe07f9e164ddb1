package com.dradalia.talsaro.util;

/**
 * This exception is thrown when a user tries to run activity startup on the object
 * where activity startup is prohibited.
 */
public final class InvalidActivityStartException extends Exception {

    /**
     * Carries a fixed message, so callers cannot customise the text.
     */
    public InvalidActivityStartException() {
        super("This subject cannot start activity.");
    }
}
