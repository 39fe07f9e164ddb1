/*
 * Provides the MyInfo view model name string as a shared singleton factory.
 */
package com.dradalia.talsaro.myinfo;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MyInfoViewModelNameFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static MyInfoViewModelNameFactory create() {
        return InstanceHolder.INSTANCE;

    }

    /**
     * Fails if the name provider returns null; otherwise returns the constant string unchanged.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MyInfoViewModelName.provide());
    }

    private static final class InstanceHolder {
        static final MyInfoViewModelNameFactory INSTANCE = new MyInfoViewModelNameFactory();
    }
}
