/*
 * Lets a component inject the fields of a TeacherCheersActivity.
 */
package com.dradalia.talsaro.presentation.teacher;

// Injection Class
public interface TeacherCheersActivityInjector {
    void injectTeacherCheersActivity(TeacherCheersActivity activity);
}
