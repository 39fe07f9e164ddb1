/*
 * Dagger factory for the notify-absence view-model key: create() returns one shared instance held
 * by a holder class. Both get() and provide() return the key string after Dagger's null check on
 * the provided value.
 */
package com.dradalia.talsaro.autoattd.absent;

public final class NotifyAbsenceToParentsViewModelKeyFactory implements dagger.internal.Factory {
    public static NotifyAbsenceToParentsViewModelKeyFactory create() {
        return NotifyAbsenceToParentsViewModelKeyFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Key of the view model, checked for null
        return dagger.internal.Preconditions.checkNotNullFromProvides(NotifyAbsenceToParentsViewModelKeys.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class InstanceHolder {
        private static final NotifyAbsenceToParentsViewModelKeyFactory INSTANCE = new NotifyAbsenceToParentsViewModelKeyFactory();
    }
}
