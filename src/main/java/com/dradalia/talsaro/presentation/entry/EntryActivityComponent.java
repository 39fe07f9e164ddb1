/*
 * Declares the single injection method for EntryActivity.
 */
package com.dradalia.talsaro.presentation.entry;

public interface EntryActivityComponent {
    void injectEntryActivity(EntryActivity entryActivity);
}
