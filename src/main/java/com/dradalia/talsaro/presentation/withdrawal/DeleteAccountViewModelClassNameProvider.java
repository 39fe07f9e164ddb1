/*
 * Exposes the DeleteAccountViewModel class name as a Dagger Factory<String>; get() and the static
 * provide() return the same string, and create() hands out one shared instance.
 */
package com.dradalia.talsaro.presentation.withdrawal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountViewModelClassNameProvider implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static DeleteAccountViewModelClassNameProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws on a null name, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(DeleteAccountViewModelClassName.provide());
    }

    private static final class InstanceHolder {
        private static final DeleteAccountViewModelClassNameProvider INSTANCE = new DeleteAccountViewModelClassNameProvider();
    }
}
