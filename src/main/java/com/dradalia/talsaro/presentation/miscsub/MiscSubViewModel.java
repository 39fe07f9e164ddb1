/*
 * Keeps BaseViewModel's exception handling by passing exceptionHandler to the parent, and makes
 * enableRoleChangeFlag do nothing.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class MiscSubViewModel extends BaseViewModel {
    public static final int $stable = 0;

    @Override
    public void exceptionHandler(Throwable throwable) {
        super.exceptionHandler(throwable);
    }

    @Override
    public void enableRoleChangeFlag() {
    }
}
