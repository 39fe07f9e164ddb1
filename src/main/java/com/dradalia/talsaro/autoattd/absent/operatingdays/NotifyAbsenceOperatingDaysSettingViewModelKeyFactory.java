/*
 * Dagger factory for the operating-days view-model key: create() returns a single shared instance
 * from a holder class. Both get() and provide() return the key string after Dagger's null check on
 * the provided value.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays;

public final class NotifyAbsenceOperatingDaysSettingViewModelKeyFactory implements dagger.internal.Factory {
    public static NotifyAbsenceOperatingDaysSettingViewModelKeyFactory create() {
        return NotifyAbsenceOperatingDaysSettingViewModelKeyFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Key of the view model, checked for null
        return dagger.internal.Preconditions.checkNotNullFromProvides(NotifyAbsenceOperatingDaysSettingViewModelKeys.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class is loaded on the first create() call, which gives a lazily built singleton
     * without locking.
     */
    private static final class InstanceHolder {
        private static final NotifyAbsenceOperatingDaysSettingViewModelKeyFactory INSTANCE = new NotifyAbsenceOperatingDaysSettingViewModelKeyFactory();
    }
}
