package com.dradalia.talsaro.datacall.service;

/**
 * Injects the members of {@link RingService}.
 */
public interface RingServiceInjector {
    /**
     * Sets the injected fields on the given service; called once per instance from the base class.
     */
    void injectRingService(RingService ringService);
}
