/*
 * Declares the single injection method for AddClassesActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AddClassesActivityComponent {
    void injectAddClassesActivity(AddClassesActivity addClassesActivity);
}
