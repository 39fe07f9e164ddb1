/*
 * Dagger factory for the ViewModel class name string. Both get and the static provide return
 * AbsenceViewModelClassName.provide after a non-null check. One shared factory instance is created
 * lazily by the holder class.
 */
package com.dradalia.talsaro.rollbook.absence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbsenceViewModelClassNameFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static AbsenceViewModelClassNameFactory create() {
        return AbsenceViewModelClassNameFactory.SingletonHolder.instance;
    }

    public static String provide() {
        // Throws if the provided value is null, so null never enters the graph.
        return Preconditions.checkNotNullFromProvides(AbsenceViewModelClassName.provide());
    }

    /**
     * Holder idiom: the JVM initializes this class, and with it the instance, on the first call to
     * create, and does so once even across threads.
     */
    private static final class SingletonHolder {
        static final AbsenceViewModelClassNameFactory instance = new AbsenceViewModelClassNameFactory();
    }
}
