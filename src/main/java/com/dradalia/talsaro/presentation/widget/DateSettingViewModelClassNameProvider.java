/*
 * Exposes the DateSettingViewModel class name as a Dagger Factory<String>; get() delegates to the
 * static provide(), and create() returns one shared instance.
 */
package com.dradalia.talsaro.presentation.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DateSettingViewModelClassNameProvider implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static DateSettingViewModelClassNameProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // A null name would throw here, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(DateSettingViewModelClassName.provide());
    }

    /**
     * The holder class creates INSTANCE on the first create() call.
     */
    private static final class InstanceHolder {
        private static final DateSettingViewModelClassNameProvider INSTANCE = new DateSettingViewModelClassNameProvider();
    }
}
