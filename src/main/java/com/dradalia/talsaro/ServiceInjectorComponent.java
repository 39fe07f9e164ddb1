package com.dradalia.talsaro;

import android.app.Service;

import com.dradalia.talsaro.datacall.service.RingService;
import com.dradalia.talsaro.datacall.service.RingServiceInjector;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;

import messaging.KFirebaseMessagingServiceInjector;

import rh.d_2;

/**
 * Service-scoped component covering RingService and KFirebaseMessagingService. A new injected
 * service needs its injector interface here plus an abstract method.
 */
public abstract class ServiceInjectorComponent implements RingServiceInjector, KFirebaseMessagingServiceInjector, d_2, dagger.hilt.internal.GeneratedComponent {
    @Override
    public abstract void injectKFirebaseMessagingService(KFirebaseMessagingService service);

    @Override
    public abstract void injectRingService(RingService service);

    /**
     * The service must be bound through service(...) before build() creates the component.
     */
    interface ServiceComponentBuilder extends uh.d_2 {
        @Override
        d_2 build();

        @Override
        uh.d_2 service(Service service);
    }
}
