/*
 * A BaseViewModel subclass adding only a zero-valued $stable constant.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class MiscSubListViewModel extends BaseViewModel {
    public static final int $stable = 0;
}
