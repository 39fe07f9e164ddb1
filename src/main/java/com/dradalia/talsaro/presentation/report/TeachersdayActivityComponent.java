/*
 * Declares the single call that fills a TeachersdayActivity's injected fields.
 */
package com.dradalia.talsaro.presentation.report;

public interface TeachersdayActivityComponent {
    void injectTeachersdayActivity(TeachersdayActivity activity);
}
