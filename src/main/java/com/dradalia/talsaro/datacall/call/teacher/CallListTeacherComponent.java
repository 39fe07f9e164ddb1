/*
 * Declares the injection entry point that the activity base casts its component to and calls once.
 */
package com.dradalia.talsaro.datacall.call.teacher;

public interface CallListTeacherComponent {
    void injectCallListTeacherActivity(CallListTeacherActivity activity);
}
