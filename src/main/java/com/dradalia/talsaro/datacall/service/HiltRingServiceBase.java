/*
 * Hilt base for RingService. Its onCreate injects the service's members once, through the
 * generated component. That component comes from a ServiceComponentManager that is created on
 * first use and reused by every later call.
 */
package com.dradalia.talsaro.datacall.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltRingServiceBase extends Service implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManagerRef;

    HiltRingServiceBase() {}

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * The injected flag makes repeat calls do nothing. The component must implement
     * RingServiceInjector and this object must be a RingService, or one of the casts throws
     * ClassCastException.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((RingServiceInjector) this.generatedComponent())
                    .injectRingService(UnsafeCasts.<RingService>unsafeCast(this));
        }
    }

    @Override()
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // This runs before Service.onCreate, so the injected fields are already set for any code
        // that runs after this call.
        injectOnce();
        super.onCreate();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override()
    public final ServiceComponentManager componentManager() {
        if (componentManagerRef == null) {
            synchronized (lock) {
                if (componentManagerRef == null) {
                    componentManagerRef = createComponentManager();
                }
            }
        }
        return componentManagerRef;
    }
}
