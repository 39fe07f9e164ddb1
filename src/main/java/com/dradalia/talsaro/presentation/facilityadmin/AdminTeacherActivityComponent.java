/*
 * Declares the single injection method for AdminTeacherActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminTeacherActivityComponent {
    void injectAdminTeacherActivity(AdminTeacherActivity adminTeacherActivity);
}
