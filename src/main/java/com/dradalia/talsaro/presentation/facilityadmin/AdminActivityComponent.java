/*
 * Declares the single injection method for AdminActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminActivityComponent {
    void injectAdminActivity(AdminActivity adminActivity);
}
