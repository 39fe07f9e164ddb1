/*
 * Declares the single injection method for AdminBabyDetailActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminBabyDetailComponent {
    void injectAdminBabyDetailActivity(AdminBabyDetailActivity adminBabyDetailActivity);
}
