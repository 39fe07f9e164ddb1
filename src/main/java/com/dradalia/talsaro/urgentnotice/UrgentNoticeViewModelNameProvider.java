/*
 * Supplies the UrgentNoticeViewModel name string as a Factory, delegating to
 * UrgentNoticeViewModelName.provide and rejecting a null result through checkNotNullFromProvides.
 */
package com.dradalia.talsaro.urgentnotice;

/**
 * Provides the name of the {@link UrgentNoticeViewModel} class.
 */
@SuppressWarnings({
    "rawtypes",
    "cast",
    "deprecation"
})
public final class UrgentNoticeViewModelNameProvider implements dagger.internal.Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    /**
     * provides [UrgentNoticeViewModelName.provide]
     */
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(UrgentNoticeViewModelName.provide());
    }

    public static UrgentNoticeViewModelNameProvider create() {
        return InstanceHelper.instance();
    }

    // Holder class: INSTANCE is created on the first call to create, and every later create call
    // returns that same object.
    private abstract static class InstanceHelper {
        private static final UrgentNoticeViewModelNameProvider INSTANCE = new UrgentNoticeViewModelNameProvider();

        static UrgentNoticeViewModelNameProvider instance() {
            return INSTANCE;
        }
    }
}
