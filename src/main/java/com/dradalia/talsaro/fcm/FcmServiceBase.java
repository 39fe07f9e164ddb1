/*
 * Gives the messaging service a lazily built, service-scoped component and uses it to fill the
 * service's fields once, in onCreate, before the parent's setup runs. componentManager creates the
 * manager on first use, and generatedComponent and injectIfNeeded both go through it.
 */
package com.dradalia.talsaro.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class FcmServiceBase extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published under the lock is seen fully built by threads that skip
     * the lock.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    protected ServiceComponentManager createComponentManager() {return new ServiceComponentManager(this);}
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a repeated or nested call returns at once; if
            // injection throws, the flag stays set and no later call retries.
            injected = true;
            ((KFirebaseMessagingServiceInjector) generatedComponent()).injectKFirebaseMessagingService((KFirebaseMessagingService) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
