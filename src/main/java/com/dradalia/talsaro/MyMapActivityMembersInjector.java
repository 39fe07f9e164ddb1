package com.dradalia.talsaro;

import dagger.MembersInjector;
import javax.inject.Provider;
import repository.CenterApi;

/**
 * Sets a MyMapActivity's centerRepository field to a CenterApi drawn from a raw Provider.
 * injectMembers calls get once per call, casts the result and delegates to the static setter,
 * which callers may also use directly with a ready value.
 */
public final class MyMapActivityMembersInjector implements MembersInjector {
    private final Provider centerRepositoryProvider;

    public MyMapActivityMembersInjector(final Provider centerRepositoryProvider) {
        this.centerRepositoryProvider = centerRepositoryProvider;
    }

    public static MembersInjector create(final Provider centerRepositoryProvider) {
        return new MyMapActivityMembersInjector(centerRepositoryProvider);
    }

    public static void injectCenterRepository(final MyMapActivity activity, final CenterApi centerRepository) {
        activity.centerRepository = centerRepository;
    }

    /**
     * Casting here means a non-MyMapActivity argument throws ClassCastException.
     */
    public void injectMembers(final Object instance) {
        this.injectMembers((MyMapActivity)instance);
    }

    public void injectMembers(final MyMapActivity activity) {
        injectCenterRepository(activity, (CenterApi)this.centerRepositoryProvider.get());
    }
}
