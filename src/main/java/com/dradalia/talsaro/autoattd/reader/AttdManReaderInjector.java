/*
 * Lets the activity component inject dependencies into an AttdManReaderActivity.
 */
package com.dradalia.talsaro.autoattd.reader;

public interface AttdManReaderInjector {
    void injectAttdManReaderActivity(AttdManReaderActivity activity);
}
