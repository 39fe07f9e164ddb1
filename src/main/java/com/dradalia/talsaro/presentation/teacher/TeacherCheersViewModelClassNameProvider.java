/*
 * Exposes the TeacherCheersViewModel class name as a Dagger Factory<String>; get() and the static
 * provide() return the same string, and create() hands back one shared instance.
 */
package com.dradalia.talsaro.presentation.teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherCheersViewModelClassNameProvider implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static TeacherCheersViewModelClassNameProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the name is null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(TeacherCheersViewModelClassName.provide());
    }

    private static final class InstanceHolder {
        private static final TeacherCheersViewModelClassNameProvider INSTANCE = new TeacherCheersViewModelClassNameProvider();
    }
}
