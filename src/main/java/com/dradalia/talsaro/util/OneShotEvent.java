/*
 * Wraps a value so it is handed out once. The first getContentIfNotHandled call returns it and
 * marks it handled, and every later call returns null. peekContent always returns the value.
 */
package com.dradalia.talsaro.util;

public class OneShotEvent {

    private final Object content;
    private boolean hasBeenHandled = false;

    public OneShotEvent(Object content) {
        this.content = content;
    }

    public final Object getContentIfNotHandled() {
        if (this.hasBeenHandled) {
            // A null content also yields null on the first read, so a null result alone does not
            // show that the event was already handled.
            return null;
        } else {
            this.hasBeenHandled = true;
            return this.content;
        }
    }

    public final boolean getHasBeenHandled() { return this.hasBeenHandled; }

    public final Object peekContent() { return this.content; }
}
