/*
 * View model for date settings that adds no state of its own; exceptionHandler passes every
 * throwable straight to BaseViewModel.
 */
package com.dradalia.talsaro.presentation.widget;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class DateSettingViewModel extends BaseViewModel {
    public static final int $stable = 0;

    @Override
    public void exceptionHandler(Throwable t) {
        super.exceptionHandler(t);
    }

    @Override
    public void enableRoleChangeFlag() {

    }
}
