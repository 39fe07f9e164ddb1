/*
 * Dagger Factory that yields the class list ViewModel name string. It hands out one shared
 * instance that is created on first use.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassListViewModelName_Factory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class is initialized on first access, which creates the single instance without
     * explicit locking.
     */
    public static ClassListViewModelName_Factory create() {
        return ClassListViewModelName_Factory.InstanceHolder.INSTANCE;
    }

    /**
     * Throws NullPointerException if the provider returns null. With the constant string it never
     * does.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ClassListViewModelNameProvider.provide());
    }

    private static final class InstanceHolder {
        private static final ClassListViewModelName_Factory INSTANCE = new ClassListViewModelName_Factory();
    }
}
