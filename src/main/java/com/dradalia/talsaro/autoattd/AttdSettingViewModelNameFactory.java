/*
 * Supplies the view model's class name: get() and provide() both return
 * AttdSettingViewModelNameProvider.provide(), checked non-null, and create() returns one shared
 * factory.
 */
package com.dradalia.talsaro.autoattd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttdSettingViewModelNameFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static AttdSettingViewModelNameFactory create() {
        return AttdSettingViewModelNameFactoryHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(AttdSettingViewModelNameProvider.provide());
    }

    /**
     * The holder class defers building the shared factory until create() first reads INSTANCE.
     */
    private static final class AttdSettingViewModelNameFactoryHolder {
        private static final AttdSettingViewModelNameFactory INSTANCE = new AttdSettingViewModelNameFactory();
    }
}
